package com.ads.mediation;

import android.content.Context;

/**
 * Fills a {@link NativeAdView} one asset view id at a time, as {@link AdRequest#createBinder}
 * does; each step returns the binder being built.
 */
public class AdViewBinderBuilder extends NativeAdView {
    public AdViewBinderBuilder(Context context, int layoutId) {
        super(context, layoutId);
    }

    public AdViewBinderBuilder iconView(int id) {
        iconViewId = id;
        return this;
    }

    public AdViewBinderBuilder titleView(int id) {
        titleViewId = id;
        return this;
    }

    public AdViewBinderBuilder bodyView(int id) {
        bodyViewId = id;
        return this;
    }

    public AdViewBinderBuilder callToAction(int id) {
        callToActionId = id;
        return this;
    }

    public AdViewBinderBuilder mainPanel(int id) {
        mainPanelId = id;
        return this;
    }

    public AdViewBinderBuilder mainImageView(int id) {
        mainImageViewId = id;
        return this;
    }

    public AdViewBinderBuilder adChoicesPanel(int id) {
        adChoicesPanelId = id;
        return this;
    }
}
