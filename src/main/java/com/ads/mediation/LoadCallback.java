package com.ads.mediation;

/**
 * The load listener the core hands a network adapter with each load. The network adapters call
 * it by the short names {@code I(...)}; each stands for the readable method of the same shape.
 */
public interface LoadCallback {

    /** The network has the ad's data; its media may still be loading. */
    void onLoaded();

    void onLoadError(String errorCode, String errorMsg);

    /** The ads are ready; formats whose adapter is itself the ad pass none. */
    void onAdsLoaded(AdEvent... ads);

    default void I(String errorCode, String errorMsg) {
        onLoadError(errorCode, errorMsg);
    }

    default void I(AdEvent... ads) {
        onAdsLoaded(ads);
    }
}
