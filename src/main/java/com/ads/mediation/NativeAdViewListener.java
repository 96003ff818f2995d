package com.ads.mediation;

import com.anythink.nativead.api.ATNativeAdView;

/** Callbacks for a native ad view. */
public interface NativeAdViewListener {
    void onAdShown(ATNativeAdView view);
    void onAdShownAt(ATNativeAdView view, int expose);
    /**
     * NativeAdShowCallbackTask calls this after an impression, with info built from the adapter's
     * tracking info, or from null when there is no adapter.
     */
    void onAdBound(ATNativeAdView view, AdData info);
    void onAdClicked(ATNativeAdView view);
    void onAdDataChanged(ATNativeAdView view, AdData info);
}
