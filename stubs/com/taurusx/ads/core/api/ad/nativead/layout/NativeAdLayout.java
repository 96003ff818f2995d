// Stand-in for the TaurusX SDK (outside code): the layout a native ad is drawn in.
package com.taurusx.ads.core.api.ad.nativead.layout;

public class NativeAdLayout {
    private InteractiveArea interactiveArea;

    public static NativeAdLayout getLargeLayout1() {
        return new NativeAdLayout();
    }

    public NativeAdLayout setInteractiveArea(InteractiveArea area) {
        this.interactiveArea = area;
        return this;
    }
}
