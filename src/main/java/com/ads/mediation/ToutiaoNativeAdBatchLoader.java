package com.ads.mediation;

import android.content.Context;
import android.graphics.Bitmap;

import com.anythink.network.toutiao.TTATAdapter;
import com.anythink.network.toutiao.TTATNativeAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.ArrayList;
import java.util.List;

public final class ToutiaoNativeAdBatchLoader implements TTAdNative.NativeAdListener {

    final TTATAdapter adapter;

    final Context context;

    final Bitmap logo;

    final int adType;

    /**
     * Stored once at construction and given to each TTATNativeAd, together with the context, logo
     * and ad type.
     */
    final boolean useVideo;

    public ToutiaoNativeAdBatchLoader(TTATAdapter adapter, Context context, boolean useVideo, Bitmap logo, int adType) {
        this.adapter = adapter;
        this.context = context;
        this.useVideo = useVideo;
        this.logo = logo;
        this.adType = adType;
    }

    @Override
    public final void onError(int code, String message) {
        if (TTATAdapter.k(this.adapter) != null) {
            TTATAdapter.i(this.adapter).I(String.valueOf(code), message);
        }
    }

    @Override
    public final void onNativeAdLoad(List<TTNativeAd> list) {
        // An empty result list produces a zero-length array that is still reported as a success.
        List nativeAds = new ArrayList();
        for (TTNativeAd nativeAd : list) {
            nativeAds.add(new TTATNativeAd(this.context, this.adapter.I, nativeAd, this.useVideo, this.logo, this.adType));
        }
        if (TTATAdapter.b(this.adapter) != null) {
            // The success call happens only when b returns non-null; otherwise the built ads are
            // dropped.
            TTATAdapter.M(this.adapter).I((AdResult[]) nativeAds.toArray(new AdResult[nativeAds.size()]));
        }
    }
}
