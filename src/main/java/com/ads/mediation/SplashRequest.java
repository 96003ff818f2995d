/*
 * Carries the activity, container and listener from SplashAdLoader.loadAd to its createSession,
 * createLoader and result overrides.
 */
package com.ads.mediation;

import android.app.Activity;
import android.view.ViewGroup;

public final class SplashRequest extends AdRequestParams {
    Activity activity;
    ViewGroup container;
    SplashAdListener2 listener;
}
