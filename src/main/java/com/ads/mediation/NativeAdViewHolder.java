package com.ads.mediation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

/**
 * The views of one inflated native ad layout, found by the ids of its {@link NativeAdView}. A
 * view the binder names no id for, or the layout lacks, is null.
 */
public class NativeAdViewHolder {
    private final View rootView;
    private final View iconView;
    private final View headlineView;
    private final View bodyView;
    private final View callToActionView;
    private final ViewGroup mediaContainer;
    private final View mainImageView;
    private final ViewGroup adChoicesContainer;
    /** The binders hold no ids for these. */
    private View storeView;
    private View priceView;
    private View starRatingView;
    private View socialContextView;

    /**
     * Inflates the binder's layout with parent's layout params, without adding it to parent.
     */
    NativeAdViewHolder(NativeAdView binder, ViewGroup parent) {
        rootView = LayoutInflater.from(binder.context).inflate(binder.layoutId, parent, false);
        iconView = rootView.findViewById(binder.iconViewId);
        headlineView = rootView.findViewById(binder.titleViewId);
        bodyView = rootView.findViewById(binder.bodyViewId);
        callToActionView = rootView.findViewById(binder.callToActionId);
        mediaContainer = rootView.findViewById(binder.mainPanelId);
        mainImageView = rootView.findViewById(binder.mainImageViewId);
        adChoicesContainer = rootView.findViewById(binder.adChoicesPanelId);
    }

    public View getRootView() {
        return rootView;
    }

    public View getIconView() {
        return iconView;
    }

    public View getHeadlineView() {
        return headlineView;
    }

    public View getBodyView() {
        return bodyView;
    }

    public View getCallToActionView() {
        return callToActionView;
    }

    public ViewGroup getMediaContainer() {
        return mediaContainer;
    }

    public View getMainImageView() {
        return mainImageView;
    }

    public ViewGroup getAdChoicesContainer() {
        return adChoicesContainer;
    }

    public View getStoreView() {
        return storeView;
    }

    public View getPriceView() {
        return priceView;
    }

    public View getStarRatingView() {
        return starRatingView;
    }

    public View getSocialContextView() {
        return socialContextView;
    }

    /** Shows the rating on the star rating view when it is a RatingBar. */
    public void setStarRating(Double rating) {
        if (rating != null && starRatingView instanceof RatingBar) {
            ((RatingBar) starRatingView).setRating(rating.floatValue());
        }
    }
}
