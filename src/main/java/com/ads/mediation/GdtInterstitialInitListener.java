package com.ads.mediation;

import android.content.Context;

import com.anythink.network.gdt.GDTATInitManager;
import com.anythink.network.gdt.GDTATInterstitialAdapter;

import java.util.Map;

public final class GdtInterstitialInitListener implements GDTATInitManager.OnInitCallback {

  final GDTATInterstitialAdapter adapter;
  final Context                  context;
  final Map                      extras;

  public GdtInterstitialInitListener(GDTATInterstitialAdapter adapter, Context context, Map extras) {
    this.adapter = adapter;
    this.context = context;
    this.extras  = extras;
  }

  @Override public final void onSuccess()
  {
    // The extras map captured at construction is passed through unchanged to the load.
    GDTATInterstitialAdapter.I(adapter, context, extras);
  }

  @Override public final void onError()
  {
    if (GDTATInterstitialAdapter.r(adapter) != null) {
      // The SDK gives no cause, so a fixed message is sent.
      GDTATInterstitialAdapter.U(adapter).I("", "GDT initSDK failed.");
    }
  }
}
