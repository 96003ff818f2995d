/*
 * Click handler that flips the value reported by f.b through f.I, then updates the button
 * background and the player volume to match. Clicks are ignored while f.n is true.
 */
package com.ads.mediation;

import android.view.View;

import com.anythink.myoffer.ui.f;

public final class MuteToggleListener implements View.OnClickListener {

    final f host;

    public MuteToggleListener(f videoView) {
        host = videoView;
    }

    @Override
    public final void onClick(View v) {
        if (f.n(host)) {
            return;
        }

        f.I(host, !f.b(host));

        if (f.b(host)) {
            f.r(host).setBackgroundResource(f.M(host));
            if (f.U(host) != null) {
                // setVolume takes left and right gains, where 0.0 silences both channels and 1.0
                // restores full level.
                f.U(host).setVolume(0.0f, 0.0f);
            }
        } else {
            f.r(host).setBackgroundResource(f.h(host));
            if (f.U(host) != null) {
                f.U(host).setVolume(1.0f, 1.0f);
            }
        }
    }
}
