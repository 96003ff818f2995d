// Stand-in for the TaurusX SDK (outside code): the ads it keeps by ad unit id, loaded and shown by that id.
package com.taurusx.ads.core.api;

import android.app.Activity;
import android.content.Context;

import com.taurusx.ads.core.api.ad.InterstitialAd;
import com.taurusx.ads.core.api.ad.RewardedVideoAd;

import java.util.HashMap;
import java.util.Map;

public class TaurusXAdLoader {
    private static final Map<String, InterstitialAd> interstitials = new HashMap<>();
    private static final Map<String, RewardedVideoAd> rewardedVideos = new HashMap<>();

    /** The interstitial kept for the id, created on first use. */
    public static synchronized InterstitialAd getInterstitial(Context context, String adUnitId) {
        InterstitialAd ad = interstitials.get(adUnitId);
        if (ad == null) {
            ad = new InterstitialAd(context);
            ad.setAdUnitId(adUnitId);
            interstitials.put(adUnitId, ad);
        }
        return ad;
    }

    public static void loadInterstitial(Context context, String adUnitId) {
        getInterstitial(context, adUnitId).loadAd();
    }

    public static synchronized boolean isInterstitialReady(String adUnitId) {
        InterstitialAd ad = interstitials.get(adUnitId);
        return ad != null && ad.isReady();
    }

    public static synchronized void showInterstitial(Activity activity, String adUnitId) {
        InterstitialAd ad = interstitials.get(adUnitId);
        if (ad != null) ad.show(activity);
    }

    public static void showInterstitial(String adUnitId) {
        showInterstitial(null, adUnitId);
    }

    /** The rewarded video kept for the id, created on first use. */
    public static synchronized RewardedVideoAd getRewardedVideo(Context context, String adUnitId) {
        RewardedVideoAd ad = rewardedVideos.get(adUnitId);
        if (ad == null) {
            ad = new RewardedVideoAd(context);
            ad.setAdUnitId(adUnitId);
            rewardedVideos.put(adUnitId, ad);
        }
        return ad;
    }

    public static void loadRewardedVideo(Context context, String adUnitId) {
        getRewardedVideo(context, adUnitId).loadAd();
    }

    public static synchronized boolean isRewardedVideoReady(String adUnitId) {
        RewardedVideoAd ad = rewardedVideos.get(adUnitId);
        return ad != null && ad.isReady();
    }

    public static synchronized void showRewardedVideo(Activity activity, String adUnitId) {
        RewardedVideoAd ad = rewardedVideos.get(adUnitId);
        if (ad != null) ad.show(activity);
    }

    public static void showRewardedVideo(String adUnitId) {
        showRewardedVideo(null, adUnitId);
    }

    /** Destroys and forgets the ads kept for the id. */
    public static synchronized void destroyAd(String adUnitId) {
        InterstitialAd interstitial = interstitials.remove(adUnitId);
        if (interstitial != null) interstitial.destroy();
        RewardedVideoAd rewardedVideo = rewardedVideos.remove(adUnitId);
        if (rewardedVideo != null) rewardedVideo.destroy();
    }
}
