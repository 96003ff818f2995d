/*
 * Ends the given VideoPlayer when playback is done, and also on a timeout unless the player's
 * listener reports state 1.
 */
package com.ads.mediation;

final class PlayerCallback implements PlayerTimeoutListener {
    final VideoPlayer player;

    PlayerCallback(VideoPlayer vPlayer) {
        player = vPlayer;
    }

    @Override
    public final void onDone() {
        VideoPlayer.finish(player);
    }

    @Override
    public final void onTimeout() {
        if (player.listener == null || player.listener.getState() != 1) {
            VideoPlayer.finish(player);
        }
    }
}
