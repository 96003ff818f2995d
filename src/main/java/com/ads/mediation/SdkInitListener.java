package com.ads.mediation;

import com.mopub.common.SdkInitializationListener;

/**
 * Listener for the mopub SDK initialization.
 */
final class SdkInitListener implements SdkInitializationListener {

    /** Loads need nothing from here: the SDK takes them once initializeSdk has run. */
    @Override
    public void onInitializationFinished() {
        Logger.info(StringConstants2.LOG_TAG, "mopub SDK initialized");
    }
}
