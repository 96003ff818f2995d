package com.ads.mediation;

import com.hytt.hyadxopensdk.interfoot.HyAdXOpenSplashListener;

/**
 * Splash listener for the interstitial adapter. dismissed starts false for each new listener.
 */
class SplashInterstitialListener implements HyAdXOpenSplashListener {

    final InterstitialSplashAdapter adapter;

    boolean dismissed;

    SplashInterstitialListener(InterstitialSplashAdapter adapter) {
        this.adapter = adapter;
        this.dismissed = false;
    }

}
