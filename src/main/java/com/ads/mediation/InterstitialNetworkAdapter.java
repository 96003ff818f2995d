package com.ads.mediation;

import android.app.Activity;

/** An interstitial network adapter: shown by the core with the listener of that show. */
public abstract class InterstitialNetworkAdapter extends AdNetworkAdapter {

    protected InterstitialEventListener mImpressionListener;

    /** Shows the loaded ad; a null activity lets the network use the one it loaded with. */
    public final void internalShow(Activity activity, InterstitialEventListener listener) {
        mImpressionListener = listener;
        show(activity);
    }

    public abstract void show(Activity activity);
}
