// Stand-in for the GDT SDK's (com.qq.e) interstitial ad of the old API.
package com.qq.e.ads.interstitial;

import android.app.Activity;

import com.qq.e.ads.FullScreenView;
import com.qq.e.comm.util.GdtSdk;

/** Receives when the position id fills; a show opens a full-screen view (its click is the ad's click) and closes it. */
public class InterstitialAD {
    private final Activity activity;
    private final String posId;
    private InterstitialADListener listener;

    public InterstitialAD(Activity activity, String appId, String posId) {
        this.activity = activity;
        this.posId = posId;
    }

    public void setADListener(InterstitialADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        if (!GdtSdk.fills(posId)) {
            GdtSdk.HANDLER.post(() -> listener.onNoAD(GdtSdk.noAd(posId)));
            return;
        }
        GdtSdk.HANDLER.post(listener::onADReceive);
    }

    public void show() {
        FullScreenView.show(activity, listener::onADClicked, () -> {
            listener.onADOpened();
            listener.onADExposure();
        }, listener::onADClosed);
    }

    public void destroy() {
    }
}
