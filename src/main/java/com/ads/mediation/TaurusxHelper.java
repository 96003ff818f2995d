/*
 * Initializes the TaurusX SDK behind a static flag and reports whether the SDK is on the
 * classpath. Initialization needs a non-empty fingerprint from the request profile, which is
 * passed to init and logged as the app id. Before init runs, logging is enabled and a segment is
 * set whose channel is the host manager's config id.
 */
package com.ads.mediation;

import android.content.Context;
import android.text.TextUtils;

import com.taurusx.ads.core.api.TaurusXAds;
import com.taurusx.ads.core.api.segment.Segment;

public class TaurusxHelper {
    private static final Logger LOG = LoggerFactory.getLogger(StringConstants2.LOG_TAG);
    private static boolean initialized = false;

    public static void init(Context context, RequestProfile config) {
        try {
            if (!initialized) {
                if (!TextUtils.isEmpty(config.getFingerprint())) {
                    TaurusXAds.getDefault().setLogEnable(true);//true表示打开日志
                    String channelId = AdManager2.getInstance(context).getConfigId();
                    // A missing config id becomes an empty channel rather than null.
                    if (channelId == null) channelId = "";
                    TaurusXAds.getDefault().setSegment(Segment.Builder().setChannel(channelId).build());
                    TaurusXAds.getDefault().init(context, config.getFingerprint());
                    LOG.log("TaurusxHelper TaurusXAds.init" + " app_id:" + config.getFingerprint() + " channel:" + channelId);
                    // The flag is set only after init returns, so an empty fingerprint or an
                    // exception leaves it false and a later call retries.
                    initialized = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isAvailable() {
        try {
            // Resolving the class literal fails with NoClassDefFoundError when the TaurusX SDK is
            // absent, and the catch turns that into false.
            String name = TaurusXAds.class.getSimpleName();
            return true;
        } catch (Throwable t) {
            return false;
        }
    }
}
