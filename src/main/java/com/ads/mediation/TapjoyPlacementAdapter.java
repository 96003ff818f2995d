/*
 * Loads and shows one Tapjoy placement for the mediation layer and is shared by the interstitial
 * and rewarded subclasses. load records the settings, points the callback list at this adapter,
 * connects the SDK if needed and requests content. TapjoyPlacementCallback then turns the SDK's
 * events into load, impression, reward and close notifications. show must follow load because it
 * uses the placement that load creates, while isReady and destroy accept a missing placement.
 */
package com.ads.mediation;

import android.content.Context;
import android.os.SystemClock;

import com.tapjoy.TJPlacement;
import com.tapjoy.Tapjoy;

import java.util.Map;

public class TapjoyPlacementAdapter implements AdEvent2 {
    final AdCallbackList<AdEvent2> callbacks = new AdCallbackList<>();
    private AdSettings2 settings;
    private static final Logger LOG = LoggerFactory.getLogger(StringConstants2.LOG_TAG);
    private TJPlacement placement;
    private String placementName;

    @Override
    public Object getOption(String name) {
        if (StringConstants2.KEY_SETTINGS.equals(name)) {
            return settings;
        }
        if (StringConstants2.KEY_PLACEMENT_NAME.equals(name)) {
            return placementName;
        }
        return null;
    }

    @Override
    public void load(Context context, AdRequest request, Map<String, Object> contextParams, AdLoadCallback3<AdEvent2> callback) {
        RequestProfile config = AdHelper.getMediationData(contextParams);
        settings = AdHelper.getSettings(contextParams);
        // The client key becomes the placement name reported through getOption, while the
        // settings' network value names the SDK placement requested below.
        placementName = settings.getClientKey();

        callbacks.setLoadCallback(callback);
        callbacks.setParams(contextParams);
        callbacks.setAdapter(this);

        TapjoyHelper.init(context, config);
        // The elapsed-realtime timestamp taken just before the request is handed to the callback
        // as its start time.
        final long loadLatency = SystemClock.elapsedRealtime();
        placement = Tapjoy.getPlacement(settings.getNetwork(), new TapjoyPlacementCallback(this, loadLatency));
        placement.requestContent();
    }

    @Override
    public void show(AdRequest request, AdLoadCallback3<AdEvent2> callback) {
        String unitId = request != null ? request.getUnitId() : null;
        callbacks.setUnitId(unitId);
        callbacks.setShowCallback(callback);

        // Show the content
        if (!placement.isContentReady()) {
            // Notify show failed
            callbacks.notifyShowFailed(this, 0);
            return;
        }
        // Content that is not ready, including a request still in flight, fails the show above
        // with code 0 and leaves the placement untouched.
        placement.showContent();

        // Shown is reported as soon as showContent returns; the SDK's own show event arrives
        // separately as an impression through the callback.
        callbacks.notifyShown(this);
    }

    @Override
    public boolean isReady() {
        if (placement == null) return false;
        return placement.isContentReady();
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void destroy() {
        // Dropping the placement makes isReady return false until the next load creates a new one.
        placement = null;
        callbacks.clear();
    }


}
