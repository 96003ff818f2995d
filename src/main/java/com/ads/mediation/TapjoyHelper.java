/*
 * Connects the Tapjoy SDK behind a static flag and reports whether the SDK is on the classpath.
 */
package com.ads.mediation;

import android.content.Context;
import android.text.TextUtils;

import com.tapjoy.Tapjoy;

import java.util.Hashtable;

public class TapjoyHelper {
    private static final Logger LOG = LoggerFactory.getLogger(StringConstants2.LOG_TAG);
    private static boolean initialized = false;

    public static void init(Context context, RequestProfile config) {
        try {
            // Connecting is skipped once the flag is set or the SDK reports it is already
            // connected. An empty zone leaves the flag false, so a later call that has a zone
            // still connects.
            if (!initialized && !Tapjoy.isConnected()) {
                if (!TextUtils.isEmpty(config.getZone())) {
                    Hashtable<String, String> flags = new Hashtable<>();
                    flags.put("TJC_OPTION_ENABLE_LOGGING", "true");
                    Context appContext = context.getApplicationContext();
                    Tapjoy.connect(appContext, config.getZone(), flags, new TapjoyConnectListener(appContext));

                    // The flag is set only after connect returns; if connect throws, the catch
                    // below leaves it false and the next call tries again.
                    initialized = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isAvailable() {
        try {
            // Resolving the class literal throws NoClassDefFoundError when the Tapjoy SDK is not
            // packaged, and the Throwable catch turns that into false.
            String name = Tapjoy.class.getSimpleName();
            return true;
        } catch (Throwable t) {
            return false;
        }
    }
}
