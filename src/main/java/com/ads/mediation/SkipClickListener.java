/*
 * Click listener that passes a tap on its view to the static skip handler of the VASTActivity it
 * was created with.
 */
package com.ads.mediation;

import android.view.View;

import com.sadads.vast.activity.VASTActivity;

public class SkipClickListener implements View.OnClickListener {

   final VASTActivity activity;

   public SkipClickListener(VASTActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      VASTActivity.onSkipClicked(activity);
   }

}
