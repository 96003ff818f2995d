// Stand-in for the Baidu ads SDK's rewarded video: a load downloads the video, a show plays it through.
package com.baidu.mobads.rewardvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class RewardVideoAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String adPlaceId;
    private final RewardVideoAdListener listener;
    private boolean ready;

    public RewardVideoAd(Context context, String adPlaceId, RewardVideoAdListener listener) {
        this.adPlaceId = adPlaceId;
        this.listener = listener;
    }

    public void load() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(adPlaceId)) {
                    listener.onAdFailed("no ad place id");
                    return;
                }
                ready = true;
                listener.onVideoDownloadSuccess();
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void show() {
        if (!ready) return;
        ready = false;
        handler.post(new Runnable() {
            @Override
            public void run() {
                // In this stub show, completion and close with a full play scale come at once with
                // no video played; the real ad plays its video and reports how much was watched.
                listener.onAdShow();
                listener.playCompletion();
                listener.onAdClose(1f);
            }
        });
    }

    public interface RewardVideoAdListener {
        void onAdClick();

        void onAdClose(float playScale);

        void onAdFailed(String message);

        void onAdShow();

        void onVideoDownloadFailed();

        void onVideoDownloadSuccess();

        void playCompletion();
    }
}
