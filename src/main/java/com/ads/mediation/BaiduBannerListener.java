package com.ads.mediation;

import com.anythink.network.baidu.BaiduATBannerAdapter;
import com.baidu.mobads.AdView;
import com.baidu.mobads.AdViewListener;

import org.json.JSONObject;

/**
 * {@link AdViewListener} for the Baidu banner adapter. Forwards click, close
 * and show events to the adapter's listeners; on failure it also removes the
 * banner view from its container. {@code onAdReady} and {@code onAdSwitch}
 * do nothing.
 */
public final class BaiduBannerListener implements AdViewListener {

    final BaiduATBannerAdapter adapter;

    public BaiduBannerListener(BaiduATBannerAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * The JSONObject payload of click and close events is ignored.
     */
    @Override
    public final void onAdClick(JSONObject data) {
        if (BaiduATBannerAdapter.n(adapter) != null)
            BaiduATBannerAdapter.W(adapter).onBannerClicked();
    }

    @Override
    public final void onAdClose(JSONObject data) {
        if (BaiduATBannerAdapter.A(adapter) != null)
            BaiduATBannerAdapter.g(adapter).onBannerClosed();
    }

    @Override
    public final void onAdFailed(String message) {
        // On failure the banner view adapter.K is removed from its container before the load error
        // is reported. Each step has its own guard.
        if (BaiduATBannerAdapter.c(adapter) != null)
            BaiduATBannerAdapter.f(adapter).removeView(adapter.K);
        if (BaiduATBannerAdapter.K(adapter) != null)
            BaiduATBannerAdapter.m(adapter).onLoadError("", message);
    }

    @Override
    public final void onAdReady(AdView adView) {
        // no-op
    }

    @Override
    public final void onAdShow(JSONObject data) {
        // A show event also counts as load success: the load listener gets an empty AdEvent array
        // first, then the shown event fires.
        if (BaiduATBannerAdapter.I(adapter) != null)
            BaiduATBannerAdapter.X(adapter).onAdsLoaded(new AdEvent[0]);
        if (BaiduATBannerAdapter.T(adapter) != null)
            BaiduATBannerAdapter.q(adapter).onBannerShown();
    }

    @Override
    public final void onAdSwitch() {
        // no-op
    }
}
