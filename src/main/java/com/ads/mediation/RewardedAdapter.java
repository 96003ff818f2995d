package com.ads.mediation;

/**
 * A rewarded ad; its show also reports rewarded. ({@code RewardedVideoAdapter} in engine-A files
 * is this type.)
 */
public interface RewardedAdapter extends AdEvent2 {
}
