/*
 * Receives view lifecycle events (loaded, close, expand) for the MRAID view inside MraidActivity
 * and writes one fixed message per event; neither the view argument nor the held activity is read.
 */
package com.ads.mediation;

import com.sadads.mraid.MRAIDView;
import com.sadads.mraid.activity.MraidActivity;

/**
 * Logs MRAID view events through MraidActivity.getLogger() and notifies no ad callbacks.
 */
public class MraidActivityLogger implements MraidViewListener {
    final MraidActivity activity;

    public MraidActivityLogger(MraidActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoaded(MRAIDView v) {
        MraidActivity.getLogger().log("mraidViewLoaded");
    }

    @Override
    public void onClose(MRAIDView v) {
        MraidActivity.getLogger().log("mraidViewClose");
    }

    @Override
    public void onExpand(MRAIDView v) {
        MraidActivity.getLogger().log("mraidViewExpand");
    }
}
