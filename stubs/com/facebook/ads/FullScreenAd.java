// Stand-in for what the Audience Network SDK's interstitial and rewarded video share (not served): a load for a placement id, a show that uses the loaded ad up.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

abstract class FullScreenAd<L extends AdListener> implements Ad {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final String placementId;
    private L listener;
    private boolean loaded;

    FullScreenAd(String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(L listener) {
        this.listener = listener;
    }

    public void loadAd() {
        main.post(() -> {
            if (listener == null) return;
            if (TextUtils.isEmpty(placementId)) {
                listener.onError(this, new AdError(AdError.NO_FILL_ERROR_CODE, "no placement id"));
                return;
            }
            loaded = true;
            listener.onAdLoaded(this);
        });
    }

    /** False when nothing is loaded; a loaded ad is used up by its show. */
    public boolean show() {
        if (!loaded) return false;
        loaded = false;
        main.post(() -> {
            if (listener != null) shown(listener);
        });
        return true;
    }

    /** The events of one show, from display to close. */
    abstract void shown(L listener);

    @Override
    public void destroy() {
        listener = null;
        loaded = false;
    }
}
