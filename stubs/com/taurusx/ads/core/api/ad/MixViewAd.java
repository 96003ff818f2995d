// Stand-in for the TaurusX SDK (outside code): a banner or native ad delivered as a view.
package com.taurusx.ads.core.api.ad;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.taurusx.ads.core.api.ad.config.AdSize;
import com.taurusx.ads.core.api.ad.nativead.layout.NativeAdLayout;
import com.taurusx.ads.core.api.listener.AdListener;
import com.taurusx.ads.core.api.model.AdError;
import com.taurusx.ads.core.api.model.BannerAdSize;

/**
 * Loads on the main looper: an ad unit id loads a view of the express size, an empty one fails.
 * The view reports shown when it first reaches a window, clicked on its click, and closed when
 * the ad is destroyed after it was shown.
 */
public class MixViewAd {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private BannerAdSize bannerAdSize;
    private AdSize expressAdSize;
    private boolean muted;
    private NativeAdLayout nativeAdLayout;
    private AdListener listener;
    private FrameLayout adView;
    private boolean shown;

    public MixViewAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setBannerAdSize(BannerAdSize size) {
        this.bannerAdSize = size;
    }

    public void setExpressAdSize(AdSize size) {
        this.expressAdSize = size;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public void setNativeAdLayout(NativeAdLayout layout) {
        this.nativeAdLayout = layout;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        final String id = adUnitId;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (id == null || id.trim().isEmpty()) {
                    listener.onAdFailedToLoad(new AdError(AdError.INVALID_REQUEST, "empty ad unit id"));
                    return;
                }
                adView = createView();
                listener.onAdLoaded();
            }
        });
    }

    private FrameLayout createView() {
        FrameLayout view = new FrameLayout(context);
        view.setBackgroundColor(Color.LTGRAY);
        float density = context.getResources().getDisplayMetrics().density;
        if (expressAdSize != null) {
            view.setMinimumWidth((int) (expressAdSize.getWidth() * density));
            view.setMinimumHeight((int) (expressAdSize.getHeight() * density));
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (!shown) {
                    shown = true;
                    listener.onAdShown();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAdClicked();
            }
        });
        return view;
    }

    /** The loaded ad's view; null before the load succeeds. */
    public View getAdView() {
        return adView;
    }

    public boolean isReady() {
        return adView != null;
    }

    public void destroy() {
        if (shown && listener != null) {
            listener.onAdClosed();
        }
        adView = null;
        listener = null;
        shown = false;
    }
}
