/*
 * Fans one ad's events out to several AdLoadCallback3 listeners, so a path that accepts a single
 * callback can notify more than one. Each override walks the array from front to back and calls
 * the matching method on every non-null entry. An exception thrown by one callback ends the walk,
 * so the entries after it miss that event.
 */
package com.ads.mediation;

import com.google.android.gms.ads.reward.RewardItem;

/**
 * Passes every load and show event to each of its callbacks in order; null entries are skipped.
 */
class MultiAdLoadCallback<T> extends AdLoadCallback3<T> {
    /**
     * Kept as given and not copied, so a later change to the caller's array changes who is
     * notified. A null array makes every event throw.
     */
    private final AdLoadCallback3<T>[] callbacks;

    /**
     * The entries' order fixes the order in which listeners hear each event.
     */
    MultiAdLoadCallback(AdLoadCallback3<T>[] callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void onLoad(T ad) {
        for (AdLoadCallback3<T> callback : callbacks) {
            if (callback != null) callback.onLoad(ad);
        }
    }

    @Override
    public void onLoaded(T ad) {
        for (AdLoadCallback3<T> callback : callbacks) {
            if (callback != null) callback.onLoaded(ad);
        }
    }

    @Override
    public void onFailed(T ad, int code) {
        for (AdLoadCallback3<T> callback : callbacks) {
            if (callback != null) callback.onFailed(ad, code);
        }
    }

    @Override
    public void onShown(T ad) {
        for (AdLoadCallback3<T> callback : callbacks) {
            if (callback != null) callback.onShown(ad);
        }
    }

    @Override
    public void onImpression(T ad) {
        for (AdLoadCallback3<T> callback : callbacks) {
            if (callback != null) callback.onImpression(ad);
        }
    }

    @Override
    public void onClicked(T ad) {
        for (AdLoadCallback3<T> callback : callbacks) {
            if (callback != null) callback.onClicked(ad);
        }
    }

    @Override
    public void onDismissed(T ad) {
        for (AdLoadCallback3<T> callback : callbacks) {
            if (callback != null) callback.onDismissed(ad);
        }
    }

    @Override
    public void onLeave(T ad) {
        for (AdLoadCallback3<T> callback : callbacks) {
            if (callback != null) callback.onLeave(ad);
        }
    }

    /**
     * The same reward object is passed unchanged to each callback.
     */
    @Override
    public void onRewarded(T ad, RewardItem reward) {
        for (AdLoadCallback3<T> callback : callbacks) {
            if (callback != null) callback.onRewarded(ad, reward);
        }
    }
}
