/*
 * Click handler for a Baidu native ad view that forwards the clicked view to the wrapped native
 * object when that object exists.
 */
package com.ads.mediation;

import android.view.View;

import com.anythink.network.baidu.BaiduATNativeAd;

public final class BaiduNativeAdFallbackClickListener implements View.OnClickListener {

  final BaiduATNativeAd nativeAd;

  public BaiduNativeAdFallbackClickListener(BaiduATNativeAd nativeAd)
  {
    this.nativeAd = nativeAd;
  }

  @Override
  public final void onClick(View view)
  {
    if (BaiduATNativeAd.I(nativeAd) != null) {
      BaiduATNativeAd.I(nativeAd).handleClick(view);
    }

    // This sits outside the null check, so the click is reported even when no native object
    // exists.
    nativeAd.notifyAdClicked();
  }

}
