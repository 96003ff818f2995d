/*
 * Loader for splash ads. loadAd packs its arguments into a SplashRequest and starts the base load
 * with format "4". The overrides here cast their params back to SplashRequest to build a
 * SplashAdSession or a SplashAdImpl and to report ready or failure to the request's listener.
 * destroy releases the current session and the pool stored for the resolved position.
 */
package com.ads.mediation;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

public final class SplashAdLoader extends BaseAdLoader {
    SplashAdSession session;

    public SplashAdLoader(Context context, String placementId) {
        super(context, placementId);
    }

    /**
     * The listener given here is the one that receives ready and failure from onLoadSuccess,
     * onLoadFailed and the session.
     */
    public final void loadAd(Activity activity, ViewGroup viewGroup, AdSourceConfig adSourceConfig,
                             SplashAdListener2 splashAdListener) {

        SplashRequest request = new SplashRequest();
        request.activity = activity;
        request.container = viewGroup;
        request.listener = splashAdListener;
        request.adSource = adSourceConfig;

        super.load(context, "4", placementId, request);
    }

    @Override
    public final void onLoadSuccess(AdRequestParams params) {
        // This cast assumes the params are the SplashRequest built by loadAd; any other
        // AdRequestParams type would throw ClassCastException.
        SplashRequest splashRequest = (SplashRequest) params;
        if (splashRequest.listener != null) {
            splashRequest.listener.onAdReady();
        }
    }

    @Override
    public final void onLoadFailed(AdRequestParams params, ErrorInfo errorInfo) {
        SplashRequest splashRequest = (SplashRequest) params;
        if (splashRequest.listener != null) {
            splashRequest.listener.onAdFailed(errorInfo);
        }
    }

    @Override
    public final boolean createSession(String position, String requestId, AdRequestParams params) {
        SplashRequest splashRequest = (SplashRequest) params;

        // Each call replaces the session field, so isLoading and destroy only see the newest
        // session.
        session = new SplashAdSession(context);
        session.loadAd(splashRequest.activity, position, requestId, splashRequest.container,
                splashRequest.adSource, splashRequest.listener);
        // This always returns true, because session failures are reported through the listener
        // rather than through the return value.
        return true;
    }

    @Override
    public final boolean isLoading() {
        // With no session yet, this reports that nothing is loading.
        if (session != null) {
            return session.isLoading();
        }
        return false;
    }

    @Override
    public final AdSourcePool createLoader(AdRequestParams params) {
        SplashRequest splashRequest = (SplashRequest) params;

        // The request's activity serves as the pool's context, and the listener and container are
        // carried over from the request.
        SplashAdImpl splashAd = new SplashAdImpl(splashRequest.activity);
        splashAd.listener = splashRequest.listener;
        splashAd.setAdContainer(splashRequest.container);
        return splashAd;
    }

    public final void destroy() {
        if (session != null) {
            // The session is released before the pool is destroyed, and the field is nulled so
            // isLoading then reports false.
            session.release();
            session = null;
        }

        String position = PlacementResolver.getInstance().resolve(placementId);
        // An empty resolved position skips the pool lookup, so only the session is released.
        if (!TextUtils.isEmpty(position)) {
            AdSourcePool adSourcePool = adapters.get(position);
            if (adSourcePool != null) {
                adSourcePool.destroy();
            }
        }
    }
}
