package com.ads.mediation;

import android.content.Context;

import com.facebook.ads.AudienceNetworkAds;

/**
 * Starts the Audience Network SDK, once per process and only when its classes are present. The
 * profile carries nothing it needs.
 */
public class AdSdkHelper {
    private static boolean initialized = false;

    public static void initialize(Context context, RequestProfile profile) {
        try {
            if (initialized || !FacebookAvailability.isAvailable()) return;
            AudienceNetworkAds.initialize(context);
            initialized = true;
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
