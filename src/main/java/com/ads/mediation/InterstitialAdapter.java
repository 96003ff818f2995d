package com.ads.mediation;

/**
 * An interstitial (full-screen) ad.
 */
public interface InterstitialAdapter extends AdEvent2 {
}
