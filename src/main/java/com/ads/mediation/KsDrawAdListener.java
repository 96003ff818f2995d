/*
 * Converts draw ads loaded by the com.kwad SDK into KSATDrawAd wrappers and hands them to the
 * KSATAdapter as one AdResult array. An SDK error, or a load that returns nothing, is reported as
 * an error instead; each report runs only when its null check on the adapter passes.
 */
package com.ads.mediation;

import android.content.Context;

import com.anythink.network.ks.KSATAdapter;
import com.anythink.network.ks.KSATDrawAd;
import com.kwad.sdk.api.KsDrawAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 快手信息流广告加载回调
 */
public final class KsDrawAdListener implements KsLoadManager.DrawAdListener {
    final KSATAdapter adapter;
    final Context context;

     public KsDrawAdListener(KSATAdapter adapter, Context context) {
        this.adapter = adapter;
        this.context = context;
    }

    @Override
    public void onError(int code, String message) {
        if(KSATAdapter.I(adapter) != null){
            KSATAdapter.X(adapter).I(String.valueOf(code),message);
        }
    }

    @Override
    public void onDrawAdLoad(List<KsDrawAd> adList) {
        // A null list and an empty list both take the no-fill branch.
        if(adList != null && adList.size() != 0) {
            List<KSATDrawAd> list = new ArrayList<>();
            for (KsDrawAd ksDrawAd : adList) {
                list.add(new KSATDrawAd(context, ksDrawAd));
            }
            // The array is sized to the list, so toArray fills it in place; three loaded ads give
            // an array of length three.
            AdResult[] ads = new AdResult[list.size()];
            list.toArray(ads);
            if(KSATAdapter.n(adapter) != null){
                KSATAdapter.W(adapter).I(ads);
            }
        }else{
            if(KSATAdapter.T(adapter) != null){
                // No fill is reported with an empty code string, while SDK errors carry their
                // numeric code as text.
                KSATAdapter.q(adapter).I("", "kuaishou no fill");
            }
        }

    }
}
