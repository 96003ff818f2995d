package com.ads.mediation;

import com.google.android.gms.ads.reward.RewardItem;

import java.util.Map;

/**
 * An adapter's callbacks ({@code AdCallbackHolder} in engine-A files): keeps the load callback,
 * the show callback, the request params, the unit id and the owning ad, and passes the SDK's
 * events on. Load events go to the load callback, show events to the show callback; a missing
 * callback drops the event.
 * <p>
 * Method names, by what the SDK event means:
 * <ul>
 * <li>{@link #setLoadCallback}, {@link #setShowCallback}, {@link #setParams}, {@link #setUnitId},
 * {@link #setAdapter} (the owner), {@link #clear};</li>
 * <li>load side: {@link #notifyLoading} (load started), {@link #notifyLoaded},
 * {@link #notifyFailed} (load failed; also "pending", code 100006, from adapters that cache through
 * the SDK);</li>
 * <li>show side: {@link #notifyShown}, {@link #notifyShowFailed}, {@link #notifyImpression},
 * {@link #notifyClicked}, {@link #notifyClosed}, {@link #notifyRewarded},
 * {@link #notifyLeftApplication}.</li>
 * </ul>
 */
public class AdCallbackList<T> {
    private AdLoadCallback3<T> loadCallback;
    private AdLoadCallback3<T> showCallback;
    private Map<String, Object> params;
    private String unitId;
    private T adapter;

    public void setLoadCallback(AdLoadCallback3<T> callback) {
        this.loadCallback = callback;
    }

    public void setShowCallback(AdLoadCallback3<T> callback) {
        this.showCallback = callback;
    }

    public void setParams(Map<String, Object> params) {
        this.params = params;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setAdapter(T adapter) {
        this.adapter = adapter;
    }

    /** Drops both callbacks, the params, the unit id and the owner. */
    public void clear() {
        loadCallback = null;
        showCallback = null;
        params = null;
        unitId = null;
        adapter = null;
    }

    public void notifyLoading(T ad) {
        if (loadCallback != null) loadCallback.onLoad(ad);
    }

    public void notifyLoaded(T ad) {
        if (loadCallback != null) loadCallback.onLoaded(ad);
    }

    public void notifyFailed(T ad, int code) {
        if (loadCallback != null) loadCallback.onFailed(ad, code);
    }

    /**
     * As {@link #notifyLoaded(Object)}, from the adapters that time their loads; the load callback
     * takes no duration, so elapsedMillis goes no further.
     */
    public void notifyLoaded(T ad, long elapsedMillis) {
        notifyLoaded(ad);
    }

    /** As {@link #notifyFailed(Object, int)}, from the adapters that time their loads. */
    public void notifyFailed(T ad, int code, long elapsedMillis) {
        notifyFailed(ad, code);
    }

    public void notifyShown(T ad) {
        if (showCallback != null) showCallback.onShown(ad);
    }

    public void notifyShowFailed(T ad, int code) {
        if (showCallback != null) showCallback.onFailed(ad, code);
    }

    public void notifyImpression(T ad) {
        if (showCallback != null) showCallback.onImpression(ad);
    }

    public void notifyClicked(T ad) {
        if (showCallback != null) showCallback.onClicked(ad);
    }

    public void notifyClosed(T ad) {
        if (showCallback != null) showCallback.onDismissed(ad);
    }

    public void notifyRewarded(T ad, RewardItem reward) {
        if (showCallback != null) showCallback.onRewarded(ad, reward);
    }

    public void notifyLeftApplication(T ad) {
        if (showCallback != null) showCallback.onLeave(ad);
    }
}
