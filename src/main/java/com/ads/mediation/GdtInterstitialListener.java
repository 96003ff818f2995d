/*
 * Relays GDT interstitial callbacks to the adapter's accessors and keeps the adapter's A flag in
 * step: true when an ad is received, false when it closes. Closing reports the close first, then
 * destroys the adapter's X object when present. Each relayed call is skipped when its accessor
 * returns null, and exposure and leave-application events are ignored.
 */
package com.ads.mediation;

import com.anythink.network.gdt.GDTATInterstitialAdapter;
import com.qq.e.ads.interstitial.InterstitialADListener;
import com.qq.e.comm.util.AdError;

public final class GdtInterstitialListener implements InterstitialADListener {

  final GDTATInterstitialAdapter adapter;

  public GdtInterstitialListener(GDTATInterstitialAdapter adapter)
  {
    this.adapter = adapter;
  }

  @Override public final void onADExposure()
  {
  }

  @Override public final void onADReceive()
  {
    // The flag is set before the null check, so it reflects the received ad even when the event is
    // not relayed.
    adapter.A = true;
    if (GDTATInterstitialAdapter.I(adapter) != null) {
      GDTATInterstitialAdapter.X(adapter).I(new AdEvent[0]);
    }
  }

  @Override public final void onNoAD(AdError adError)
  {
    if (GDTATInterstitialAdapter.T(adapter) != null) {
      GDTATInterstitialAdapter.q(adapter).I(adError.getErrorCode() + "",
          adError.getErrorMsg());
    }
  }

  @Override public final void onADClosed()
  {
    adapter.A = false;
    if (GDTATInterstitialAdapter.K(adapter) != null) {
      GDTATInterstitialAdapter.m(adapter).T();
    }
    if (adapter.X != null) {
      adapter.X.destroy();
    }
  }

  @Override public final void onADOpened()
  {
    if (GDTATInterstitialAdapter.n(adapter) != null) {
      GDTATInterstitialAdapter.W(adapter).n();
    }
  }

  @Override public final void onADClicked()
  {
    if (GDTATInterstitialAdapter.c(adapter) != null) {
      GDTATInterstitialAdapter.f(adapter).q();
    }
  }

  @Override public final void onADLeftApplication()
  {
  }
}
