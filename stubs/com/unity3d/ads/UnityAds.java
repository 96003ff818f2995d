// Stand-in for the Unity Ads SDK (not served): a game id starts it, placements it is asked about get ready, a show plays start and finish; events are posted on the main looper.
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.unity3d.ads.mediation.IUnityAdsExtendedListener;

import java.util.HashSet;
import java.util.Set;

public class UnityAds {
    public enum FinishState { ERROR, SKIPPED, COMPLETED }

    static final Handler handler = new Handler(Looper.getMainLooper());
    private static final Set<String> ready = new HashSet<>();
    private static final Set<String> fetching = new HashSet<>();
    private static String gameId;
    private static IUnityAdsExtendedListener listener;

    public static boolean isInitialized() {
        return gameId != null;
    }

    /** A usable (non-empty) game id starts the SDK; an empty one is reported as an error. */
    public static void initialize(Activity activity, String gameId, IUnityAdsExtendedListener listener) {
        UnityAds.listener = listener;
        if (TextUtils.isEmpty(gameId)) {
            error(null, "no game id");
            return;
        }
        UnityAds.gameId = gameId;
    }

    public static void setListener(IUnityAdsExtendedListener listener) {
        UnityAds.listener = listener;
    }

    /**
     * Once started, a placement that is asked about is fetched and gets ready on the main looper;
     * an empty id never does.
     */
    public static boolean isReady(final String placementId) {
        if (ready.contains(placementId)) return true;
        if (isInitialized() && !TextUtils.isEmpty(placementId) && fetching.add(placementId)) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    fetching.remove(placementId);
                    ready.add(placementId);
                    if (listener != null) listener.onUnityAdsReady(placementId);
                }
            });
        }
        return false;
    }

    /** A ready placement plays (start, then finish completed) and is used up; any other is an error. */
    public static void show(Activity activity, final String placementId) {
        if (!ready.remove(placementId)) {
            error(placementId, "not ready");
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) return;
                listener.onUnityAdsStart(placementId);
                listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
            }
        });
    }

    private static void error(final String placementId, final String message) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onUnityAdsError(placementId, message);
            }
        });
    }
}
