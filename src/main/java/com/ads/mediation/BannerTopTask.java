/*
 * Runs on the main thread, posted by showBannerAt, to start one top banner. It finds or creates
 * the top container and inflates a relative-layout banner parent. It pushes that parent down by y
 * through its top margin, then loads an ad request bound to it, with a BannerAdListener built from
 * the same values the bottom path uses.
 */
package com.ads.mediation;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.symenix.unity.ad.R;

import java.util.Map;

final class BannerTopTask implements Runnable {
    final String session;
    final String placement;
    final String params;
    final int x;
    final int y;
    final int width;
    final int height;
    final String style;
    final String resolvedId;
    final Map extras;
    final long startTime;

    BannerTopTask(String session, String placement, String params, int x, int y, int width, int height, String style, String resolvedId, Map extras, long startTime) {
        this.session = session;
        this.placement = placement;
        this.params = params;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.style = style;
        this.resolvedId = resolvedId;
        this.extras = extras;
        this.startTime = startTime;
    }

    @Override
    public void run() {
        ViewGroup container = UnityAdManager.getBannerTopContainer();
        // Null when no Unity player is bound; only a log line is written.
        if (container == null) {
            UnityAdManager.logger.log("showBannerAt no adBannerContainerTop: session:" + session + " placement:" + placement + " params:" + params + " x:" + x + " y:" + y + " w:" + width + " h:" + height);
            return;
        }
        RelativeLayout bannerParent = (RelativeLayout) LayoutInflater.from(container.getContext()).inflate(R.layout.unity_ad_banner_parent_top, container, false);
        // Inflating with the container as root but without attaching gives the parent layout
        // params generated by the container, and the cast relies on that type carrying margins.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) bannerParent.getLayoutParams();
        // For example, a y of 120 places the parent 120 pixels below the container's top edge.
        layoutParams.topMargin = y;
        container.addView(bannerParent, layoutParams);
        AdRequest bannerAd = new AdRequestBuilder(UnityAdManager.getContext(), placement)
                .setContainer(bannerParent)
                .setViewBinder(AdRequest.createBinder(
                        UnityAdManager.getContext(),
                        "dark".equalsIgnoreCase(style) ? R.layout.unity_ad_layout_native_game_dark : R.layout.unity_ad_layout_native_game)
                )
                .setConsent(true)
                .setAutoPlay(false)
                .build();
        AdManager2.getInstance(UnityAdManager.appContext).loadAd(UnityAdManager.getContext(), bannerAd, new BannerAdListener(this, container, bannerParent, bannerAd));
    }
}
