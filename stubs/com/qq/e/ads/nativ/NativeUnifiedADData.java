// Stand-in for the GDT SDK's (com.qq.e) unified native ad item.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;

import com.qq.e.comm.util.GdtSdk;

import java.util.List;

/** An image ad (pattern type 1): exposed when bound to its views, clicked through any of them. */
public class NativeUnifiedADData {
    private final String posId;
    private final int index;
    private NativeADEventListener listener;

    NativeUnifiedADData(String posId, int index) {
        this.posId = posId;
        this.index = index;
    }

    public String getTitle() {
        return "ad " + posId + "-" + index;
    }

    public String getDesc() {
        return "description of ad " + posId + "-" + index;
    }

    public String getIconUrl() {
        return "";
    }

    public String getImgUrl() {
        return "";
    }

    public int getAdPatternType() {
        return 1;
    }

    public void setNativeAdEventListener(NativeADEventListener listener) {
        this.listener = listener;
    }

    public void bindAdToView(Context context, List<View> clickViews) {
        for (View view : clickViews) {
            view.setOnClickListener(v -> {
                if (listener != null) listener.onADClicked();
            });
        }
        GdtSdk.HANDLER.post(() -> {
            if (listener != null) listener.onADExposed();
        });
    }
}
