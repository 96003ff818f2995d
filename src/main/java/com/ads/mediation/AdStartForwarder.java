/*
 * Relays a start event to the ad's start tracking, keyed by its current adKey.
 */
package com.ads.mediation;

final class AdStartForwarder implements AdStartCallback {
    final BaseNativeAd ad;
    AdStartForwarder(BaseNativeAd ad) { this.ad = ad; }
    @Override
    public final void onAdStarted() {
        ad.trackStart(ad.adKey);
    }
}
