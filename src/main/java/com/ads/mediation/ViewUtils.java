package com.ads.mediation;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * View helpers of the adapters. Method names: {@link #dpToPx}, {@link #detachFromParent} (remove a
 * view from its parent), {@link #removeOtherChildren} (clear a container but for one view),
 * {@link #clearViews} (clear a container).
 */
public class ViewUtils {
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static void detachFromParent(View view) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }

    public static void removeOtherChildren(ViewGroup container, View keep) {
        for (int i = container.getChildCount() - 1; i >= 0; i--) {
            if (container.getChildAt(i) != keep) {
                container.removeViewAt(i);
            }
        }
    }

    public static void clearViews(ViewGroup container) {
        container.removeAllViews();
    }
}
