// Stand-in for the Mintegral SDK's response handler (not served): told on the main looper how a request ended.
package com.mintegral.msdk.base.common.net;

public abstract class CommonResponseHandler {

    /** Sent with the request. */
    public String unitId;
    public String placementId;
    public int adType;

    /** The body of a 2xx answer. */
    public abstract void onSuccess(String body);

    /** No answer, or a status outside 2xx. */
    public abstract void onFailed(String message);
}
