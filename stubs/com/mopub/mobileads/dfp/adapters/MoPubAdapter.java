// Stand-in for MoPub's Google-mediation adapter (not served): banner, interstitial and native ads for the "adUnitId" server parameter.
package com.mopub.mobileads.dfp.adapters;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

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

/**
 * Banner, interstitial and native requests are answered on the main looper from the adUnitId
 * alone: a non-empty id loads and an empty one fails with code 3. No request goes to MoPub's
 * servers, whereas the real adapter loads through the MoPub SDK and can fail for lack of fill.
 */
public class MoPubAdapter implements MediationBannerAdapter, MediationInterstitialAdapter, MediationNativeAdapter {
    /** The code of a request without an ad unit id. */
    private static final int ERROR_NO_FILL = 3;

    private final Handler main = new Handler(Looper.getMainLooper());
    private FrameLayout bannerView;
    private MediationInterstitialListener interstitialListener;
    private boolean interstitialLoaded;

    @Override
    public void requestBannerAd(Context context, MediationBannerListener listener, Bundle serverParameters, AdSize adSize, MediationAdRequest request, Bundle extras) {
        final String adUnitId = serverParameters.getString("adUnitId");
        bannerView = new FrameLayout(context);
        bannerView.setOnClickListener(v -> listener.onAdClicked(this));
        main.post(() -> {
            if (TextUtils.isEmpty(adUnitId)) listener.onAdFailedToLoad(this, ERROR_NO_FILL);
            else listener.onAdLoaded(this);
        });
    }

    @Override
    public View getBannerView() {
        return bannerView;
    }

    @Override
    public void requestInterstitialAd(Context context, MediationInterstitialListener listener, Bundle serverParameters, MediationAdRequest request, Bundle extras) {
        final String adUnitId = serverParameters.getString("adUnitId");
        interstitialListener = listener;
        main.post(() -> {
            if (TextUtils.isEmpty(adUnitId)) {
                listener.onAdFailedToLoad(this, ERROR_NO_FILL);
                return;
            }
            interstitialLoaded = true;
            listener.onAdLoaded(this);
        });
    }

    @Override
    public void showInterstitial() {
        if (!interstitialLoaded) return;
        interstitialLoaded = false;
        final MediationInterstitialListener listener = interstitialListener;
        main.post(() -> {
            // The interstitial opens and closes in one main-looper task with no view shown,
            // whereas the real adapter shows a MoPub interstitial that closes when the user
            // dismisses it.
            listener.onAdOpened(this);
            listener.onAdClosed(this);
        });
    }

    /** The texts are the ad unit's; this stand-in has no server, so they name the ad unit. */
    @Override
    public void requestNativeAd(Context context, MediationNativeListener listener, Bundle serverParameters, NativeMediationAdRequest request, Bundle extras) {
        final String adUnitId = serverParameters.getString("adUnitId");
        main.post(() -> {
            if (TextUtils.isEmpty(adUnitId)) {
                listener.onAdFailedToLoad(this, ERROR_NO_FILL);
                return;
            }
            NativeAppInstallAdMapper mapper = new NativeAppInstallAdMapper() {
                @Override
                public void trackView(View view) {
                    view.setOnClickListener(v -> listener.onAdClicked(MoPubAdapter.this));
                    if (view.isAttachedToWindow()) listener.onAdImpression(MoPubAdapter.this);
                    else view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                        @Override
                        public void onViewAttachedToWindow(View v) {
                            v.removeOnAttachStateChangeListener(this);
                            listener.onAdImpression(MoPubAdapter.this);
                        }

                        @Override
                        public void onViewDetachedFromWindow(View v) {
                        }
                    });
                }
            };
            mapper.setHeadline(adUnitId);
            mapper.setCallToAction(adUnitId);
            listener.onAdLoaded(this, mapper);
        });
    }

    @Override
    public void onDestroy() {
        bannerView = null;
        interstitialListener = null;
        interstitialLoaded = false;
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }
}
