/*
 * Shows and hides a rotating ImageView centered in a parent ViewGroup. showLoading adds the view
 * at 50 dp square and posts StartSpinRunnable. hideLoading posts StopSpinRunnable, which stops the
 * animation and detaches the view.
 */
package com.ads.mediation;

import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public final class LoadingSpinnerView {

    ViewGroup parent;
    ImageView spinner;

    public LoadingSpinnerView(ViewGroup group) {
        parent = group;
        // Loading spinner animation resource
        spinner = new ImageView(parent.getContext());
        spinner.setId(ResourceUtil.getResId(parent.getContext(),"myoffer_loading_id", "id"));
        spinner.setImageResource(ResourceUtil.getResId(parent.getContext(),"myoffer_loading", "drawable"));
    }

    public final void showLoading() {
        if (spinner != null) {
            // Removing the view first keeps repeated showLoading calls from adding it twice, which
            // would throw because it would already have a parent.
            parent.removeView(spinner);
        }
        final int spinnerSize = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                50.0f,
                parent.getResources().getDisplayMetrics()
        );
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(spinnerSize, spinnerSize);
        // CENTER_IN_PARENT only takes effect when the parent is a RelativeLayout.
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        parent.addView(spinner, layoutParams);
        spinner.post(new StartSpinRunnable(this));
    }

    public final void hideLoading() {
        if (spinner != null) {
            parent.post(new StopSpinRunnable(this));
        }
    }
}
