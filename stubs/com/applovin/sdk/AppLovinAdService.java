// Stand-in for the AppLovin SDK (not served): loads an ad for a zone, or for the SDK key when no zone is given.
package com.applovin.sdk;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class AppLovinAdService {
    /** Code of a load that finds no ad for its zone or key. */
    public static final int NO_FILL = 204;

    private final AppLovinSdk sdk;

    AppLovinAdService(AppLovinSdk sdk) {
        this.sdk = sdk;
    }

    public void loadNextAdForZoneId(String zoneId, AppLovinAdLoadListener listener) {
        load(zoneId, listener);
    }

    public void loadNextAd(AppLovinAdSize size, AppLovinAdLoadListener listener) {
        load(sdk.sdkKey, listener);
    }

    /** A usable (non-empty) id gets an ad, an empty one NO_FILL; the result is posted on the main looper. */
    static void load(final String id, final AppLovinAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(id)) {
                    listener.failedToReceiveAd(NO_FILL);
                } else {
                    listener.adReceived(new AppLovinAd(id));
                }
            }
        });
    }
}
