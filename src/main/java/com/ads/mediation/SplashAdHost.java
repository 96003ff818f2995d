package com.ads.mediation;

import android.app.Activity;
import android.content.Context;

/**
 * The core's rewarded video of one placement (despite its name): loads the placement's
 * waterfall and shows the best loaded source; SplashCallbackRelay posts each event to the
 * callback (onAdStart loaded, onAdImpress play start, onAdSuccess play end, onAdExpose reward,
 * onAdClick, onAdClose, onAdFailure, onAdFailureWithAd a failed play).
 */
public class SplashAdHost {

    final Context context;
    final String placementId;
    SplashCallback callback;
    /** A listener of load results only; nothing in the project sets one. */
    SplashCallback loadListener;
    final SplashCallbackRelay relay = new SplashCallbackRelay(this);
    RewardedNetworkAdapter showing;

    public SplashAdHost(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setListener(SplashCallback callback) {
        this.callback = callback;
    }

    public void load() {
        VideoAdLoader.getInstance(context, placementId).loadAd(context, new AdLoadCallback() {
            @Override
            public void onLoaded() {
                relay.onAdStart();
            }

            @Override
            public void onFailed(ErrorInfo error) {
                relay.onAdFailure(error);
            }
        });
    }

    public boolean isReady() {
        return AdSourceRegistry.getInstance().getCachedAd(context, placementId) != null;
    }

    public void show(Activity activity) {
        LoadedAdSource source = AdSourceRegistry.getInstance().take(context, placementId);
        if (source == null) {
            relay.onAdFailureWithAd(ErrorInfoFactory.create("4002", "", "No ad is ready."), AdData.create(null));
            return;
        }
        final RewardedNetworkAdapter adapter = (RewardedNetworkAdapter) source.getAdapter();
        showing = adapter;
        adapter.internalShow(activity, new RewardedEventListener() {
            @Override
            public void onVideoStart() {
                TrackingReporter.getInstance(context).report(4, adapter.getTrackingInfo());
                relay.onAdImpress(AdData.create(adapter));
            }

            @Override
            public void onVideoEnd() {
                relay.onAdSuccess(AdData.create(adapter));
            }

            @Override
            public void onReward() {
                relay.onAdExpose(AdData.create(adapter));
            }

            @Override
            public void onClicked() {
                TrackingReporter.getInstance(context).report(6, adapter.getTrackingInfo());
                relay.onAdClick(AdData.create(adapter));
            }

            @Override
            public void onClosed() {
                relay.onAdClose(AdData.create(adapter));
            }

            @Override
            public void onPlayFailed(String errorCode, String errorMsg) {
                relay.onAdFailureWithAd(ErrorInfoFactory.create("4001", errorCode, errorMsg), AdData.create(adapter));
            }
        });
    }

    /** Shows with the activity the ad was loaded with. */
    public void showWithoutActivity() {
        show(null);
    }

    /** Whether a shown ad is still open. */
    boolean shouldClose() {
        return showing != null;
    }

    /** Ends the shown ad; with destroyAd its adapter is destroyed too. */
    void close(boolean destroyAd) {
        if (destroyAd && showing != null) showing.destory();
        showing = null;
    }

    public void destroy() {
        callback = null;
        close(true);
    }
}
