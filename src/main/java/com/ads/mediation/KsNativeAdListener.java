/*
 * Wraps each native ad the com.kwad SDK loads in a KSATNativeAd that carries this listener's
 * context and autoplay setting, and hands the batch to the KSATAdapter as one AdResult array. SDK
 * errors and empty loads are reported as errors instead, each only when its null check on the
 * adapter passes.
 */
package com.ads.mediation;

import android.content.Context;

import com.anythink.network.ks.KSATAdapter;
import com.anythink.network.ks.KSATNativeAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;

import java.util.ArrayList;
import java.util.List;

/**
 * 快手信息流广告加载回调
 */
public final class KsNativeAdListener implements KsLoadManager.NativeAdListener {
    final KSATAdapter adapter;
    final Context context;
    /**
     * The same value is given to every KSATNativeAd created from one load.
     */
    final boolean autoPlay;
    public KsNativeAdListener(KSATAdapter adapter, Context context, boolean autoPlay){
        this.adapter = adapter;
        this.context = context;
        this.autoPlay = autoPlay;
    }

    @Override
    public void onError(int code, String message) {
        if(KSATAdapter.V(adapter) != null){
            KSATAdapter.J(adapter).I(String.valueOf(code),message);
        }
    }

    @Override
    public void onNativeAdLoad(List<KsNativeAd> adList) {
        // A null list and an empty list both lead to the no-fill report.
        if(adList != null && adList.size() != 0){
            List<KSATNativeAd> list = new ArrayList<>();
            for (KsNativeAd ksNativeAd : adList) {
                list.add(new KSATNativeAd(context, ksNativeAd, autoPlay));
            }
            // The array matches the list's size, so toArray fills it directly; two loaded ads give
            // an array of two.
            AdResult[] ads = new AdResult[list.size()];
            list.toArray(ads);
            if(KSATAdapter.k(adapter) != null){
                KSATAdapter.i(adapter).I(ads);
            }
        }else{
            if(KSATAdapter.s(adapter) != null){
                // No fill carries an empty code string, unlike SDK errors, which carry their
                // numeric code as text.
                KSATAdapter.H(adapter).I("", "kuaishou no fill");
            }
        }

    }
}
