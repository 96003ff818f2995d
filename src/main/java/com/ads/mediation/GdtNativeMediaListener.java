/*
 * Turns a GDT native media load result into GDTATNativeAd wrappers and hands them as an AdResult
 * array to an adapter accessor. Each wrapper is built from the listener's context, one ad item,
 * and the adapter's m, A and g fields. Items of pattern type 2 also get preLoadVideo called. A
 * no-ad result or a per-item error forwards the SDK's error code as a string with its message.
 * Status, video-loaded, exposure and click callbacks do nothing.
 */
package com.ads.mediation;

import android.content.Context;

import com.anythink.network.gdt.GDTATAdapter;
import com.anythink.network.gdt.GDTATNativeAd;
import com.qq.e.ads.nativ.NativeMediaAD;
import com.qq.e.ads.nativ.NativeMediaADData;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

public final class GdtNativeMediaListener implements NativeMediaAD.NativeMediaADListener {

  final GDTATAdapter adapter;
  final Context      context;

  public GdtNativeMediaListener(GDTATAdapter adapter, Context context)
  {
    this.adapter = adapter;
    this.context = context;
  }

  @Override
  public final void onNoAD(AdError adError)
  {
    if (GDTATAdapter.K(adapter) != null) {
      GDTATAdapter.m(adapter).I(adError.getErrorCode() + "", adError.getErrorMsg());
    }
  }

  @Override
  public final void onADLoaded(List<NativeMediaADData> list)
  {
    // An empty list is reported as a load failure, and a null list throws at size(), unlike the
    // unified listener.
    if (list.size() > 0) {
      List nativeAds = new ArrayList();
      for (NativeMediaADData adData : list) {
        GDTATNativeAd instance =
            new GDTATNativeAd(context, adData, adapter.m, adapter.A, adapter.g);
        nativeAds.add(instance);
        if (adData.getAdPatternType() == 2) {
          adData.preLoadVideo();
        }
      }

      // toArray fills a presized array of matching length and returns it, so three loaded items
      // give a three-element array in list order.
      AdResult[] adResults = new AdResult[nativeAds.size()];
      adResults = (AdResult[]) nativeAds.toArray(adResults);
      if (GDTATAdapter.c(adapter) != null) {
        GDTATAdapter.f(adapter).I(adResults);
      }

    } else if (GDTATAdapter.K(adapter) != null) {
      GDTATAdapter.m(adapter).I("", "No ad returned");
    }
  }

  @Override
  public final void onADStatusChanged(NativeMediaADData nativeMediaAdData)
  {

  }

  @Override
  public final void onADError(NativeMediaADData nativeMediaAdData, AdError adError)
  {
    if (GDTATAdapter.A(adapter) != null) {
      GDTATAdapter.g(adapter).I(adError.getErrorCode() + "", adError.getErrorMsg());
    }
  }

  @Override
  public final void onADVideoLoaded(NativeMediaADData nativeMediaAdData)
  {
  }

  @Override
  public final void onADExposure(NativeMediaADData nativeMediaAdData)
  {
  }

  @Override
  public final void onADClicked(NativeMediaADData nativeMediaADData)
  {
  }
}
