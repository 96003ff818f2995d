/*
 * Sends billing activity to AnalyticsManager.trackEvent2 as named events with parameter maps. Each
 * fixed method builds a HashMap from its arguments under BillingKeys constants and picks one
 * BillingKeys constant as the event name. The free-form path, trackEvent, instead turns a
 * camelCase subtype into a prefixed snake_case name and flattens a JSONObject into a map. The
 * class keeps no state, so calls need no set order.
 */
package com.ads.mediation;

import com.core.AnalyticsManager;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class BillingEventTracker {
	// Turns a camelCase name into a prefixed snake_case event name
	private static String toEventName(final String fieldName) {
		final StringBuilder sb = new StringBuilder();
		sb.append(BillingKeys.KEY_RESULT_CODE);
		// An uppercase letter gets an underscore before it unless it is the first character, then
		// is lowered: "purchaseFlowDone" becomes the prefix plus "purchase_flow_done", while
		// "Start" becomes the prefix plus "start".
		for (int i = 0; i < fieldName.length(); ++i) {
			char ch = fieldName.charAt(i);
			final boolean upper = Character.isUpperCase(ch);
			if (upper && i > 0) {
				sb.append("_");
			}
			if (upper) {
				ch = Character.toLowerCase(ch);
			}
			sb.append(ch);
		}
		return sb.toString();
	}
	/**
	 * A null object gives an empty map, not null, so the analytics call always gets a map.
	 */
	private static Map<String, Object> toMap(final JSONObject json) {
		final Map<String, Object> map = new HashMap<String, Object>();
		if (json == null) {
			return map;
		}
		final Iterator<String> it = json.keys();
		while (it.hasNext()) {
			final String key = it.next();
			Object value = json.opt(key);
			// Keys whose value opt returns as null are left out of the map rather than stored as
			// null entries.
			if (value == null) {
				continue;
			}
			// Nested objects and arrays are sent as their JSON text, so the map holds only flat
			// values; {"a":{"b":1}} becomes a -> "{"b":1}".
			if (value instanceof JSONObject || value instanceof JSONArray) {
				value = value.toString();
			}
			map.put(key, value);
		}
		return map;
	}
	static void trackPurchaseEvent(final String callbackId, final String skuType) {
		final Map<String, Object> params = new HashMap<String, Object>();
		params.put(BillingKeys.KEY_CALLBACK_ID, callbackId);
		params.put(BillingKeys.KEY_PRODUCT_ID, skuType);
		AnalyticsManager.trackEvent2(BillingKeys.KEY_SUBSCRIPTION_TYPE, params);
	}
	static void trackStartBilling(final String callbackId, final String skuType, final String sku) {
		final Map<String, Object> params = new HashMap<String, Object>();
		params.put(BillingKeys.KEY_CALLBACK_ID, callbackId);
		params.put(BillingKeys.KEY_PRODUCT_ID, skuType);
		params.put(BillingKeys.KEY_SKU_LIST, sku);
		AnalyticsManager.trackEvent2(BillingKeys.KEY_SIGNATURE_ALGORITHM, params);
	}
	/**
	 * The sku argument goes under KEY_PURCHASE_TOKEN and the purchaseToken argument under
	 * KEY_MESSAGE; readers of this event must use those keys.
	 */
	static void trackConsume(final String callbackId, final String skuType, final String sku, final String purchaseToken) {
		final Map<String, Object> params = new HashMap<String, Object>();
		params.put(BillingKeys.KEY_CALLBACK_ID, callbackId);
		params.put(BillingKeys.KEY_PRODUCT_ID, skuType);
		params.put(BillingKeys.KEY_PURCHASE_TOKEN, sku);
		params.put(BillingKeys.KEY_MESSAGE, purchaseToken);
		AnalyticsManager.trackEvent2(BillingKeys.KEY_DEVELOPER_PAYLOAD, params);
	}
	/**
	 * Used by BillingFacade.reportEvent, so each reported subtype yields one analytics event named
	 * from the subtype.
	 */
	static void trackEvent(final String subtype, final JSONObject params) {
		AnalyticsManager.trackEvent2(toEventName(subtype), toMap(params));
	}
	static void trackQuery(final String callbackId, final String skuType) {
		final Map<String, Object> params = new HashMap<String, Object>();
		params.put(BillingKeys.KEY_CALLBACK_ID, callbackId);
		params.put(BillingKeys.KEY_PRODUCT_ID, skuType);
		AnalyticsManager.trackEvent2(BillingKeys.KEY_PURCHASE_SIGNATURE, params);
	}
	static void trackSkuQuery(final String callbackId, final String skuType, final String skuList) {
		final Map<String, Object> params = new HashMap<String, Object>();
		params.put(BillingKeys.KEY_CALLBACK_ID, callbackId);
		params.put(BillingKeys.KEY_PRODUCT_ID, skuType);
		params.put(BillingKeys.KEY_PURCHASE_TOKEN, skuList);
		AnalyticsManager.trackEvent2(BillingKeys.KEY_ORIGINAL_JSON, params);
	}
}
