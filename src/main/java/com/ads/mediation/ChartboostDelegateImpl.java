package com.ads.mediation;

import android.content.Context;

import com.chartboost.sdk.ChartboostDelegate;

/**
 * SDK delegate that only keeps the application context passed in by ChartboostManager.start.
 */
final class ChartboostDelegateImpl extends ChartboostDelegate {

    final Context context;

    ChartboostDelegateImpl(Context context) {
        this.context = context;
    }
}
