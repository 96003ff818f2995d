// Stand-in for the TaurusX SDK (outside code): an interstitial ad.
package com.taurusx.ads.core.api.ad;

import android.content.Context;

public class InterstitialAd extends FullScreenAd {
    public InterstitialAd(Context context) {
        super(context);
    }
}
