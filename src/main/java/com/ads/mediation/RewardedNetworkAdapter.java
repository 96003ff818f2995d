package com.ads.mediation;

import android.app.Activity;

/** A rewarded-video network adapter: shown by the core with the listener of that show. */
public abstract class RewardedNetworkAdapter extends AdNetworkAdapter {

    protected RewardedEventListener mImpressionListener;

    /** Shows the loaded ad; a null activity lets the network use the one it loaded with. */
    public final void internalShow(Activity activity, RewardedEventListener listener) {
        mImpressionListener = listener;
        show(activity);
    }

    public abstract void show(Activity activity);
}
