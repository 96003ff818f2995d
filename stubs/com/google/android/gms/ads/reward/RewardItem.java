// Stand-in for the Google Mobile Ads SDK's reward item (not served): the reward an ad grants.
package com.google.android.gms.ads.reward;

public interface RewardItem {
    String getType();

    int getAmount();
}
