package com.ads.mediation;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UrlRequestTest {

    @Test
    public void getsTheUrlWithTheRequestId() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        final BlockingQueue<String> seen = new LinkedBlockingQueue<>();
        server.createContext("/", exchange -> {
            seen.add(exchange.getRequestMethod() + " " + exchange.getRequestURI());
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            new UrlRequest(base + "/track?id={req_id}&again={req_id}", "r42").execute();
            assertEquals("GET /track?id=r42&again=r42", seen.poll(10, TimeUnit.SECONDS));
        } finally {
            server.stop(0);
        }
    }
}
