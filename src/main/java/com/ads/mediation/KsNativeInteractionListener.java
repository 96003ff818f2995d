/*
 * Forwards native-ad clicks to the KSATNativeAd wrapper it was built for; show events are received
 * and ignored.
 */
package com.ads.mediation;

import android.view.View;

import com.anythink.network.ks.KSATNativeAd;
import com.kwad.sdk.api.KsNativeAd;

/**
 * 快手信息流广告交互回调
 */
public final class KsNativeInteractionListener implements KsNativeAd.AdInteractionListener {
    final KSATNativeAd ad;
    public KsNativeInteractionListener(KSATNativeAd ad){
        this.ad = ad;
    }
    /**
     * The clicked view and the SDK ad object are not used; only the wrapper held by this listener
     * is notified.
     */
    @Override
    public void onAdClicked(View view, KsNativeAd ksNativeAd) {
        ad.notifyAdClicked();
    }

    @Override
    public void onAdShow(KsNativeAd ksNativeAd) {

    }
}
