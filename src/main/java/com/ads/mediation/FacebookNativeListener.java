/*
 * Feeds native adapter events back into FacebookNativeAd. Each of the three load callbacks stores
 * its ad object in owner.nativeAd before reporting loaded with the time since the request started.
 * Click, impression, close, failure and leave-app events go to the owner's callback list, and
 * opening and video end are ignored.
 */
package com.ads.mediation;

import android.os.SystemClock;

import com.google.android.gms.ads.formats.NativeCustomTemplateAd;
import com.google.android.gms.ads.mediation.MediationNativeAdapter;
import com.google.android.gms.ads.mediation.MediationNativeListener;
import com.google.android.gms.ads.mediation.NativeAdMapper;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;

class FacebookNativeListener implements MediationNativeListener {

    final FacebookNativeAd owner;
    final long startTime;

    FacebookNativeListener(FacebookNativeAd owner, long startTime) {
        this.owner = owner;
        this.startTime = startTime;
    }

    @Override
    public void onAdOpened(MediationNativeAdapter adapter) {
    }

    @Override
    public void onVideoEnd(MediationNativeAdapter adapter) {

    }

    @Override
    public void zza(MediationNativeAdapter adapter, NativeCustomTemplateAd ad) {
        // The custom template ad arrives here and is treated as a load, just like the two mapper
        // overloads.
        owner.nativeAd = ad;
        owner.listeners.notifyLoaded(owner, SystemClock.elapsedRealtime() - startTime);
    }

    @Override
    public void onAdImpression(MediationNativeAdapter adapter) {
        owner.listeners.notifyImpression(owner);
    }

    @Override
    public void zza(MediationNativeAdapter adapter, NativeCustomTemplateAd ad, String assetName) {
        // The asset-click variant for custom template ads is reported as an ordinary click, so
        // clicks can arrive from two callbacks.
        owner.listeners.notifyClicked(owner);
    }

    @Override
    public void onAdClicked(MediationNativeAdapter adapter) {
        owner.listeners.notifyClicked(owner);
    }

    @Override
    public void onAdClosed(MediationNativeAdapter adapter) {
        owner.listeners.notifyClosed(owner);
    }

    @Override
    public void onAdFailedToLoad(MediationNativeAdapter adapter, int code) {
        // Failure duration uses the same start time; a start at 5,000 ms and a failure at 5,400 ms
        // reports 400.
        owner.listeners.notifyFailed(owner, code, SystemClock.elapsedRealtime() - startTime);
    }

    @Override
    public void onAdLeftApplication(MediationNativeAdapter adapter) {
        owner.listeners.notifyLeftApplication(owner);
    }

    @Override
    public void onAdLoaded(MediationNativeAdapter adapter, NativeAdMapper mapper) {
        owner.nativeAd = mapper;
        owner.listeners.notifyLoaded(owner, SystemClock.elapsedRealtime() - startTime);
    }

    @Override
    public void onAdLoaded(MediationNativeAdapter adapter, UnifiedNativeAdMapper mapper) {
        owner.nativeAd = mapper;
        owner.listeners.notifyLoaded(owner, SystemClock.elapsedRealtime() - startTime);
    }
}
