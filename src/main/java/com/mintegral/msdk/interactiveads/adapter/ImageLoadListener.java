/*
 * Receives the image loader's success and failure callbacks for one image request, keeping the
 * adapter, campaign and tag that were given when the request was made.
 */
package com.mintegral.msdk.interactiveads.adapter;

import android.graphics.Bitmap;

import com.mintegral.msdk.base.common.image.ImageLoaderListener;
import com.mintegral.msdk.base.entity.CampaignUnit;

/**
 * image load listener
 */
final class ImageLoadListener implements ImageLoaderListener {

    private InteractiveAdsAdapter         adapter;
    private String                       tag;
    private CampaignUnit                 campaign;

    /**
     * The adapter is assigned only when it is non-null, so a null argument leaves the field at its
     * default of null. The campaign and tag are stored as given.
     */
    public ImageLoadListener( InteractiveAdsAdapter adapter,CampaignUnit campaign, String tag) {
        if (adapter != null) {
            this.adapter = adapter;
        }
        this.campaign = campaign;
        this.tag = tag;
    }

    @Override
    public final void onSuccessLoad(Bitmap bitmap, String msg) {
    }

    @Override
    public final void onFailedLoad(String message, String id) {

    }

}
