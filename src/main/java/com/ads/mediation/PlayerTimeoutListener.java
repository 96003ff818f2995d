package com.ads.mediation;

/**
 * End-card callbacks of the VideoPlayer: done (nothing left to show) or the end card's load time
 * ran out.
 */
public interface PlayerTimeoutListener {
    void onDone();

    void onTimeout();
}
