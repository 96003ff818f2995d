package com.ads.mediation;

import com.mopub.common.SdkInitializationListener;

/**
 * Listener for the mopub SDK initialization.
 */
final class SdkInitListener implements SdkInitializationListener {

}
