/*
 * Turns playback events into VideoPlayer actions. These are tracking URLs for completion and each
 * quarter milestone, ad listener callbacks, showing the delayed view and the end card, and the
 * offer click in video click mode 1. It reads the player's offer, setting and listener fields
 * directly and passes the player to its static helpers.
 */
package com.ads.mediation;

import com.anythink.network.myoffer.MyOfferError;

final class VideoPlayTracker implements VideoPlaybackListener {

    final VideoPlayer host;

    VideoPlayTracker(VideoPlayer player) {
        host = player;
    }

    @Override
    public final void onVideoStart() {
        Logger.log(VideoPlayer.TAG, "onVideoPlayStart...");
        host.handleVideoStart();
        VideoPlayer.onVideoPlayStarted(host);
    }

    @Override
    public final void onVideoProgress(int elapsedMs) {
        // While delayedView is still null, shows it once elapsed time reaches showDelayMs, and a
        // negative delay skips this. With showDelayMs 5000, it shows on the first tick at or past
        // 5000 ms.
        if (host.delayedView == null && host.showDelayMs >= 0 && elapsedMs >= host.showDelayMs) {
            host.showDelayedView();
        }
    }

    @Override
    public final void onVideoError(MyOfferError error) {
        VideoPlayer.handleVideoError(host, error);
    }

    @Override
    public final void onVideoComplete() {
        Logger.log(VideoPlayer.TAG, "onVideoPlayCompletion...");
        host.sendTracking(host.offer.getCompleteTrackingUrl());

        // onVideoPlayEnd comes before onRewarded, and both come before showEndCard.
        if (host.adListener != null) {
            host.adListener.onVideoPlayEnd();
        }

        if (host.adListener != null) {
            host.adListener.onRewarded();
        }

        host.showEndCard();
    }

    @Override
    public final void onVideoEnd() {
        Logger.log(VideoPlayer.TAG, "onVideoPlayEnd...");
    }

    @Override
    public final void onVideoMilestone(int percentage) {
        switch (percentage) {
            case 25:
                Logger.log(VideoPlayer.TAG, "onVideoProgress25.......");
                host.sendTracking(host.offer.getProgress25TrackingUrl());
                break;
            case 50:
                Logger.log(VideoPlayer.TAG, "onVideoProgress50.......");
                host.sendTracking(host.offer.getProgress50TrackingUrl());
                break;
            case 75:
                Logger.log(VideoPlayer.TAG, "onVideoProgress75.......");
                host.sendTracking(host.offer.getProgress75TrackingUrl());
                break;
            default:
                break;
        }

    }

    @Override
    public final void onVideoClose() {
        // With showDelayMs of -1, which onVideoProgress never acts on, the delayed view is shown
        // here instead.
        if (host.showDelayMs == -1L) {
            host.showDelayedView();
        }

        // The offer click happens only in video click mode 1.
        if (host.adSetting != null && host.adSetting.getVideoClickMode() == 1) {
            VideoPlayer.performClick(host);
        }
    }

    @Override
    public final void onVideoSkip() {
        // Stops playback before the end card is shown, and a null playerView just skips the stop.
        if (host.playerView != null) {
            host.playerView.stop();
        }
        host.showEndCard();
    }
}
