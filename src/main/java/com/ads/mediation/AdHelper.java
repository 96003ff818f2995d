package com.ads.mediation;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.mediation.MediationAdRequest;
import com.google.android.gms.ads.mediation.NativeMediationAdRequest;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Reads and writes the values the core hands each adapter in its params map: the item's
 * settings, the network's mediation data and the page settings.
 * <p>
 * Method names: {@link #getSettings}/{@link #putSettings} ({@link AdSettings2}),
 * {@link #getMediationData}/{@link #putMediationData} ({@link RequestProfile}),
 * {@link #getRequestConfig}/{@link #putRequestConfig} ({@link PageSettings}),
 * {@link #getSizeOrSlotName}/{@link #putSizeOrSlotName} (the request's size or slot name),
 * {@link #getBooleanValue}/{@link #putBooleanValue} (the consent flag, false when absent),
 * {@link #getAdServerUrl}/{@link #putAdServerUrl} (the in-house ad server's address),
 * {@link #parsePoint}, {@link #parsePointDp}, {@link #asActivity}, {@link #attachWindowListener}
 * (shown when a banner's view reaches a window). The core adds the puts of the first three, of
 * the size, of the consent flag and of the ad server's address, under their keys below. The loader also puts the preload's key and the
 * item's group and index (no adapter reads them back); {@link #mergeSettings} fills an item from
 * the shared settings it names. For the Google mediation adapters: {@link #parseAdSize},
 * {@link #newMediationRequest}, {@link #newNativeRequest}. {@link #getClassName} names an activity
 * in the manager's events; {@link #setTextIfTextView} and {@link #nonNullViews} serve the native
 * renderers.
 */
public class AdHelper {
    private static final String KEY_SETTINGS = "KEY_SETTINGS";
    private static final String KEY_MEDIATION_DATA = "KEY_MEDIATION_DATA";
    private static final String KEY_REQUEST_CONFIG = "KEY_REQUEST_CONFIG";
    private static final String KEY_BEST_NAME = "KEY_BEST_NAME";
    private static final String KEY_BOOLEAN_VALUE = "KEY_BOOLEAN_VALUE";
    private static final String KEY_ADAPTER_NAME = "KEY_ADAPTER_NAME";
    private static final String KEY_SECONDARY_STRING = "KEY_SECONDARY_STRING";
    private static final String KEY_INT_VALUE = "KEY_INT_VALUE";
    private static final String KEY_SECONDARY_INT = "KEY_SECONDARY_INT";

    public static AdSettings2 getSettings(Map<String, Object> params) {
        return (AdSettings2) params.get(KEY_SETTINGS);
    }

    public static void putSettings(Map<String, Object> params, AdSettings2 settings) {
        params.put(KEY_SETTINGS, settings);
    }

    public static RequestProfile getMediationData(Map<String, Object> params) {
        return (RequestProfile) params.get(KEY_MEDIATION_DATA);
    }

    public static void putMediationData(Map<String, Object> params, RequestProfile profile) {
        params.put(KEY_MEDIATION_DATA, profile);
    }

    public static PageSettings getRequestConfig(Map<String, Object> params) {
        return (PageSettings) params.get(KEY_REQUEST_CONFIG);
    }

    public static void putRequestConfig(Map<String, Object> params, PageSettings settings) {
        params.put(KEY_REQUEST_CONFIG, settings);
    }

    public static String getSizeOrSlotName(Map<String, Object> params) {
        return (String) params.get(KEY_BEST_NAME);
    }

    public static void putSizeOrSlotName(Map<String, Object> params, String name) {
        params.put(KEY_BEST_NAME, name);
    }

    /** The preload's key (the chance that asked for it). */
    public static void putSecondaryString(Map<String, Object> params, String value) {
        params.put(KEY_SECONDARY_STRING, value);
    }

    /** The item's group index. */
    public static void putIntValue(Map<String, Object> params, int value) {
        params.put(KEY_INT_VALUE, value);
    }

    /** The item's index in its group. */
    public static void putSecondaryInt(Map<String, Object> params, int value) {
        params.put(KEY_SECONDARY_INT, value);
    }

    public static boolean getBooleanValue(Map<String, Object> params) {
        return Boolean.TRUE.equals(params.get(KEY_BOOLEAN_VALUE));
    }

    /** The consent flag; null leaves it absent. */
    public static void putBooleanValue(Map<String, Object> params, Boolean value) {
        params.put(KEY_BOOLEAN_VALUE, value);
    }

    /** The in-house ad server's address, which the VAST and MRAID adapters request from. */
    public static String getAdServerUrl(Map<String, Object> params) {
        return (String) params.get(KEY_ADAPTER_NAME);
    }

    public static void putAdServerUrl(Map<String, Object> params, String serverUrl) {
        params.put(KEY_ADAPTER_NAME, serverUrl);
    }

    /**
     * Fills what item leaves open from shared (the settings stored under the item's callback
     * URL): a string the item lacks, or a number or flag it never set, takes the shared value.
     * A null side changes nothing.
     */
    public static void mergeSettings(AdSettings2 shared, AdSettings2 item) {
        if (shared == null || item == null) return;
        boolean[] set = {item.isEnabledSet(), item.isPrioritySet(), item.isTestModeSet(), item.isSendEventsSet(),
                item.isTimeoutSet(), item.isRetryCountSet(), item.isMaxRetriesSet(), item.isBatchSizeSet(),
                item.isExpiresAtSet(), item.isScoreSet(), item.isRankSet(), item.isLastUpdatedSet(), item.isQualitySet()};
        LazyDecryptedString[] fields = {AdSettings2.ENABLED_DESC, AdSettings2.PRIORITY_DESC, AdSettings2.TEST_MODE_DESC,
                AdSettings2.SEND_EVENTS_DESC, AdSettings2.TIMEOUT_MILLIS_DESC, AdSettings2.RETRY_COUNT_DESC,
                AdSettings2.MAX_RETRIES_DESC, AdSettings2.BATCH_SIZE_DESC, AdSettings2.EXPIRES_AT_DESC,
                AdSettings2.SCORE_DESC, AdSettings2.RANK_DESC, AdSettings2.LAST_UPDATED_DESC, AdSettings2.QUALITY_DESC};
        try {
            JSONObject own = new JSONObject();
            item.writeJson(own);
            for (int i = 0; i < fields.length; i++) {
                if (!set[i]) own.remove(fields[i].resolve());
            }
            JSONObject merged = new JSONObject();
            shared.writeJson(merged);
            for (Iterator<String> keys = own.keys(); keys.hasNext(); ) {
                String key = keys.next();
                merged.put(key, own.get(key));
            }
            item.readJson(merged);
        } catch (Exception e) {
            // A settings pair that cannot be written or read stays as it was.
        }
    }

    /** The activity's class name, for the lifecycle events the manager posts. */
    public static String getClassName(Activity activity) {
        return activity.getClass().getName();
    }

    /**
     * Parses a size such as "320x50" (width x height, any case of x); null or a malformed text
     * gives null.
     */
    public static Point parsePoint(String size) {
        if (size == null) return null;
        String[] parts = size.trim().toLowerCase().split("x");
        if (parts.length != 2) return null;
        try {
            return new Point(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** A size in dp as {@link #parsePoint} reads it, in pixels; null when that gives null. */
    public static Point parsePointDp(Context context, String size) {
        Point point = parsePoint(size);
        if (point == null) return null;
        return new Point(ViewUtils.dpToPx(context, point.x), ViewUtils.dpToPx(context, point.y));
    }

    /** Sets text on view when it is a TextView; any other view, or null, is left alone. */
    public static void setTextIfTextView(View view, String text) {
        if (view instanceof TextView) ((TextView) view).setText(text);
    }

    /** The given views that are not null, in their order. */
    public static List<View> nonNullViews(View... views) {
        List<View> result = new ArrayList<>();
        for (View view : views) {
            if (view != null) result.add(view);
        }
        return result;
    }

    /** The size that name gives (see parsePoint), or fallback when it gives none. */
    public static AdSize parseAdSize(String name, AdSize fallback) {
        Point size = parsePoint(name);
        return size == null ? fallback : new AdSize(size.x, size.y);
    }

    /**
     * A request for a Google mediation adapter. The networks here read nothing from it, so the
     * consent flag goes no further.
     */
    public static MediationAdRequest newMediationRequest(boolean consent) {
        return newNativeRequest(consent);
    }

    public static NativeMediationAdRequest newNativeRequest(boolean consent) {
        return new NativeMediationAdRequest() {
        };
    }

    /** The context itself when it is an Activity, else an Activity shell around it. */
    public static Activity asActivity(Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        }
        return new ContextActivity(context);
    }

    /**
     * Reports shown (posted on handler) when a banner's view reaches a window: the first time, or
     * each time when refresh is set (a re-attached view shows anew). extra, when given, hears the
     * view's attach and detach too.
     */
    public static void attachWindowListener(final Logger log, final Handler handler, View view, final AdEvent2 ad,
                                            final AdCallbackList<AdEvent2> callbacks, final boolean refresh,
                                            final View.OnAttachStateChangeListener extra) {
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            private boolean shown;

            @Override
            public void onViewAttachedToWindow(View v) {
                if (extra != null) extra.onViewAttachedToWindow(v);
                if (shown && !refresh) return;
                shown = true;
                log.debug("ad view attached: " + ad.getClass().getSimpleName());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callbacks.notifyShown(ad);
                    }
                });
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                if (extra != null) extra.onViewDetachedFromWindow(v);
            }
        });
    }
}
