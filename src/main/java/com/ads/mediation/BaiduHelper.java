/*
 * Initializes the Baidu SDK with the profile's token as the app id and checks whether the SDK is
 * on the classpath. initialize returns quietly when the SDK is missing, the profile is null or the
 * token is null or empty. It swallows any Throwable and logs it only when debug logging is on.
 */
package com.ads.mediation;

import android.content.Context;

import com.baidu.mobads.AdView;

public class BaiduHelper {

    private static final Logger LOG = LoggerFactory.getLogger(StringConstants.LOG_TAG);

    public static void initialize(Context context, RequestProfile profile) {
        try {
            if (!isAvailable()) {
                return;
            }
            if (profile == null || TextHelper.isEmpty(profile.getToken())) {
                return;
            }
            AdView.setAppSid(context, profile.getToken());

            LOG.log("BaiduHelper init app_sid:" + profile.getToken());
        } catch (Throwable e) {
            if (LOG.isDebugEnabled()) {
                LOG.error("BaiduHelper init: ", e);
            }
        }
    }

    public static boolean isAvailable() {
        try {
            // Touching the class forces it to load; if the SDK is absent this throws an error,
            // which is caught as Throwable and gives false.
            AdView.class.getSimpleName();
            return true;
        } catch (Throwable e) {
            return false;
        }
    }
}
