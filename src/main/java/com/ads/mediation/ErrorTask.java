/*
 * Runnable that, when run, passes the stored error code to onError on the given VastPlayer's
 * listener.
 */
package com.ads.mediation;

class ErrorTask implements Runnable {

    final VastPlayer player;
    final int errorCode;

    ErrorTask(VastPlayer player, int errorCode) {
        this.player = player;
        this.errorCode = errorCode;
    }

    @Override
    public void run() {
        player.listener.onError(errorCode);
    }
}
