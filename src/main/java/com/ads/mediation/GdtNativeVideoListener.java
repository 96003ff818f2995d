/*
 * Logs each GDT media player callback under the tag returned by GDTATNativeAd.I(). Only video
 * start and completion are forwarded to the wrapped native ad, as notifyAdVideoStart and
 * notifyAdVideoEnd. Pause, errors, readiness, button clicks and full-screen changes are only
 * logged.
 */
package com.ads.mediation;

import android.util.Log;

import com.anythink.network.gdt.GDTATNativeAd;
import com.qq.e.ads.nativ.MediaListener;
import com.qq.e.comm.util.AdError;

public final class GdtNativeVideoListener implements MediaListener {

  final GDTATNativeAd nativeAd;

  public GdtNativeVideoListener(GDTATNativeAd nativeAd)
  {
    this.nativeAd = nativeAd;
  }

  @Override public final void onVideoStart()
  {
    Log.i(GDTATNativeAd.I(), "onVideoStart");
    nativeAd.notifyAdVideoStart();
  }

  @Override public final void onVideoPause()
  {
    Log.i(GDTATNativeAd.I(), "onVideoPause");
  }

  @Override public final void onVideoComplete()
  {
    Log.i(GDTATNativeAd.I(), "onVideoComplete");
    nativeAd.notifyAdVideoEnd();
  }

  @Override public final void onVideoError(AdError adError)
  {
    // %d takes the integer error code, and a null message prints as null. For example, code 42
    // with message "x" logs: onVideoError, errorCode: 42, errorMsg: x.
    Log.i(GDTATNativeAd.I(), String.format("onVideoError, errorCode: %d, errorMsg: %s",
        adError.getErrorCode(), adError.getErrorMsg()));
  }

  @Override public final void onVideoReady(long videoDuration)
  {
    Log.i(GDTATNativeAd.I(), "onVideoReady, videoDuration = " + videoDuration);
  }

  @Override public final void onADButtonClicked()
  {
    Log.i(GDTATNativeAd.I(), "onADButtonClicked");
  }

  @Override public final void onReplayButtonClicked()
  {
    Log.i(GDTATNativeAd.I(), "onReplayButtonClicked");
  }

  @Override public final void onFullScreenChanged(boolean inFullScreen)
  {
    Log.i(GDTATNativeAd.I(), "onFullScreenChanged, inFullScreen = " + inFullScreen);
  }
}
