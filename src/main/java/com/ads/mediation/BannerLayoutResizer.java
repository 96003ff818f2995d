/*
 * Before each draw, resizes the banner view held in the adapter's field m. It fills the parent's
 * measured width and keeps the g-to-A ratio, and it shrinks to the parent's height when that ratio
 * would make it too tall. The method returns true so the frame still draws.
 */
package com.ads.mediation;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

final class BannerLayoutResizer implements ViewTreeObserver.OnPreDrawListener {

    final BannerViewHolder holder;

    BannerLayoutResizer(BannerViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onPreDraw() {
        try {
            // Nothing happens until the view exists and has a parent.
            if (this.holder.adapter.m != null && this.holder.adapter.m.getParent() != null) {
                int measuredWidth = ((ViewGroup) this.holder.adapter.m.getParent()).getMeasuredWidth();
                int measuredHeight = ((ViewGroup) this.holder.adapter.m.getParent()).getMeasuredHeight();
                // Fit the banner to the parent width, keeping its aspect ratio within the parent height
                if (this.holder.adapter.m.getLayoutParams().width != measuredWidth) {
                    this.holder.adapter.m.getLayoutParams().width = measuredWidth;
                    // Integer math, for example with parent 1080x400, g=300 and A=600: the height
                    // becomes 1080*300/600=540, which exceeds 400. The height is then capped at
                    // 400 and the width set to 600*400/300=800.
                    this.holder.adapter.m.getLayoutParams().height = (this.holder.adapter.g * measuredWidth) / this.holder.adapter.A;
                    if (this.holder.adapter.m.getLayoutParams().height > measuredHeight) {
                        this.holder.adapter.m.getLayoutParams().height = measuredHeight;
                        this.holder.adapter.m.getLayoutParams().width = (this.holder.adapter.A * measuredHeight) / this.holder.adapter.g;
                    }
                    ((ViewGroup) this.holder.adapter.m.getParent()).requestLayout();
                }
            }
        } catch (Exception e) {
            // An A or g of zero throws ArithmeticException, and a parent that is not a ViewGroup
            // throws ClassCastException. Both are caught here and printed, and drawing continues.
            e.printStackTrace();
        }
        return true;
    }
}
