/*
 * Click handler that calls onRenderReady on the object returned by e.I for the host, skipping the
 * call when that object is null.
 */
package com.ads.mediation;

import android.view.View;

import com.anythink.myoffer.ui.e;

public final class CloseClickListener implements View.OnClickListener {

    final e host;

    public CloseClickListener(e owner) {
        host = owner;
    }

    @Override
    public final void onClick(View v) {
        if (e.I(host) != null) {
            e.I(host).onRenderReady();
        }
    }
}
