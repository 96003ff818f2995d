package com.ads.mediation;

/**
 * Holder of the AdManager singleton.
 *
 */
final class InstanceHolder {
    /**
     * Built when the holder is first used, on the first getInstance(). Class initialization runs
     * it once.
     */
    static final AdManager INSTANCE = new AdManager((byte) 0);
}
