// Stand-in for the Mintegral SDK's server addresses (not served): empty until the host sets them.
package com.mintegral.msdk.base.common.net.config;

public final class RequestUrls {

    private static final RequestUrls INSTANCE = new RequestUrls();

    /** Where ad requests go. */
    public volatile String adUrl = "";
    /** Where reports go. */
    public volatile String reportUrl = "";

    private RequestUrls() {
    }

    public static RequestUrls getInstance() {
        return INSTANCE;
    }
}
