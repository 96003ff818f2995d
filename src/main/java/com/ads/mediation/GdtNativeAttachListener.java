/*
 * On the first attach of the view, turns volume on and calls play on the native ad's K object when
 * its pattern type is 2. The s flag blocks repeats, and detaching never resets it.
 */
package com.ads.mediation;

import android.view.View;

import com.anythink.network.gdt.GDTATNativeAd;

public final class GdtNativeAttachListener implements View.OnAttachStateChangeListener {

  final GDTATNativeAd nativeAd;

  public GdtNativeAttachListener(GDTATNativeAd nativeAd)
  {
    this.nativeAd = nativeAd;
  }

  @Override public final void onViewAttachedToWindow(View view)
  {
    // Any throwable is caught and printed. Because s is set before K is queried, an exception
    // leaves the flag true and later attaches do not retry.
    try {
      if (!nativeAd.s) {
        nativeAd.s = true;
        if (nativeAd.K.getAdPatternType() == 2) {
          nativeAd.K.setVolumeOn(true);
          nativeAd.K.play();
        }
      }
    } catch (Throwable throwable) {
      throwable.printStackTrace();
    }
  }

  @Override public final void onViewDetachedFromWindow(View view)
  {

  }
}
