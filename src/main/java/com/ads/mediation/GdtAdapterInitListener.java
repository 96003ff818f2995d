package com.ads.mediation;

import android.content.Context;

import com.anythink.network.gdt.GDTATAdapter;
import com.anythink.network.gdt.GDTATInitManager;

public final class GdtAdapterInitListener implements GDTATInitManager.OnInitCallback {

  final GDTATAdapter adapter;
  final Context      context;

  public GdtAdapterInitListener(GDTATAdapter adapter, Context context)
  {
    this.adapter = adapter;
    this.context = context;
  }

  @Override
  public final void onSuccess()
  {
    // Loading continues only on success, with the context captured at construction.
    GDTATAdapter.I(adapter, context);
  }

  @Override
  public final void onError()
  {
    if (GDTATAdapter.V(adapter) != null) {
      // The SDK gives no cause, so a fixed message is sent.
      GDTATAdapter.J(adapter).I("", "GDT initSDK failed.");
    }
  }
}
