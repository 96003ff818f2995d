/*
 * Handles the callbacks for one recommendation ad and logs each with the owning task's session and
 * placement; unlike the banner and splash listeners, it tracks no events. On load it removes views
 * above the recommendation view and shows the ad through AdManager2 with itself as listener. It
 * then fades the view in and hands positioning to a layout listener.
 */
package com.ads.mediation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

class RecommendAdListener extends AdLoadCallback3<AdEvent2> {

    final ShowRecommendTask owner;
    final ViewGroup container;
    final ViewGroup recommendView;
    final AdRequest options;

    RecommendAdListener(ShowRecommendTask owner, ViewGroup container, ViewGroup recommendView, AdRequest options) {
        this.owner = owner;
        this.container = container;
        this.recommendView = recommendView;
        this.options = options;
    }

    @Override
    public void onShown(AdEvent2 adEvent) {
        UnityAdManager.logger.log("showRecommend onShown: session:" + owner.session + " placement:" + owner.placement);
    }

    @Override
    public void onFailed(AdEvent2 adEvent, int error) {
        UnityAdManager.logger.log("showRecommend onFailed: session:" + owner.session + " placement:" + owner.placement + " code:" + error);
    }

    @Override
    public void onLoad(AdEvent2 adEvent) {
        UnityAdManager.logger.log("showRecommend onLoad: session:" + owner.session + " placement:" + owner.placement);
    }

    @Override
    public void onLoaded(AdEvent2 adEvent) {
        UnityAdManager.logger.log("showRecommend onLoaded: session:" + owner.session + " placement:" + owner.placement);
        UnityAdManager.removeViewsAbove(container, recommendView);
        AdManager2.showWithLoading(UnityAdManager.appContext, adEvent, UnityAdManager.withPlacement(options, owner.placement), this);

        // Fades the view from fully transparent to opaque over 800 ms while the ad shows.
        AnimatorSet setAnim = new AnimatorSet();
        Animator anim = ObjectAnimator.ofFloat(recommendView, "alpha", 0f, 1f).setDuration(800);
        setAnim.playTogether(anim);
        setAnim.start();

        // Positioning waits for a layout pass because the view's width and height, which are
        // needed to centre it on the owner's point, are only set after layout.
        ViewTreeObserver vto = recommendView.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new RecommendLayoutListener(RecommendAdListener.this));
    }
}
