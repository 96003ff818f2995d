// Stand-in for the GDT SDK's (com.qq.e) unified interstitial ad.
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.ads.FullScreenView;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.util.GdtSdk;

/** Receives when the position id fills; a show opens a full-screen view (its click is the ad's click) and closes it. */
public class UnifiedInterstitialAD {
    private final Activity activity;
    private final String posId;
    private final UnifiedInterstitialADListener listener;
    private VideoOption videoOption;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.activity = activity;
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        if (!GdtSdk.fills(posId)) {
            GdtSdk.HANDLER.post(() -> listener.onNoAD(GdtSdk.noAd(posId)));
            return;
        }
        GdtSdk.HANDLER.post(listener::onADReceive);
    }

    public void setVideoOption(VideoOption videoOption) {
        this.videoOption = videoOption;
    }

    /** The full-screen form of the ad loads as loadAD does. */
    public void loadFullScreenAD() {
        loadAD();
    }

    public void showFullScreenAD(Activity activity) {
        show(activity);
    }

    public void show() {
        show(activity);
    }

    public void show(Activity activity) {
        FullScreenView.show(activity, listener::onADClicked, () -> {
            listener.onADOpened();
            listener.onADExposure();
        }, listener::onADClosed);
    }

    public void destroy() {
    }
}
