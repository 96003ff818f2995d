// Stand-in for the TaurusX SDK (outside code): what its interstitial and rewarded video ads share.
package com.taurusx.ads.core.api.ad;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.taurusx.ads.core.api.listener.AdListener;
import com.taurusx.ads.core.api.model.AdError;

/**
 * Loads on the main looper: an ad unit id loads, an empty one fails. A show of a loaded ad reports
 * shown, puts a full-screen view over the activity (its click reports clicked) for
 * {@link #DISPLAY_MS}, then removes it and reports closed; the ad is used up.
 */
abstract class FullScreenAd {
    /** How long a shown ad stays on screen. */
    public static final long DISPLAY_MS = 5000;

    final Handler handler = new Handler(Looper.getMainLooper());
    private final Context context;
    private String adUnitId;
    private boolean muted;
    private boolean ready;
    AdListener listener;
    private ViewGroup container;
    private View adView;

    FullScreenAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        final String id = adUnitId;
        handler.post(new Runnable() {
            @Override
            public void run() {
                ready = id != null && !id.trim().isEmpty();
                if (listener == null) return;
                if (ready) {
                    listener.onAdLoaded();
                } else {
                    listener.onAdFailedToLoad(new AdError(AdError.INVALID_REQUEST, "empty ad unit id"));
                }
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void show() {
        show(null);
    }

    public void show(final Activity activity) {
        if (!ready) return;
        ready = false;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (activity != null) {
                    container = activity.findViewById(android.R.id.content);
                    adView = new FrameLayout(activity);
                    adView.setBackgroundColor(Color.DKGRAY);
                    adView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) listener.onAdClicked();
                        }
                    });
                    container.addView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT));
                }
                if (listener != null) listener.onAdShown();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, DISPLAY_MS);
            }
        });
    }

    /** The ad played to its end: rewarded ads reward here, before it closes. */
    void onPlayed() {
    }

    private void finish() {
        if (adView != null) container.removeView(adView);
        adView = null;
        onPlayed();
        if (listener != null) listener.onAdClosed();
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        if (adView != null) container.removeView(adView);
        adView = null;
        ready = false;
        listener = null;
    }
}
