package com.ads.mediation;

import android.content.Context;

import com.ironsource.mediationsdk.sdk.InterstitialListener;

/**
 * IronSource interstitial listener tied to one adapter and the application context supplied at
 * load.
 */
class IronSourceInterstitialListener implements InterstitialListener {

    final IronSourceInterstitialAdapter adapter;
    final Context context;

    IronSourceInterstitialListener(IronSourceInterstitialAdapter adapter, Context context) {
        this.adapter = adapter;
        this.context = context;
    }

}
