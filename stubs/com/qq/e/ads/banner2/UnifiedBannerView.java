// Stand-in for the GDT SDK's (com.qq.e) unified banner view.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.widget.FrameLayout;

import com.qq.e.comm.util.GdtSdk;

/** Receives when the position id fills; exposed when attached to a window; its click is the ad's click. */
public class UnifiedBannerView extends FrameLayout {
    private final String posId;
    private final UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.posId = posId;
        this.listener = listener;
        setOnClickListener(v -> listener.onADClicked());
    }

    public void loadAD() {
        if (!GdtSdk.fills(posId)) {
            GdtSdk.HANDLER.post(() -> listener.onNoAD(GdtSdk.noAd(posId)));
            return;
        }
        GdtSdk.HANDLER.post(listener::onADReceive);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        GdtSdk.HANDLER.post(listener::onADExposure);
    }

    public void destroy() {
    }
}
