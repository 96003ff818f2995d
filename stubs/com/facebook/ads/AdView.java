// Stand-in for the Audience Network SDK's banner view (not served): loads for a placement id and reports its clicks.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.FrameLayout;

public class AdView extends FrameLayout implements Ad {
    private final String placementId;
    private final AdSize adSize;
    private AdListener listener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        this.adSize = adSize;
        setOnClickListener(v -> {
            if (listener != null) listener.onAdClicked(this);
        });
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * No server is asked: any non-empty placement id loads, unlike the SDK, which fetches an ad
     * over the network and can report no fill.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (TextUtils.isEmpty(placementId)) {
                listener.onError(this, new AdError(AdError.NO_FILL_ERROR_CODE, "no placement id"));
                return;
            }
            setMinimumHeight(Math.round(adSize.getHeight() * getResources().getDisplayMetrics().density));
            listener.onAdLoaded(this);
        });
    }

    @Override
    public void destroy() {
        listener = null;
        removeAllViews();
    }
}
