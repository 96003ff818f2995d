/*
 * Relays native adapter callbacks to the owning NativeMediator. Each of the three load callbacks
 * stores its ad object in owner.nativeAd and then reports the elapsed time since startTime. show
 * later picks a builder by that object's type, and isReady tests it for null. Other events are
 * forwarded without timing, while opened and video-end do nothing.
 */
package com.ads.mediation;

import android.os.SystemClock;

import com.google.android.gms.ads.formats.NativeCustomTemplateAd;
import com.google.android.gms.ads.mediation.MediationNativeAdapter;
import com.google.android.gms.ads.mediation.MediationNativeListener;
import com.google.android.gms.ads.mediation.NativeAdMapper;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;

/**
 * Native mediation callback implementation.
 */
class NativeListener implements MediationNativeListener {

    /** Instance owning this callback */
    final NativeMediator owner;

    /** Start time for duration measurements */
    final long startTime;

    NativeListener(NativeMediator owner, long startTime) {
        this.owner = owner;
        this.startTime = startTime;
    }

    @Override
    public void onAdClicked(MediationNativeAdapter mediationNativeAdapter) {
        owner.listeners.notifyClicked(owner);
    }

    @Override
    public void onAdClosed(MediationNativeAdapter mediationNativeAdapter) {
        owner.listeners.notifyClosed(owner);
    }

    @Override
    public void onAdFailedToLoad(MediationNativeAdapter mediationNativeAdapter, int errorCode) {
        // Failures carry the same elapsed-time measure as loads, so both outcomes report how long
        // the request took.
        owner.listeners.notifyFailed(owner, errorCode, SystemClock.elapsedRealtime() - startTime);
    }

    @Override
    public void onAdImpression(MediationNativeAdapter mediationNativeAdapter) {
        owner.listeners.notifyImpression(owner);
    }

    @Override
    public void onAdLeftApplication(MediationNativeAdapter mediationNativeAdapter) {
        owner.listeners.notifyLeftApplication(owner);
    }

    @Override
    public void onAdLoaded(MediationNativeAdapter mediationNativeAdapter, NativeAdMapper nativeAdMapper) {
        nativeAdMapper.setMediaView(null);
        // The ad is stored before notifying, so a listener can show it from inside notifyLoaded.
        owner.nativeAd = nativeAdMapper;
        owner.listeners.notifyLoaded(owner, SystemClock.elapsedRealtime() - startTime);
    }

    @Override
    public void onAdLoaded(MediationNativeAdapter mediationNativeAdapter, UnifiedNativeAdMapper unifiedNativeAdMapper) {
        // A unified mapper is stored as is, so show routes it to the unified builder.
        owner.nativeAd = unifiedNativeAdMapper;
        owner.listeners.notifyLoaded(owner, SystemClock.elapsedRealtime() - startTime);
    }

    @Override
    public void onAdOpened(MediationNativeAdapter mediationNativeAdapter) {}

    @Override
    public void onVideoEnd(MediationNativeAdapter mediationNativeAdapter) {}

    @Override
    public void zza(MediationNativeAdapter mediationNativeAdapter, NativeCustomTemplateAd nativeCustomTemplateAd) {
        // A custom template ad is stored the same way, so show takes the template branch for it.
        owner.nativeAd = nativeCustomTemplateAd;
        owner.listeners.notifyLoaded(owner, SystemClock.elapsedRealtime() - startTime);
    }

    @Override
    public void zza(MediationNativeAdapter mediationNativeAdapter, NativeCustomTemplateAd nativeCustomTemplateAd, String s) {
        // Custom template clicks are reported as a plain click on the owner.
        owner.listeners.notifyClicked(owner);
    }

}
