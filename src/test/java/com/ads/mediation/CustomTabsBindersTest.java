/*
 * Checks that calls made through CustomTabsServiceProxy and CustomTabsCallbackProxy reach local
 * stub subclasses with their arguments and return values intact. Service and Callback each append
 * one text line per call to their own calls list. The test calls every service method through one
 * proxy, checks each returned value, then compares the recorded lines in call order, and repeats
 * this for the callback side. Because the lines are compared as a whole list, the calls in the
 * test and the expected list must stay in the same order.
 */
package com.ads.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Bundle and Uri are Android classes, so the Robolectric runner is needed to use them on the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomTabsBindersTest {

    /** Records each call as "method args". */
    static class Service extends CustomTabsServiceStub {
        /**
         * Filled in arrival order and compared whole, so a missing, extra or reordered call fails
         * the test.
         */
        final List<String> calls = new ArrayList<>();

        public boolean warmup(long flags) {
            calls.add("warmup " + flags);
            return true;
        }

        public boolean newSession(RemoteCallback callback) {
            calls.add("newSession " + callback);
            // Returning whether the callback arrived lets the test's assertTrue also confirm that
            // a non-null callback crossed the proxy.
            return callback != null;
        }

        public boolean validateRelationship(RemoteCallback callback, int relation, Uri origin, Bundle extras) {
            // extras is dereferenced here, so this method needs a non-null Bundle; the test passes
            // bundle("v"), which is recorded as "v".
            calls.add("validateRelationship " + relation + " " + origin + " " + extras.getString("k"));
            // Returning false lets the test see that a false result is relayed, not only true.
            return false;
        }

        public boolean mayLaunchUrl(RemoteCallback callback, Uri origin) {
            calls.add("mayLaunchUrl " + origin);
            return true;
        }

        public boolean prefetchUrls(RemoteCallback callback, Uri url, Bundle extras, List<Bundle> others) {
            // others must hold at least one Bundle, and a null extras prints as "null", which is
            // why the expected line reads "... null next".
            calls.add("prefetchUrls " + url + " " + extras + " " + others.get(0).getString("k"));
            return true;
        }

        public boolean updateVisuals(RemoteCallback callback, Bundle bundle) {
            calls.add("updateVisuals " + bundle.getInt("color"));
            return true;
        }

        public int postMessage(RemoteCallback callback, String payload, Bundle extra) {
            calls.add("postMessage " + payload);
            // Returns the payload length so that an int result can be checked: "hello" gives 5.
            return payload.length();
        }

        /**
         * Not recorded in calls, so the expected call list has no sendCommand line; "open" with k
         * = "a" yields "opena".
         */
        public Bundle sendCommand(String commandName, Bundle params) {
            Bundle result = new Bundle();
            result.putString("done", commandName + params.getString("k"));
            return result;
        }
    }

    static class Callback extends CustomTabsCallbackStub {
        final List<String> calls = new ArrayList<>();

        public void onMessage(String action, Bundle bundle) {
            calls.add("onMessage " + action);
        }

        public void onEvent(String event, Bundle bundle) {
            // bundle is read here, so onEvent needs a non-null Bundle, unlike the other callbacks,
            // which the test calls with null.
            calls.add("onEvent " + event + " " + bundle.getString("k"));
        }

        public void onResult(Bundle bundle) {
            calls.add("onResult " + bundle);
        }

        public void onCallbackWithCode(int code, Bundle bundle) {
            calls.add("onCallbackWithCode " + code);
        }

        public void onCallbackWithUri(int code, Uri uri, boolean enable, Bundle bundle) {
            calls.add("onCallbackWithUri " + code + " " + uri + " " + enable);
        }
    }

    /**
     * Builds a Bundle with a single "k" entry, the key every stub method reads back.
     */
    private static Bundle bundle(String value) {
        Bundle bundle = new Bundle();
        bundle.putString("k", value);
        return bundle;
    }

    @Test
    public void callsThroughProxiesReachTheStubsWithTheirArguments() throws Exception {
        Service service = new Service();
        Callback callback = new Callback();
        // Given the stub itself, asInterface is expected to return that same object rather than a
        // wrapper.
        assertSame(service, CustomTabsServiceStub.asInterface(service));
        RemoteTabsService remote = new CustomTabsServiceProxy(service);
        Uri url = Uri.parse("https://example.org/page");
        Bundle visuals = new Bundle();
        visuals.putInt("color", 7);

        assertTrue(remote.warmup(3L));
        // The recorded line uses the callback's toString, so the expected entry is built from the
        // same object.
        assertTrue(remote.newSession(callback));
        assertTrue(remote.prefetchUrls(callback, url, null, Arrays.asList(bundle("next"))));
        assertTrue(remote.mayLaunchUrl(callback, url));
        assertTrue(remote.updateVisuals(callback, visuals));
        assertEquals(5, remote.postMessage(callback, "hello", null));
        assertEquals(false, remote.validateRelationship(callback, 2, url, bundle("v")));
        assertEquals("opena", remote.sendCommand("open", bundle("a")).getString("done"));
        // Seven entries for eight calls, since sendCommand records nothing.
        assertEquals(Arrays.asList("warmup 3", "newSession " + callback,
                "prefetchUrls " + url + " null next", "mayLaunchUrl " + url, "updateVisuals 7",
                "postMessage hello", "validateRelationship 2 " + url + " v"), service.calls);

        RemoteCallback client = new CustomTabsCallbackProxy(callback);
        // Null bundles are passed wherever the callback stub never reads them.
        client.onCallbackWithCode(5, null);
        client.onEvent("evt", bundle("x"));
        client.onResult(null);
        client.onMessage("msg", null);
        client.onCallbackWithUri(1, url, true, null);
        assertEquals(Arrays.asList("onCallbackWithCode 5", "onEvent evt x", "onResult null",
                "onMessage msg", "onCallbackWithUri 1 " + url + " true"), callback.calls);
    }
}
