// Stand-in for the Chartboost SDK (not served): caches and shows interstitials and rewarded videos by location once started.
package com.chartboost.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.HashSet;
import java.util.Set;

public class Chartboost {
    /** Code of a cache request that finds no ad (SDK not started, or no location). */
    public static final int NO_AD_FOUND = 4;

    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static final Set<String> interstitials = new HashSet<>();
    private static final Set<String> rewardedVideos = new HashSet<>();
    private static String appId;
    private static ChartboostDelegate delegate = new ChartboostDelegate() {
    };

    public static void startWithAppId(Activity activity, String id, String signature) {
        appId = id;
    }

    public static void setDelegate(ChartboostDelegate value) {
        delegate = value;
    }

    public static boolean hasInterstitial(String location) {
        return interstitials.contains(location);
    }

    public static boolean hasRewardedVideo(String location) {
        return rewardedVideos.contains(location);
    }

    public static void cacheInterstitial(final String location) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(location)) {
                    delegate.didFailToLoadInterstitial(location, NO_AD_FOUND);
                } else {
                    interstitials.add(location);
                    delegate.didCacheInterstitial(location);
                }
            }
        });
    }

    public static void cacheRewardedVideo(final String location) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(location)) {
                    delegate.didFailToLoadRewardedVideo(location, NO_AD_FOUND);
                } else {
                    rewardedVideos.add(location);
                    delegate.didCacheRewardedVideo(location);
                }
            }
        });
    }

    /** Shows the cached interstitial once: displayed, then dismissed. */
    public static void showInterstitial(final String location) {
        if (!interstitials.remove(location)) return;
        handler.post(new Runnable() {
            @Override
            public void run() {
                delegate.didDisplayInterstitial(location);
                delegate.didDismissInterstitial(location);
            }
        });
    }

    /** Shows the cached video once: displayed, completed (the reward), then dismissed. */
    public static void showRewardedVideo(final String location) {
        if (!rewardedVideos.remove(location)) return;
        handler.post(new Runnable() {
            @Override
            public void run() {
                delegate.didDisplayRewardedVideo(location);
                delegate.didCompleteRewardedVideo(location, 0);
                delegate.didDismissRewardedVideo(location);
            }
        });
    }

    /** The host's lifecycle: the stand-in shows no activity of its own, so nothing follows from it. */
    public static void onCreate(Activity activity) {
    }

    public static void onStart(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static void onStop(Activity activity) {
    }

    public static void onDestroy(Activity activity) {
    }
}
