// Stand-in for the anythink mediation SDK's ByteDance network (com.anythink.network.toutiao): its template (express) native ad item.
package com.anythink.network.toutiao;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ads.mediation.AdResult;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

/** One ByteDance template ad: its media view is the rendered template; binding is its impression. */
public class TTATNativeExpressAd extends AdResult {

    final Context context;
    final TTNativeExpressAd ad;

    public TTATNativeExpressAd(Context context, TTNativeExpressAd ad) {
        this.context = context;
        this.ad = ad;
        nativeExpress = true;
    }

    @Override
    public void prepare(View view, List<View> clickViews, FrameLayout.LayoutParams layoutParams) {
        notifyAdImpression();
    }

    @Override
    public View getAdMediaView(ViewGroup parent, Object extra) {
        return ad.getExpressAdView();
    }

    @Override
    public void destroy() {
        ad.destroy();
    }
}
