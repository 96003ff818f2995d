/*
 * Runnable that calls onReady on the player's listener.
 */
package com.ads.mediation;

class StartTask implements Runnable {

    final VastPlayer player;

    StartTask(VastPlayer player) {
        this.player = player;
    }

    @Override
    public void run() {
        player.listener.onReady();
    }

}
