// Stand-in for the Kuaishou ads SDK's loader: a positive position id gets its ad once the SDK is inited.
package com.kwad.sdk.api;

import android.os.Handler;
import android.os.Looper;

public class KsLoadManager {
    /** The error of a load before init or without a position id. */
    static final int ERROR_NO_AD = -1;

    final Handler handler = new Handler(Looper.getMainLooper());

    public void loadSplashScreenAd(final KsScene scene, final SplashScreenAdListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!KsAdSDK.isInitialized()) {
                    listener.onError(ERROR_NO_AD, "sdk not inited");
                } else if (scene.posId <= 0) {
                    listener.onError(ERROR_NO_AD, "no position id");
                } else {
                    listener.onSplashScreenAdLoad(new KsSplashScreenAd());
                }
            }
        });
    }

    public interface SplashScreenAdListener {
        void onError(int code, String message);

        void onSplashScreenAdLoad(KsSplashScreenAd ad);
    }
}
