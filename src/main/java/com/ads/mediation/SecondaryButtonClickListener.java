/*
 * Click handler that calls onSecondaryAction on the object returned by a.I for the wrapped view,
 * skipping the call when that object is null.
 */
package com.ads.mediation;

import android.view.View;

public final class SecondaryButtonClickListener implements View.OnClickListener {

    final com.anythink.myoffer.ui.a adView;

    public SecondaryButtonClickListener(com.anythink.myoffer.ui.a view) {
        adView = view;
    }

    @Override
    public final void onClick(View v) {
        if (com.anythink.myoffer.ui.a.I(adView) != null) {
            com.anythink.myoffer.ui.a.I(adView).onSecondaryAction();
        }
    }
}
