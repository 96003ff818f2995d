/*
 * Builds a PorterDuff color filter from a tint list resolved against the drawable's current state,
 * using color 0 when no state matches. It returns null unless both a tint list and a mode are
 * given.
 */
package com.ads.mediation;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

public class TintUtils {

    public static PorterDuffColorFilter createColorFilter(Drawable drawable, ColorStateList tint, PorterDuff.Mode tintMode) {
        if (tint != null && tintMode != null) {
            int color = tint.getColorForState(drawable.getState(), 0);
            return new PorterDuffColorFilter(color, tintMode);
        } else {
            return null;
        }
    }

}
