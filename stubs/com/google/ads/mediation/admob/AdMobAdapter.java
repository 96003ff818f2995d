// Stand-in for the Google Mobile Ads SDK's AdMob mediation adapter (not served): banners for the "pubid" server parameter.
package com.google.ads.mediation.admob;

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

public class AdMobAdapter implements MediationBannerAdapter {
    /** The code of a request without an ad unit id. */
    private static final int ERROR_NO_FILL = 3;

    private FrameLayout bannerView;

    @Override
    public void requestBannerAd(Context context, MediationBannerListener listener, Bundle serverParameters, AdSize adSize, MediationAdRequest request, Bundle extras) {
        final String adUnitId = serverParameters.getString("pubid");
        bannerView = new FrameLayout(context);
        bannerView.setOnClickListener(v -> listener.onAdClicked(this));
        // Reports loaded on the next main-looper turn with an empty frame and no network request,
        // unlike the real adapter, which fetches an AdMob banner.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(adUnitId)) listener.onAdFailedToLoad(this, ERROR_NO_FILL);
            else listener.onAdLoaded(this);
        });
    }

    @Override
    public View getBannerView() {
        return bannerView;
    }

    @Override
    public void onDestroy() {
        bannerView = null;
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }
}
