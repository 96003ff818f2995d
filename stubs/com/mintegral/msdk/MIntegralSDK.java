// Stand-in for the Mintegral SDK's entry class (not served): initialized with an app id and key.
package com.mintegral.msdk;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class MIntegralSDK {
    private static final String APP_ID = "appId";
    private static final String APP_KEY = "appKey";

    private String appId;

    public Map<String, String> getMTGConfigurationMap(String appId, String appKey) {
        Map<String, String> map = new HashMap<>();
        map.put(APP_ID, appId);
        map.put(APP_KEY, appKey);
        return map;
    }

    public void init(Map<String, String> configuration, Context context) {
        appId = configuration.get(APP_ID);
    }

    /** True once init has had an app id; the ad handlers load only then. */
    public boolean isInitialized() {
        return !TextUtils.isEmpty(appId);
    }
}
