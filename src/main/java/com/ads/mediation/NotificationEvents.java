/*
 * Turns notification lifecycle steps (scheduled, cancelled, received, shown, clicked, deleted)
 * into AnalyticsManager events. Each event name is REQUEST_PREFIX, the request id, an underscore
 * and a step suffix, so each id gets its own events. Parameters come either from an Intent's
 * extras or from a JSONObject, both under the NotificationKeys names.
 */
package com.ads.mediation;

import android.content.Intent;

import com.core.AnalyticsManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class NotificationEvents {
	static Map<String, Object> intentToMap(final Intent intent) {
		if (intent == null) {
			return null;
		}
		final Map<String, Object> params = new HashMap<String, Object>();
		// Missing extras fall back to -1 for the id and 0 for the delay, and missing strings come
		// back as null.
		params.put(NotificationKeys.ID_KEY_NAME, intent.getIntExtra(LocalNotifications.ID_KEY, -1));
		params.put(NotificationKeys.TITLE_KEY_NAME, intent.getStringExtra(LocalNotifications.TITLE_KEY));
		params.put(NotificationKeys.SUBTITLE_KEY_NAME, intent.getStringExtra(LocalNotifications.SUBTITLE_KEY));
		params.put(NotificationKeys.DELAY_KEY_NAME, intent.getLongExtra(LocalNotifications.DELAY_KEY, 0L));
		params.put(NotificationKeys.CALLBACK_KEY_NAME, intent.getStringExtra(LocalNotifications.CALLBACK_KEY));
		return params;
	}
	static Map<String, Object> jsonToMap(final JSONObject json) {
		if (json == null) {
			// Unlike intentToMap, missing text keys here give empty strings from optString, while
			// the id and delay fall back to -1 and 0.
			return null;
		}
		final Map<String, Object> params = new HashMap<String, Object>();
		params.put(NotificationKeys.ID_KEY_NAME, json.optInt(LocalNotifications.ID_KEY, -1));
		params.put(NotificationKeys.TITLE_KEY_NAME, json.optString(LocalNotifications.TITLE_KEY));
		params.put(NotificationKeys.SUBTITLE_KEY_NAME, json.optString(LocalNotifications.SUBTITLE_KEY));
		params.put(NotificationKeys.DELAY_KEY_NAME, json.optLong(LocalNotifications.DELAY_KEY, 0L));
		params.put(NotificationKeys.CALLBACK_KEY_NAME, json.optString(LocalNotifications.CALLBACK_KEY));
		return params;
	}
	static void logCancelled(final int requestId) {
		// For request id 7 the name is REQUEST_PREFIX + "7_" + CANCEL_SUFFIX; no parameters are
		// attached.
		AnalyticsManager.trackEvent2(NotificationKeys.REQUEST_PREFIX + requestId + "_" + NotificationKeys.CANCEL_SUFFIX, (Map)null);
	}
	static void logReceived(final int requestId, final Intent intent) {
		AnalyticsManager.trackEvent2(NotificationKeys.REQUEST_PREFIX + requestId + "_" + NotificationKeys.RECEIVED_SUFFIX, intentToMap(intent));
	}
	static void logReceivedJson(final int requestId, final JSONObject json) {
		AnalyticsManager.trackEvent2(NotificationKeys.REQUEST_PREFIX + requestId + "_" + NotificationKeys.RECEIVED_JSON_SUFFIX, jsonToMap(json));
	}
	public static void logDelete(final int requestId, final Intent intent) {
		AnalyticsManager.trackEvent2(NotificationKeys.REQUEST_PREFIX + requestId + "_" + NotificationKeys.DELETE_ACTION, intentToMap(intent));
	}
	public static void logShow(final int requestId, final Intent intent) {
		AnalyticsManager.trackEvent2(NotificationKeys.REQUEST_PREFIX + requestId + "_" + NotificationKeys.SHOW_ACTION, intentToMap(intent));
	}
	public static void logClick(final int requestId, final Intent intent) {
		AnalyticsManager.trackEvent2(NotificationKeys.REQUEST_PREFIX + requestId + "_" + NotificationKeys.CLICK_SUFFIX, intentToMap(intent));
	}
}
