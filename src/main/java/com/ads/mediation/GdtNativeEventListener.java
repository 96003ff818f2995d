/*
 * Listens to GDT native ad events and forwards only clicks, through notifyAdClicked on the wrapped
 * native ad. Errors, exposure and status changes are received but ignored.
 */
package com.ads.mediation;

import com.anythink.network.gdt.GDTATNativeAd;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.comm.util.AdError;

public final class GdtNativeEventListener implements NativeADEventListener {

  final GDTATNativeAd nativeAd;

  public GdtNativeEventListener(GDTATNativeAd nativeAd)
  {
    this.nativeAd = nativeAd;
  }

  @Override public final void onADClicked()
  {
    nativeAd.notifyAdClicked();
  }

  @Override public final void onADError(AdError adError)
  {

  }

  @Override public final void onADExposed()
  {

  }

  @Override public final void onADStatusChanged()
  {

  }
}
