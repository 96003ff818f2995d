// Stand-in for the anythink mediation SDK's GDT network (com.anythink.network.gdt): its init manager.
package com.anythink.network.gdt;

import android.content.Context;

import com.qq.e.comm.util.GdtSdk;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Initialises GDT with a source's app id, and keeps the loaded GDT ad objects while they are cached. */
public class GDTATInitManager {

    private static final GDTATInitManager INSTANCE = new GDTATInitManager();
    private final Map<String, Object> adObjects = new ConcurrentHashMap<>();

    public interface OnInitCallback {
        void onSuccess();

        void onError();
    }

    public static GDTATInitManager getInstance() {
        return INSTANCE;
    }

    /** An app id of digits initialises GDT (success posted on the main looper); any other fails. */
    public void initSDK(Context context, Map<String, Object> serverExtras, OnInitCallback callback) {
        if (GdtSdk.fills(GDTATInitManager.string(serverExtras, "app_id"))) {
            GdtSdk.HANDLER.post(callback::onSuccess);
        } else {
            GdtSdk.HANDLER.post(callback::onError);
        }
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

    /** Sources with unit_version 2 use GDT's unified API, the others its old one. */
    static boolean unified(Map<String, Object> extras) {
        return "2".equals(string(extras, "unit_version"));
    }
}
