/*
 * Timer task that fires VAST progress tracking events as playback passes each quarter of the
 * video. Each run reads the player position, skips a zero position, and converts it to a percent
 * of the duration given at construction. When that percent reaches the activity's current quartile
 * times 25, it processes the matching event and advances the activity's quartile counter.
 */
package com.ads.mediation;

import com.sadads.vast.activity.VASTActivity;

import java.util.TimerTask;

public class QuartileTrackerTask extends TimerTask {

    final VASTActivity activity;
    final int duration;

    public QuartileTrackerTask(VASTActivity activity, int duration) {
        super();
        this.activity = activity;
        this.duration = duration;
    }


    @Override
    public void run() {

        int percent = 0;
        try {
            int position = VASTActivity.getMediaPlayer(activity).getCurrentPosition();
            if (position == 0) {
                return;
            }
            // Percent played, e.g. 7500 ms of 30000 ms gives 25. duration must be nonzero, and
            // position * 100 stays within int only below about 21.4 million ms.
            percent = position * 100 / duration;
        } catch (Exception e) {
            Logger.error(VASTActivity.getLogTag(), "mediaPlayer.getCurrentPosition exception: " + e.getMessage());
            // A failed read cancels this task, so it sends no later quartile events.
            cancel();
            return;
        }
        // For a 30000 ms video, quartile 2 needs at least 50 percent, which is reached at 15000
        // ms. A single run fires at most one event, even if playback jumped past several
        // thresholds.
        if (percent >= VASTActivity.getQuartile(activity) * 25) {
            if (VASTActivity.getQuartile(activity) == 0) {
                Logger.info(VASTActivity.getLogTag(), "Video at start: (" + percent + "%)");
                VASTActivity.processEvent(activity, TrackingEvent.start);
            } else if (VASTActivity.getQuartile(activity) == 1) {
                Logger.info(VASTActivity.getLogTag(), "Video at first quartile: (" + percent + "%)");
                VASTActivity.processEvent(activity, TrackingEvent.firstQuartile);
            } else if (VASTActivity.getQuartile(activity) == 2) {
                Logger.info(VASTActivity.getLogTag(), "Video at midpoint: (" + percent + "%)");
                VASTActivity.processEvent(activity, TrackingEvent.midpoint);
            } else if (VASTActivity.getQuartile(activity) == 3) {
                Logger.info(VASTActivity.getLogTag(), "Video at third quartile: (" + percent + "%)");
                VASTActivity.processEvent(activity, TrackingEvent.thirdQuartile);
                VASTActivity.stopQuartileTimer(activity);
            }
            VASTActivity.nextQuartile(activity);
        }
    }
}
