/*
 * Two separate checks: that UrlRequest sends a GET with each {req_id} placeholder replaced by the
 * request id, seen through a JDK HttpServer on a loopback port, and that RequestEncoder turns
 * request objects into UTF-8 JSON and gives null for a null record.
 */
package com.ads.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sun.net.httpserver.HttpServer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.Vector;
import java.util.concurrent.TimeUnit;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UrlRequestTest {

    @Test
    public void getsTheUrlWithTheRequestId() throws Exception {
        // Port 0 lets the system pick a free port, read back through getAddress().
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        final BlockingQueue<String> seen = new LinkedBlockingQueue<>();
        server.createContext("/", exchange -> {
            seen.add(exchange.getRequestMethod() + " " + exchange.getRequestURI());
            // Status 204 with length -1 sends no body.
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            // Both placeholders are replaced: "id={req_id}&again={req_id}" with id "r42" becomes
            // "id=r42&again=r42".
            new UrlRequest(base + "/track?id={req_id}&again={req_id}", "r42").execute();
            // poll waits up to 10 seconds and returns null if no request arrives, so the assertion
            // fails instead of hanging.
            assertEquals("GET /track?id=r42&again=r42", seen.poll(10, TimeUnit.SECONDS));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void encodesRequestsAsUtf8Json() throws Exception {
        RequestEncoder encoder = new RequestEncoder();
        Payload user = new Payload();
        // A non-ASCII title shows the encoded bytes decode back unchanged as UTF-8.
        user.setTitle("Équipe");
        AttachmentsRequest attachments = new AttachmentsRequest();
        attachments.setUserInfo(user);
        attachments.setAttachments(new Vector());

        JSONObject json = new JSONObject(new String(encoder.encode(attachments), "UTF-8"));
        assertEquals("Équipe", json.getJSONObject(AttachmentsRequest.USER_INFO_FIELD.resolve())
                .getString(Payload.KEY_FIELD_1.resolve()));
        assertEquals(0, json.getJSONArray(AttachmentsRequest.ATTACHMENTS_FIELD.resolve()).length());
        PageEventsRequest page = new PageEventsRequest(null, Arrays.asList("open", "close"));
        json = new JSONObject(new String(encoder.encode(page), "UTF-8"));
        assertEquals("close", json.getJSONArray("pageEvents").getString(1));
        // The cast selects the ProductRecord overload of encode.
        assertNull(encoder.encode((ProductRecord) null));
    }
}
