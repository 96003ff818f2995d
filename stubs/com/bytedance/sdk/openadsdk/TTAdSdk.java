// Stand-in for the ByteDance ads SDK's entry point: no ad manager until init has an app id.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.text.TextUtils;

public class TTAdSdk {
    private static TTAdManager adManager;

    public static void init(Context context, TTAdConfig config) {
        if (config != null && !TextUtils.isEmpty(config.appId)) {
            adManager = new TTAdManager(config);
        }
    }

    public static TTAdManager getAdManager() {
        return adManager;
    }
}
