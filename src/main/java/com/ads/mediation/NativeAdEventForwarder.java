/*
 * Turns each interaction event into the matching BaseNativeAd tracking call, passing the ad's
 * adKey as read at event time; progress values pass through unchanged.
 */
package com.ads.mediation;

final class NativeAdEventForwarder implements NativeAdInteractionListener {
    final BaseNativeAd ad;
    NativeAdEventForwarder(BaseNativeAd ad) { this.ad = ad; }

    @Override public final void onAdShown() { ad.trackShown(ad.adKey); }

    @Override public final void onProgress(int progress) { ad.trackProgress(ad.adKey, progress); }

    @Override public final void onAdClosed() { ad.trackClosed(ad.adKey); }

    @Override public final void onAdClicked() { ad.trackClicked(ad.adKey); }

    @Override public final void onPlayEnd() { ad.trackPlayEnd(ad.adKey); }
}
