/*
 * When the MediaPlayer is prepared, it stores the duration and derives 25, 50 and 75 percent
 * thresholds. It then seeks to the position from f.I when that is positive, or else calls X
 * directly.
 */
package com.ads.mediation;

import android.media.MediaPlayer;

import com.anythink.myoffer.ui.f;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {

    final f host;

    public VideoPreparedListener(f playerView) {
        host = playerView;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        Logger.log(f.I, "MediaPlayer onPrepared()...");
        f.e(host);
        f.X(host, f.U(host).getDuration());
        if (f.i(host) != null) {
            f.i(host).I(f.j(host));
        }
        // Each threshold is a rounded fraction of the value from f.j, so 10001 gives 2500, 5001
        // and 7501.
        f.T(host, Math.round(f.j(host) * 0.25f));
        f.q(host, Math.round(f.j(host) * 0.5f));
        f.n(host, Math.round(f.j(host) * 0.75f));
        if (f.I(host) > 0) {
            f.U(host).seekTo(f.I(host));
        } else {
            host.X();
        }
    }
}
