// Stand-in for the Kuaishou ads SDK's entry point: loads fail until init has an app id.
package com.kwad.sdk.api;

import android.content.Context;
import android.text.TextUtils;

public class KsAdSDK {
    private static String appId;

    public static void init(Context context, SdkConfig config) {
        if (config != null && !TextUtils.isEmpty(config.appId)) {
            appId = config.appId;
        }
    }

    static boolean isInitialized() {
        return appId != null;
    }

    public static KsLoadManager getLoadManager() {
        return new KsLoadManager();
    }
}
