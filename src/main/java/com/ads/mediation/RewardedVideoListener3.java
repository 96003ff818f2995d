package com.ads.mediation;

import android.os.SystemClock;

import com.mopub.common.MoPubReward;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubRewardedVideoListener;

import java.util.Set;

/**
 * Rewarded video mediation callback implementation.
 * The one instance serves every ad unit: each event goes to its ad unit's mediator's callbacks.
 */
final class RewardedVideoListener3 implements MoPubRewardedVideoListener {

    /** Load durations run from the start of the most recent load. */
    @Override
    public void onRewardedVideoLoadSuccess(final String adUnitId) {
        final RewardedVideoMediator mediator = RewardedVideoMediator.getInstance(adUnitId);
        mediator.getListeners().notifyLoaded(mediator, SystemClock.elapsedRealtime() - RewardedVideoMediator.startTime);
    }

    @Override
    public void onRewardedVideoLoadFailure(final String adUnitId, final MoPubErrorCode errorCode) {
        final RewardedVideoMediator mediator = RewardedVideoMediator.getInstance(adUnitId);
        mediator.getListeners().notifyFailed(mediator, errorCode.getIntCode(), SystemClock.elapsedRealtime() - RewardedVideoMediator.startTime);
    }

    /** The mediator reports shown when it asks for the show; the video starting is the impression. */
    @Override
    public void onRewardedVideoStarted(final String adUnitId) {
        final RewardedVideoMediator mediator = RewardedVideoMediator.getInstance(adUnitId);
        mediator.getListeners().notifyImpression(mediator);
    }

    @Override
    public void onRewardedVideoPlaybackError(final String adUnitId, final MoPubErrorCode errorCode) {
        final RewardedVideoMediator mediator = RewardedVideoMediator.getInstance(adUnitId);
        mediator.getListeners().notifyShowFailed(mediator, errorCode.getIntCode());
    }

    @Override
    public void onRewardedVideoClicked(final String adUnitId) {
        final RewardedVideoMediator mediator = RewardedVideoMediator.getInstance(adUnitId);
        mediator.getListeners().notifyClicked(mediator);
    }

    @Override
    public void onRewardedVideoClosed(final String adUnitId) {
        final RewardedVideoMediator mediator = RewardedVideoMediator.getInstance(adUnitId);
        mediator.getListeners().notifyClosed(mediator);
    }

    /** Every ad unit the reward is for gets it. */
    @Override
    public void onRewardedVideoCompleted(final Set<String> adUnitIds, final MoPubReward reward) {
        for (final String adUnitId : adUnitIds) {
            final RewardedVideoMediator mediator = RewardedVideoMediator.getInstance(adUnitId);
            mediator.getListeners().notifyRewarded(mediator, new AdClosedEvent(reward.getLabel(), reward.getAmount()));
        }
    }
}
