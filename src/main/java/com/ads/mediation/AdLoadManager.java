/*
 * Runs an ad load for one placement: start logs the request and asks the shared VideoAdLoader to
 * load, and the result comes back through ManagerCallback, which relays it to the caller's
 * listener on the shared executor. After a successful load, createAd wraps the loader's cached
 * offer in a BaseNativeAd.
 */
package com.ads.mediation;

import android.content.Context;

import java.util.Map;

public class AdLoadManager {

    Context context;
    String placementId;
    AdLoadCallback listener;
    VideoAdLoader loader;
    AdRequestConfig config = new AdRequestConfig();
    AdLoadCallback callback = new ManagerCallback(this);

    public AdLoadManager(Context context, String placementId, AdLoadCallback listener) {
        this.context = context;
        this.placementId = placementId;
        this.listener = listener;
        this.loader = VideoAdLoader.getInstance(context, placementId);
    }

    public void start() {
        ConsentProvider.log(placementId, LogConstants.REQUEST, LogConstants.START, LogConstants.NATIVE, "");
        loader.loadAd(context, callback);
    }

    public BaseNativeAd createAd() {
        // Null when the loader holds no cached offer, so callers must check the result of
        // createAd.
        LoadedAdSource source = loader.getCachedOffer();
        if (source != null) return new BaseNativeAd(context, placementId, source);
        return null;
    }

    public void report(Map<String, Object> params) {
        ParamsProvider.getInstance().update(placementId, params);
    }
}
