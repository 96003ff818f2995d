/*
 * Enlarges a view's touch target by a pixel padding on every side by installing a TouchDelegate on
 * its parent. For example, a 40x40 hit rect with padding 10 becomes 60x60.
 */
package com.ads.mediation;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

final class TouchAreaExpandRunnable implements Runnable {

    final View target;
    final int padding;
    final View parent;

    TouchAreaExpandRunnable(View view, int size, View parentView) {
        target = view;
        padding = size;
        parent = parentView;
    }

    @Override
    public final void run() {
        Rect area = new Rect();
        target.getHitRect(area);
        area.top -= padding;
        area.bottom += padding;
        area.left -= padding;
        area.right += padding;
        parent.setTouchDelegate(new TouchDelegate(area, target));
    }
}
