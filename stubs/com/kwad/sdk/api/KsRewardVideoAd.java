// Stand-in for the Kuaishou ads SDK's rewarded video: a show covers the activity, plays for 5 s, rewards, then closes.
package com.kwad.sdk.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

public class KsRewardVideoAd {
    /** How long the video plays. */
    static final long DURATION_MS = 5000;

    private RewardAdInteractionListener listener;
    private boolean shown;

    KsRewardVideoAd() {
    }

    /** True until the ad has been shown once. */
    public boolean isAdEnable() {
        return !shown;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    /** Plays over the activity's content (its click is the ad's click); a video played through rewards. */
    public void showRewardVideoAd(final Activity activity) {
        if (shown) return;
        shown = true;
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            final ViewGroup content = activity.findViewById(android.R.id.content);
            final View view = new View(activity);
            view.setOnClickListener(v -> listener.onAdClicked());
            content.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            listener.onVideoPlayStart();
            handler.postDelayed(() -> {
                listener.onVideoPlayEnd();
                listener.onRewardVerify();
                content.removeView(view);
                listener.onPageDismiss();
            }, DURATION_MS);
        });
    }

    public interface RewardAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onRewardVerify();
    }
}
