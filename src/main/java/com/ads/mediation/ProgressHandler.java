/*
 * Handler on the given looper that receives a playback position in each message's what field and
 * stores it through f.I. From that position it drives the host's callbacks: onVideoStart when f.q
 * and f.n are false, onVideoProgress on every tick, at most one 25, 50 or 75 percent milestone,
 * and an update to the view from f.i while that view is shown.
 */
package com.ads.mediation;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.anythink.myoffer.ui.f;

public final class ProgressHandler extends Handler {

    final f host;

    public ProgressHandler(f playerView, Looper looper) {
        super(looper);
        host = playerView;
    }

    @Override
    public final void handleMessage(Message msg) {
        f.I(host, msg.what);
        // Zero or negative positions stop processing here, so no callback fires for a tick at
        // position 0.
        if (f.I(host) <= 0) {
            return;
        }

        if (f.X(host) == null && f.T(host) >= 0
                && f.I(host) >= f.T(host)) {
            host.I();
        }

        if (!f.q(host) && !f.n(host)) {
            f.W(host);
            if (f.c(host) != null) {
                f.c(host).onVideoStart();
            }
        }

        if (f.c(host) != null) {
            f.c(host).onVideoProgress(f.I(host));
        }

        // The else-if chain reports at most one milestone per message, checking in 25, 50, 75
        // order.
        if (!f.f(host) && f.I(host) >= f.K(host)) {
            f.m(host);
            if (f.c(host) != null) {
                f.c(host).onVideoMilestone(25);
            }
        } else if (!f.A(host) && f.I(host) >= f.g(host)) {
            f.V(host);
            if (f.c(host) != null) {
                f.c(host).onVideoMilestone(50);
            }
        } else if (!f.J(host) && f.I(host) >= f.s(host)) {
            f.H(host);
            if (f.c(host) != null) {
                f.c(host).onVideoMilestone(75);
            }
        }

        f.k(host);
        if (f.i(host) != null && f.i(host).isShown()) {
            f.i(host).X(f.I(host));
        }
    }
}
