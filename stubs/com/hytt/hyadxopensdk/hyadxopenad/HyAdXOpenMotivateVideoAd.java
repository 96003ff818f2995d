// Stand-in for the HyAdX SDK's motivate (rewarded) video: a show plays it through, earns the reward and closes.
package com.hytt.hyadxopensdk.hyadxopenad;

import android.app.Activity;

import com.hytt.hyadxopensdk.interfoot.HyAdXOpenListener;

public class HyAdXOpenMotivateVideoAd extends HyAdXOpenAd {
    private final HyAdXOpenListener listener;

    public HyAdXOpenMotivateVideoAd(Activity activity, String placementId, HyAdXOpenListener listener) {
        super(activity, placementId);
        this.listener = listener;
    }

    public void show() {
        post(new Runnable() {
            @Override
            public void run() {
                listener.onAdShow();
                listener.onAdReward();
                listener.onAdClose();
            }
        });
    }

    @Override
    void onLoaded() {
        listener.onAdLoaded();
    }

    @Override
    void onFailed(int code, String message) {
        listener.onAdFailed(code, message);
    }

    @Override
    void onClicked() {
        listener.onAdClick();
    }
}
