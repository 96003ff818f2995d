package com.ads.mediation;

import com.hytt.hyadxopensdk.interfoot.HyAdXOpenListener;

/**
 * HyAdX image ad listener bound to the adapter that created it.
 */
class ImageBannerListener implements HyAdXOpenListener {

    final BannerAdapter2 adapter;

    ImageBannerListener(BannerAdapter2 adapter) {
        this.adapter = adapter;
    }

}
