// Stand-in for the TaurusX SDK (outside code): a splash ad drawn into the app's container.
package com.taurusx.ads.core.api.ad;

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
 * Loads on the main looper: an ad unit id loads the splash view into the container and shows it
 * for {@link #DISPLAY_MS}, then removes it and reports closed; an empty id fails. A click on the
 * view reports clicked.
 */
public class SplashAd {
    /** How long a splash stays on screen. */
    public static final long DISPLAY_MS = 5000;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private boolean muted;
    private ViewGroup container;
    private AdListener listener;
    private View splashView;

    public SplashAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public void setContainer(ViewGroup container) {
        this.container = container;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        final String id = adUnitId;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) return;
                if (id == null || id.trim().isEmpty()) {
                    listener.onAdFailedToLoad(new AdError(AdError.INVALID_REQUEST, "empty ad unit id"));
                    return;
                }
                splashView = new FrameLayout(context);
                splashView.setBackgroundColor(Color.DKGRAY);
                splashView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) listener.onAdClicked();
                    }
                });
                container.addView(splashView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                listener.onAdLoaded();
                listener.onAdShown();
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
        if (splashView == null) return;
        container.removeView(splashView);
        splashView = null;
        if (listener != null) listener.onAdClosed();
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        if (splashView != null) container.removeView(splashView);
        splashView = null;
        listener = null;
    }
}
