// Stand-in for the in-house ad server (not served): answers ad requests, media and tracking on loopback.
package com.ads.mediation;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Listens at the endpoint it is given (a loopback host only). A request to the endpoint's path
 * gets the {@link AdBundle} JSON given for its {@code network} parameter (the config item's id),
 * or 204 when it has none; a request for a file path it was given gets those bytes; any other request (a tracking
 * ping) gets an empty 200. Every path asked for is recorded.
 */
public class AdServer implements HttpHandler {
    private final HttpServer server;
    private final String adPath;
    private final Map<String, AdBundle> ads = new ConcurrentHashMap<String, AdBundle>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<String, byte[]>();
    private final List<String> requests = new CopyOnWriteArrayList<String>();

    public AdServer(String endpoint) throws IOException {
        URL url = new URL(endpoint);
        InetAddress host = InetAddress.getByName(url.getHost());
        if (!host.isLoopbackAddress()) {
            throw new IllegalArgumentException("not a loopback endpoint: " + endpoint);
        }
        adPath = url.getPath().isEmpty() ? "/" : url.getPath();
        server = HttpServer.create(new InetSocketAddress(host, url.getPort()), 0);
        server.createContext("/", this);
        server.start();
    }

    /** The ad to answer for the item id network. */
    public void putAd(String network, AdBundle ad) {
        ads.put(network, ad);
    }

    /** The bytes to answer for path (e.g. a video). */
    public void putFile(String path, byte[] data) {
        files.put(path, data);
    }

    /** The paths asked for so far, with their queries. */
    public List<String> getRequests() {
        return requests;
    }

    public void stop() {
        server.stop(0);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        requests.add(query == null ? path : path + "?" + query);
        byte[] body = new byte[0];
        int status = 200;
        try {
            if (path.equals(adPath)) {
                AdBundle ad = ads.get(parameter(query, "network"));
                if (ad == null) {
                    status = 204;
                } else {
                    JSONObject json = new JSONObject();
                    ad.writeJson(json);
                    body = json.toString().getBytes("UTF-8");
                }
            } else if (files.containsKey(path)) {
                body = files.get(path);
            }
        } catch (SerializationException e) {
            status = 500;
        }
        exchange.sendResponseHeaders(status, status == 204 ? -1 : body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    private static String parameter(String query, String name) throws IOException {
        if (query == null) return null;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) {
                return URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            }
        }
        return null;
    }
}
