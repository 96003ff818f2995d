// Stand-in for the TaurusX SDK (outside code): the SDK's start with the app id, log switch and segment.
package com.taurusx.ads.core.api;

import android.content.Context;
import android.util.Log;

import com.taurusx.ads.core.api.segment.Segment;

public class TaurusXAds {
    private static final TaurusXAds instance = new TaurusXAds();
    private boolean logEnabled;
    private Segment segment;
    private String appId;

    public static TaurusXAds getDefault() {
        return instance;
    }

    public void setLogEnable(boolean enabled) {
        this.logEnabled = enabled;
    }

    public void setSegment(Segment segment) {
        this.segment = segment;
    }

    public void init(Context context, String appId) {
        this.appId = appId;
        if (logEnabled) Log.i("TaurusXAds", "init app id " + appId + " channel " + (segment != null ? segment.getChannel() : null));
    }
}
