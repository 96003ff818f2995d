/*
 * Performs the MRAID ad request on the executor thread and turns the outcome into one of three
 * notifiers posted to AdEvent2.handler: success, empty or error. Callbacks therefore run on the
 * handler's thread, not the executor's. The task reads the adapter's config, so MraidAdapter.load
 * must set config before submitting it.
 */
package com.ads.mediation;

import android.content.Context;

class FetchTask implements Runnable {
    final MraidAdapter adapter;

    final Context context;
    final String serverUrl;
    final RequestProfile params;
    final long startTime;

    FetchTask(MraidAdapter adapter, Context context, String serverUrl, RequestProfile params, long time) {
        this.adapter = adapter;
        this.context = context;
        this.serverUrl = serverUrl;
        this.params = params;
        this.startTime = time;
    }

    @Override
    public void run() {
        try {
            // 请求广告
            AdBundle response = AdRequester.request(context, serverUrl,
                    "gp", params.getChannel(),
                    params.getVersion(), adapter.config.getPlacementId(),
                    adapter.config.getNetwork(),
                    adapter.config.getAppId());
            // 解析返回值，并通知用户广告请求结果
            if (response != null
                    && StringConstants2.STATUS_OK.equalsIgnoreCase(response.getSessionId()) && response.getMeta() != null) {
                // Success needs a non-null bundle whose session id equals STATUS_OK (ignoring
                // case) and whose meta is non-null. Anything else counts as empty.
                AdEvent2.handler.post(new FetchSuccessNotifier(this, response));
            } else {
                AdEvent2.handler.post(new FetchEmptyNotifier(this));
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception from the request or from the parameter getters, including a null
            // params or config, ends here and is reported as code 0 rather than 3.
            AdEvent2.handler.post(new FetchErrorNotifier(this));
        }
    }
}
