// Stand-in for the Kuaishou ads SDK's loader: a positive position id gets its ad once the SDK is inited.
package com.kwad.sdk.api;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.IntFunction;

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

    /** Posts the scene's ads (its ad count of them), or the error of a load before init or without a position id. */
    private <T> void load(final KsScene scene, final BiConsumer<Integer, String> onError, final IntFunction<T> create,
                          final Consumer<List<T>> onLoad) {
        handler.post(() -> {
            String error = !KsAdSDK.isInitialized() ? "sdk not inited" : scene.posId <= 0 ? "no position id" : null;
            if (error != null) {
                onError.accept(ERROR_NO_AD, error);
                return;
            }
            List<T> ads = new ArrayList<>();
            for (int i = 0; i < scene.adNum; i++) ads.add(create.apply(i));
            onLoad.accept(ads);
        });
    }

    public void loadFeedAd(KsScene scene, FeedAdListener listener) {
        load(scene, listener::onError, i -> new KsFeedAd(), listener::onFeedAdLoad);
    }

    public void loadDrawAd(KsScene scene, DrawAdListener listener) {
        load(scene, listener::onError, i -> new KsDrawAd(), listener::onDrawAdLoad);
    }

    public void loadNativeAd(final KsScene scene, NativeAdListener listener) {
        load(scene, listener::onError, i -> new KsNativeAd(scene.posId + "-" + i), listener::onNativeAdLoad);
    }

    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<KsFeedAd> ads);
    }

    public interface DrawAdListener {
        void onError(int code, String message);

        void onDrawAdLoad(List<KsDrawAd> ads);
    }

    public interface NativeAdListener {
        void onError(int code, String message);

        void onNativeAdLoad(List<KsNativeAd> ads);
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
