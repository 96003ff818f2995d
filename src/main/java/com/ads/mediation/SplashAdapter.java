package com.ads.mediation;

import android.view.ViewGroup;

/**
 * A splash network adapter (engine B's sense of "splash adapter"): it renders its ad into the
 * container it is given and reports display events to its impression listener.
 */
public abstract class SplashAdapter extends AdNetworkAdapter {

    protected ViewGroup mContainer;
    protected AdViewCallback mImpressionListener;

    public final void initAdContainer(ViewGroup container) {
        mContainer = container;
    }

    public final void initSplashImpressionListener(AdViewCallback listener) {
        mImpressionListener = listener;
    }

    public final void cleanImpressionListener() {
        mImpressionListener = null;
    }
}
