// Stand-in for the ByteDance ads SDK's full-screen video: a show covers the activity, plays for 5 s, then closes.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

public class TTFullScreenVideoAd {
    private FullScreenVideoAdInteractionListener listener;

    TTFullScreenVideoAd() {
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    /** Plays over the activity's content (its click is the ad's download bar click). */
    public void showFullScreenVideoAd(final Activity activity) {
        final ViewGroup content = activity.findViewById(android.R.id.content);
        final View view = new View(activity);
        view.setOnClickListener(v -> listener.onAdVideoBarClick());
        content.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listener.onAdShow();
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            listener.onVideoComplete();
            content.removeView(view);
            listener.onAdClose();
        }, 5000);
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }
}
