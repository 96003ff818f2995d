/*
 * Builds and loads a recommendation ad at a requested centre point. It inflates a parent view into
 * the recommendation container and builds options that target that parent, with consent on and
 * autoplay off. It then starts a load whose listener later shows and positions the ad; that
 * positioning reads centerX and centerY.
 */
package com.ads.mediation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.symenix.unity.ad.R;

final class ShowRecommendTask implements Runnable {

    final String session;
    final String placement;
    final int centerX;
    final int centerY;

    ShowRecommendTask(String session, String placement, int centerX, int centerY) {
        this.session = session;
        this.placement = placement;
        this.centerX = centerX;
        this.centerY = centerY;
    }

    @Override
    public void run() {
        ViewGroup container = UnityAdManager.getRecommendContainer();
        if (container == null) {
            UnityAdManager.logger.log("showRecommend no adRecommendContainer: session:" + session + " placement:" + placement);
            return;
        }

        Context context = container.getContext();
        // With attachToRoot false, the inflated root is returned with the container's layout
        // params, so it has to be added explicitly on the next line.
        ViewGroup parent = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.unity_ad_recommend_parent, container, false);
        container.addView(parent);

        AdRequest options = new AdRequestBuilder(UnityAdManager.appContext, placement)
                .setContainer(parent)
                .setConsent(true)
                .setAutoPlay(false)
                .build();
        AdManager2.getInstance(UnityAdManager.appContext).loadAd(UnityAdManager.getContext(), options, new RecommendAdListener(this, container, parent, options));
    }
}
