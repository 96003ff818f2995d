package com.ads.mediation;

import android.app.Activity;
import android.content.Context;

import com.anythink.network.gdt.GDTATBannerAdapter;
import com.anythink.network.gdt.GDTATInitManager;

public final class GdtBannerInitListener implements GDTATInitManager.OnInitCallback {

  final GDTATBannerAdapter adapter;
  final Context      context;

  public GdtBannerInitListener(GDTATBannerAdapter adapter, Context context)
  {
    this.adapter = adapter;
    this.context = context;
  }

  @Override public final void onSuccess()
  {
    // The cast requires the constructor's context to be an Activity; any other Context throws
    // ClassCastException here.
    GDTATBannerAdapter.I(adapter, ((Activity) context));
  }

  @Override public final void onError()
  {
    if (GDTATBannerAdapter.r(adapter) != null) {
      GDTATBannerAdapter.U(adapter).I("", "GDT initSDK failed.");
    }
  }
}
