package com.ads.mediation;

import com.anythink.network.gdt.GDTATBannerAdapter;
import com.qq.e.ads.banner.BannerADListener;
import com.qq.e.ads.banner.BannerView;
import com.qq.e.comm.util.AdError;

/**
 * Relays GDT BannerView callbacks to objects reached through the banner adapter's static
 * accessors, and skips each call when its null check fails. A received ad stores the constructor's
 * BannerView on the adapter before signalling with an empty AdEvent array. A missing ad reports
 * the SDK's error code as a string together with its message. Overlay and leave-application events
 * are ignored.
 */
public final class GdtBannerListener implements BannerADListener {

  final BannerView  bannerView;
  final GDTATBannerAdapter adapter;

  public GdtBannerListener(GDTATBannerAdapter adapter, BannerView bannerView)
  {
    this.adapter = adapter;
    this.bannerView = bannerView;
  }

  @Override public final void onNoAD(AdError adError)
  {
    if (GDTATBannerAdapter.I(adapter) != null) {
      GDTATBannerAdapter.X(adapter).I(adError.getErrorCode() + "", adError.getErrorMsg());
    }
  }

  @Override public final void onADClosed()
  {
    if (GDTATBannerAdapter.c(adapter) != null) {
      GDTATBannerAdapter.f(adapter).I();
    }
  }

  @Override public final void onADReceiv()
  {
    if (GDTATBannerAdapter.T(adapter) != null) {
      // The view is stored only when the check passes, so a receive event that is not relayed
      // leaves adapter.m unchanged.
      adapter.m = bannerView;
      GDTATBannerAdapter.q(adapter).I(new AdEvent[0]);
    }
  }

  @Override public final void onADLeftApplication()
  {
  }

  @Override public final void onADExposure()
  {
    if (GDTATBannerAdapter.n(adapter) != null) {
      GDTATBannerAdapter.W(adapter).X();
    }

  }

  @Override public final void onADClicked()
  {
    if (GDTATBannerAdapter.K(adapter) != null) {
      GDTATBannerAdapter.m(adapter).T();
    }
  }

  @Override public final void onADCloseOverlay()
  {
  }

  @Override public final void onADOpenOverlay()
  {
  }
}
