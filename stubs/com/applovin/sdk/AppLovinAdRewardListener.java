// Stand-in for the AppLovin SDK (not served): the reward of a watched rewarded ad.
package com.applovin.sdk;

public interface AppLovinAdRewardListener {
    void userRewardVerified(AppLovinAd ad);
}
