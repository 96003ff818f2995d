// Stand-in for the anythink mediation SDK's ByteDance network (com.anythink.network.toutiao): its native ad item.
package com.anythink.network.toutiao;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ads.mediation.AdResult;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.List;

/** One ByteDance native (or feed) ad, rendered by the host: ByteDance takes its clicks through the given views. */
public class TTATNativeAd extends AdResult {

    final Context context;
    final String unitId;
    final TTNativeAd ad;
    final boolean useVideo;
    final int nativeType;

    public TTATNativeAd(Context context, String unitId, TTNativeAd ad, boolean useVideo, Bitmap logo, int nativeType) {
        this.context = context;
        this.unitId = unitId;
        this.ad = ad;
        this.useVideo = useVideo;
        this.nativeType = nativeType;
        title = ad.getTitle();
        descriptionText = ad.getDescription();
        adLogo = logo;
    }

    @Override
    public void prepare(View view, List<View> clickViews, FrameLayout.LayoutParams layoutParams) {
        ad.registerViewForInteraction((ViewGroup) view, clickViews, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View clicked, TTNativeAd nativeAd) {
                notifyAdClicked();
            }

            @Override
            public void onAdShow(TTNativeAd nativeAd) {
                notifyAdImpression();
            }
        });
    }
}
