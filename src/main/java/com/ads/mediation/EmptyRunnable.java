/*
 * Does nothing when run; load passes it as the preload completion.
 */
package com.ads.mediation;

class EmptyRunnable implements Runnable {
    final AdLoader loader;

    EmptyRunnable(AdLoader loader) {
        this.loader = loader;
    }

    public void run() {
    }
}
