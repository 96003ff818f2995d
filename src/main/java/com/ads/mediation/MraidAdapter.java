/*
 * Interstitial adapter that fetches an MRAID ad bundle from an ad server and shows it in
 * MraidActivity. load parses settings from params, registers callbacks and submits a FetchTask to
 * AdRequester.executor. That task later sets response through FetchSuccessNotifier, and response
 * is what isReady checks. show must follow a successful load, since it passes response to
 * MraidActivity; destroy drops the bundle and the callbacks.
 */
package com.ads.mediation;

import android.content.Context;
import android.os.SystemClock;

import com.sadads.mraid.activity.MraidActivity;

import java.util.Map;

public class MraidAdapter implements InterstitialAdapter {
    private static final Logger LOG = LoggerFactory.getLogger(StringConstants2.LOGGER_TAG);

    private String adUnitId;
    private Context loadContext;
    final AdCallbackList<AdEvent2> callbacks = new AdCallbackList<>();

    AdSettings2 config;
    AdBundle response;

    @Override
    public void load(Context context, AdRequest request,
                     Map<String, Object> params,
                     AdLoadCallback3<AdEvent2> callback) {
        RequestProfile profile = AdHelper.getMediationData(params);
        AdHelper.getRequestConfig(params);
        config = AdHelper.getSettings(params);
        String serverUrl = AdHelper.getAdServerUrl(params);

        adUnitId = config.getClientKey();
        loadContext = context;
        callbacks.setLoadCallback(callback);
        callbacks.setParams(params);
        callbacks.setAdapter(this);

        long startTime = SystemClock.elapsedRealtime();

        AdRequester.executor.submit(new FetchTask(this, context, serverUrl, profile, startTime));

    }

    @Override
    public void show(AdRequest request, AdLoadCallback3<AdEvent2> callback) {
        callbacks.setUnitId(request != null ? request.getUnitId() : null);
        callbacks.setShowCallback(callback);
        // Falls back to the context saved by load when the request is null.
        MraidActivity.start(request != null ? request.getContext() : loadContext, response, this, callbacks);
        // Shown is reported right after the activity is started, without waiting for it to appear.
        callbacks.notifyShown(this);
    }

    @Override
    public boolean isReady() {
        return response != null;
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void destroy() {
        response = null;
        loadContext = null;
        callbacks.clear();
    }

    @Override
    public Object getOption(String key) {
        // Only two keys are answered: the settings key returns config and the client key returns
        // adUnitId, and both are null before the first load.
        if (StringConstants2.SETTINGS_KEY.equals(key)) {
            return config;
        } else if (StringConstants2.CLIENT_KEY_FIELD.equals(key)) {
            return adUnitId;
        }
        return null;
    }
}
