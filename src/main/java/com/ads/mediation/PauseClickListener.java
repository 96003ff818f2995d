/*
 * Click handler that calls onVideoSkip on the object returned by f.c, but only when that object is
 * non-null.
 */
package com.ads.mediation;

import android.view.View;

import com.anythink.myoffer.ui.f;

public final class PauseClickListener implements View.OnClickListener {

    final f host;

    public PauseClickListener(f playerView) {
        host = playerView;
    }

    @Override
    public final void onClick(View v) {
        if (f.c(host) != null) {
            f.c(host).onVideoSkip();
        }
    }
}
