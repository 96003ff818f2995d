package com.ads.mediation;

import android.content.Context;

import com.anythink.network.baidu.BaiduATInitManager;
import com.anythink.network.baidu.BaiduATSplashAdapter;

public final class BaiduSplashInitListener implements BaiduATInitManager.InitCallback {

  final BaiduATSplashAdapter adapter;
  final Context              context;

  public BaiduSplashInitListener(final BaiduATSplashAdapter adapter, final Context context)
  {
    this.adapter = adapter;
    this.context = context;
  }

  @Override public final void onSuccess()
  {
    // The third argument is read from the adapter when init succeeds, not when this listener was
    // built.
    BaiduATSplashAdapter.I(adapter, context, BaiduATSplashAdapter.A(adapter));
  }

  @Override public final void onError(Throwable e)
  {
    if (BaiduATSplashAdapter.g(adapter) != null) {
      // The failure is reported only when the accessor returns non-null; otherwise lost.
      BaiduATSplashAdapter.V(adapter).I("", e.getMessage());
    }
  }
}
