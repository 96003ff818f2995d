/*
 * Starts the Chartboost SDK at most once, tracked by a static flag, and forwards host activity
 * lifecycle calls to it. Every entry point first probes that the SDK classes are present, so
 * builds without the SDK turn these calls into no-ops. The lifecycle forwarders skip the SDK's own
 * CBImpressionActivity and swallow any Throwable, so an SDK error cannot escape into the
 * activity's callback.
 */
package com.ads.mediation;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.chartboost.sdk.CBImpressionActivity;
import com.chartboost.sdk.Chartboost;

public class ChartboostManager {
    private static final Logger log = LoggerFactory.getLogger(AdConstants.LOG_TAG);
    /**
     * Set only after both the start and delegate calls succeed; it stays false when the owner is
     * empty, so a later start call can try again.
     */
    private static boolean started = false;

    public static void onCreate(Activity activity) {
        try {
            if (!isAvailable()) return;
            if (activity instanceof CBImpressionActivity) {
                return;
            }
            Chartboost.onCreate(activity);
        } catch (Throwable e) {
        }
    }

    public static void start(Context context, RequestProfile profile) {
        try {
            if (!isAvailable()) return;
            // Starting needs an Activity; passing a plain application context makes this call a
            // silent no-op.
            if (context instanceof Activity) {
                Context appContext = context.getApplicationContext();
                if (!started && !TextUtils.isEmpty(profile.getOwner())) {
                    Chartboost.startWithAppId((Activity) context, profile.getOwner(), profile.getRoute());
                    // The delegate keeps the application context rather than the activity passed
                    // in.
                    Chartboost.setDelegate(new ChartboostDelegateImpl(appContext));
                    started = true;
                }
            }
        } catch (Exception e) {
            // Unlike the lifecycle methods, failures here are printed; a null profile lands here
            // as a NullPointerException while not yet started.
            e.printStackTrace();
        }
    }

    // Probes whether the Chartboost SDK is on the classpath.
    public static boolean isAvailable() {
        try {
            // A missing class surfaces as NoClassDefFoundError, an Error rather than an Exception,
            // which is why a Throwable is caught.
            Chartboost.class.getSimpleName();
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    public static void onResume(Activity activity) {
        try {
            if (!isAvailable()) return;
            if (activity instanceof CBImpressionActivity) {
                return;
            }
            Chartboost.onResume(activity);
        } catch (Throwable e) {
        }
    }

    public static void onDestroy(Activity activity) {
        try {
            if (!isAvailable()) return;
            if (activity instanceof CBImpressionActivity) {
                return;
            }
            Chartboost.onDestroy(activity);
        } catch (Throwable e) {
        }
    }

    public static void onStart(Activity activity) {
        try {
            if (!isAvailable()) return;
            if (activity instanceof CBImpressionActivity) {
                return;
            }
            Chartboost.onStart(activity);
        } catch (Throwable e) {
        }
    }

    public static void onStop(Activity activity) {
        try {
            if (!isAvailable()) return;
            if (activity instanceof CBImpressionActivity) {
                return;
            }
            Chartboost.onStop(activity);
        } catch (Throwable e) {
        }
    }

    public static void onPause(Activity activity) {
        try {
            if (!isAvailable()) return;
            if (activity instanceof CBImpressionActivity) {
                return;
            }
            Chartboost.onPause(activity);
        } catch (Throwable e) {
        }
    }
}
