/*
 * Tapjoy interstitial adapter; it is not a RewardedAdapter, so completed videos earn no reward.
 */
package com.ads.mediation;

public class TapjoyInterstitialAdapter extends TapjoyPlacementAdapter implements InterstitialAdapter {

}
