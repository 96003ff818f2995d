/*
 * Relays Baidu splash ad callbacks to objects reached through the adapter's static accessors, and
 * skips each call when its null check fails. Presentation makes two calls in order, the first with
 * an empty AdEvent array. Failure passes the SDK message with an empty code string.
 */
package com.ads.mediation;

import com.anythink.network.baidu.BaiduATSplashAdapter;
import com.baidu.mobads.SplashAdListener;

public final class BaiduSplashAdListener implements SplashAdListener {

  final BaiduATSplashAdapter adapter;

  public BaiduSplashAdListener(BaiduATSplashAdapter adapter)
  {
    this.adapter = adapter;
  }

  @Override public final void onAdDismissed()
  {
    if (BaiduATSplashAdapter.I(adapter) != null) {
      BaiduATSplashAdapter.X(adapter).T();
    }
  }

  @Override public final void onAdPresent()
  {
    if (BaiduATSplashAdapter.n(adapter) != null) {
      BaiduATSplashAdapter.W(adapter).I(new AdEvent[0]);
    }

    // This is checked independently of the first call, so either call can run without the other.
    if (BaiduATSplashAdapter.c(adapter) != null) {
      BaiduATSplashAdapter.f(adapter).I();
    }

  }

  @Override public final void onAdClick()
  {
    if (BaiduATSplashAdapter.K(adapter) != null) {
      BaiduATSplashAdapter.m(adapter).X();
    }
  }

  @Override public final void onAdFailed(String message)
  {
    if (BaiduATSplashAdapter.T(adapter) != null) {
      BaiduATSplashAdapter.q(adapter).I("", message);
    }
  }
}
