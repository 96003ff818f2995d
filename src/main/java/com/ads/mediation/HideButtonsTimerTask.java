/*
 * Timer task that touches no views itself; it posts a HideButtonsTask to the activity's handler,
 * which does the hiding.
 */
package com.ads.mediation;

import com.sadads.vast.activity.VASTActivity;

import java.util.TimerTask;

public class HideButtonsTimerTask extends TimerTask {

   final VASTActivity activity;

   public HideButtonsTimerTask(VASTActivity activity) {
      super();
      this.activity = activity;
   }

   @Override
   public void run() {
      VASTActivity.getHandler(activity).post(new HideButtonsTask(this));
   }
}
