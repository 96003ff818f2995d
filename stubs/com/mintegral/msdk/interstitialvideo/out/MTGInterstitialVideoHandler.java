// Stand-in for the Mintegral SDK's interstitial video handler (not served): loads for a unit id once the SDK is initialized; a show plays, completes and closes.
package com.mintegral.msdk.interstitialvideo.out;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.mintegral.msdk.out.MIntegralSDKFactory;

public class MTGInterstitialVideoHandler {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final String placementId;
    private final String unitId;
    private InterstitialVideoListener listener;
    private boolean ready;

    public MTGInterstitialVideoHandler(Context context, String placementId, String unitId) {
        this.placementId = placementId;
        this.unitId = unitId;
    }

    public void setInterstitialVideoListener(InterstitialVideoListener listener) {
        this.listener = listener;
    }

    /**
     * Loads without any ad request, unlike the SDK, which fetches an ad first.
     */
    public void load() {
        main.post(() -> {
            if (!MIntegralSDKFactory.getMIntegralSDK().isInitialized() || TextUtils.isEmpty(unitId)) {
                listener.onVideoLoadFail("no ad for unit " + unitId);
                return;
            }
            ready = true;
            listener.onLoadSuccess(placementId, unitId);
            listener.onVideoLoadSuccess(placementId, unitId);
        });
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Plays nothing, unlike the SDK: a ready handler just reports show, completion and close.
     */
    public void show() {
        final boolean had = ready;
        ready = false;
        main.post(() -> {
            if (!had) {
                listener.onShowFail("not ready");
                return;
            }
            listener.onAdShow();
            listener.onVideoComplete(placementId, unitId);
            listener.onAdClose(true);
        });
    }
}
