/*
 * Background loop that, while f.a is true, sends the player's current position to the handler from
 * f.d every 200 ms. It sends only while the player is playing and f.n is false.
 */
package com.ads.mediation;

import com.anythink.myoffer.ui.f;

public final class ProgressPollerRunnable implements Runnable {

    final f host;

    public ProgressPollerRunnable(f playerView) {
        host = playerView;
    }

    @Override
    public final void run() {
        while (f.a(host)) {
            if (!f.n(host) && f.U(host) != null &&
                    f.U(host).isPlaying() && f.d(host) != null) {
                f.d(host).sendEmptyMessage(
                        f.U(host).getCurrentPosition()
                );
            }
            try {
                Thread.sleep(200L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
