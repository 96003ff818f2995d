/*
 * Posted to AdEvent2's handler with a usable bundle. It creates the controller's VastPlayer on the
 * request's context with a VastEventForwarder, then loads the bundle's markup.
 */
package com.ads.mediation;

import android.content.Context;

class VastReadyTask implements Runnable {

    final PrepareTask prepareTask;
    final AdBundle bundle;

    VastReadyTask(PrepareTask prepareTask, AdBundle bundle) {
        this.prepareTask = prepareTask;
        this.bundle = bundle;
    }

    @Override
    public void run() {
        Context context = prepareTask.request.getContext();
        prepareTask.adapter.player = new VastPlayer(context, new VastEventForwarder(this));
        prepareTask.adapter.player.load(bundle.getMeta().getMarkup());
    }
}
