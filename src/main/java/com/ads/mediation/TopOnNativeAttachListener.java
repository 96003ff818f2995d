/*
 * While the ad view is attached to a window, registers the native adapter with AdManager2 for the
 * request's Activity, and removes it again on detach. A context that is not an Activity is ignored
 * in both directions, so nothing is registered or removed for it.
 */
package com.ads.mediation;

import android.app.Activity;
import android.content.Context;
import android.view.View;

class TopOnNativeAttachListener implements View.OnAttachStateChangeListener {

    final TopOnNativeAdapter adapter;
    final AdRequest activityContextSource;

    TopOnNativeAttachListener(TopOnNativeAdapter adapter, AdRequest req) {
        this.adapter = adapter;
        this.activityContextSource = req;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        Context ctx = activityContextSource.getContext();
        if (ctx instanceof Activity) {
            AdManager2.getInstance(ctx).addListener((Activity) ctx, adapter);
        }
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        Context ctx = activityContextSource.getContext();
        if (ctx instanceof Activity) {
            AdManager2.getInstance(ctx).removeListener((Activity) ctx, adapter);
        }
    }
}
