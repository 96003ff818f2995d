package com.ads.mediation;

import android.content.Context;

/**
 * Keeps the networks' profile in force for the process: the one init starts with (it may be
 * null), then the one each new config brings.
 */
public class ProfileApplier {
    private static Context appContext;
    private static RequestProfile profile;

    public static synchronized void apply(Context context, RequestProfile profile) {
        appContext = context.getApplicationContext();
        ProfileApplier.profile = profile;
    }

    public static synchronized void apply(RequestProfile profile) {
        ProfileApplier.profile = profile;
    }
}
