/*
 * Wraps each feed ad the com.kwad SDK loads in a KSATFeedAd that carries this listener's context
 * and autoplay setting, and delivers the batch to the KSATAdapter as an AdResult array. SDK errors
 * and empty results are reported as errors instead, each only when its null check on the adapter
 * passes.
 */
package com.ads.mediation;

import android.content.Context;

import com.anythink.network.ks.KSATAdapter;
import com.anythink.network.ks.KSATFeedAd;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 快手信息流广告加载回调
 */
public final class KsFeedAdListener implements KsLoadManager.FeedAdListener {
    /**
     * The same value is given to every KSATFeedAd built from a single load.
     */
    final boolean autoPlay;
    final KSATAdapter adapter;
    final Context context;

    public KsFeedAdListener(KSATAdapter adapter,Context context, boolean autoPlay) {
        this.adapter = adapter;
        this.autoPlay = autoPlay;
        this.context = context;
    }

    @Override
    public void onError(int code, String message) {
        if(KSATAdapter.c(adapter) != null){
            KSATAdapter.f(adapter).I(String.valueOf(code),message);
        }
    }

    @Override
    public void onFeedAdLoad(List<KsFeedAd> adList) {
        // A null list and an empty list both fall to the no-fill branch.
        if(adList != null && adList.size() != 0){
            List<KSATFeedAd> list = new ArrayList<>();
            for (KsFeedAd ksFeedAd : adList) {
                list.add(new KSATFeedAd(context, ksFeedAd, autoPlay));
            }
            AdResult[] ads = new AdResult[list.size()];
            list.toArray(ads);
            if(KSATAdapter.A(adapter) != null){
                KSATAdapter.g(adapter).I(ads);
            }
        }else{
            if(KSATAdapter.K(adapter) != null){
                // An empty code string marks no fill, unlike SDK errors, whose numeric code is
                // sent as text.
                KSATAdapter.m(adapter).I("", "kuaishou no fill");
            }
        }

    }
}
