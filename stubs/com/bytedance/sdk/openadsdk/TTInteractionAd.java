// Stand-in for the ByteDance ads SDK's interstitial: a show covers the activity for 5 s, then closes.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

public class TTInteractionAd {
    private AdInteractionListener listener;

    TTInteractionAd() {
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    /** Covers the activity's content with the ad (its click is the ad's click). */
    public void showInteractionAd(final Activity activity) {
        final ViewGroup content = activity.findViewById(android.R.id.content);
        final View view = new View(activity);
        view.setOnClickListener(v -> listener.onAdClicked());
        content.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listener.onAdShow();
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            content.removeView(view);
            listener.onAdDismiss();
        }, 5000);
    }

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdDismiss();

        void onAdShow();
    }
}
