// Stand-in for a part of the anythink mediation SDK's Kuaishou splash adapter: its splash fragment's listener.
package com.ads.mediation;

import com.anythink.network.ks.KSATSplashAdapter;
import com.kwad.sdk.api.KsSplashScreenAd;

/** Passes the shown splash's events to the adapter's display listener: start is shown, end, skip and error dismiss it. */
final class SplashFragmentListener implements KsSplashScreenAd.SplashScreenAdInteractionListener {

    final KsSplashListener listener;

    SplashFragmentListener(KsSplashListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdClicked() {
        if (KSATSplashAdapter.b(listener.adapter) != null) KSATSplashAdapter.b(listener.adapter).X();
    }

    @Override
    public void onAdShowStart() {
        if (KSATSplashAdapter.b(listener.adapter) != null) KSATSplashAdapter.b(listener.adapter).I();
    }

    @Override
    public void onAdShowEnd() {
        if (KSATSplashAdapter.b(listener.adapter) != null) KSATSplashAdapter.b(listener.adapter).T();
    }

    @Override
    public void onAdShowError(int code, String extra) {
        onAdShowEnd();
    }

    @Override
    public void onSkippedAd() {
        onAdShowEnd();
    }
}
