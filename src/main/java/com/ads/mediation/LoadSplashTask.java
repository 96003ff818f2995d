/*
 * Runnable that requests the splash ad under the fixed placement name splash.
 */
package com.ads.mediation;

class LoadSplashTask implements Runnable {

    final SplashController owner;

    LoadSplashTask(SplashController owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        UnityAdManager.showSplash("splash");
    }

}
