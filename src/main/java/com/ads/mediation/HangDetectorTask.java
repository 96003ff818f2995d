/*
 * Periodic timer task that detects a stalled video by sampling the player position into the
 * activity's position history. Once the history holds sampleSize entries, it compares the oldest
 * and newest samples. If playback advanced, it drops the oldest sample. Otherwise it marks the
 * activity as hung, stops the detector, calls the mute handler, releases the player and finishes
 * the activity.
 */
package com.ads.mediation;

import com.sadads.vast.activity.VASTActivity;

import java.util.TimerTask;

public class HangDetectorTask extends TimerTask {

   final VASTActivity activity;
   int sampleSize = 19;

   public HangDetectorTask(VASTActivity activity) {
      super();
      this.activity = activity;
   }


   @Override
   public void run() {
      if (VASTActivity.getMediaPlayer(activity) == null) {
         return;
      }
      // With 19 samples, the check compares positions taken 18 ticks apart. A shorter list only
      // grows, and an unchanged position counts as a hang.
      if (VASTActivity.getPositionHistory(activity).size() == sampleSize) {
         int firstPoint = VASTActivity.getPositionHistory(activity).getFirst();
         int lastPoint = VASTActivity.getPositionHistory(activity).getLast();
         if (lastPoint > firstPoint) {
            // video is advancing; drop the oldest sample
            Logger.trace(VASTActivity.getLogTag(), "video progressing (position:" + lastPoint + ")");
            VASTActivity.getPositionHistory(activity).removeFirst();
         } else {
            Logger.warn(VASTActivity.getLogTag(), "detected video hang");
            VASTActivity.setVideoHang(activity, true);
            VASTActivity.stopHangDetector(activity);
            VASTActivity.onMuteClicked(activity);
            VASTActivity.releasePlayer(activity);
            VASTActivity.finishVast(activity);
         }
      }
      int position = 0;
      // Exceptions from reading the position are swallowed, so a failed read adds no sample that
      // tick.
      try {
         position = VASTActivity.getMediaPlayer(activity).getCurrentPosition();
         VASTActivity.getPositionHistory(activity).addLast(position);
      } catch (Exception e) {
        //unable to get current position
      }

   }

}
