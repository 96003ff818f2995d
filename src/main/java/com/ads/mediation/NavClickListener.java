/*
 * Click handler that calls e.I on its host and does nothing further with the result.
 */
package com.ads.mediation;

import android.view.View;

import com.anythink.myoffer.ui.e;

public final class NavClickListener implements View.OnClickListener {

    final e host;

    public NavClickListener(e titleBar) {
        host = titleBar;
    }

    @Override
    public final void onClick(View v) {
        if (e.I(host) != null) {
            e.I(host);
        }
    }
}
