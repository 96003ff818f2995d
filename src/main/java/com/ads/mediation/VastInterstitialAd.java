/*
 * Interstitial adapter that reuses all VastAdController behaviour unchanged.
 */
package com.ads.mediation;

public class VastInterstitialAd extends VastAdController implements InterstitialAdapter {
}
