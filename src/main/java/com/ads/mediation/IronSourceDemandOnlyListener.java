package com.ads.mediation;

import com.ironsource.mediationsdk.sdk.ISDemandOnlyInterstitialListener;

/**
 * Single listener shared by every demand-only interstitial adapter.
 */
final class IronSourceDemandOnlyListener implements ISDemandOnlyInterstitialListener {
}
