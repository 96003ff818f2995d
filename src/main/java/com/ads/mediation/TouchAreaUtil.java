/*
 * Posts the expansion to the parent so the hit rect is read after layout. The view must already
 * have a View as its parent.
 */
package com.ads.mediation;

import android.view.View;

public final class TouchAreaUtil {

    public static void expandTouchArea(View view, int touchPadding) {
        View parent = (View) view.getParent();
        parent.post(new TouchAreaExpandRunnable(view, touchPadding, parent));
    }
}
