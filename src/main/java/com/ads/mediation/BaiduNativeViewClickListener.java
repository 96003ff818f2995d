package com.ads.mediation;

import com.anythink.network.baidu.BaiduATNativeAd;
import com.baidu.mobads.component.XNativeView;

/**
 * Click listener for the XNativeView of a Baidu native ad.
 */
public final class BaiduNativeViewClickListener implements XNativeView.INativeViewClickListener {

  final BaiduATNativeAd nativeAd;

  /**
   * Constructor to initialize the click listener.
   * 
   * @param nativeAd The Baidu native ad instance being tracked for clicks
   */
  public BaiduNativeViewClickListener(BaiduATNativeAd nativeAd)
  {
    this.nativeAd = nativeAd;
  }

  /**
   * Notifies the native ad when its native view is clicked.
   * 
   * @param xNativeView The XNativeView instance that was clicked
   */
  @Override
  public final void onNativeViewClick(XNativeView xNativeView)
  {
    // Only the click is reported; the view is not handed to the SDK, unlike the View click
    // listeners here.
    nativeAd.notifyAdClicked();
  }
}
