package com.ads.mediation;

/**
 * An adapter whose {@code isAdReady()} always returns false.
 */
public abstract class NotReadyNetworkAdapter extends AdNetworkAdapter {

    /**
     * Final, so subclasses cannot report readiness; isAdReady is always false.
     */
    @Override
    public final boolean isAdReady() {
        return false;
    }
}
