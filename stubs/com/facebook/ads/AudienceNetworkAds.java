// Stand-in for the Audience Network SDK's entry class (not served): its presence marks the SDK as installed; initialize records the start.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    private static boolean initialized;

    public static void initialize(Context context) {
        initialized = true;
    }
}
