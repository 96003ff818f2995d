/*
 * Guards TopOn SDK setup. initSdk runs ConsentProvider setup and then sets a static flag so that
 * later calls skip it. isSdkAvailable checks whether that class is present at runtime.
 */
package com.ads.mediation;

import android.content.Context;
import android.text.TextUtils;

public class TopOnSdkHelper {

    private static boolean initialized = false;
    private static final Logger logger = LoggerFactory.getLogger(StringConstants2.LOGGER_NAME);

    public static void initSdk(Context context, RequestProfile config) {
        try {
            // An empty checksum skips setup without setting the flag, so a later call that has a
            // checksum can still initialize.
            if (!initialized && !TextUtils.isEmpty(config.getChecksum())) {
                String pid = AdManager2.getInstance(context).getConfigId();
                String channelId = pid == null ? "" : pid;
                if (DebugFlags.isFlagSet(context, "debug")) ConsentProvider.setDebugMode(true);
                ConsentProvider.setChannel(channelId);
                ConsentProvider.init(context, config.getChecksum(), config.getPayload());
                logger.log("ToponHelper ATSDK.init app_id:" + config.getChecksum());
                // Set last, so an exception above leaves it false and the next call retries.
                initialized = true;
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    public static boolean isSdkAvailable() {
        try {
            // Touching the class throws NoClassDefFoundError when the SDK is absent, and the
            // Throwable catch turns that into false.
            ConsentProvider.class.getSimpleName();
            return true;
        } catch (Throwable ignored) {
            return false;
        }
    }
}
