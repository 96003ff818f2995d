package com.ads.mediation;

import android.content.Context;
import android.graphics.Bitmap;

import com.anythink.network.toutiao.TTATAdapter;
import com.anythink.network.toutiao.TTATNativeAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.ArrayList;
import java.util.List;

public final class ToutiaoFeedAdLoader implements TTAdNative.FeedAdListener {

    final TTATAdapter adapter;

    final Context context;

    final Bitmap logo;

    final int adType;

    /**
     * Together with context, logo and adType, this flag is passed unchanged to every TTATNativeAd
     * this loader builds.
     */
    final boolean useVideo;

    public ToutiaoFeedAdLoader(TTATAdapter adapter, Context context, boolean useVideo, Bitmap logo, int adType) {
        this.adapter = adapter;
        this.context = context;
        this.useVideo = useVideo;
        this.logo = logo;
        this.adType = adType;
    }

    @Override
    public final void onError(int code, String message) {
        if (TTATAdapter.n(this.adapter) != null) {
            TTATAdapter.W(this.adapter).I(String.valueOf(code), message);
        }
    }

    @Override
    public final void onFeedAdLoad(List<TTFeedAd> list) {
        // With an empty list, a zero-length array is still reported as a success.
        List nativeAds = new ArrayList();
        for (TTFeedAd feedAd : list) {
            nativeAds.add(new TTATNativeAd(this.context, this.adapter.I, feedAd, this.useVideo, this.logo, this.adType));
        }
        if (TTATAdapter.c(this.adapter) != null) {
            // The array is sized to the list, so toArray fills it in list order. The notification
            // is skipped when c returns null.
            TTATAdapter.f(this.adapter).I((AdResult[]) nativeAds.toArray(new AdResult[nativeAds.size()]));
        }
    }
}
