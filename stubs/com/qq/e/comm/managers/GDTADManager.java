// Stand-in for the GDT SDK's (com.qq.e) init: keeps the app id it is started with.
package com.qq.e.comm.managers;

import android.content.Context;
import android.text.TextUtils;

public class GDTADManager {
    private static final GDTADManager INSTANCE = new GDTADManager();

    private String appId;

    public static GDTADManager getInstance() {
        return INSTANCE;
    }

    /** Starts the SDK with an app id; an empty one starts nothing. */
    public boolean initWith(Context context, String appId) {
        if (TextUtils.isEmpty(appId)) return false;
        this.appId = appId;
        return true;
    }
}
