/*
 * Static entry points that a Unity game calls to work with store billing. Each public request
 * creates a random callback id, logs it, records an analytics event through BillingEventTracker
 * and hands a task to TaskRunner, then returns the id at once so the caller can match the later
 * result. init must run first: it stores the application context and the parsed PurchaseInfo
 * config, and it builds and connects the shared StoreBillingClient only when getAutoRenew is true.
 * The package-level JSON helpers turn purchases, sku details and result codes into the JSONObject
 * and JSONArray shapes used for replies.
 */
package com.ads.mediation;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.unity3d.player.UnityPlayer;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

public class BillingFacade
{
	static final Logger logger;
	/**
	 * Shared by every task; it is built only in init when getAutoRenew is true, so it stays null
	 * otherwise.
	 */
	static StoreBillingClient billingClient;
	/**
	 * Held weakly so this static field does not keep a finished Activity from being collected;
	 * get() may return null once it is gone.
	 */
	static WeakReference<Activity> currentActivity;
	private static Context appContext;
	private static PurchaseInfo config;
	private static final SetupStateListener connectionListener;

	public static String queryPurchases(final String skuType) {
		// A fresh UUID per call keeps concurrent requests apart; the same id goes into the log,
		// the analytics event and the task.
		final String callbackId = UUID.randomUUID().toString();
		BillingFacade.logger.info("queryPurchases sessionId:" + callbackId + " skuType:" + skuType);
		BillingEventTracker.trackPurchaseEvent(callbackId, skuType);
		TaskRunner.run(new PurchaseStateTask(skuType, callbackId));
		return callbackId;
	}
	public static String startBilling(final String skuType, final String sku) {
		final String callbackId = UUID.randomUUID().toString();
		BillingFacade.logger.info("startBilling sessionId:" + callbackId + " skuType:" + skuType + " sku:" + sku);
		// startBilling records its analytics event through trackSkuQuery, so the sku is stored
		// under KEY_PURCHASE_TOKEN and the event is named KEY_ORIGINAL_JSON.
		BillingEventTracker.trackSkuQuery(callbackId, skuType, sku);
		// The Unity activity is captured before the task is handed to TaskRunner.
		BillingFacade.currentActivity = new WeakReference<Activity>(UnityPlayer.currentActivity);
		TaskRunner.run(new PurchaseLaunchTask(skuType, sku, callbackId));
		return callbackId;
	}
	public static String consumePurchase(final String productType, final String productId, final String orderId) {
		final String callbackId = UUID.randomUUID().toString();
		BillingFacade.logger.info("consume sessionId:" + callbackId + " skuType:" + productType + " sku:" + productId + " purchaseToken:" + orderId);
		BillingEventTracker.trackConsume(callbackId, productType, productId, orderId);
		TaskRunner.run(new ProductRequestTask(orderId, callbackId, productType, productId));
		return callbackId;
	}
	public static String querySkuDetails(final String productType, final String[] productIds) {
		final String callbackId = UUID.randomUUID().toString();
		BillingFacade.logger.info("querySkuDetails sessionId:" + callbackId + " skuType:" + productType + " skus:" + Arrays.toString(productIds));
		// The id array is sent to analytics as one string made by Arrays.toString, for example
		// "[a, b]".
		BillingEventTracker.trackStartBilling(callbackId, productType, Arrays.toString(productIds));
		TaskRunner.run(new SkuDetailsQueryTask(productType, productIds, callbackId));
		return callbackId;
	}
	public static void init(final Context context, final JSONObject config) {
		// The application context is kept instead of the caller's context so no Activity is held
		// in a static field; the cast to Application below relies on this.
		final Context ctx = context.getApplicationContext();
		BillingFacade.appContext = ctx;
		final PurchaseInfo payload = EntitySerializer.fromJsonObject(config, PurchaseInfo.class);
		BillingFacade.config = payload;
		BillingFacade.logger.info("init:" + EntitySerializer.toJsonString(payload));
		((Application) ctx).registerActivityLifecycleCallbacks(new ActivityLifecycleTracker());
		if (BillingFacade.config.getAutoRenew()) {
			BillingFacade.billingClient = StoreBillingClient.newBuilder(ctx).setListener(new PurchasesUpdatedListener()).build();
			// The listener is set on the builder before build, so purchase updates that arrive
			// after connecting reach PurchasesUpdatedListener.
			connectIfNeeded();
		}
	}
	public static boolean isReady() {
		BillingFacade.logger.info("isReady");
		// Before init, or with getAutoRenew false, this is false at once without asking the
		// client; otherwise the answer comes from ConnectionCheckCallable run through
		// TaskRunner.call.
		return BillingFacade.config != null && BillingFacade.config.getAutoRenew() && TaskRunner.call(new ConnectionCheckCallable(), false);
	}
	static JSONArray purchasesToJson(final List<StorePurchase> purchases) {
		// A null list gives null, an empty list an empty array, and null elements are skipped, so
		// three purchases with one null give a two-item array.
		if (purchases == null) {
			return null;
		}
		final JSONArray res = new JSONArray();
		for (final StorePurchase purchase : purchases) {
			if (purchase != null) {
				JsonHelper.add(res, JsonHelper.toJson(purchase.getPurchaseJson()));
			}
		}
		return res;
	}
	private static void connectIfNeeded() {
		// Skips startConnection when the client already reports ready, so repeated calls do not
		// open a second connection.
		if (BillingFacade.billingClient.isReady()) {
			return;
		}
		BillingFacade.billingClient.startConnection(BillingFacade.connectionListener);
	}
	public static String queryPurchaseHistory(final String skuType) {
		final String callbackId = UUID.randomUUID().toString();
		BillingFacade.logger.info("queryPurchaseHistory sessionId:" + callbackId + " skuType:" + skuType);
		BillingEventTracker.trackQuery(callbackId, skuType);
		TaskRunner.run(new PurchaseHistoryTask(skuType, callbackId));
		return callbackId;
	}
	static JSONArray skuDetailsToJson(final List<SkuInfo> details) {
		// Follows the same null and empty rules as purchasesToJson, using each SkuInfo's details
		// JSON.
		if (details == null) {
			return null;
		}
		final JSONArray res = new JSONArray();
		for (final SkuInfo info : details) {
			if (info != null) {
				JsonHelper.add(res, JsonHelper.toJson(info.getDetailsJson()));
			}
		}
		return res;
	}
	static JSONArray skusToJson(final String[] skuList) {
		if (skuList == null) {
			return null;
		}
		final JSONArray res = new JSONArray();
		for (final String sku : skuList) {
			if (sku != null) {
				JsonHelper.add(res, sku);
			}
		}
		return res;
	}
	static JSONObject responseToJson(final int resultCode, final List<StorePurchase> purchases) {
		final JSONObject res = new JSONObject();
		return fillResponse(res, resultCode, purchases);
	}
	static JSONObject errorToJson(final String message, final int resultCode) {
		final JSONObject res = new JSONObject();
		// The error code goes under KEY_PRODUCT_TYPE_LIST, the same key fillResponse uses for
		// result codes, and the message goes under KEY_CALLBACK_ID.
		JsonHelper.put(res, BillingKeys.KEY_CALLBACK_ID, message);
		JsonHelper.put(res, BillingKeys.KEY_PRODUCT_TYPE_LIST, resultCode);
		return res;
	}
	static JSONObject fillResponse(final JSONObject res, final int resultCode, final List<StorePurchase> purchases) {
		// The code is always set. The purchases key is added only for a non-null list, so an empty
		// list gives an empty array while null leaves the key out.
		JsonHelper.put(res, BillingKeys.KEY_PRODUCT_TYPE_LIST, resultCode);
		if (purchases == null) {
			return res;
		}
		final JSONArray json = purchasesToJson(purchases);
		JsonHelper.put(res, BillingKeys.KEY_REQUEST_TAG, json);
		return res;
	}
	static JSONObject fillResultJson(final JSONObject res, final PurchaseQueryResult result) {
		// A null result leaves the given object unchanged, so neither the code key nor the
		// purchases key is added.
		if (result == null) {
			return res;
		}
		final int resultCode = result.getResponseCode();
		final List<StorePurchase> purchases = result.getPurchasesList();
		return fillResponse(res, resultCode, purchases);
	}
	static void reportEvent(final String subtype, final JSONObject params) {
		// Each reported event goes to analytics right away and is also queued as an EventLogTask.
		BillingEventTracker.trackEvent(subtype, params);
		TaskRunner.run(new EventLogTask(subtype, params));
	}
	public static boolean isSubscriptionSupported() {
		BillingFacade.logger.info("isSubscriptionSupported");
		return TaskRunner.call(new SubscriptionSupportCallable(), false);
	}
	static {
		// Both the logger and the single connection listener exist before any static method runs,
		// so connectIfNeeded always passes the same listener.
		logger = LoggerFactory.getLogger(BillingKeys.EVENT_LOG);
		connectionListener = new BillingSetupListener();
	}
}
