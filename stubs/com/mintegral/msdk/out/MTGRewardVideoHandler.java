// Stand-in for the Mintegral SDK's reward video handler (not served): loads for a unit id once the SDK is initialized; a show plays, completes and closes with the reward named by the show's reward id.
package com.mintegral.msdk.out;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class MTGRewardVideoHandler {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final String placementId;
    private final String unitId;
    private RewardVideoListener listener;
    private boolean ready;

    public MTGRewardVideoHandler(Context context, String placementId, String unitId) {
        this.placementId = placementId;
        this.unitId = unitId;
    }

    public void setRewardVideoListener(RewardVideoListener listener) {
        this.listener = listener;
    }

    public void load() {
        main.post(() -> {
            if (!MIntegralSDKFactory.getMIntegralSDK().isInitialized() || TextUtils.isEmpty(unitId)) {
                listener.onVideoLoadFail("no ad for unit " + unitId);
                return;
            }
            ready = true;
            listener.onLoadSuccess(placementId, unitId);
            listener.onVideoLoadSuccess(placementId, unitId);
        });
    }

    public boolean isReady() {
        return ready;
    }

    /** One reward of the kind rewardId names, for a view watched to the end. */
    public void show(String rewardId) {
        final boolean had = ready;
        ready = false;
        main.post(() -> {
            if (!had) {
                listener.onShowFail("not ready");
                return;
            }
            listener.onAdShow();
            listener.onVideoComplete(placementId, unitId);
            listener.onAdClose(true, rewardId, 1);
        });
    }
}
