package com.ads.mediation;

import android.graphics.drawable.Drawable;

/**
 * A view that draws an overlay drawable over its content while it is being revealed.
 */
public interface RevealWidget {

    /**
     * Null removes the overlay.
     */
    void setCircularRevealOverlayDrawable(Drawable drawable);
}
