// Stand-in for the MoPub SDK's entry class (not served): initializes once and tells its listener on the main looper.
package com.mopub.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class MoPub {
    private static SdkConfiguration configuration;

    public static boolean isSdkInitialized() {
        return configuration != null;
    }

    public static void initializeSdk(Context context, SdkConfiguration sdkConfiguration, SdkInitializationListener listener) {
        configuration = sdkConfiguration;
        if (listener != null) new Handler(Looper.getMainLooper()).post(listener::onInitializationFinished);
    }
}
