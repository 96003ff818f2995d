// Stand-in for the AppLovin SDK (not served): one SDK instance per SDK key.
package com.applovin.sdk;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class AppLovinSdk {
    private static final Map<String, AppLovinSdk> instances = new HashMap<>();

    final String sdkKey;
    final Context context;
    /**
     * In this stub the service answers loads on the device itself, with no network request as the
     * real SDK makes.
     */
    private final AppLovinAdService adService;

    private AppLovinSdk(String sdkKey, Context context) {
        this.sdkKey = sdkKey;
        this.context = context;
        this.adService = new AppLovinAdService(this);
    }

    public static synchronized AppLovinSdk getInstance(String sdkKey, Context context) {
        AppLovinSdk sdk = instances.get(sdkKey);
        if (sdk == null) {
            sdk = new AppLovinSdk(sdkKey, context.getApplicationContext());
            instances.put(sdkKey, sdk);
        }
        return sdk;
    }

    public AppLovinAdService getAdService() {
        return adService;
    }
}
