// Stand-in for the anythink mediation SDK's Kuaishou network (com.anythink.network.ks): its self-rendered native ad item.
package com.anythink.network.ks;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ads.mediation.AdResult;
import com.ads.mediation.KsNativeInteractionListener;
import com.kwad.sdk.api.KsNativeAd;

import java.util.List;

/** One Kuaishou native ad, rendered by the host: Kuaishou takes its clicks through the given views; binding is its impression. */
public class KSATNativeAd extends AdResult {

    final Context context;
    final KsNativeAd ad;
    final boolean autoPlay;

    public KSATNativeAd(Context context, KsNativeAd ad, boolean autoPlay) {
        this.context = context;
        this.ad = ad;
        this.autoPlay = autoPlay;
        title = ad.getAdDescription();
    }

    @Override
    public void prepare(View view, List<View> clickViews, FrameLayout.LayoutParams layoutParams) {
        ad.registerViewForInteraction((ViewGroup) view, clickViews, new KsNativeInteractionListener(this));
        notifyAdImpression();
    }
}
