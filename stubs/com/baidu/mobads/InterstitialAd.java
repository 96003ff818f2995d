// Stand-in for the Baidu ads SDK's interstitial (not served): an ad place id loads; a show covers the activity with a view (its click is the ad's click) for a while, then dismisses; events on the main looper.
package com.baidu.mobads;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class InterstitialAd {
    /** How long a shown ad stays on screen. */
    public static final long DISPLAY_MS = 5000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String adPlaceId;
    private InterstitialAdListener listener;
    private boolean ready;
    private ViewGroup container;
    private View adView;

    public InterstitialAd(Context context, String adPlaceId) {
        this.adPlaceId = adPlaceId;
    }

    public void setListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                ready = !TextUtils.isEmpty(adPlaceId);
                if (listener == null) return;
                if (ready) {
                    listener.onAdReady();
                } else {
                    listener.onAdFailed("no ad place id");
                }
            }
        });
    }

    public boolean isAdReady() {
        return ready;
    }

    public void showAd(final Activity activity) {
        if (!ready) return;
        ready = false;
        handler.post(new Runnable() {
            @Override
            public void run() {
                container = activity.findViewById(android.R.id.content);
                if (container != null) {
                    adView = new FrameLayout(activity);
                    // The stub covers the screen with a plain gray view in place of a creative,
                    // where the real interstitial draws the ad it fetched.
                    adView.setBackgroundColor(Color.DKGRAY);
                    adView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) listener.onAdClick(InterstitialAd.this);
                        }
                    });
                    container.addView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT));
                }
                if (listener != null) listener.onAdPresent();
                // This stub dismisses itself after DISPLAY_MS, whereas the real interstitial stays
                // until the user closes it.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                    }
                }, DISPLAY_MS);
            }
        });
    }

    private void dismiss() {
        if (adView != null) container.removeView(adView);
        adView = null;
        if (listener != null) listener.onAdDismissed();
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        if (adView != null) container.removeView(adView);
        adView = null;
        ready = false;
        listener = null;
    }
}
