// Stand-in for the Sigmob ads SDK's entry point: started once it has options with an app id.
package com.sigmob.windad;

import android.content.Context;
import android.text.TextUtils;

public class WindAds {
    private static final WindAds SHARED = new WindAds();

    /** Whether a start with an app id succeeded; the SDK's ads load only after it. */
    boolean started;

    public static WindAds sharedAds() {
        return SHARED;
    }

    public boolean startWithOptions(Context context, WindAdOptions options) {
        if (options == null || TextUtils.isEmpty(options.getAppId())) {
            return false;
        }
        started = true;
        return true;
    }
}
