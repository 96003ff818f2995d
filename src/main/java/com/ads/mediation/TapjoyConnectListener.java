package com.ads.mediation;

import android.content.Context;

import com.tapjoy.TJConnectListener;

/**
 * Keeps the application context that TapjoyHelper.init passes in.
 */
final class TapjoyConnectListener implements TJConnectListener {
    final Context context;

    TapjoyConnectListener(Context context) {this.context = context;}

    /** The placements request their content once connected; nothing waits on the connect itself. */
    @Override
    public void onConnectSuccess() {
    }

    @Override
    public void onConnectFailure() {
    }
}
