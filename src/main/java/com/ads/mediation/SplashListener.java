package com.ads.mediation;

import com.hytt.hyadxopensdk.interfoot.HyAdXOpenSplashListener;

/**
 * Splash listener for the splash adapter. dismissed starts false for each new listener.
 */
class SplashListener implements HyAdXOpenSplashListener {

    final SplashAdapter3 adapter;

    boolean dismissed;

    SplashListener(SplashAdapter3 adapter) {
        this.adapter = adapter;
        this.dismissed = false;
    }

}
