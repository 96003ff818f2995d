/*
 * Runs on the main thread, posted by showBanner, to start one bottom banner. It finds or creates
 * the bottom container, inflates a fresh banner parent into it and loads an ad request bound to
 * that parent, with BannerBottomCallback handling the results. Each run adds another parent, and
 * earlier ones are removed only when a later load succeeds.
 */
package com.ads.mediation;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.symenix.unity.ad.R;

import java.util.Map;

final class BannerBottomTask implements Runnable {
    final String session;
    final String placement;
    final String params;
    final String style;
    final String resolvedId;
    final Map extras;
    final long startTime;

    BannerBottomTask(String session, String placement, String params, String style, String resolvedId, Map extras, long startTime) {
        this.session = session;
        this.placement = placement;
        this.params = params;
        this.style = style;
        this.resolvedId = resolvedId;
        this.extras = extras;
        this.startTime = startTime;
    }

    @Override
    public void run() {
        ViewGroup container = UnityAdManager.getBannerBottomContainer();
        // Null when no Unity player is bound; the request then ends after a log line, with no
        // analytics event.
        if (container == null) {
            UnityAdManager.logger.log("showBanner no adBannerContainerBottom: session:" + session + " placement:" + placement + " params:" + params);
            return;
        }
        ViewGroup bannerContainer = (ViewGroup) LayoutInflater.from(container.getContext()).inflate(R.layout.unity_ad_banner_parent_bottom, container, false);
        container.addView(bannerContainer);
        // Style matches "dark" in any letter case to pick the dark layout; any other value,
        // including the empty default, uses the standard one.
        AdRequest bannerAd = new AdRequestBuilder(UnityAdManager.getContext(), placement)
                .setContainer(bannerContainer)
                .setViewBinder(AdRequest.createBinder(
                        UnityAdManager.getContext(),
                        "dark".equalsIgnoreCase(style) ? R.layout.unity_ad_layout_native_game_dark : R.layout.unity_ad_layout_native_game)
                )
                .setConsent(true)
                .setAutoPlay(false)
                .build();
        AdManager2.getInstance(UnityAdManager.appContext).loadAd(UnityAdManager.getContext(), bannerAd, new BannerBottomCallback(this, container, bannerContainer, bannerAd));
    }
}
