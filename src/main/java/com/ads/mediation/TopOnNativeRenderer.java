/*
 * Fills a native ad into the view holder built by TopOnNativeAdapter.show. createView hands back
 * the holder's root view. bindView either swaps the root's children for the SDK's express media
 * view, or fills in the icon, media, texts, call to action and ad choices. It also rewrites the
 * click list it shares with the adapter.
 */
package com.ads.mediation;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.sadads.R;

import java.util.List;

class TopOnNativeRenderer implements NativeAdRenderer<AdResult> {

    final TopOnNativeAdapter adapter;
    final View adView;
    /**
     * The same list instance the adapter registers with the ad, so edits made here change the
     * clickable set.
     */
    final List clickableViews;
    final NativeAdViewHolder adHolder;
    final ViewGroup container;

    TopOnNativeRenderer(TopOnNativeAdapter adapter, View rootView, List clickableViews, NativeAdViewHolder adHolder, ViewGroup container) {
        this.adapter = adapter;
        this.adView = rootView;
        this.clickableViews = clickableViews;
        this.adHolder = adHolder;
        this.container = container;
    }

    @Override
    public View createView(Context context, int adId) {
        return adView;
    }

    @Override
    public void bindView(View view, final AdResult nativeAd) {
        // Cleared on every bind so repeated binds do not stack views; in the non-express branch
        // only the media view is added back.
        clickableViews.clear();
        boolean isNativeExpress = nativeAd.isNativeExpress();
        String adType = nativeAd.getAdType();

        View mediaView = nativeAd.getAdMediaView(adHolder.getMediaContainer(), null);
        TopOnNativeAdapter.logger.log("ToponMediationNative renderAdView isNativeExpress:" + isNativeExpress
                + " adType:" + adType + " mediaView:" + mediaView);
        if (isNativeExpress) {
            ((ViewGroup) adView).removeAllViews();
            if (mediaView != null)
                ((ViewGroup) adView).addView(mediaView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            ImageLoader.loadImage(nativeAd.getIconImageUrl(), adHolder.getIconView());

            if (mediaView != null) {
                // A view can have only one parent, so the media view is detached before it goes
                // into the media container.
                if (mediaView.getParent() != null) {
                    ((ViewGroup) mediaView.getParent()).removeView(mediaView);
                }
                adHolder.getMediaContainer().addView(mediaView);
                clickableViews.add(mediaView);

            } else {
                ImageLoader.loadImage(nativeAd.getMainImageUrl(), adHolder.getMainImageView());
            }

            AdHelper.setTextIfTextView(adHolder.getHeadlineView(), nativeAd.getTitle());
            AdHelper.setTextIfTextView(adHolder.getBodyView(), nativeAd.getDescriptionText());
            String cta = nativeAd.getCallToActionText();
            // Empty text falls back to the download string, and if that is also empty, to the go
            // string.
            if (TextUtils.isEmpty(cta)) {
                cta = container.getContext().getString(R.string.ad_cta_download);
            }
            if (TextUtils.isEmpty(cta)) {
                cta = container.getContext().getString(R.string.ad_cta_go);
            }
            AdHelper.setTextIfTextView(adHolder.getCallToActionView(), cta);
            ViewGroup adParent = adHolder.getAdChoicesContainer();
            if (adParent != null) {
                adParent.removeAllViews();
                // A remote ad-choices icon takes priority over the SDK logo bitmap; with neither,
                // the container stays empty after clearing.
                if (!TextUtils.isEmpty(nativeAd.getAdChoiceIconUrl())) {
                    ImageView iconView = new ImageView(view.getContext());
                    adParent.addView(iconView);
                    ImageLoader.loadImage(nativeAd.getAdChoiceIconUrl(), iconView);
                } else if (nativeAd.getAdLogo() != null) {
                    ImageView iconView = new ImageView(view.getContext());
                    adParent.addView(iconView);
                    iconView.setImageBitmap(nativeAd.getAdLogo());
                }
            }
        }
    }
}
