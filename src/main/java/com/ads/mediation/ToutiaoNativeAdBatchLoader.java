package com.ads.mediation;

import android.content.Context;
import android.graphics.Bitmap;

import com.anythink.network.toutiao.TTATAdapter;
import com.anythink.network.toutiao.TTATNativeAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.ArrayList;
import java.util.List;

/**
 * Does the same conversion as ToutiaoNativeAdLoader. Only the TTATAdapter accessors used for the
 * checks and calls differ.
 */
public final class ToutiaoNativeAdBatchLoader implements TTAdNative.NativeAdListener {

    final TTATAdapter adapter;

    final Context context;

    final Bitmap logo;

    final int adType;

    final boolean useVideo;

    public ToutiaoNativeAdBatchLoader(TTATAdapter adapter, Context context, boolean z, Bitmap bitmap, int i) {
        this.adapter = adapter;
        this.context = context;
        this.useVideo = z;
        this.logo = bitmap;
        this.adType = i;
    }

    @Override
    public final void onError(int i, String str) {
        // Nothing is reported when TTATAdapter.k returns null. The code goes out in decimal.
        if (TTATAdapter.k(this.adapter) != null) {
            TTATAdapter.i(this.adapter).I(String.valueOf(i), str);
        }
    }

    @Override
    public final void onNativeAdLoad(List<TTNativeAd> list) {
        List arrayList = new ArrayList();
        // Order follows the list. An empty list still yields a zero-length array.
        for (TTNativeAd tTNativeAd : list) {
            arrayList.add(new TTATNativeAd(this.context, this.adapter.I, tTNativeAd, this.useVideo, this.logo, this.adType));
        }
        if (TTATAdapter.b(this.adapter) != null) {
            TTATAdapter.M(this.adapter).I((AdResult[]) arrayList.toArray(new AdResult[arrayList.size()]));
        }
    }
}
