/*
 * Mediation adapter that loads and shows a VAST video ad. load reads settings from the hints map,
 * registers the callback, hints and itself with the listener list, and submits a PrepareTask to
 * AdRequester's executor. Posted follow-up tasks later create the VastPlayer and set vastAd once
 * the player is ready. show plays only when vastAd is set and otherwise reports a show failure
 * with code 0. destroy clears vastAd and the listeners, so isReady becomes false.
 */
package com.ads.mediation;

import android.content.Context;
import android.os.SystemClock;

import java.util.Map;

public class VastAdController implements AdEvent2 {

    static final Logger LOGGER = LoggerFactory.getLogger(StringConstants2.LOGGER_TAG);

    final AdCallbackList<AdEvent2> listeners = new AdCallbackList<>();
    private String adTag;
    AdSettings2 adConfig;
    private String slotId;
    private boolean visible = false;

    AdBundle vastAd;
    VastPlayer player;

    @Override
    public Object getOption(String key) {
        // Only two keys get an answer, the settings object and the client key; any other key
        // returns null.
        if (StringConstants2.SETTINGS_KEY.equals(key)) {
            return adConfig;
        }
        if (StringConstants2.CLIENT_KEY_FIELD.equals(key)) {
            return adTag;
        }
        return null;
    }

    @Override
    public void load(Context context, AdRequest request, Map<String, Object> hints, AdLoadCallback3<AdEvent2> callback) {
        RequestProfile data = AdHelper.getMediationData(hints);
        PageSettings config = AdHelper.getRequestConfig(hints);
        adConfig = AdHelper.getSettings(hints);
        String serverUrl = AdHelper.getAdServerUrl(hints);
        slotId = AdHelper.getSizeOrSlotName(hints);
        visible = config.getVisible();
        adTag = adConfig.getClientKey();
        listeners.setLoadCallback(callback);
        listeners.setParams(hints);
        listeners.setAdapter(this);
        // elapsedRealtime is the monotonic clock since boot, so wall-clock changes do not affect
        // it.
        long startTime = SystemClock.elapsedRealtime();
        AdRequester.executor.submit(new PrepareTask(this, context, serverUrl, data, request, startTime));
    }

    @Override
    public void show(AdRequest request, AdLoadCallback3<AdEvent2> callback) {
        listeners.setUnitId(request != null ? request.getUnitId() : null);
        listeners.setShowCallback(callback);
        if (!isReady()) {
            listeners.notifyShowFailed(this, 0);
            return;
        }
        player.play();
        listeners.notifyShown(this);
    }

    @Override
    public boolean isReady() {
        return vastAd != null;
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void destroy() {
        vastAd = null;
        listeners.clear();
    }
}
