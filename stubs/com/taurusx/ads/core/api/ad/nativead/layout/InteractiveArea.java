// Stand-in for the TaurusX SDK (outside code): which parts of a native layout take clicks.
package com.taurusx.ads.core.api.ad.nativead.layout;

public class InteractiveArea {
    /** The whole ad view takes clicks. */
    public static InteractiveArea All() {
        return new InteractiveArea();
    }
}
