package com.ads.mediation;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeCustomTemplateAd;
import com.google.android.gms.ads.mediation.NativeAdMapper;
import com.google.android.gms.ads.mediation.NativeAppInstallAdMapper;
import com.google.android.gms.ads.mediation.NativeContentAdMapper;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;

import java.util.List;

/**
 * Utility class to build native ads into a specific view.
 */
public class NativeViewBuilder {

    /**
     * Constructs a view for app ads.
     * @param holder Layout view with child view identifiers
     * @param parent Desired container parent
     * @param ad Ad instance with view data
     * @return Resulting view
     */
    private View buildAppInstall(final NativeAdView holder, final ViewGroup parent, final NativeAppInstallAdMapper ad) {
        // The holder inflates its layout into parent. Each child view getter may return null, and
        // a missing view is skipped.
        final NativeAdViewHolder views = holder.createViewHolder(parent);
        final View result = views.getRootView();
        result.getContext();
        final View iconView = views.getIconView();
        if (iconView != null) ImageLoader.loadImage(ad.getIcon(), iconView);
        final View imageView = views.getMainImageView();
        if (imageView != null) {
            // Only the first image is used. A null or empty list leaves imageView untouched.
            final List<NativeAd.Image> images = ad.getImages();
            if (images != null && images.size() > 0) ImageLoader.loadImage(images.get(0), imageView);
        }
        // These views must be TextViews, or the cast throws ClassCastException.
        final TextView headlineView = (TextView) views.getHeadlineView();
        if (headlineView != null) headlineView.setText(ad.getHeadline());
        final TextView bodyView = (TextView) views.getBodyView();
        if (bodyView != null) bodyView.setText(ad.getBody());
        final TextView ctaView = (TextView) views.getCallToActionView();
        if (ctaView != null) ctaView.setText(ad.getCallToAction());
        final TextView storeView = (TextView) views.getStoreView();
        if (storeView != null) storeView.setText(ad.getStore());
        final TextView priceView = (TextView) views.getPriceView();
        if (priceView != null) priceView.setText(ad.getPrice());
        final View ratingView = views.getStarRatingView();
        // The rating is applied through views.setRating, not on ratingView itself.
        if (ratingView != null) views.setStarRating(Double.valueOf(ad.getStarRating()));
        // trackView is called last, on the root after all fields are bound.
        ad.trackView(result);
        return result;
    }

    /**
     * Constructs a view for content ads.
     * @param holder Layout view with child view identifiers
     * @param parent Desired container parent
     * @param ad Ad instance with view data
     * @return Resulting view
     */
    private View buildContent(final NativeAdView holder, final ViewGroup parent, final NativeContentAdMapper ad) {
        return null;
    }

    /**
     * Constructs a view for template ads.
     * @param holder Layout view with child view identifiers
     * @param parent Desired container parent
     * @param ad Ad instance with view data
     * @return Resulting view
     */
    public View buildCustomTemplate(final NativeAdView holder, final ViewGroup parent, final NativeCustomTemplateAd ad) {
        return null;
    }

    /**
     * Only app-install and content mappers are dispatched. Any other NativeAdMapper gets null, and
     * NativeMediator then shows nothing.
     */
    public View buildView(final NativeAdView holder, final ViewGroup parent, final NativeAdMapper ad) {
        if (ad instanceof NativeAppInstallAdMapper) return buildAppInstall(holder, parent, (NativeAppInstallAdMapper) ad);
        else if (ad instanceof NativeContentAdMapper) return buildContent(holder, parent, (NativeContentAdMapper) ad);
        else return null;
    }

    public View buildUnified(NativeAdView holder, ViewGroup parent, final UnifiedNativeAdMapper ad) {
        return null;
    }

}
