// Stand-in for the Mintegral SDK's interactive-ads settings (not served).
package com.mintegral.msdk.interactiveads.config;

public final class InteractiveAdsConfig {

    /** True when a template is loaded to be shown at once (its page reports shown, not loaded). */
    public static volatile boolean showMode;

    private InteractiveAdsConfig() {
    }
}
