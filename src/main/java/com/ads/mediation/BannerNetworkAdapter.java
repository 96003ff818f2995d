package com.ads.mediation;

import android.view.View;

/** A banner network adapter: its loaded banner view, and the listener of its display events. */
public abstract class BannerNetworkAdapter extends AdNetworkAdapter {

    protected BannerEventListener mImpressionListener;

    public final void setEventListener(BannerEventListener listener) {
        mImpressionListener = listener;
    }

    public abstract View getBannerView();
}
