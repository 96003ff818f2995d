package com.ads.mediation;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Binds a native ad to a layout ({@code AdViewBinder} in engine-A files): the layout to inflate
 * and the ids of its asset views. {@link AdViewBinderBuilder} fills it.
 */
public class NativeAdView {
    final Context context;
    final int layoutId;
    int iconViewId;
    int titleViewId;
    int bodyViewId;
    int callToActionId;
    int mainPanelId;
    int mainImageViewId;
    int adChoicesPanelId;

    NativeAdView(Context context, int layoutId) {
        this.context = context;
        this.layoutId = layoutId;
    }

    /** Inflates the layout for parent, without adding it, and finds its asset views. */
    public NativeAdViewHolder createViewHolder(ViewGroup parent) {
        return new NativeAdViewHolder(this, parent);
    }
}
