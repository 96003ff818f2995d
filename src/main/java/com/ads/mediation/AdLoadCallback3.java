package com.ads.mediation;

import com.google.android.gms.ads.reward.RewardItem;

/**
 * Receives one ad's load and show events; every method does nothing unless overridden.
 * {@code AdLoadCallback<AdEvent>} and {@code AdCallback} in engine-A files are this type.
 * <p>
 * Method names: {@link #onLoad}, {@link #onLoaded}, {@link #onFailed} (load or
 * show failure, with its code), {@link #onShown}, {@link #onImpression}, {@link #onClicked},
 * {@link #onDismissed} (closed), {@link #onLeave} (left the application), {@link #onRewarded}.
 */
public abstract class AdLoadCallback3<T> {
    /** A load started (the ad may be null: the request starts before any ad exists). */
    public void onLoad(T ad) {
    }

    public void onLoaded(T ad) {
    }

    /** A load or show failed; code is one of the 1000xx codes or the SDK's own. */
    public void onFailed(T ad, int code) {
    }

    public void onShown(T ad) {
    }

    public void onImpression(T ad) {
    }

    public void onClicked(T ad) {
    }

    public void onDismissed(T ad) {
    }

    public void onLeave(T ad) {
    }

    public void onRewarded(T ad, RewardItem reward) {
    }
}
