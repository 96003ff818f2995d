package com.ads.mediation;

import android.content.Context;
import android.view.View;

/**
 * Contract for rendering a native ad into a view hierarchy.
 *
 * @param <T> the concrete ad data type this renderer handles
 */
public interface NativeAdRenderer<T extends TrackingView> {

    /**
     * Create a new ad view.
     *
     * @param context  the Android context
     * @param layoutId an integer passed by the caller
     * @return the ad view
     */
    View createView(Context context, int layoutId);

    /**
     * Bind ad data into the given view.
     *
     * @param view the ad view to populate
     * @param data the ad data
     */
    void bindView(View view, T data);
}
