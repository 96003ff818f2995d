package com.ads.mediation;

import android.content.Context;
import android.graphics.Bitmap;

import com.anythink.network.toutiao.TTATAdapter;
import com.anythink.network.toutiao.TTATNativeAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns a feed load result into native ads for the adapter. Every ad gets the same context, logo,
 * video flag and ad type from the constructor.
 */
public final class ToutiaoFeedAdLoader implements TTAdNative.FeedAdListener {

    final TTATAdapter adapter;

    final Context context;

    final Bitmap logo;

    final int adType;

    final boolean useVideo;

    public ToutiaoFeedAdLoader(TTATAdapter adapter, Context context, boolean z, Bitmap bitmap, int i) {
        this.adapter = adapter;
        this.context = context;
        this.useVideo = z;
        this.logo = bitmap;
        this.adType = i;
    }

    @Override
    public final void onError(int i, String str) {
        // Nothing is reported when TTATAdapter.n returns null. The numeric error code is sent as
        // its decimal string.
        if (TTATAdapter.n(this.adapter) != null) {
            TTATAdapter.W(this.adapter).I(String.valueOf(i), str);
        }
    }

    @Override
    public final void onFeedAdLoad(List<TTFeedAd> list) {
        List arrayList = new ArrayList();
        // Ads keep the list's order. An empty list is still passed on, as a zero-length array.
        for (TTFeedAd tTFeedAd : list) {
            arrayList.add(new TTATNativeAd(this.context, this.adapter.I, tTFeedAd, this.useVideo, this.logo, this.adType));
        }
        if (TTATAdapter.c(this.adapter) != null) {
            TTATAdapter.f(this.adapter).I((AdResult[]) arrayList.toArray(new AdResult[arrayList.size()]));
        }
    }
}
