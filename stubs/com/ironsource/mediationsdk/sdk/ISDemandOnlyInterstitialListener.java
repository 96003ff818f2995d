// Stand-in for the IronSource SDK (not served): the events of demand-only interstitials, by instance id.
package com.ironsource.mediationsdk.sdk;

public interface ISDemandOnlyInterstitialListener {
    void onInterstitialAdReady(String instanceId);

    void onInterstitialAdLoadFailed(String instanceId, int errorCode);

    void onInterstitialAdOpened(String instanceId);

    void onInterstitialAdClosed(String instanceId);
}
