/*
 * Passes clicks on a draw ad to its KSATDrawAd wrapper; show events are received but not
 * forwarded.
 */
package com.ads.mediation;

import com.anythink.network.ks.KSATDrawAd;
import com.kwad.sdk.api.KsDrawAd;

/**
 * 快手信息流广告交互回调
 */
public final class KsDrawInteractionListener implements KsDrawAd.AdInteractionListener {
    final KSATDrawAd ad;
    public KsDrawInteractionListener(KSATDrawAd ad){
        this.ad = ad;
    }

    @Override
    public void onAdClicked() {
        ad.notifyAdClicked();
    }

    @Override
    public void onAdShow() {

     }

}
