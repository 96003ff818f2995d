package com.ads.mediation;

import com.hytt.hyadxopensdk.interfoot.HyAdXOpenBannerListener;

/**
 * HyAdX banner listener bound to the adapter that created it.
 */
class BannerListener implements HyAdXOpenBannerListener {

    final BannerAdapter2 adapter;

    BannerListener(BannerAdapter2 adapter) {
        this.adapter = adapter;
    }

}
