// Stand-in for the GDT SDK's (com.qq.e) banner view of the old API.
package com.qq.e.ads.banner;

import android.app.Activity;
import android.widget.FrameLayout;

import com.qq.e.comm.util.GdtSdk;

/** Receives when the position id fills; exposed when attached to a window; its click is the ad's click. */
public class BannerView extends FrameLayout {
    private final String posId;
    private BannerADListener listener;

    public BannerView(Activity activity, String appId, String posId) {
        super(activity);
        this.posId = posId;
        setOnClickListener(v -> listener.onADClicked());
    }

    public void setADListener(BannerADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        if (!GdtSdk.fills(posId)) {
            GdtSdk.HANDLER.post(() -> listener.onNoAD(GdtSdk.noAd(posId)));
            return;
        }
        GdtSdk.HANDLER.post(listener::onADReceiv);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        GdtSdk.HANDLER.post(listener::onADExposure);
    }

    public void destroy() {
    }
}
