/*
 * Two static helpers for the optional Mintegral SDK. One checks whether its classes are on the
 * classpath, and the other starts the SDK from a RequestProfile's salt and nonce. Neither throws:
 * a missing SDK or a failure ends in a false result or a log entry.
 */
package com.ads.mediation;

import android.content.Context;

import com.mintegral.msdk.MIntegralSDK;
import com.mintegral.msdk.out.MIntegralSDKFactory;

public class MintegralHelper {
    
    private static final Logger LOG = LoggerFactory.getLogger(StringConstants2.TAG);

    // the SDK is optional; probe for its presence on the classpath
    public static boolean isSdkAvailable() {
        try {
            // Referring to the class forces it to load. If the SDK is absent, that throws an
            // error, which is caught as a Throwable and turned into false.
            MIntegralSDK.class.getSimpleName();
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * Returns without doing anything when the SDK is missing, the profile is null or the salt is
     * empty. The application context is passed so the SDK holds no reference to a shorter-lived
     * context.
     */
    public static void initSdk(Context context, RequestProfile profile) {
        try {
            if (!isSdkAvailable()) {
                return;
            }
            if (null == profile || TextHelper.isEmpty(profile.getSalt())) {
                return;
            }
            MIntegralSDK sdk = MIntegralSDKFactory.getMIntegralSDK();
            // The salt and nonce go to getMTGConfigurationMap as its two arguments, in that order.
            sdk.init(sdk.getMTGConfigurationMap(profile.getSalt(), profile.getNonce())
                    , context.getApplicationContext());
            LOG.info("MintegralHelper init app_id:"+profile.getSalt() + " app_key:" + profile.getNonce());
        } catch (Throwable e) {
            // Failures are swallowed; they are logged only when the logger is enabled.
            if (LOG.isLoggable()) {
                LOG.error("MintegralHelper init: ", e);
            }
        }
    }

}
