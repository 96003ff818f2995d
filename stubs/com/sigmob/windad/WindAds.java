// Stand-in for the Sigmob ads SDK's entry point: started once it has options with an app id.
package com.sigmob.windad;

import android.content.Context;
import android.text.TextUtils;

public class WindAds {
    private static final WindAds SHARED = new WindAds();

    private WindAdOptions options;

    public static WindAds sharedAds() {
        return SHARED;
    }

    public boolean startWithOptions(Context context, WindAdOptions options) {
        if (options == null || TextUtils.isEmpty(options.getAppId())) {
            return false;
        }
        this.options = options;
        return true;
    }

    /** The options of the last successful start; null before one (the SDK's ads load only after it). */
    public WindAdOptions getOptions() {
        return options;
    }
}
