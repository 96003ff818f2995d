package com.ads.mediation;

import android.util.Log;

/**
 * Handles end-card close and click for a VideoPlayer.
 */
final class EndCardActionListener implements EndCardListener {

    final VideoPlayer host;

    EndCardActionListener(VideoPlayer player) {
        host = player;
    }

    @Override
    public final void onEndCardClose() {
        Logger.log(VideoPlayer.TAG, "onCloseEndCard.......");
        // Tracking is sent and the player finished before the listener gets onClose.
        host.sendTracking(host.offer.getEndCardCloseTrackingUrl());
        host.finish();
        if (host.adListener != null) {
            host.adListener.onClose();
        }
    }

    @Override
    public final void onEndCardClick() {
        Log.d(VideoPlayer.TAG, "onClickEndCard: ");
        // The offer click happens only in end-card click mode 0; other modes leave the end card open.
        if (host.adSetting != null && host.adSetting.getEndCardClickMode() == 0) {
            VideoPlayer.performClick(host);
        }
    }
}
