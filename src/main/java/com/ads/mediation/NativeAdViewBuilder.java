/*
 * Builds a Facebook NativeAdLayout for an AdMob native ad mapper and registers which of its asset
 * views respond to clicks. buildView dispatches on the mapper type, and only the app-install path
 * produces a view: it fills a view holder from the mapper, wraps the holder's root in a
 * NativeAdLayout and calls trackViews with a map of clickable assets. The asset names passed to
 * the constructor decide, through matchesAny, which views join that map.
 */
package com.ads.mediation;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.formats.NativeCustomTemplateAd;
import com.google.android.gms.ads.mediation.NativeAdMapper;
import com.google.android.gms.ads.mediation.NativeAppInstallAdMapper;
import com.google.android.gms.ads.mediation.NativeContentAdMapper;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;

import java.util.HashMap;
import java.util.Map;

public class NativeAdViewBuilder {

    /**
     * Asset names split from the constructor argument; matchesAny searches this array.
     */
    private final String[] tokens;

    // Clickable assets used when no tokens are given
    private static final String[] keyList = {
            StringConstants2.ASSET_CALL_TO_ACTION
    };

    /**
     * Asset names come from assetNames, with keyList as the default. The default makes only the
     * call-to-action clickable.
     */
    public NativeAdViewBuilder(String assetNames) {
        tokens = TextHelper.splitOrDefault(assetNames, keyList);
    }

    /**
     * Fills each asset view the holder provides and skips any the layout lacks, then moves the
     * media view in, nests the root inside a new NativeAdLayout, registers clickable views and
     * adds AdChoices content. Returns the NativeAdLayout, not the holder's root.
     */
    private View buildAppInstallView(NativeAdView containerView, ViewGroup root, NativeAppInstallAdMapper mapping) {
        NativeAdViewHolder viewHolder = containerView.createViewHolder(root);
        View view = viewHolder.getRootView();
        Context context = view.getContext();
        NativeAdLayout adLayout = new NativeAdLayout(context);

        View iconView = viewHolder.getIconView();
        if (iconView != null) {
            ImageLoader.loadImage(mapping.getIcon(), iconView);
        }

        TextView headerView = (TextView) viewHolder.getHeadlineView();
        if (headerView != null) {
            headerView.setText(mapping.getHeadline());
        }

        TextView bodyView = (TextView) viewHolder.getBodyView();
        if (bodyView != null) {
            bodyView.setText(mapping.getBody());
        }

        TextView ctaView = (TextView) viewHolder.getCallToActionView();
        if (ctaView != null) {
            ctaView.setText(mapping.getCallToAction());
        }

        TextView storeView = (TextView) viewHolder.getStoreView();
        if (storeView != null) {
            storeView.setText(mapping.getStore());
        }

        TextView priceView = (TextView) viewHolder.getPriceView();
        if (priceView != null) {
            priceView.setText(mapping.getPrice());
        }

        View starRatingView = viewHolder.getStarRatingView();
        if (starRatingView != null) {
            // The rating is read from the mapper only when the layout has a star-rating view, and
            // the holder applies it.
            viewHolder.setStarRating(Double.valueOf(mapping.getStarRating()));
        }

        Bundle extras = mapping.getExtras();
        View socialContextView = viewHolder.getSocialContextView();
        if (socialContextView instanceof TextView) {
            // Text comes from the mapper's extras under "social_context"; with no extras or no
            // such key, the view's text is set to null.
            CharSequence socialContextText = extras == null || (!extras.containsKey("social_context")) ? null : extras.getCharSequence("social_context");
            ((TextView) socialContextView).setText(socialContextText);
        }

        ViewGroup mediaView = viewHolder.getMediaContainer();
        // The mapper's media view is cast to a Facebook MediaView and detached from any old parent
        // before joining the holder's media container, because a view can have only one parent.
        MediaView mediaMapping = (MediaView) mapping.zzvy();
        if (mediaView != null) {
            ViewUtils.detachFromParent(mediaMapping);
            mediaView.addView(mediaMapping);
        }

        adLayout.addView(view);

        // Each view is keyed by a fixed asset id and joins the map only if it exists and tokens
        // contain ASSET_ALL, ASSET_ANY or that asset's own name; with the default tokens, the
        // call-to-action view is registered under key 2002.
        Map<String, View> clickable = new HashMap<String, View>();
        if (headerView != null && matchesAny(StringConstants2.ASSET_ALL, StringConstants2.ASSET_ANY, StringConstants2.ASSET_HEADLINE)) {
            clickable.put("2001", headerView);
        }
        if (ctaView != null && matchesAny(StringConstants2.ASSET_ALL, StringConstants2.ASSET_ANY, StringConstants2.ASSET_CALL_TO_ACTION)) {
            clickable.put("2002", ctaView);
        }
        if (iconView != null && matchesAny(StringConstants2.ASSET_ALL, StringConstants2.ASSET_ANY, StringConstants2.ASSET_ICON)) {
            clickable.put("2003", iconView);
        }

        if (bodyView != null && matchesAny(StringConstants2.ASSET_ALL, StringConstants2.ASSET_ANY, StringConstants2.ASSET_BODY)) {
            clickable.put("2004", bodyView);
        }
        if (storeView != null && matchesAny(StringConstants2.ASSET_ALL, StringConstants2.ASSET_ANY, StringConstants2.ASSET_STORE)) {
            clickable.put("2005", storeView);
        }
        if (priceView != null && matchesAny(StringConstants2.ASSET_ALL, StringConstants2.ASSET_ANY, StringConstants2.ASSET_PRICE)) {
            clickable.put("2006", priceView);
        }
        if (starRatingView != null && matchesAny(StringConstants2.ASSET_ALL, StringConstants2.ASSET_ANY, StringConstants2.ASSET_STAR_RATING)) {
            clickable.put("2008", starRatingView);
        }
        if (mediaMapping != null && matchesAny(StringConstants2.ASSET_ALL, StringConstants2.ASSET_ANY, StringConstants2.ASSET_MEDIA)) {
            clickable.put("2011", mediaMapping);
        }

        // Runs after the root view is inside adLayout. The non-clickable map is passed empty.
        mapping.trackViews(adLayout, clickable, new HashMap<String, View>());

        // Added after trackViews, and only when both the container and the mapper's content exist;
        // the content replaces whatever the container already held.
        ViewGroup adChoicesView = viewHolder.getAdChoicesContainer();
        View adChoicesCustomView = mapping.getAdChoicesContent();
        if (adChoicesView != null && adChoicesCustomView != null) {
            adChoicesView.removeAllViews();
            adChoicesView.addView(adChoicesCustomView);
        }

        return adLayout;
    }

    /**
     * True as soon as AdLogUtil.contains finds one candidate in tokens; a null or empty candidate
     * array gives false. Example: tokens holding ASSET_BODY, checked against ASSET_ALL, ASSET_ANY
     * and ASSET_BODY, match on the third.
     */
    private boolean matchesAny(String... candidate) {
        if (candidate == null) {
            return false;
        }
        for (String name : candidate) {
            if (AdLogUtil.contains(tokens, name)) {
                return true;
            }
        }
        return false;
    }

    private View buildContentView(NativeAdView containerView, ViewGroup root, NativeContentAdMapper mapping) {
        return null;
    }

    /**
     * App-install mappers are checked first; any other type, including null, yields null, since
     * the content path also returns null.
     */
    public View buildView(NativeAdView containerView, ViewGroup root, NativeAdMapper mapping) {
        if (mapping instanceof NativeAppInstallAdMapper) {
            return buildAppInstallView(containerView, root, (NativeAppInstallAdMapper) mapping);
        } else if (mapping instanceof NativeContentAdMapper) {
            return buildContentView(containerView, root, (NativeContentAdMapper) mapping);
        } else {
            return null;
        }
    }

    public View buildCustomTemplateView(NativeAdView containerView, ViewGroup root, NativeCustomTemplateAd mapping) {
        return null;
    }

    public View buildUnifiedView(NativeAdView containerView, ViewGroup root, UnifiedNativeAdMapper mapping) {
        return null;
    }
}
