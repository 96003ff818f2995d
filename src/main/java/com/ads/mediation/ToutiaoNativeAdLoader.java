package com.ads.mediation;

import android.content.Context;
import android.graphics.Bitmap;

import com.anythink.network.toutiao.TTATAdapter;
import com.anythink.network.toutiao.TTATNativeAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.ArrayList;
import java.util.List;

public final class ToutiaoNativeAdLoader implements TTAdNative.NativeAdListener {

    final TTATAdapter adapter;

    final Context context;

    final Bitmap logo;

    final int adType;

    /**
     * Passed unchanged, with the context, logo and adType, into every TTATNativeAd this loader
     * builds.
     */
    final boolean useVideo;

    public ToutiaoNativeAdLoader(TTATAdapter adapter, Context context, boolean useVideo, Bitmap logo, int adType) {
        this.adapter = adapter;
        this.context = context;
        this.useVideo = useVideo;
        this.logo = logo;
        this.adType = adType;
    }

    @Override
    public final void onError(int code, String message) {
        if (TTATAdapter.V(this.adapter) != null) {
            TTATAdapter.J(this.adapter).I(String.valueOf(code), message);
        }
    }

    @Override
    public final void onNativeAdLoad(List<TTNativeAd> list) {
        // An empty result list still produces a zero-length array that is reported as a success.
        List nativeAds = new ArrayList();
        for (TTNativeAd nativeAd : list) {
            nativeAds.add(new TTATNativeAd(this.context, this.adapter.I, nativeAd, this.useVideo, this.logo, this.adType));
        }
        if (TTATAdapter.s(this.adapter) != null) {
            // The built ads are delivered only when s returns non-null; otherwise they are
            // discarded.
            TTATAdapter.H(this.adapter).I((AdResult[]) nativeAds.toArray(new AdResult[nativeAds.size()]));
        }
    }
}
