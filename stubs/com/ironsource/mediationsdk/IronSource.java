// Stand-in for the IronSource SDK (not served): inits with an app key and ad units, loads and shows interstitials and rewarded videos.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.ironsource.mediationsdk.sdk.ISDemandOnlyInterstitialListener;
import com.ironsource.mediationsdk.sdk.ISDemandOnlyRewardedVideoListener;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class IronSource {
    public enum AD_UNIT { REWARDED_VIDEO, INTERSTITIAL, OFFERWALL, BANNER }

    /** Code of a load for a unit that was not initialised (or an empty instance id). */
    public static final int NO_ADS_TO_SHOW = 509;

    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static List<AD_UNIT> units = Arrays.asList();
    private static List<AD_UNIT> demandOnlyUnits = Arrays.asList();
    private static InterstitialListener interstitialListener;
    private static RewardedVideoListener rewardedVideoListener;
    private static ISDemandOnlyInterstitialListener demandOnlyInterstitialListener;
    private static ISDemandOnlyRewardedVideoListener demandOnlyRewardedVideoListener;
    private static boolean interstitialReady;
    private static boolean rewardedVideoAvailable;
    private static final Set<String> readyInterstitials = new HashSet<>();
    private static final Set<String> requestedVideos = new HashSet<>();
    private static final Set<String> availableVideos = new HashSet<>();

    /** Full mediation; rewarded videos load on their own once their unit is initialised. */
    public static void init(Activity activity, String appKey, AD_UNIT... adUnits) {
        if (TextUtils.isEmpty(appKey)) return;
        units = Arrays.asList(adUnits);
        if (units.contains(AD_UNIT.REWARDED_VIDEO)) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    rewardedVideoAvailable = true;
                    if (rewardedVideoListener != null) rewardedVideoListener.onRewardedVideoAvailabilityChanged(true);
                }
            });
        }
    }

    public static void initISDemandOnly(Activity activity, String appKey, AD_UNIT... adUnits) {
        if (TextUtils.isEmpty(appKey)) return;
        demandOnlyUnits = Arrays.asList(adUnits);
    }

    /**
     * Does nothing here, whereas the real SDK starts tracking network changes when track is true.
     */
    public static void shouldTrackNetworkState(Context context, boolean track) {
    }

    /** The host's lifecycle: the stand-in shows no activity of its own, so nothing follows from it. */
    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    public static void loadInterstitial() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!units.contains(AD_UNIT.INTERSTITIAL)) {
                    if (interstitialListener != null) interstitialListener.onInterstitialAdLoadFailed(NO_ADS_TO_SHOW);
                    return;
                }
                interstitialReady = true;
                if (interstitialListener != null) interstitialListener.onInterstitialAdReady();
            }
        });
    }

    /** Shows the ready interstitial once: opened, then closed. */
    public static void showInterstitial() {
        // Without a ready interstitial this returns with no callback, whereas the real SDK reports
        // a show failure to the listener.
        if (!interstitialReady) return;
        interstitialReady = false;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (interstitialListener != null) {
                    // Opened and closed follow in the same turn, whereas the real SDK also reports
                    // show success and closes only when the user dismisses the ad.
                    interstitialListener.onInterstitialAdOpened();
                    interstitialListener.onInterstitialAdClosed();
                }
            }
        });
    }

    public static void setRewardedVideoListener(RewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }

    public static boolean isRewardedVideoAvailable() {
        return rewardedVideoAvailable;
    }

    /** Shows the available video once: opened, rewarded, closed. */
    public static void showRewardedVideo() {
        // An unavailable video returns silently here, whereas the real SDK reports a show failure.
        if (!rewardedVideoAvailable) return;
        // Nothing reloads after this, so availability stays false until init runs again, whereas
        // the real SDK loads the next video by itself.
        rewardedVideoAvailable = false;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (rewardedVideoListener != null) {
                    rewardedVideoListener.onRewardedVideoAdOpened();
                    rewardedVideoListener.onRewardedVideoAdRewarded();
                    rewardedVideoListener.onRewardedVideoAdClosed();
                    rewardedVideoListener.onRewardedVideoAvailabilityChanged(false);
                }
            }
        });
    }

    public static void setISDemandOnlyInterstitialListener(ISDemandOnlyInterstitialListener listener) {
        demandOnlyInterstitialListener = listener;
    }

    public static boolean isISDemandOnlyInterstitialReady(String instanceId) {
        return readyInterstitials.contains(instanceId);
    }

    public static void loadISDemandOnlyInterstitial(final String instanceId) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(instanceId) || !demandOnlyUnits.contains(AD_UNIT.INTERSTITIAL)) {
                    if (demandOnlyInterstitialListener != null) demandOnlyInterstitialListener.onInterstitialAdLoadFailed(instanceId, NO_ADS_TO_SHOW);
                    return;
                }
                readyInterstitials.add(instanceId);
                if (demandOnlyInterstitialListener != null) demandOnlyInterstitialListener.onInterstitialAdReady(instanceId);
            }
        });
    }

    public static void showISDemandOnlyInterstitial(final String instanceId) {
        // An instance that is not ready returns silently, unlike the real SDK, which reports a
        // show failure for that instance.
        if (!readyInterstitials.remove(instanceId)) return;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (demandOnlyInterstitialListener != null) {
                    demandOnlyInterstitialListener.onInterstitialAdOpened(instanceId);
                    demandOnlyInterstitialListener.onInterstitialAdClosed(instanceId);
                }
            }
        });
    }

    public static void setISDemandOnlyRewardedVideoListener(ISDemandOnlyRewardedVideoListener listener) {
        demandOnlyRewardedVideoListener = listener;
    }

    /**
     * Demand-only videos load on their own once their unit is initialised: an instance starts
     * loading the first time it is asked for, and is available from the next main-looper turn.
     */
    public static boolean isISDemandOnlyRewardedVideoAvailable(final String instanceId) {
        if (!TextUtils.isEmpty(instanceId) && demandOnlyUnits.contains(AD_UNIT.REWARDED_VIDEO)
                && requestedVideos.add(instanceId)) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    availableVideos.add(instanceId);
                    if (demandOnlyRewardedVideoListener != null) demandOnlyRewardedVideoListener.onRewardedVideoAvailabilityChanged(instanceId, true);
                }
            });
        }
        return availableVideos.contains(instanceId);
    }

    public static void showISDemandOnlyRewardedVideo(final String instanceId) {
        if (!availableVideos.remove(instanceId)) return;
        requestedVideos.remove(instanceId);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (demandOnlyRewardedVideoListener != null) {
                    demandOnlyRewardedVideoListener.onRewardedVideoAdOpened(instanceId);
                    demandOnlyRewardedVideoListener.onRewardedVideoAdRewarded(instanceId);
                    demandOnlyRewardedVideoListener.onRewardedVideoAdClosed(instanceId);
                    demandOnlyRewardedVideoListener.onRewardedVideoAvailabilityChanged(instanceId, false);
                }
            }
        });
    }
}
