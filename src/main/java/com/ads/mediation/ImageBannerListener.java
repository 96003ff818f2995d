package com.ads.mediation;

import com.hytt.hyadxopensdk.interfoot.HyAdXOpenListener;

/**
 * HyAdX image ad listener bound to the adapter that created it; its events are the banner
 * listener's, and an image ad has no reward.
 */
class ImageBannerListener extends BannerListener implements HyAdXOpenListener {

    final BannerAdapter2 adapter;

    ImageBannerListener(BannerAdapter2 adapter) {
        super(adapter);
        this.adapter = adapter;
    }

    @Override
    public void onAdReward() {
        // Image ads have no video, so no reward.
    }
}
