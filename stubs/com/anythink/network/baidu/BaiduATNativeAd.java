// Stand-in for the anythink mediation SDK's Baidu network (com.anythink.network.baidu): its native ad item.
package com.anythink.network.baidu;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ads.mediation.AdResult;
import com.ads.mediation.BaiduNativeAdClickListener;
import com.ads.mediation.BaiduNativeAdFallbackClickListener;
import com.ads.mediation.BaiduNativeViewClickListener;
import com.baidu.mobad.feeds.NativeResponse;
import com.baidu.mobads.component.XNativeView;

import java.util.List;

/**
 * One Baidu native ad: its impression is recorded when bound; clicks come through the given
 * views, or the whole ad view when none are given, and through its media view.
 */
public class BaiduATNativeAd extends AdResult {

    final Context context;
    NativeResponse response;

    public BaiduATNativeAd(Context context, NativeResponse response) {
        this.context = context;
        this.response = response;
        title = response.getTitle();
        descriptionText = response.getDesc();
    }

    public static NativeResponse I(BaiduATNativeAd ad) { return ad.response; }

    @Override
    public void prepare(View view, List<View> clickViews, FrameLayout.LayoutParams layoutParams) {
        if (clickViews == null || clickViews.isEmpty()) {
            view.setOnClickListener(new BaiduNativeAdFallbackClickListener(this));
        } else {
            for (View clickView : clickViews) {
                clickView.setOnClickListener(new BaiduNativeAdClickListener(this));
            }
        }
        response.recordImpression(view);
        notifyAdImpression();
    }

    @Override
    public View getAdMediaView(ViewGroup parent, Object extra) {
        XNativeView mediaView = new XNativeView(context);
        mediaView.setNativeItem(response);
        mediaView.setNativeViewClickListener(new BaiduNativeViewClickListener(this));
        return mediaView;
    }

    @Override
    public void destroy() {
        response = null;
    }
}
