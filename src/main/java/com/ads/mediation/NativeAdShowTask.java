/*
 * Records an impression for a native ad shown in a view. Unless the ad is destroyed or has no
 * adapter, it logs success, binds the tracking info with a resolved token, sets the expiry,
 * reports event 4, and then queues NativeAdShowCallbackTask for the view listener.
 */
package com.ads.mediation;

import android.util.Log;

import com.anythink.nativead.api.ATNativeAdView;

final class NativeAdShowTask implements Runnable {

    final BaseNativeAd ad;
    final ATNativeAdView view;

    NativeAdShowTask(BaseNativeAd ad, ATNativeAdView view) {
        this.ad = ad;
        this.view = view;
    }

    @Override
    public final void run() {
        if (ad.destroyed) {
            return;
        }
        try {
            if (ad.adapter != null) {
                TrackingInfo trackingInfo = ad.adapter.getTrackingInfo();
                ad.adapter.log(LogConstants.IMPRESSION, LogConstants.SUCCESS, "");

                String token = TokenProvider.getInstance().resolve(ad.config);
                ad.bindDetail(trackingInfo, token);

                // One timestamp feeds both the expiry computation and the report, so the two
                // agree.
                long time = System.currentTimeMillis();
                if (trackingInfo != null) {
                    trackingInfo.setExpiry(ExpiryCalculator.compute(trackingInfo.getLoadTime(), trackingInfo.getCacheTime(), time));
                }

                TrackingReporter.getInstance(ad.context.getApplicationContext()).report(4, trackingInfo, time);
                ExecutorHolder.getInstance().execute(new NativeAdShowCallbackTask(this));
            }
        } catch (Exception e) {
            Log.e("NativeAd", "BaseNativeAd has been destotyed.");
        }
    }
}
