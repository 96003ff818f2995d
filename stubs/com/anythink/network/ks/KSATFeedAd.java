// Stand-in for the anythink mediation SDK's Kuaishou network (com.anythink.network.ks): its feed (template) ad item.
package com.anythink.network.ks;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ads.mediation.AdResult;
import com.ads.mediation.KsFeedInteractionListener;
import com.kwad.sdk.api.KsFeedAd;

import java.util.List;

/** One Kuaishou feed ad: a template ad whose media view is Kuaishou's own feed view. */
public class KSATFeedAd extends AdResult {

    final Context context;
    final KsFeedAd ad;
    final boolean autoPlay;

    public KSATFeedAd(Context context, KsFeedAd ad, boolean autoPlay) {
        this.context = context;
        this.ad = ad;
        this.autoPlay = autoPlay;
        nativeExpress = true;
        ad.setAdInteractionListener(new KsFeedInteractionListener(this));
    }

    /** Bound to its view: the ad's impression (Kuaishou's own show event is not passed on). */
    @Override
    public void prepare(View view, List<View> clickViews, FrameLayout.LayoutParams layoutParams) {
        notifyAdImpression();
    }

    @Override
    public View getAdMediaView(ViewGroup parent, Object extra) {
        return ad.getFeedView(context);
    }
}
