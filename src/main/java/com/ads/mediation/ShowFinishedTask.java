/*
 * Handles a completed show for a SplashAdImpl. It stamps and records tracking data, reports the
 * show event, tells the listener, and then updates the impression and per-source records.
 */
package com.ads.mediation;

final class ShowFinishedTask implements Runnable {
    final SplashAdImpl ad;
    final SplashAdapter adapter;

    ShowFinishedTask(SplashAdImpl ad, SplashAdapter adapter) {
        this.ad = ad;
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        TrackingInfo trackingInfo = null;

        if (this.adapter != null) {
            trackingInfo = this.adapter.getTrackingInfo();
            long completeTime = System.currentTimeMillis();
            // The tracking id is regenerated from the previous id, the position and the completion
            // time, so each show gets its own id.
            trackingInfo.setTrackingId(TrackingIdGenerator.generate(
                    trackingInfo.getTrackingId(),
                    trackingInfo.getPosition(),
                    completeTime));
            TrackingHelper.record(this.ad.context, trackingInfo);
            // Event 4 is reported with the same completeTime that went into the new tracking id.
            TrackingReporter.getInstance(this.ad.context).report(4, trackingInfo, completeTime);
            this.adapter.log(LogConstants.SHOW, LogConstants.SUCCESS, "");
            if (trackingInfo != null) {
                // The start time is copied onto the tracking info only after the show event has
                // been reported.
                trackingInfo.startTime = this.ad.startTime;
            }
        }
        if (this.ad.listener != null) {
            this.ad.listener.onAdShown(AdData.create(adapter));
        }
        // This is reached only with an adapter present, because getTrackingInfo was already
        // dereferenced above.
        if (trackingInfo != null) {
            ImpressionReporter.getInstance(this.ad.context).report(trackingInfo.getFirmId(), this.ad.sourceId, trackingInfo.getPosition());
            // reset is called before record for the same source id.
            SourceTracker.getInstance().reset(this.ad.sourceId);
            SourceTracker.getInstance().record(this.ad.sourceId, trackingInfo.getPosition());
        }
    }
}
