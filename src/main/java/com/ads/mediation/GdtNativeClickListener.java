/*
 * Forwards a view click to the native ad's K object through onClicked, then reports the click
 * through notifyAdClicked.
 */
package com.ads.mediation;

import android.view.View;

import com.anythink.network.gdt.GDTATNativeAd;

public final class GdtNativeClickListener implements View.OnClickListener {

  final GDTATNativeAd nativeAd;

  public GdtNativeClickListener(GDTATNativeAd nativeAd)
  {
    this.nativeAd = nativeAd;
  }

  @Override public final void onClick(View view)
  {
    nativeAd.K.onClicked(view);
    nativeAd.notifyAdClicked();
  }
}
