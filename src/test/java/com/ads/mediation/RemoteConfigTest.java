/*
 * Exercises RemoteConfig's lifecycle. It starts from a config cached in SharedPreferences, keeps
 * that cache when a sync fails, and replaces it when a connectivity broadcast triggers a sync that
 * succeeds. endpoint gives a free loopback URL for a local ConfigServer, and runWorkerThenMain
 * drains the worker looper and then the main looper; RemoteConfigFacadeTest reuses both. A second
 * test checks the sync token and SDK type in the body built by buildRequestBody.
 */
package com.ads.mediation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {
    private static final String NS = "ads";
    /**
     * The title's JSON key is resolved from PageSettings.TITLE_FIELD, so the cached and served
     * configs can set it without spelling out the key.
     */
    private static final String TITLE = PageSettings.TITLE_FIELD.resolve();

    /** A free loopback endpoint for the config server stand-in. */
    static String endpoint() throws Exception {
        // Port 0 on loopback with a backlog of 1 picks a free port, and try-with-resources closes
        // the socket so the server can take that port.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            return "http://localhost:" + socket.getLocalPort() + "/config";
        }
    }

    /**
     * The worker must run first: it does the fetch, and only afterwards is there main-looper work
     * that delivers the result.
     */
    static void runWorkerThenMain() {
        shadowOf(RemoteConfig.getWorkerHandler().getLooper()).idle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startsFromCacheKeepsItOnAFailingCodeAndTakesTheServersConfigWhenNetworkIsBack() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = context.getSharedPreferences("ad_prefs", Context.MODE_PRIVATE);
        // The cache entry is stored under the namespace plus KEY_CONFIG_SUFFIX, with the config
        // nested under KEY_CONFIG. commit writes it synchronously, before RemoteConfig is built.
        prefs.edit().putString(NS + StringConstants.KEY_CONFIG_SUFFIX, new JSONObject().put(StringConstants.KEY_CONFIG,
                new JSONObject().put(TITLE, "cached")).toString()).commit();
        String url = endpoint();
        // The 7200000 given here is what getTtl must report after the successful sync.
        ConfigServer server = new ConfigServer(url, 7200000L);
        List<String> events = new ArrayList<>();
        List<String> seen = new ArrayList<>();
        try {
            // as AdManager2.init drives it
            RemoteConfig<PageSettings> config = new RequestBuilder<>(context, PageSettings.class, url, "app-key",
                    "sdk-token", NS, 237, "1.0.237").setPreferences(prefs).setAdUnit(NS)
                    .setEventCallback((name, data) -> events.add(name)).setRefreshInterval(300000L).build();
            // The listener logs the title each time it fires, and the final check expects exactly
            // two calls: cached, then fresh.
            config.addListener(() -> seen.add(config.getCurrentConfig().getTitle()));
            // start returns the cached config before any network sync has run.
            assertEquals("cached", config.start().getTitle());

            // the first sync: the server has no config for the namespace
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            runWorkerThenMain();
            // The failed sync leaves the cached title in place and reports the namespace plus
            // EVENT_SYNC_FAIL_SUFFIX as the first event.
            assertEquals("cached", config.getCurrentConfig().getTitle());
            assertEquals(NS + StringConstants.EVENT_SYNC_FAIL_SUFFIX, events.get(0));

            // the network comes back and the server has one now
            server.put(NS, new JSONObject().put(TITLE, "fresh"));
            // This is one second of wall time, not of the shadow clock.
            Thread.sleep(1000);
            // The CONNECTIVITY_ACTION broadcast starts the second sync. Its receiver runs on the
            // main looper, which is idled before the worker.
            context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            shadowOf(Looper.getMainLooper()).idle();
            runWorkerThenMain();
            assertEquals("fresh", config.getCurrentConfig().getTitle());
            assertEquals(NS + StringConstants.EVENT_SYNC_SUCCESS_SUFFIX, events.get(1));
            assertEquals("[cached, fresh]", seen.toString());
            // The stored TTL matches the 7200000 ms that ConfigServer was built with.
            assertEquals(7200000L, RemoteConfig.getTtl(context));
        } finally {
            server.stop();
        }
    }

    @Test
    public void requestBodyKeepsTheSyncTokenAndTheSdkTypeBesideTheDeviceFacts() throws Exception {
        // The arguments follow the builder's order: app key, SDK token, namespace, 237, version,
        // and then the sync token.
        JSONObject body = RemoteConfig.buildRequestBody(RuntimeEnvironment.getApplication(), "app-key", "sdk-token", NS, 237, "1.0.237", "sync-1");
        assertEquals("sync-1", body.getString("syncToken"));
        assertEquals(237, body.getInt("sdkType"));
    }
}
