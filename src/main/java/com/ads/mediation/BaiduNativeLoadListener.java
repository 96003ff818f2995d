package com.ads.mediation;

import android.content.Context;

import com.anythink.network.baidu.BaiduATAdapter;
import com.anythink.network.baidu.BaiduATNativeAd;
import com.baidu.mobad.feeds.BaiduNative;
import com.baidu.mobad.feeds.NativeErrorCode;
import com.baidu.mobad.feeds.NativeResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Baidu native load listener. On success it wraps each {@code NativeResponse}
 * in a {@link BaiduATNativeAd} and forwards the array to the adapter's load
 * listener; on failure it forwards the error code name.
 */
public final class BaiduNativeLoadListener implements BaiduNative.BaiduNativeNetworkListener {

    final BaiduATAdapter     adapter;
    final Context context;

    public BaiduNativeLoadListener(BaiduATAdapter adapter, Context context) {
        this.adapter     = adapter;
        this.context = context;
    }

    @Override
    public final void onNativeFail(NativeErrorCode errorCode) {
        // The error code is always empty. The NativeErrorCode enum name becomes the error message.
        if (BaiduATAdapter.I(adapter) != null)
            BaiduATAdapter.X(adapter).onLoadError("", errorCode.name());
    }

    @Override
    public final void onNativeLoad(List<NativeResponse> nativeLoaded) {
        List<AdResult> list = new ArrayList<AdResult>();
        // Response order is kept in the array. An empty list gives a zero-length array, which is
        // still forwarded when the guard passes.
        for (NativeResponse nativeResponse : nativeLoaded) {
            AdResult nativeAd = new BaiduATNativeAd(context, nativeResponse);
            list.add(nativeAd);
        }
        // Converts the list to the array form that onAdsLoaded takes.
        AdResult[] ads = list.toArray(new AdResult[list.size()]);
        if (BaiduATAdapter.T(adapter) != null)
            BaiduATAdapter.q(adapter).onAdsLoaded(ads);
    }
}
