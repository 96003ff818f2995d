package com.ads.mediation;

import com.anythink.nativead.api.ATNativeAdView;

/**
 * Abstract base class for native ad renderers.
 */
public abstract class NativeAdRenderBase {

    /**
     * Render the given ad into the provided ad view container.
     *
     * @param adView the thirdparty native ad view
     * @param info   normalized ad data
     */
    public abstract void render(ATNativeAdView adView, AdData info);
}
