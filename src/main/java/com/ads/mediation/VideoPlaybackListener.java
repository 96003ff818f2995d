/*
 * Callbacks for a video's lifecycle: start, position ticks in milliseconds, errors, completion,
 * quarter milestones, close and skip.
 */
package com.ads.mediation;

import com.anythink.network.myoffer.MyOfferError;

public interface VideoPlaybackListener {
    void onVideoStart();

    void onVideoProgress(int progressMs);

    void onVideoError(MyOfferError myOfferError);

    void onVideoComplete();

    void onVideoEnd();

    void onVideoMilestone(int pct);

    void onVideoClose();

    void onVideoSkip();
}
