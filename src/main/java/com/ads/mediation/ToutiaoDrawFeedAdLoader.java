package com.ads.mediation;

import android.content.Context;
import android.graphics.Bitmap;

import com.anythink.network.toutiao.TTATAdapter;
import com.anythink.network.toutiao.TTATNativeAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.ArrayList;
import java.util.List;

public final class ToutiaoDrawFeedAdLoader implements TTAdNative.DrawFeedAdListener {

    final TTATAdapter adapter;

    /**
     * The context, logo, adType and useVideo values are copied into every TTATNativeAd built from
     * this load.
     */
    final Context context;

    final Bitmap logo;

    final int adType;

    final boolean useVideo;

    public ToutiaoDrawFeedAdLoader(TTATAdapter adapter, Context context, boolean useVideo, Bitmap logo, int adType) {
        this.adapter = adapter;
        this.context = context;
        this.useVideo = useVideo;
        this.logo = logo;
        this.adType = adType;
    }

    @Override
    public final void onDrawFeedAdLoad(List<TTDrawFeedAd> list) {
        // An empty list gives a zero-length array, which is reported through the success path and
        // not as a failure.
        List nativeAds = new ArrayList();
        for (TTFeedAd feedAd : list) {
            // Each TTDrawFeedAd is iterated as a TTFeedAd, and the list order is kept in the
            // result.
            nativeAds.add(new TTATNativeAd(this.context, this.adapter.I, feedAd, this.useVideo, this.logo, this.adType));
        }
        if (TTATAdapter.A(this.adapter) != null) {
            // The cast relies on every element being a TTATNativeAd that is also an AdResult.
            TTATAdapter.g(this.adapter).I((AdResult[]) nativeAds.toArray(new AdResult[nativeAds.size()]));
        }
    }

    @Override
    public final void onError(int code, String message) {
        if (TTATAdapter.K(this.adapter) != null) {
            TTATAdapter.m(this.adapter).I(String.valueOf(code), message);
        }
    }
}
