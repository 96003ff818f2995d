/*
 * After each layout pass, centres the recommendation view on the owner's point, clamps it to the
 * screen and writes the result into the left and bottom margins.
 */
package com.ads.mediation;

import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

class RecommendLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final RecommendAdListener host;

    RecommendLayoutListener(RecommendAdListener host) {
        this.host = host;
    }

    @Override
    public void onGlobalLayout() {
        ViewGroup.LayoutParams params = host.recommendView.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            // Place the view around the requested point, kept within the screen bounds.
            DisplayMetrics metrics = host.recommendView.getResources().getDisplayMetrics();
            int width = host.recommendView.getWidth();
            int height = host.recommendView.getHeight();
            // Example: a centre of 500 and a width of 300 on a 600-pixel screen give x 350, which
            // would end at 650, so x becomes 300; a view wider than the screen gets a negative x
            // and is clamped to 0.
            int x = host.owner.centerX - width / 2;
            int y = host.owner.centerY - height / 2;
            if (x + width > metrics.widthPixels) {
                x = metrics.widthPixels - width;
            }
            if (y + height > metrics.heightPixels) {
                y = metrics.heightPixels - height;
            }
            if (x < 0) {
                x = 0;
            }
            if (y < 0) {
                y = 0;
            }
            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) params;
            // setLayoutParams requests another layout, so the margins are rewritten only when they
            // change; otherwise each pass would trigger the next without end.
            if (x != marginParams.leftMargin || y != marginParams.bottomMargin) {
                marginParams.setMargins(x, marginParams.topMargin, marginParams.rightMargin, y);
                host.recommendView.setLayoutParams(marginParams);
            }
        }
    }
}
