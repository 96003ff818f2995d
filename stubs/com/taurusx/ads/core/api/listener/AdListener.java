// Stand-in for the TaurusX SDK (outside code): an ad's event listener.
package com.taurusx.ads.core.api.listener;

import com.taurusx.ads.core.api.model.AdError;

/**
 * Events of one ad; the SDK calls them on the main thread.
 */
public interface AdListener {
    void onAdLoaded();

    void onAdFailedToLoad(AdError error);

    void onAdShown();

    void onAdClicked();

    void onAdClosed();
}
