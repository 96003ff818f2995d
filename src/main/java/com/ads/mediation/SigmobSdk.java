package com.ads.mediation;

import android.content.Context;
import android.text.TextUtils;

import com.sigmob.windad.WindAdOptions;
import com.sigmob.windad.WindAds;

public class SigmobSdk {
    private static final Logger LOG = LoggerFactory.getLogger(StringConstants2.LOG_TAG);

    /**
     * Set only after startWithOptions returns without throwing, so a failed start is tried again
     * on the next call.
     */
    private static boolean initialized = false;

    /**
     * Initialize the {@link WindAds}
     *
     * @param context The context from current app
     * @param params  The mediation data holding the Sigmob app id and key
     */
    public static void initialize(Context context, RequestProfile params) {
        try {
            if (!isSdkPresent()) return;
            if (initialized) return;
            // Without an origin, which is passed as the app id, the SDK is left uninitialised.
            if (TextUtils.isEmpty(params.getOrigin())) return;
            WindAds mWindAds = WindAds.sharedAds();
            WindAdOptions option = new WindAdOptions(params.getOrigin(), params.getReferrer());
            mWindAds.startWithOptions(context, option);
            LOG.log("SigmobHelper ads.startWithOptions app_id:" + params.getOrigin());
            initialized = true;
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Determine whether the import sdk
     *
     * @return true if SDK is present
     */
    public static boolean isSdkPresent() {
        try {
            // Touching the class throws NoClassDefFoundError when the SDK is not on the classpath.
            WindAds.class.getSimpleName();
            return true;
        } catch (Throwable e) {
            return false;
        }
    }
}
