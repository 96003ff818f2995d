/*
 * Hides the activity's buttons layout with View.GONE. HideButtonsTimerTask posts it through the
 * activity's handler instead of running it on the timer thread.
 */
package com.ads.mediation;

import android.view.View;

import com.sadads.vast.activity.VASTActivity;

class HideButtonsTask implements Runnable {

    final HideButtonsTimerTask timerTask;

    HideButtonsTask(HideButtonsTimerTask timerTask) {
        this.timerTask = timerTask;
    }

    @Override
    public void run() {
        Logger.debug(VASTActivity.getLogTag(), "hiding buttons");
        VASTActivity.getButtonsLayout(timerTask.activity).setVisibility(View.GONE);
    }

}
