package com.ads.mediation;

import android.content.Context;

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
}
