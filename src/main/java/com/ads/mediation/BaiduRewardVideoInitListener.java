package com.ads.mediation;

import android.content.Context;

import com.anythink.network.baidu.BaiduATInitManager;
import com.anythink.network.baidu.BaiduATRewardedVideoAdapter;

public final class BaiduRewardVideoInitListener implements BaiduATInitManager.InitCallback {

  final BaiduATRewardedVideoAdapter adapter;
  final Context                     context;

  public BaiduRewardVideoInitListener(BaiduATRewardedVideoAdapter adapter, Context context)
  {
    this.adapter = adapter;
    this.context = context;
  }

  @Override
  public final void onSuccess()
  {
    BaiduATRewardedVideoAdapter.I(adapter, context);
  }

  @Override
  public final void onError(Throwable e)
  {
    // The failure is dropped when this accessor returns null. A null exception message is passed
    // on unchanged.
    if (BaiduATRewardedVideoAdapter.s(adapter) != null) {
      BaiduATRewardedVideoAdapter.H(adapter).I("", e.getMessage());
    }
  }
}
