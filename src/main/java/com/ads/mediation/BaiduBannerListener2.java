/*
 * Relays Baidu banner view events to the owning adapter, logging each one. On ready it sets the
 * owner's loaded flag before reporting loaded, so isReady is already true when the load callback
 * runs. Close and click map straight across, and switch events are only logged.
 */
package com.ads.mediation;

import com.baidu.mobads.AdView;
import com.baidu.mobads.AdViewListener;

import org.json.JSONObject;

class BaiduBannerListener2 implements AdViewListener {

    final BaiduBannerAdapter owner;

    BaiduBannerListener2(BaiduBannerAdapter adapter) {
        owner = adapter;
    }

    @Override
    public void onAdClick(JSONObject jsonObject) {
        BaiduBannerAdapter.LOG.log("BaiduMediationBanner onAdClick");
        owner.callbacks.notifyClicked(owner);
    }

    @Override
    public void onAdClose(JSONObject jsonObject) {
        BaiduBannerAdapter.LOG.log("BaiduMediationBanner onAdClose");
        owner.callbacks.notifyClosed(owner);
    }

    @Override
    public void onAdFailed(String message) {
        BaiduBannerAdapter.LOG.log("BaiduMediationBanner onAdFailed msg:" + message);
        // The SDK supplies only a message, so the failure is reported with the fixed code -1 and
        // the message appears only in the log.
        owner.callbacks.notifyFailed(owner, -1);
    }

    @Override
    public void onAdReady(AdView adView) {
        BaiduBannerAdapter.LOG.log("BaiduMediationBanner onAdReady");
        owner.loaded = true;
        owner.callbacks.notifyLoaded(owner);
    }

    @Override
    public void onAdShow(JSONObject jsonObject) {
        BaiduBannerAdapter.LOG.log("BaiduMediationBanner onAdShow");
        // The SDK's show event is reported as an impression, not as shown.
        owner.callbacks.notifyImpression(owner);
    }

    @Override
    public void onAdSwitch() {
        // Switching to another creative is logged but reported to no callback.
        BaiduBannerAdapter.LOG.log("BaiduMediationBanner onAdSwitch");
    }
}
