// Stand-in for the Baidu ads SDK's interstitial: an ad place id that is not empty loads; a show covers the activity for 5 s, then closes.
package com.baidu.mobads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

public class InterstitialAd {
    /** How long a shown ad stays. */
    static final long DURATION_MS = 5000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String adPlaceId;
    private InterstitialAdListener listener;
    private boolean ready;

    public InterstitialAd(Context context, String adPlaceId) {
        this.adPlaceId = adPlaceId;
    }

    public void setListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        handler.post(() -> {
            if (TextUtils.isEmpty(adPlaceId)) {
                listener.onAdFailed("no ad place id");
                return;
            }
            ready = true;
            listener.onAdReady();
        });
    }

    public boolean isAdReady() {
        return ready;
    }

    /** Covers the activity's content with the ad (its click is the ad's click); it closes after 5 s. */
    public void showAd(final Activity activity) {
        if (!ready) return;
        ready = false;
        handler.post(() -> {
            final ViewGroup content = activity.findViewById(android.R.id.content);
            final View view = new View(activity);
            view.setOnClickListener(v -> listener.onAdClick(this));
            content.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            listener.onAdPresent();
            handler.postDelayed(() -> {
                content.removeView(view);
                listener.onAdDismissed();
            }, DURATION_MS);
        });
    }

    public void destroy() {
        ready = false;
    }
}
