// Stand-in for the MoPub SDK's rewarded videos (not served): one listener for all ad units; loads need an initialized SDK and an ad unit id; a show starts, completes (the reward) and closes.
package com.mopub.mobileads;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.mopub.common.MediationSettings;
import com.mopub.common.MoPub;
import com.mopub.common.MoPubReward;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class MoPubRewardedVideos {
    private static final Handler main = new Handler(Looper.getMainLooper());
    private static final Set<String> available = new HashSet<>();
    private static MoPubRewardedVideoListener listener;

    public static void setRewardedVideoListener(MoPubRewardedVideoListener rewardedVideoListener) {
        listener = rewardedVideoListener;
    }

    public static boolean hasRewardedVideo(String adUnitId) {
        return available.contains(adUnitId);
    }

    public static void loadRewardedVideo(String adUnitId, MediationSettings... settings) {
        main.post(() -> {
            if (!MoPub.isSdkInitialized() || TextUtils.isEmpty(adUnitId)) {
                if (listener != null) listener.onRewardedVideoLoadFailure(adUnitId, MoPubErrorCode.NETWORK_NO_FILL);
                return;
            }
            available.add(adUnitId);
            if (listener != null) listener.onRewardedVideoLoadSuccess(adUnitId);
        });
    }

    /** The reward has no label or amount: this stand-in has no server to name one. */
    public static void showRewardedVideo(String adUnitId) {
        final boolean had = available.remove(adUnitId);
        main.post(() -> {
            if (listener == null) return;
            if (!had) {
                listener.onRewardedVideoPlaybackError(adUnitId, MoPubErrorCode.VIDEO_NOT_AVAILABLE);
                return;
            }
            listener.onRewardedVideoStarted(adUnitId);
            listener.onRewardedVideoCompleted(Collections.singleton(adUnitId), new MoPubReward("", 0));
            listener.onRewardedVideoClosed(adUnitId);
        });
    }
}
