// Stand-in for the Kuaishou ads SDK's loader: a positive position id gets its ad once the SDK is inited.
package com.kwad.sdk.api;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;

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

    public void loadFullScreenVideoAd(final KsScene scene, final FullScreenVideoAdListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!KsAdSDK.isInitialized()) {
                    listener.onError(ERROR_NO_AD, "sdk not inited");
                } else if (scene.posId <= 0) {
                    listener.onError(ERROR_NO_AD, "no position id");
                } else {
                    listener.onFullScreenVideoAdLoad(Collections.singletonList(new KsFullScreenVideoAd()));
                }
            }
        });
    }

    public void loadRewardVideoAd(final KsScene scene, final RewardVideoAdListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!KsAdSDK.isInitialized()) {
                    listener.onError(ERROR_NO_AD, "sdk not inited");
                } else if (scene.posId <= 0) {
                    listener.onError(ERROR_NO_AD, "no position id");
                } else {
                    listener.onRewardVideoAdLoad(Collections.singletonList(new KsRewardVideoAd()));
                }
            }
        });
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> ads);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> ads);
    }

    public interface SplashScreenAdListener {
        void onError(int code, String message);

        void onSplashScreenAdLoad(KsSplashScreenAd ad);
    }
}
