package com.ads.mediation;

import com.mopub.mobileads.MoPubRewardedVideoListener;

/**
 * Rewarded video mediation callback implementation.
 */
final class RewardedVideoListener3 implements MoPubRewardedVideoListener {
}
