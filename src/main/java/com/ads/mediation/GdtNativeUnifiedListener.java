/*
 * Wraps each item of a GDT unified native load result in a GDTATNativeAd, built from the context
 * and the adapter's m, A and g fields. The wrappers are then passed as an AdResult array to an
 * adapter accessor. A null or empty list and a no-ad callback are both reported as failures, the
 * latter with the SDK error code turned into a string.
 */
package com.ads.mediation;

import android.content.Context;

import com.anythink.network.gdt.GDTATAdapter;
import com.anythink.network.gdt.GDTATNativeAd;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

public final class GdtNativeUnifiedListener implements NativeADUnifiedListener {

  final Context     context;
  final GDTATAdapter adapter;

  public GdtNativeUnifiedListener(GDTATAdapter adapter, Context context)
  {
    this.adapter = adapter;
    this.context = context;
  }

  @Override
  public final void onADLoaded(List<NativeUnifiedADData> list)
  {
    List      nativeAds;
    AdResult[] adResults;

    nativeAds = new ArrayList();
    // Checking for null first reports a null list like an empty one instead of throwing. The early
    // return keeps an empty array from being delivered as a success.
    if (list == null || list.size() <= 0) {
      if (GDTATAdapter.T(adapter) != null) {
        GDTATAdapter.q(adapter).I("", "Ad list is empty");
      }
      return;
    }
    for(NativeUnifiedADData adData : list) {
        GDTATNativeAd nativeAd = new GDTATNativeAd(context, adData, adapter.m, adapter.A, adapter.g);
        nativeAds.add(nativeAd);
    }

    adResults = new AdResult[nativeAds.size()];
    adResults = (AdResult[]) nativeAds.toArray(adResults);
    if (GDTATAdapter.I(adapter) != null) {
        GDTATAdapter.X(adapter).I(adResults);
    }
  }

  @Override
  public final void onNoAD(AdError adError)
  {
    if (GDTATAdapter.n(adapter) != null) {
        GDTATAdapter.W(adapter).I("" + adError.getErrorCode(), adError.getErrorMsg());
    }
  }
}
