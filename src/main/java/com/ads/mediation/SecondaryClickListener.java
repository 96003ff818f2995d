/*
 * Click handler that calls onEndCardClose on the object returned by c.I for the wrapped view,
 * skipping the call when that object is null.
 */
package com.ads.mediation;

import android.view.View;

public final class SecondaryClickListener implements View.OnClickListener {

    final com.anythink.myoffer.ui.c view;

    public SecondaryClickListener(com.anythink.myoffer.ui.c card) {
        view = card;
    }

    @Override
    public final void onClick(View v) {
        if (com.anythink.myoffer.ui.c.I(view) != null) {
            com.anythink.myoffer.ui.c.I(view).onEndCardClose();
        }
    }
}
