// Stand-in for the Baidu ads SDK's native loader: an ad place id that is not empty gets its ads, posted on the main looper.
package com.baidu.mobad.feeds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class BaiduNative {
    private final String adPlaceId;
    private final BaiduNativeNetworkListener listener;

    public BaiduNative(Context context, String adPlaceId, BaiduNativeNetworkListener listener) {
        this.adPlaceId = adPlaceId;
        this.listener = listener;
    }

    /** Requests the given number of ads. */
    public void makeRequest(final int count) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(adPlaceId)) {
                listener.onNativeFail(NativeErrorCode.LOAD_AD_FAILED);
                return;
            }
            List<NativeResponse> ads = new ArrayList<>();
            for (int i = 0; i < count; i++) ads.add(new NativeResponse(adPlaceId, i));
            listener.onNativeLoad(ads);
        });
    }

    public interface BaiduNativeNetworkListener {
        void onNativeFail(NativeErrorCode code);

        void onNativeLoad(List<NativeResponse> ads);
    }
}
