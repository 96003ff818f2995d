// Stand-in for the anythink mediation SDK's ByteDance network (com.anythink.network.toutiao): its init manager.
package com.anythink.network.toutiao;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ads.mediation.InitFinishCallback;
import com.ads.mediation.ToutiaoSdkInitTask;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Initialises ByteDance once per app id (the init task runs on the manager's handler), and keeps
 * the loaded ByteDance ad objects while they are cached.
 */
public class TTATInitManager {

    private static final TTATInitManager INSTANCE = new TTATInitManager();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, Object> adObjects = new ConcurrentHashMap<>();
    /** The app id ByteDance was initialised with. */
    volatile String appId;

    public static TTATInitManager getInstance() {
        return INSTANCE;
    }

    /** Calls back at once when ByteDance already runs with the source's app id, else after its init. */
    public void initSDK(Context context, Map<String, Object> serverExtras, InitFinishCallback callback) {
        String id = string(serverExtras, "app_id");
        if (id.equals(appId)) {
            callback.onFinish();
            return;
        }
        handler.post(new ToutiaoSdkInitTask(this, context, id, new int[0], callback, true));
    }

    public static Handler I(TTATInitManager manager) {
        return manager.handler;
    }

    /** Marks ByteDance initialised with the app id. */
    public static void I(TTATInitManager manager, String appId) {
        manager.appId = appId;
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

    static int number(Map<String, Object> extras, String key, int fallback) {
        String value = string(extras, key);
        return value.isEmpty() ? fallback : Integer.parseInt(value);
    }

    /** The ByteDance loader; throws when ByteDance is not initialised. */
    static TTAdNative adNative(Context context) {
        TTAdManager manager = TTAdSdk.getAdManager();
        if (manager == null) throw new IllegalStateException("ByteDance SDK is not initialised.");
        return manager.createAdNative(context);
    }

    /** The slot of the source's unit id (its code id) with its ad count and express size. */
    static AdSlot slot(Map<String, Object> extras, float width, float height) {
        return new AdSlot.Builder().setCodeId(string(extras, "unit_id")).setAdCount(number(extras, "ad_count", 1))
                .setExpressViewAcceptedSize(width, height).build();
    }
}
