/*
 * Removes every view from the recommendation container, which drops any recommendation shown
 * there; if no container exists, it only logs.
 */
package com.ads.mediation;

import android.view.ViewGroup;

final class HideRecommendTask implements Runnable {

    @Override
    public void run() {
        ViewGroup adRecommendContainer = UnityAdManager.getRecommendContainer();
        if (adRecommendContainer != null) {
            adRecommendContainer.removeAllViews();
        } else {
            UnityAdManager.logger.log("hideRecommend no adRecommendContainer");
        }
    }
}
