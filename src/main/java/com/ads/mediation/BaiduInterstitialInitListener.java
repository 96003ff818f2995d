package com.ads.mediation;

import android.content.Context;

import com.anythink.network.baidu.BaiduATInitManager;
import com.anythink.network.baidu.BaiduATInterstitialAdapter;

public final class BaiduInterstitialInitListener implements BaiduATInitManager.InitCallback {

  final BaiduATInterstitialAdapter adapter;
  final Context                    context;

  public BaiduInterstitialInitListener(BaiduATInterstitialAdapter adapter, Context context)
  {
    this.adapter = adapter;
    this.context = context;
  }

  @Override public final void onSuccess()
  {
    BaiduATInterstitialAdapter.I(adapter, context);
  }

  @Override public final void onError(Throwable e)
  {
    // The failure is dropped when this accessor returns null. A null exception message is passed
    // on unchanged.
    if (BaiduATInterstitialAdapter.A(adapter) != null) {
      BaiduATInterstitialAdapter.g(adapter).I("", e.getMessage());
    }
  }
}
