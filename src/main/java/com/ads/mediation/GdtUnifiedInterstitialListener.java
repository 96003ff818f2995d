package com.ads.mediation;

import com.anythink.network.gdt.GDTATInitManager;
import com.anythink.network.gdt.GDTATInterstitialAdapter;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

public final class GdtUnifiedInterstitialListener implements UnifiedInterstitialADListener {

  final GDTATInterstitialAdapter adapter;

  public GdtUnifiedInterstitialListener(GDTATInterstitialAdapter adapter)
  {
    this.adapter = adapter;
  }

  @Override public final void onADExposure()
  {
  }

  @Override public final void onADReceive()
  {
    adapter.A = true;
    if (GDTATInterstitialAdapter.A(adapter) != null) {
      GDTATInterstitialAdapter.g(adapter).I(new AdEvent[0]);
    }

    // Any exception from the tracking info or the manager call is caught and discarded, so it
    // cannot undo the receive report already sent above.
    try {
      GDTATInitManager.getInstance()
          .I(adapter.getTrackingInfo().J(), adapter.f);
    } catch (Exception e) {

    }
  }

  @Override public final void onNoAD(AdError adError)
  {
    if (GDTATInterstitialAdapter.V(adapter) != null) {
      GDTATInterstitialAdapter.J(adapter).I(adError.getErrorCode() + "",
          adError.getErrorMsg());
    }
  }

  @Override public final void onADClosed()
  {

    adapter.A = false;
    if (GDTATInterstitialAdapter.b(adapter) != null) {
      GDTATInterstitialAdapter.M(adapter).T();
    }
    if (adapter.f != null) {
      adapter.f.destroy();
    }

    try {
      GDTATInitManager.getInstance()
          .I(adapter.getTrackingInfo().J());
    } catch (Exception e) {

    }
  }

  @Override public final void onADOpened()
  {
    if (GDTATInterstitialAdapter.s(adapter) != null) {
      GDTATInterstitialAdapter.H(adapter).n();
    }
  }

  @Override public final void onADClicked()
  {
    if (GDTATInterstitialAdapter.k(adapter) != null) {
      GDTATInterstitialAdapter.i(adapter).q();
    }
  }

  @Override public final void onADLeftApplication()
  {
  }

  @Override public final void onVideoCached()
  {
  }

}
