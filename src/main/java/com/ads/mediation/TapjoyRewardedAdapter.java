package com.ads.mediation;

/**
 * Rewarded type over the shared placement logic; it adds no behaviour.
 */
public class TapjoyRewardedAdapter extends TapjoyPlacementAdapter implements RewardedAdapter {

}
