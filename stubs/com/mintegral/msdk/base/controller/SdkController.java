// Stand-in for the Mintegral SDK's controller (not served): holds the application context the SDK runs in.
package com.mintegral.msdk.base.controller;

import android.content.Context;

public final class SdkController {

    private static final SdkController INSTANCE = new SdkController();

    private volatile Context context;

    private SdkController() {
    }

    public static SdkController getInstance() {
        return INSTANCE;
    }

    /** Keeps the application context of the given one. */
    public void setContext(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }
}
