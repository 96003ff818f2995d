/*
 * Static glue between the app and the IronSource SDK. Every entry point first checks that the SDK
 * classes are present. The SDK is initialized once, with the app key and ad units taken from the
 * mediation profile, and activity resume and pause are forwarded to it. Throwables from the SDK
 * are caught, so a missing or failing SDK does not reach callers.
 */
package com.ads.mediation;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.sdk.controller.ControllerActivity;
import com.ironsource.sdk.controller.OpenUrlActivity;

import java.util.ArrayList;
import java.util.List;

public class IronSourceHelper {

    private final static Logger log = LoggerFactory.getLogger(StringConstants2.TAG);

    /**
     * Set only after an init call returns, so an init that throws leaves it false and a later call
     * retries.
     */
    private static boolean initialized = false;

    /**
     * IronSource init takes an Activity; a context that is not one is wrapped in a
     * ContextActivity.
     */
    private static Activity asActivity(Context ctx) {
        if (ctx instanceof Activity) {
            return (Activity) ctx;
        }
        return new ContextActivity(ctx);
    }

    public static void resumeIronSource(Activity activity) {
        try {
            if (!isAvailable()) {
                return;
            }
            // Activities from IronSource's own controller package are skipped.
            if (activity instanceof ControllerActivity || activity instanceof OpenUrlActivity) {
                return;
            }
            IronSource.onResume(activity);
        } catch (Throwable ignored) {}
    }

    public static void initIronSource(Context context, RequestProfile profile) {
        try {
            if (!isAvailable()) {
                return;
            }
            // Once set, later calls return here even when they carry a different profile.
            if (initialized) {
                return;
            }
            // The profile description serves as the app key; without it no init happens.
            if (TextUtils.isEmpty(profile.getDescription())) {
                return;
            }
            // An enabled profile picks full mediation init; otherwise demand-only init runs with
            // the same key and units.
            if (profile.isEnabled()) {
                IronSource.init(
                        asActivity(context), profile.getDescription(),
                        toAdUnits(profile.getTags()));
                log.error("IronsourceHelper IronSource.init app_key:"
                        + profile.getDescription()
                        + " ad_units:" + profile.getTags());
            } else {
                IronSource.initISDemandOnly(
                        asActivity(context), profile.getDescription(),
                        toAdUnits(profile.getTags()));
                log.error("IronsourceHelper IronSource.initISDemandOnly app_key:"
                        + profile.getDescription()
                        + " ad_units:" + profile.getTags());
            }
            initialized = true;
            IronSource.shouldTrackNetworkState(context.getApplicationContext(), true);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    public static boolean isAvailable() {
        try {
            // Touching the class literal fails with a linkage error when the library is absent;
            // catching Throwable turns that into false.
            IronSource.class.getSimpleName();
            return true;
        } catch (Throwable dummy) {
            return false;
        }
    }

    /**
     * Maps each tag equal to the string form of a known ad unit to that unit; other tags are
     * dropped and repeats are kept. A null or empty list gives an empty array, and tags for
     * interstitial plus one unknown name give a one-element array.
     */
    private static IronSource.AD_UNIT[] toAdUnits(List<String> tags) {
        if (tags != null && tags.size() > 0) {
            List<IronSource.AD_UNIT> units = new ArrayList<IronSource.AD_UNIT>();
            for (String tag : tags) {
                if (IronSource.AD_UNIT.REWARDED_VIDEO.toString().equals(tag)) {
                    units.add(IronSource.AD_UNIT.REWARDED_VIDEO);
                }
                if (IronSource.AD_UNIT.INTERSTITIAL.toString().equals(tag)) {
                    units.add(IronSource.AD_UNIT.INTERSTITIAL);
                }
                if (IronSource.AD_UNIT.OFFERWALL.toString().equals(tag)) {
                    units.add(IronSource.AD_UNIT.OFFERWALL);
                }
                if (IronSource.AD_UNIT.BANNER.toString().equals(tag)) {
                    units.add(IronSource.AD_UNIT.BANNER);
                }
            }
            IronSource.AD_UNIT[] result = new IronSource.AD_UNIT[units.size()];
            units.toArray(result);
            return result;
        }
        return new IronSource.AD_UNIT[0];
    }

    public static void pauseIronSource(Activity activity) {
        try {
            if (!isAvailable()) {
                return;
            }
            if (activity instanceof ControllerActivity || activity instanceof OpenUrlActivity) {
                return;
            }
            IronSource.onPause(activity);
        } catch (Throwable dummy) {}
    }
}
