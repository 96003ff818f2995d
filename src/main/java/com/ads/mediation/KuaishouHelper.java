/*
 * Static helpers for the Kuaishou SDK: they parse a numeric ad id, start the SDK with the app id
 * taken from a RequestProfile, and check whether the SDK's classes can be loaded.
 */
package com.ads.mediation;

import android.content.Context;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;

public class KuaishouHelper {

    private static final Logger LOG = LoggerFactory.getLogger(StringConstants.TAG);

    /**
     * Returns -1 for any string Long.parseLong rejects, including null, so "12a" and "-1" both
     * come back as -1, and callers treat -1 as invalid.
     */
    public static long parseLongOrDefault(final String value) {
        try {
            return Long.parseLong(value);
        } catch (Exception ignore) {

        }
        return -1L;
    }

    public static void initSdk(Context context, RequestProfile requestProfile) {
        try {
            // Init is skipped silently when the SDK is absent or the profile has no signature; the
            // signature is passed to the SDK as the app id.
            if (!isSdkAvailable()) {
                return;
            }
            if (requestProfile == null || TextHelper.isEmpty(requestProfile.getSignature())) {
                return;
            }
            KsAdSDK.init(context, new SdkConfig.Builder()
                    .appId(requestProfile.getSignature())
                    .debug(true)//是否开启sdk debug模式
                    .build());
            LOG.info("KuaishouHelper init app_id:" + requestProfile.getSignature());
        } catch (Throwable throwable) {
            if (LOG.isErrorEnabled())
                LOG.error("KuaishouHelper init: ", throwable);
        }

    }

    public static boolean isSdkAvailable() {
        try {
            // 能加载到快手SDK的类即视为可用
            KsAdSDK.class.getSimpleName();
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

}
