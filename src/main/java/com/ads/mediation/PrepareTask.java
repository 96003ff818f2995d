/*
 * Runs on AdRequester's executor to fetch an ad bundle for a VastAdController, then hands the
 * outcome back by posting to AdEvent2's handler. A null bundle, a session id other than the OK
 * status, or missing meta posts a NoAdTask. A usable bundle posts a VastReadyTask, and any
 * exception posts a FailureTask.
 */
package com.ads.mediation;

import android.content.Context;

class PrepareTask implements Runnable {

    final VastAdController adapter;
    final Context context;
    final String serverUrl;
    final RequestProfile profile;
    final AdRequest request;
    final long startTime;

    PrepareTask(VastAdController adapter, Context context, String serverUrl, RequestProfile profile, AdRequest request, long startTime) {
        this.adapter = adapter;
        this.context = context;
        this.serverUrl = serverUrl;
        this.profile = profile;
        this.request = request;
        this.startTime = startTime;
    }

    @Override
    public void run() {
        try {
            AdBundle vastAd = AdRequester.request(context, serverUrl, "gp", profile.getChannel(), profile.getVersion(), adapter.adConfig.getPlacementId(), adapter.adConfig.getNetwork(), adapter.adConfig.getAppId());
            // The session id is compared case-insensitively against the OK status string.
            if ((vastAd == null) || !StringConstants2.STATUS_OK.equalsIgnoreCase(vastAd.getSessionId()) || (vastAd.getMeta() == null)) {
                AdEvent2.handler.post(new NoAdTask(this));
                return;
            }
            AdEvent2.handler.post(new VastReadyTask(this, vastAd));
        } catch (Exception e) {
            // The exception is only printed, so listeners receive code 0 without its cause.
            e.printStackTrace();
            AdEvent2.handler.post(new FailureTask(this));
        }
    }
}
