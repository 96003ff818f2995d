/*
 * Tests BillingFacade against StoreBillingClient's test entries by capturing standard output. Each
 * message to the game appears there as a UnitySendMessage line carrying an event name and a JSON
 * body. Each query or purchase call returns a callback id, and message() finds the first line for
 * that event and id. Tests can therefore check result codes and payloads without a game running.
 */
package com.ads.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.unity3d.player.UnityPlayerActivity;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BillingFacadeTest {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private PrintStream stdout;

    @Before
    public void setUp() throws Exception {
        stdout = System.out;
        // An autoflushing print stream into the buffer; the original stdout is kept so tearDown
        // can restore it.
        System.setOut(new PrintStream(out, true));
        BillingFacade.init(RuntimeEnvironment.getApplication(), enabled(true));
        // A running UnityPlayerActivity is the current activity the purchase flow starts on.
        Robolectric.buildActivity(UnityPlayerActivity.class).setup();
    }

    @After
    public void tearDown() {
        System.setOut(stdout);
    }

    @Test
    public void initConnectsAndReportsSetupAndDisconnect() throws Exception {
        assertEquals(0, code(message(BillingKeys.EVENT_SETUP_FINISHED, null)));
        // message() returns the first match, so the buffer is cleared to keep the earlier setup
        // message from answering the reconnect check.
        out.reset();
        BillingFacade.billingClient.disconnect();
        // Disconnect reports code 2; the facade then reconnects, reports setup again and is ready.
        assertEquals(2, code(message(BillingKeys.EVENT_DISCONNECTED, null)));
        assertEquals(0, code(message(BillingKeys.EVENT_SETUP_FINISHED, null)));
        assertTrue(BillingFacade.isReady());
    }

    @Test
    public void readinessFollowsConnectionAndEnabledFlag() throws Exception {
        assertTrue(BillingFacade.isReady());
        assertTrue(BillingFacade.isSubscriptionSupported());
        // Re-initialising with the flag off makes isReady false although the client is still
        // connected.
        BillingFacade.init(RuntimeEnvironment.getApplication(), enabled(false));
        assertFalse(BillingFacade.isReady());
    }

    @Test
    public void skuDetailsReachTheGame() throws Exception {
        StoreBillingClient.addSkuDetails("inapp", "gems_j9", "{\"sku\":\"gems_j9\",\"price\":\"0.99\"}");
        String id = BillingFacade.querySkuDetails("inapp", new String[] {"gems_j9", "unknown_j9"});
        JSONObject json = message(BillingKeys.EVENT_SKU_DETAILS_RESULT, id);
        assertEquals(0, code(json));
        // The result echoes both requested skus but carries details only for the registered one,
        // whose price comes through.
        assertEquals("[\"gems_j9\",\"unknown_j9\"]", json.getJSONArray(BillingKeys.KEY_SKU_LIST).toString());
        assertEquals("0.99", json.getJSONArray(BillingKeys.KEY_PURCHASES).getJSONObject(0).getString("price"));
    }

    @Test
    public void purchaseFlowStartsOnTheCurrentActivityAndEndsUnpaid() throws Exception {
        StoreBillingClient.addSkuDetails("inapp", "coins_j10", "{\"sku\":\"coins_j10\"}");
        String id = BillingFacade.startBilling("inapp", "coins_j10");
        assertEquals(0, code(message(BillingKeys.EVENT_PURCHASE_FLOW_OK, id)));
        JSONObject updated = message(BillingKeys.EVENT_PURCHASES_UPDATED, null);
        // The flow starts with code 0, and the update that follows carries code 1 and no
        // request-tag field.
        assertEquals(1, code(updated));
        assertFalse(updated.has(BillingKeys.KEY_REQUEST_TAG));
    }

    @Test
    public void purchaseOfUnknownSkuReports101() throws Exception {
        String id = BillingFacade.startBilling("inapp", "no_such_sku");
        JSONObject json = message(BillingKeys.EVENT_PURCHASE_LAUNCHED, id);
        assertEquals(101, code(json));
        // An unknown sku fails with 101 and is echoed in the purchase-token field.
        assertEquals("no_such_sku", json.getString(BillingKeys.KEY_PURCHASE_TOKEN));
    }

    @Test
    public void ownedPurchasesReachTheGame() throws Exception {
        StoreBillingClient.addPurchase("inapp", "token_j11", "{\"purchaseToken\":\"token_j11\"}");
        String id = BillingFacade.queryPurchases("inapp");
        JSONObject json = message(BillingKeys.EVENT_PURCHASE_STATE, id);
        assertEquals(0, code(json));
        assertEquals("inapp", json.getString(BillingKeys.KEY_PRODUCT_ID));
        // Purchases arrive as a JSON array under the request-tag field, and the product type under
        // the product-id field.
        assertTrue(json.getJSONArray(BillingKeys.KEY_REQUEST_TAG).toString().contains("{\"purchaseToken\":\"token_j11\"}"));
    }

    @Test
    public void historyOfAnUnpaidAccountIsEmpty() throws Exception {
        String id = BillingFacade.queryPurchaseHistory("subs");
        JSONObject json = message(BillingKeys.EVENT_PURCHASE_HISTORY, id);
        assertEquals(0, code(json));
        assertEquals(0, json.getJSONArray(BillingKeys.KEY_REQUEST_TAG).length());
    }

    @Test
    public void consumeOfAnOwnedPurchaseReportsOk() throws Exception {
        StoreBillingClient.addPurchase("inapp", "token_j13", "{\"purchaseToken\":\"token_j13\"}");
        String id = BillingFacade.consumePurchase("inapp", "gems", "token_j13");
        JSONObject json = message(BillingKeys.EVENT_CONSUME_OK, id);
        assertEquals(0, code(json));
        // The consumed token comes back in the message field.
        assertEquals("token_j13", json.getString(BillingKeys.KEY_MESSAGE));
    }

    private static JSONObject enabled(boolean on) throws Exception {
        // The enabled flag travels in the auto-renew field.
        return new JSONObject().put(PurchaseInfo.AUTO_RENEW_FIELD.resolve(), on);
    }

    private static int code(JSONObject json) throws Exception {
        // The result code of each message is read from this field.
        return json.getInt(BillingKeys.KEY_PRODUCT_TYPE_LIST);
    }

    /** The first message of this event (and session id, when given) that reached the game. */
    private JSONObject message(String event, String callbackId) throws Exception {
        // Three rounds of idling the main looper and making a no-op TaskRunner call give queued
        // work, and the messages it posts, time to arrive before the output is searched.
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            TaskRunner.call(() -> null, null);
        }
        String prefix = "UnitySendMessage " + BillingKeys.EVENT_LOG + "." + event + " ";
        for (String line : out.toString().split("\n")) {
            if (line.startsWith(prefix)) {
                JSONObject json = new JSONObject(line.substring(prefix.length()));
                // A null callback id accepts the first line of the event; otherwise the body's
                // callback id must match.
                if (callbackId == null || callbackId.equals(json.getString(BillingKeys.KEY_CALLBACK_ID))) {
                    return json;
                }
            }
        }
        fail("no " + event + " in " + out);
        // Unreachable after fail(); the return only satisfies the compiler.
        return null;
    }
}
