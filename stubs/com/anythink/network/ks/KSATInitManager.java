// Stand-in for the anythink mediation SDK's Kuaishou network (com.anythink.network.ks): its init manager.
package com.anythink.network.ks;

import android.content.Context;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.SdkConfig;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Initialises Kuaishou with a source's app id, and keeps the loaded Kuaishou ad objects while they are cached. */
public class KSATInitManager {

    private static final KSATInitManager INSTANCE = new KSATInitManager();
    private final Map<String, Object> adObjects = new ConcurrentHashMap<>();

    public static KSATInitManager getInstance() {
        return INSTANCE;
    }

    public void initSDK(Context context, Map<String, Object> serverExtras) {
        KsAdSDK.init(context, new SdkConfig.Builder().appId(string(serverExtras, "app_id")).build());
    }

    /** Keeps a loaded ad object under its tracking key. */
    public void I(String key, Object adObject) {
        adObjects.put(key, adObject);
    }

    /** Drops the ad object kept under the key. */
    public void I(String key) {
        adObjects.remove(key);
    }

    static String string(Map<String, Object> extras, String key) {
        Object value = extras != null ? extras.get(key) : null;
        return value != null ? value.toString() : "";
    }

    /** The scene of the source's unit id (a position id; 0 when it is not a number) for the number of ads. */
    static KsScene scene(Map<String, Object> extras, int adNum) {
        long posId;
        try {
            posId = Long.parseLong(string(extras, "unit_id"));
        } catch (NumberFormatException e) {
            posId = 0;
        }
        return new KsScene.Builder(posId).adNum(adNum).build();
    }
}
