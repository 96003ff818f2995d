/*
 * Relays GDT unified banner callbacks to objects reached through the banner adapter's static
 * accessors, and skips each call when its null check fails. A received ad signals with an empty
 * AdEvent array. A missing ad reports the SDK error code as a string with its message.
 * Leave-application and overlay events are ignored.
 */
package com.ads.mediation;

import com.anythink.network.gdt.GDTATBannerAdapter;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.comm.util.AdError;

public final class GdtUnifiedBannerListener implements UnifiedBannerADListener {

  final GDTATBannerAdapter adapter;

  public GdtUnifiedBannerListener(GDTATBannerAdapter adapter)
  {
    this.adapter = adapter;
  }

  @Override public final void onADReceive()
  {
    if (GDTATBannerAdapter.V(adapter) != null) {
      GDTATBannerAdapter.J(adapter).I(new AdEvent[0]);
    }
  }

  @Override public final void onNoAD(AdError adError)
  {
    // The field is cleared before the null check, so adapter.m is reset on every no-ad callback,
    // even when the failure is not relayed.
    adapter.m = null;

    if (GDTATBannerAdapter.A(adapter) != null) {
      GDTATBannerAdapter.g(adapter).I(adError.getErrorCode() + "", adError.getErrorMsg());
    }
  }

  @Override public final void onADExposure()
  {
    if (GDTATBannerAdapter.s(adapter) != null) {
      GDTATBannerAdapter.H(adapter).X();
    }

  }

  @Override public final void onADClosed()
  {
    if (GDTATBannerAdapter.k(adapter) != null) {
      GDTATBannerAdapter.i(adapter).I();
    }
  }

  @Override public final void onADClicked()
  {
    if (GDTATBannerAdapter.b(adapter) != null) {
      GDTATBannerAdapter.M(adapter).T();
    }
  }

  @Override public final void onADLeftApplication()
  {
  }
  
  @Override public final void onADOpenOverlay()
  {
  }

  @Override public final void onADCloseOverlay()
  {
  }
}
