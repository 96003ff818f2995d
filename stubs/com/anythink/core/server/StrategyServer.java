// Stand-in for the anythink mediation server that serves each placement's strategy (its sources).
package com.anythink.core.server;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Listens on loopback (a free port) and answers {@code GET /placement?app_id=&placement_id=}
 * with the strategy registered for that app and placement, or 404.
 */
public class StrategyServer {

    private final Map<String, String> strategies = new ConcurrentHashMap<>();
    private final HttpServer server;

    public StrategyServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/placement", exchange -> {
            Map<String, String> query = new HashMap<>();
            String raw = exchange.getRequestURI().getRawQuery();
            for (String pair : raw != null ? raw.split("&") : new String[0]) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
            String body = strategies.get(query.get("app_id") + "/" + query.get("placement_id"));
            byte[] bytes = (body != null ? body : "unknown placement").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(body != null ? 200 : 404, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
    }

    /** The strategy JSON the server answers for the app's placement. */
    public void put(String appId, String placementId, String strategyJson) {
        strategies.put(appId + "/" + placementId, strategyJson);
    }

    public String getUrl() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }
}
