// Stand-in for the GDT SDK's (com.qq.e) unified native ad loader.
package com.qq.e.ads.nativ;

import android.content.Context;

import com.qq.e.comm.util.GdtSdk;

import java.util.ArrayList;
import java.util.List;

/** Loads count image ads for a position id that fills. */
public class NativeUnifiedAD {
    private final String posId;
    private final NativeADUnifiedListener listener;

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadData(int count) {
        if (!GdtSdk.fills(posId)) {
            GdtSdk.HANDLER.post(() -> listener.onNoAD(GdtSdk.noAd(posId)));
            return;
        }
        final List<NativeUnifiedADData> ads = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            ads.add(new NativeUnifiedADData(posId, i));
        }
        GdtSdk.HANDLER.post(() -> listener.onADLoaded(ads));
    }
}
