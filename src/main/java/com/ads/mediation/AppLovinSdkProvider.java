package com.ads.mediation;

import android.content.Context;
import android.os.Bundle;

import com.applovin.sdk.AppLovinSdk;

/**
 * Gives the adapters the AppLovin SDK instance of the bundle's "sdkKey".
 */
class AppLovinSdkProvider {
    static AppLovinSdk getSdk(Bundle bundle, Context context) {
        return AppLovinSdk.getInstance(bundle.getString("sdkKey"), context);
    }
}
