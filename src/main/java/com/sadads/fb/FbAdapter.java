/*
 * Adapts Audience Network ads to Google's mediation interfaces. Each request or load method keeps
 * that format's mediation listener, builds the SDK ad object with its placement id, attaches one
 * of the inner listener classes and starts the load. The SDK then calls that inner listener, which
 * forwards each event to the kept mediation listener. Rewarded video needs initialize before
 * loadAd, because loadAd builds its ad from the context that initialize stores. onDestroy destroys
 * every ad object held and clears the references, after which the show methods do nothing.
 */
package com.sadads.fb;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.ads.mediation.AdClosedEvent;
import com.ads.mediation.FbAdapterCarrier;
import com.ads.mediation.FbAdapterHolder;
import com.ads.mediation.FbAdapterWrapper;
import com.ads.mediation.FbNativeAdHolder;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.mediation.MediationAdRequest;
import com.google.android.gms.ads.mediation.MediationBannerAdapter;
import com.google.android.gms.ads.mediation.MediationBannerListener;
import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;
import com.google.android.gms.ads.mediation.MediationNativeAdapter;
import com.google.android.gms.ads.mediation.MediationNativeListener;
import com.google.android.gms.ads.mediation.NativeAppInstallAdMapper;
import com.google.android.gms.ads.mediation.NativeMediationAdRequest;
import com.google.android.gms.ads.reward.mediation.MediationRewardedVideoAdAdapter;
import com.google.android.gms.ads.reward.mediation.MediationRewardedVideoAdListener;

import java.util.ArrayList;
import java.util.Map;

/**
 * Google mediation adapter over the Audience Network SDK for banner, interstitial, native and
 * rewarded video ads. Every request takes its placement id from the "pubid" server parameter, and
 * the SDK's events reach the mediation listener of that format. A click also counts as opening
 * the ad and leaving the application.
 */
public class FbAdapter implements MediationBannerAdapter, MediationInterstitialAdapter,
        MediationNativeAdapter, MediationRewardedVideoAdAdapter {

    /**
     * The server-parameter key holding the placement id, read the same way by the banner,
     * interstitial, native and rewarded requests.
     */
    private static final String PLACEMENT_PARAMETER = "pubid";

    /**
     * Set by requestNativeAd and initialize, whichever ran last. loadAd builds the rewarded ad
     * from it, and AppInstallMapper builds its MediaView from it.
     */
    private Context context;
    private AdView adView;
    private InterstitialAd interstitialAd;
    private NativeAd nativeAd;
    private RewardedVideoAd rewardedVideoAd;
    /**
     * One mediation listener per format. The inner listeners read these fields when an event
     * fires, so a newer request of the same format redirects the events of an older ad to the new
     * listener.
     */
    private MediationBannerListener bannerListener;
    private MediationInterstitialListener interstitialListener;
    private MediationNativeListener nativeListener;
    private MediationRewardedVideoAdListener rewardedListener;
    /**
     * Set only by initialize and never cleared, not even by onDestroy.
     */
    private boolean initialized;

    /**
     * A size at least 250 high gets the rectangle, any other the 50 high banner.
     */
    @Override
    public void requestBannerAd(Context context, MediationBannerListener listener, Bundle serverParameters, AdSize adSize, MediationAdRequest request, Bundle extras) {
        bannerListener = listener;
        // Only the requested height matters. 300x250 gives RECTANGLE_HEIGHT_250, while 320x50 and
        // 728x90 (90 < 250) both give BANNER_HEIGHT_50. A null size also gives BANNER_HEIGHT_50.
        com.facebook.ads.AdSize size = adSize != null && adSize.getHeight() >= 250
                ? com.facebook.ads.AdSize.RECTANGLE_HEIGHT_250 : com.facebook.ads.AdSize.BANNER_HEIGHT_50;
        // getBannerView hands out this field, so the view returned is the one from the latest
        // request.
        adView = new AdView(context, serverParameters.getString(PLACEMENT_PARAMETER), size);
        adView.setAdListener(new BannerListener());
        adView.loadAd();
    }

    @Override
    public View getBannerView() {
        return adView;
    }

    @Override
    public void requestInterstitialAd(Context context, MediationInterstitialListener listener, Bundle serverParameters, MediationAdRequest request, Bundle extras) {
        interstitialListener = listener;
        interstitialAd = new InterstitialAd(context, serverParameters.getString(PLACEMENT_PARAMETER));
        interstitialAd.setAdListener(new InterstitialListener());
        interstitialAd.loadAd();
    }

    @Override
    public void showInterstitial() {
        // The null check makes a call before any request, or after onDestroy, do nothing.
        if (interstitialAd != null) interstitialAd.show();
    }

    @Override
    public void requestNativeAd(Context context, MediationNativeListener listener, Bundle serverParameters, NativeMediationAdRequest request, Bundle extras) {
        // Kept so that AppInstallMapper can build its MediaView when the ad loads, after this
        // method has returned.
        this.context = context;
        nativeListener = listener;
        nativeAd = new NativeAd(context, serverParameters.getString(PLACEMENT_PARAMETER));
        nativeAd.setAdListener(new NativeListener(nativeAd, request));
        nativeAd.loadAd();
    }

    /**
     * Nothing is fetched here: the context and listener are kept for loadAd, and initialization
     * succeeds at once.
     */
    @Override
    public void initialize(Context context, MediationAdRequest request, String userId, MediationRewardedVideoAdListener listener, Bundle serverParameters, Bundle extras) {
        this.context = context;
        rewardedListener = listener;
        initialized = true;
        // Success is reported synchronously, before initialize returns, with no SDK call behind
        // it.
        listener.onInitializationSucceeded(this);
    }

    @Override
    public void loadAd(MediationAdRequest request, Bundle serverParameters, Bundle extras) {
        // Depends on context having been set by initialize; called before it, the ad is built with
        // a null context.
        rewardedVideoAd = new RewardedVideoAd(context, serverParameters.getString(PLACEMENT_PARAMETER));
        rewardedVideoAd.setAdListener(new RewardedListener());
        rewardedVideoAd.loadAd();
    }

    @Override
    public void showVideo() {
        if (rewardedVideoAd != null) rewardedVideoAd.show();
    }

    @Override
    public boolean isInitialized() {
        return initialized;
    }

    @Override
    public void onDestroy() {
        // Null entries are skipped, so destroying before any request, or twice, is harmless. The
        // fields are then nulled so showInterstitial and showVideo become no-ops.
        for (Ad ad : new Ad[]{adView, interstitialAd, nativeAd, rewardedVideoAd}) {
            if (ad != null) ad.destroy();
        }
        adView = null;
        interstitialAd = null;
        nativeAd = null;
        rewardedVideoAd = null;
    }

    /**
     * The SDK ads get no pause or resume signal from here; both methods are empty.
     */
    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    private class BannerListener extends FbAdapterCarrier implements AdListener {
        BannerListener() {
            super(FbAdapter.this, null);
        }

        @Override
        public void onError(Ad ad, AdError adError) {
            // The SDK's error code goes through unchanged as the mediation failure code.
            bannerListener.onAdFailedToLoad(FbAdapter.this, adError.getErrorCode());
        }

        @Override
        public void onAdLoaded(Ad ad) {
            bannerListener.onAdLoaded(FbAdapter.this);
        }

        @Override
        public void onAdClicked(Ad ad) {
            // A banner click fires three callbacks in order: clicked, opened, then left
            // application.
            bannerListener.onAdClicked(FbAdapter.this);
            bannerListener.onAdOpened(FbAdapter.this);
            bannerListener.onAdLeftApplication(FbAdapter.this);
        }

        /**
         * Banner impressions are not forwarded.
         */
        @Override
        public void onLoggingImpression(Ad ad) {
        }
    }

    private class InterstitialListener extends FbAdapterHolder implements InterstitialAdListener {
        InterstitialListener() {
            super(FbAdapter.this, null);
        }

        @Override
        public void onError(Ad ad, AdError adError) {
            interstitialListener.onAdFailedToLoad(FbAdapter.this, adError.getErrorCode());
        }

        @Override
        public void onAdLoaded(Ad ad) {
            interstitialListener.onAdLoaded(FbAdapter.this);
        }

        @Override
        public void onAdClicked(Ad ad) {
            // Opened is not sent here, because onInterstitialDisplayed already reports it when the
            // ad shows.
            interstitialListener.onAdClicked(FbAdapter.this);
            interstitialListener.onAdLeftApplication(FbAdapter.this);
        }

        @Override
        public void onLoggingImpression(Ad ad) {
        }

        @Override
        public void onInterstitialDisplayed(Ad ad) {
            interstitialListener.onAdOpened(FbAdapter.this);
        }

        @Override
        public void onInterstitialDismissed(Ad ad) {
            interstitialListener.onAdClosed(FbAdapter.this);
        }
    }

    private class RewardedListener extends FbAdapterWrapper implements RewardedVideoAdListener {
        RewardedListener() {
            super(FbAdapter.this, null);
        }

        @Override
        public void onError(Ad ad, AdError adError) {
            // Load failures of the rewarded ad go to the listener kept by initialize.
            rewardedListener.onAdFailedToLoad(FbAdapter.this, adError.getErrorCode());
        }

        @Override
        public void onAdLoaded(Ad ad) {
            rewardedListener.onAdLoaded(FbAdapter.this);
        }

        @Override
        public void onAdClicked(Ad ad) {
            rewardedListener.onAdClicked(FbAdapter.this);
            rewardedListener.onAdLeftApplication(FbAdapter.this);
        }

        @Override
        public void onLoggingImpression(Ad ad) {
            // The impression is the only signal of playback, so it reports both opened and video
            // started, in that order.
            rewardedListener.onAdOpened(FbAdapter.this);
            rewardedListener.onVideoStarted(FbAdapter.this);
        }

        /**
         * The SDK names no reward, so an empty one is granted.
         */
        @Override
        public void onRewardedVideoCompleted() {
            // Completed is sent before the reward, so the listener sees the finished video first.
            rewardedListener.onVideoCompleted(FbAdapter.this);
            rewardedListener.onRewarded(FbAdapter.this, new AdClosedEvent());
        }

        @Override
        public void onRewardedVideoClosed() {
            // Closing is reported whether or not the video was completed.
            rewardedListener.onAdClosed(FbAdapter.this);
        }
    }

    private class NativeListener extends FbNativeAdHolder implements NativeAdListener {
        NativeListener(NativeAd nativeAd, NativeMediationAdRequest request) {
            super(FbAdapter.this, nativeAd, request, null);
        }

        @Override
        public void onError(Ad ad, AdError adError) {
            // The native error code is forwarded as is, as for the other formats.
            nativeListener.onAdFailedToLoad(FbAdapter.this, adError.getErrorCode());
        }

        @Override
        public void onAdLoaded(Ad ad) {
            // The cast holds because this listener is attached only to the NativeAd built in
            // requestNativeAd.
            nativeListener.onAdLoaded(FbAdapter.this, new AppInstallMapper((NativeAd) ad));
        }

        @Override
        public void onAdClicked(Ad ad) {
            nativeListener.onAdClicked(FbAdapter.this);
            nativeListener.onAdOpened(FbAdapter.this);
            nativeListener.onAdLeftApplication(FbAdapter.this);
        }

        @Override
        public void onLoggingImpression(Ad ad) {
            // Unlike the banner and interstitial listeners, native impressions are forwarded.
            nativeListener.onAdImpression(FbAdapter.this);
        }

        /**
         * Media download is not forwarded; the load is reported from onAdLoaded alone.
         */
        @Override
        public void onMediaDownloaded(Ad ad) {
        }
    }

    /**
     * The loaded native ad's texts and a media view; tracking registers the clickable asset
     * views with the SDK.
     */
    private class AppInstallMapper extends NativeAppInstallAdMapper {
        private final NativeAd ad;
        /**
         * One MediaView per mapper. It is both the asset view given to mediation and the view
         * registered with the SDK in trackViews.
         */
        private final MediaView mediaView;

        AppInstallMapper(NativeAd ad) {
            this.ad = ad;
            // Uses the outer context field, so it depends on requestNativeAd having stored it
            // first.
            mediaView = new MediaView(context);
            // Only the headline, call to action and media view are mapped; no other asset of the
            // native ad is set.
            setHeadline(ad.getAdHeadline());
            setCallToAction(ad.getAdCallToAction());
            setMediaView(mediaView);
        }

        @Override
        public void trackViews(View containerView, Map<String, View> clickableAssetViews, Map<String, View> nonClickableAssetViews) {
            // Only the clickable views are registered, copied into a new list;
            // nonClickableAssetViews is ignored.
            ad.registerViewForInteraction(containerView, mediaView, new ArrayList<>(clickableAssetViews.values()));
        }
    }
}
