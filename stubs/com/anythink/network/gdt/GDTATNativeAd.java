// Stand-in for the anythink mediation SDK's GDT network (com.anythink.network.gdt): its native ad item.
package com.anythink.network.gdt;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.ads.mediation.AdResult;
import com.ads.mediation.GdtNativeAttachListener;
import com.ads.mediation.GdtNativeClickListener;
import com.ads.mediation.GdtNativeEventListener;
import com.ads.mediation.GdtNativeVideoListener;
import com.qq.e.ads.nativ.NativeMediaADData;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import java.util.List;

/** One GDT native ad: a unified ad takes its clicks through GDT, a media ad through its views and plays on attach. */
public class GDTATNativeAd extends AdResult {

    static final String TAG = "GDTATNativeAd";
    final Context context;
    NativeUnifiedADData unifiedData;
    /** The media ad of the old API. */
    public NativeMediaADData K;
    /** Whether the media ad was attached (and played) once. */
    public boolean s;
    final boolean muted;

    public GDTATNativeAd(Context context, NativeUnifiedADData data, boolean muted, int autoPlay, int maxDuration) {
        this.context = context;
        this.unifiedData = data;
        this.muted = muted;
        title = data.getTitle();
        descriptionText = data.getDesc();
        iconImageUrl = data.getIconUrl();
        mainImageUrl = data.getImgUrl();
    }

    public GDTATNativeAd(Context context, NativeMediaADData data, boolean muted, int autoPlay, int maxDuration) {
        this.context = context;
        this.K = data;
        this.muted = muted;
        title = data.getTitle();
        descriptionText = data.getDesc();
        iconImageUrl = data.getIconUrl();
        mainImageUrl = data.getImgUrl();
    }

    public static String I() {
        return TAG;
    }

    @Override
    public void prepare(View view, List<View> clickViews, FrameLayout.LayoutParams layoutParams) {
        if (unifiedData != null) {
            unifiedData.setNativeAdEventListener(new GdtNativeEventListener(this));
            unifiedData.bindAdToView(context, clickViews);
            return;
        }
        K.setMediaListener(new GdtNativeVideoListener(this));
        K.onExposured(view);
        notifyAdImpression();
        for (View clickView : clickViews) {
            clickView.setOnClickListener(new GdtNativeClickListener(this));
        }
        view.addOnAttachStateChangeListener(new GdtNativeAttachListener(this));
    }
}
