/*
 * Rewarded adapter reusing VastAdController; VastEventForwarder sends it a reward on completion.
 */
package com.ads.mediation;

public class VastRewardedAd extends VastAdController implements RewardedAdapter {
}
