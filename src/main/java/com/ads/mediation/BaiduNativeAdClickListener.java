package com.ads.mediation;

import android.view.View;

import com.anythink.network.baidu.BaiduATNativeAd;

/**
 * Click event listener for handling interaction with native ads.
 */
public final class BaiduNativeAdClickListener implements View.OnClickListener {

  final BaiduATNativeAd nativeAd;

  /**
   * Constructor to initialize the click listener.
   * 
   * @param nativeAd The BaiduATNativeAd instance being tracked for clicks
   */
  public BaiduNativeAdClickListener(BaiduATNativeAd nativeAd)
  {
    this.nativeAd = nativeAd;
  }

  @Override
  public final void onClick(View view)
  {
    // Process click if native object exists
    if (BaiduATNativeAd.I(nativeAd) != null) {
      BaiduATNativeAd.I(nativeAd).handleClick(view);
      // Handling and reporting happen together; with no native object, neither runs. The fallback
      // listener reports regardless.
      nativeAd.notifyAdClicked();
    }
  }

}
