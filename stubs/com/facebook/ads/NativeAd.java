// Stand-in for the Audience Network SDK's native ad (not served): loads for a placement id; registered views log the impression when attached and report clicks.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import java.util.List;

public class NativeAd implements Ad {
    private final String placementId;
    private NativeAdListener listener;
    private boolean loaded;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (TextUtils.isEmpty(placementId)) {
                listener.onError(this, new AdError(AdError.NO_FILL_ERROR_CODE, "no placement id"));
                return;
            }
            loaded = true;
            listener.onAdLoaded(this);
            listener.onMediaDownloaded(this);
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /** The texts are the placement's; this stand-in has no server, so they name the placement. */
    public String getAdHeadline() {
        return loaded ? placementId : null;
    }

    public String getAdCallToAction() {
        return loaded ? placementId : null;
    }

    public void registerViewForInteraction(View view, MediaView mediaView, List<View> clickableViews) {
        for (View clickable : clickableViews) {
            clickable.setOnClickListener(v -> {
                if (listener != null) listener.onAdClicked(this);
            });
        }
        if (view.isAttachedToWindow()) {
            if (listener != null) listener.onLoggingImpression(this);
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                if (listener != null) listener.onLoggingImpression(NativeAd.this);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    @Override
    public void destroy() {
        listener = null;
        loaded = false;
    }
}
