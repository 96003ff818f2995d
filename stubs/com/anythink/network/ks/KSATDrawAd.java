// Stand-in for the anythink mediation SDK's Kuaishou network (com.anythink.network.ks): its draw ad item.
package com.anythink.network.ks;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ads.mediation.AdResult;
import com.ads.mediation.KsDrawInteractionListener;
import com.kwad.sdk.api.KsDrawAd;

import java.util.List;

/** One Kuaishou draw ad: a template ad whose media view is Kuaishou's own draw view. */
public class KSATDrawAd extends AdResult {

    final Context context;
    final KsDrawAd ad;

    public KSATDrawAd(Context context, KsDrawAd ad) {
        this.context = context;
        this.ad = ad;
        nativeExpress = true;
        ad.setAdInteractionListener(new KsDrawInteractionListener(this));
    }

    /** Bound to its view: the ad's impression (Kuaishou's own show event is not passed on). */
    @Override
    public void prepare(View view, List<View> clickViews, FrameLayout.LayoutParams layoutParams) {
        notifyAdImpression();
    }

    @Override
    public View getAdMediaView(ViewGroup parent, Object extra) {
        return ad.getDrawView(context);
    }
}
