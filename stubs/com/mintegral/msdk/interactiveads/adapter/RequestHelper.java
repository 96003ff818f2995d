// Stand-in for the Mintegral SDK's request helper (not served): readies the SDK for a plain load (its context).
package com.mintegral.msdk.interactiveads.adapter;

import android.content.Context;

import com.mintegral.msdk.base.controller.SdkController;

final class RequestHelper {

    private RequestHelper() {
    }

    /** Gives the SDK the context it keeps its stores in, unless it has one. */
    static void prepare(Context context) {
        if (SdkController.getInstance().getContext() == null) {
            SdkController.getInstance().setContext(context);
        }
    }
}
