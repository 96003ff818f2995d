// Stand-in for the anythink mediation SDK's Baidu network (com.anythink.network.baidu): its init manager.
package com.anythink.network.baidu;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.baidu.mobads.AdView;

import java.util.Map;

/** Initialises Baidu with a source's app id (its app sid). */
public class BaiduATInitManager {

    private static final BaiduATInitManager INSTANCE = new BaiduATInitManager();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public interface InitCallback {
        void onSuccess();

        void onError(Throwable e);
    }

    public static BaiduATInitManager getInstance() {
        return INSTANCE;
    }

    /** An app id that is not empty initialises Baidu (success posted on the main looper); an empty one fails. */
    public void initSDK(Context context, Map<String, Object> serverExtras, final InitCallback callback) {
        final String appId = string(serverExtras, "app_id");
        if (TextUtils.isEmpty(appId)) {
            handler.post(() -> callback.onError(new IllegalArgumentException("Baidu app_id is empty.")));
            return;
        }
        AdView.setAppSid(context, appId);
        handler.post(callback::onSuccess);
    }

    static String string(Map<String, Object> extras, String key) {
        Object value = extras != null ? extras.get(key) : null;
        return value != null ? value.toString() : "";
    }
}
