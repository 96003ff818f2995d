// Stand-in for the store's billing client (outside code, renamed into this package): nothing is paid for.
package com.ads.mediation;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The store's catalog is what the host gives through addSkuDetails. The account owns nothing: a
 * purchase flow ends unpaid (user canceled), and only a test's own addPurchase puts a purchase in.
 * Results are answered on the calling thread; the flow's outcome arrives later on the main looper.
 */
public class StoreBillingClient {
    static final int OK = 0;
    static final int USER_CANCELED = 1;
    static final int ITEM_UNAVAILABLE = 4;
    static final int ITEM_NOT_OWNED = 8;
    static final int SERVICE_DISCONNECTED = -1;
    static final int FEATURE_NOT_SUPPORTED = -2;

    private static final Map<String, SkuInfo> catalog = new LinkedHashMap<String, SkuInfo>();
    private static final Map<String, StorePurchase> owned = new LinkedHashMap<String, StorePurchase>();
    private static final List<StorePurchase> history = new ArrayList<StorePurchase>();

    private final PurchaseUpdateCallback listener;
    private volatile SetupStateListener connection;

    private StoreBillingClient(PurchaseUpdateCallback listener) {
        this.listener = listener;
    }

    /** Puts one product into the store's catalog. */
    public static void addSkuDetails(String skuType, String sku, String detailsJson) {
        synchronized (catalog) {
            catalog.put(skuType + "/" + sku, new SkuInfo(skuType, sku, detailsJson));
        }
    }

    /** A test's own purchase: owned until consumed, and kept in the history. */
    static void addPurchase(String skuType, String purchaseToken, String purchaseJson) {
        StorePurchase purchase = new StorePurchase(skuType, purchaseToken, purchaseJson);
        synchronized (catalog) {
            owned.put(purchaseToken, purchase);
            history.add(purchase);
        }
    }

    /** The store service goes away, as when its app is stopped. */
    void disconnect() {
        SetupStateListener listener = this.connection;
        this.connection = null;
        if (listener != null) {
            listener.onServiceDisconnected();
        }
    }

    /**
     * The context is ignored in this stub, unlike the library, whose client uses it to reach the
     * store's service.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public boolean isReady() {
        return this.connection != null;
    }

    /**
     * Setup always succeeds at once with OK on the calling thread in this stub; the library
     * instead connects to the store's service, reports the result later and can report a failure.
     */
    public void startConnection(SetupStateListener listener) {
        this.connection = listener;
        listener.onSetupFinished(OK);
    }

    /**
     * Only "subscriptions" gives OK in this stub, and no other feature is supported; the library
     * asks the store.
     */
    public int isFeatureSupported(String feature) {
        if (!isReady()) {
            return SERVICE_DISCONNECTED;
        }
        return "subscriptions".equals(feature) ? OK : FEATURE_NOT_SUPPORTED;
    }

    public void querySkuDetails(SkuQueryParams params, SkuQueryCallback callback) {
        if (!isReady()) {
            callback.onSkuDetailsResponse(SERVICE_DISCONNECTED, null);
            return;
        }
        List<SkuInfo> found = new ArrayList<SkuInfo>();
        synchronized (catalog) {
            for (String sku : params.skus) {
                SkuInfo info = catalog.get(params.skuType + "/" + sku);
                if (info != null) {
                    found.add(info);
                }
            }
        }
        callback.onSkuDetailsResponse(OK, found);
    }

    /**
     * Any item in the catalog gives OK here and then a USER_CANCELED update with no purchases; the
     * library shows the store's purchase screen and reports what the user actually did.
     */
    public int launchPurchaseFlow(Activity activity, FlowParams params) {
        if (!isReady()) {
            return SERVICE_DISCONNECTED;
        }
        SkuInfo info = params.skuInfo;
        synchronized (catalog) {
            if (info == null || catalog.get(info.skuType + "/" + info.sku) != info) {
                return ITEM_UNAVAILABLE;
            }
        }
        // The player leaves the store's sheet without paying.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                StoreBillingClient.this.listener.onPurchasesUpdated(USER_CANCELED, null);
            }
        });
        return OK;
    }

    /**
     * Only purchases put in through addPurchase are returned in this stub, so a new run owns
     * nothing; the library returns the account's purchases from the store.
     */
    public PurchaseQueryResult queryPurchases(String skuType) {
        if (!isReady()) {
            return new PurchaseQueryResult(SERVICE_DISCONNECTED, null);
        }
        List<StorePurchase> found = new ArrayList<StorePurchase>();
        synchronized (catalog) {
            for (StorePurchase purchase : owned.values()) {
                if (purchase.skuType.equals(skuType)) {
                    found.add(purchase);
                }
            }
        }
        return new PurchaseQueryResult(OK, found);
    }

    public void queryPurchaseHistory(String skuType, HistoryCallback callback) {
        if (!isReady()) {
            callback.onHistoryResponse(SERVICE_DISCONNECTED, null);
            return;
        }
        List<StorePurchase> found = new ArrayList<StorePurchase>();
        synchronized (catalog) {
            for (StorePurchase purchase : history) {
                if (purchase.skuType.equals(skuType)) {
                    found.add(purchase);
                }
            }
        }
        callback.onHistoryResponse(OK, found);
    }

    public void consume(String purchaseToken, ConsumeCallback callback) {
        if (!isReady()) {
            callback.onConsumed(SERVICE_DISCONNECTED, purchaseToken);
            return;
        }
        StorePurchase purchase;
        synchronized (catalog) {
            purchase = owned.remove(purchaseToken);
        }
        callback.onConsumed(purchase != null ? OK : ITEM_NOT_OWNED, purchaseToken);
    }

    public static class Builder {
        private PurchaseUpdateCallback listener;

        public Builder setListener(PurchaseUpdateCallback listener) {
            this.listener = listener;
            return this;
        }

        public StoreBillingClient build() {
            return new StoreBillingClient(this.listener);
        }
    }
}
