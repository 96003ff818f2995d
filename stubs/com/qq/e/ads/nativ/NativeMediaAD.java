// Stand-in for the GDT SDK's (com.qq.e) native media ad loader of the old API.
package com.qq.e.ads.nativ;

import android.content.Context;

import com.qq.e.comm.util.AdError;
import com.qq.e.comm.util.GdtSdk;

import java.util.ArrayList;
import java.util.List;

/** Loads count ads for a position id that fills: videos or images, with the icon and image it is given. */
public class NativeMediaAD {
    private final String posId;
    private final boolean video;
    private final String iconUrl;
    private final String imgUrl;
    private final NativeMediaADListener listener;

    public interface NativeMediaADListener {
        void onADLoaded(List<NativeMediaADData> list);

        void onNoAD(AdError adError);

        void onADStatusChanged(NativeMediaADData data);

        void onADError(NativeMediaADData data, AdError adError);

        void onADVideoLoaded(NativeMediaADData data);

        void onADExposure(NativeMediaADData data);

        void onADClicked(NativeMediaADData data);
    }

    public NativeMediaAD(Context context, String appId, String posId, boolean video, String iconUrl, String imgUrl,
                         NativeMediaADListener listener) {
        this.posId = posId;
        this.video = video;
        this.iconUrl = iconUrl;
        this.imgUrl = imgUrl;
        this.listener = listener;
    }

    public void loadAD(int count) {
        if (!GdtSdk.fills(posId)) {
            GdtSdk.HANDLER.post(() -> listener.onNoAD(GdtSdk.noAd(posId)));
            return;
        }
        final List<NativeMediaADData> ads = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            ads.add(new NativeMediaADData(posId, i, video, iconUrl, imgUrl));
        }
        GdtSdk.HANDLER.post(() -> listener.onADLoaded(ads));
    }
}
