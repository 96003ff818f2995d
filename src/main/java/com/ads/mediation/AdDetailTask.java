package com.ads.mediation;

/** Binds the given tracking detail to the ad and reports event 13, unless the ad is destroyed. */
final class AdDetailTask implements Runnable {
    final BaseNativeAd ad;
    final TrackingInfo detail;
    AdDetailTask(BaseNativeAd ad, TrackingInfo detail) {
        this.ad = ad;
        this.detail = detail;
    }
    @Override
    public final void run() {
        // Checked when the task runs. A destroyed ad, or a null adapter, skips binding, reporting
        // and the source refresh.
        if (ad.destroyed) return;
        if (ad.adapter != null) {
            String token = TokenProvider.getInstance().resolve(ad.config);
            ad.bindDetail(detail, token);
            // The report and refresh come only after the detail and token are bound to the ad.
            TrackingReporter.getInstance(ad.context).report(13, detail);
            AdSourceRegistry.getInstance().refresh(ad.context.getApplicationContext(), ad.sourceList);
        }
    }
}
