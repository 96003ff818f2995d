/*
 * Routes IronSource demand-only interstitial events to the adapter for each instance id, and on to
 * that id's callback list.
 */
package com.ads.mediation;

import com.ironsource.mediationsdk.sdk.ISDemandOnlyInterstitialListener;

final class IronSourceDemandOnlyListener implements ISDemandOnlyInterstitialListener {

    @Override
    public void onInterstitialAdReady(String instanceId) {
        // getInstance creates an adapter if the id has none yet and returns null only for an empty
        // id, which the check skips.
        IronSourceDemandOnlyAdapter adapter = IronSourceDemandOnlyAdapter.getInstance(instanceId);
        if (adapter != null) adapter.getCallbacks().notifyLoaded(adapter);
    }

    @Override
    public void onInterstitialAdLoadFailed(String instanceId, int errorCode) {
        IronSourceDemandOnlyAdapter adapter = IronSourceDemandOnlyAdapter.getInstance(instanceId);
        if (adapter != null) adapter.getCallbacks().notifyFailed(adapter, errorCode);
    }

    @Override
    public void onInterstitialAdOpened(String instanceId) {
        IronSourceDemandOnlyAdapter adapter = IronSourceDemandOnlyAdapter.getInstance(instanceId);
        // Opening the ad counts as the impression.
        if (adapter != null) adapter.getCallbacks().notifyImpression(adapter);
    }

    @Override
    public void onInterstitialAdClosed(String instanceId) {
        IronSourceDemandOnlyAdapter adapter = IronSourceDemandOnlyAdapter.getInstance(instanceId);
        if (adapter != null) adapter.getCallbacks().notifyClosed(adapter);
    }
}
