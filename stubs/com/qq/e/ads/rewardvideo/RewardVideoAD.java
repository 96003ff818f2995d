// Stand-in for the GDT SDK's (com.qq.e) rewarded video ad.
package com.qq.e.ads.rewardvideo;

import android.content.Context;

import com.qq.e.comm.util.GdtSdk;

/** Loads (load, then cached) when the position id fills; a show plays show, expose, complete, reward, close. */
public class RewardVideoAD {
    private final String posId;
    private final RewardVideoADListener listener;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        if (!GdtSdk.fills(posId)) {
            GdtSdk.HANDLER.post(() -> listener.onError(GdtSdk.noAd(posId)));
            return;
        }
        GdtSdk.HANDLER.post(listener::onADLoad);
        GdtSdk.HANDLER.post(listener::onVideoCached);
    }

    public void showAD() {
        GdtSdk.HANDLER.post(() -> {
            listener.onADShow();
            listener.onADExpose();
            listener.onVideoComplete();
            listener.onReward();
            listener.onADClose();
        });
    }
}
