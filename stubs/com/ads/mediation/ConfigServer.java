// Stand-in for the config server (not served): answers RemoteConfig's sync POST on loopback.
package com.ads.mediation;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.GZIPInputStream;

import org.json.JSONObject;

/**
 * Listens at the endpoint the app is configured with (a loopback host only). A request is the
 * AES-encrypted gzip of {type, data: request body}; the reply is the AES-encrypted JSON with the
 * code, the TTL and the config given for the body's namespace, or a failing code when it has none.
 */
public class ConfigServer implements HttpHandler {
    private final HttpServer server;
    private final long ttl;
    private final Map<String, JSONObject> configs = new ConcurrentHashMap<String, JSONObject>();

    public ConfigServer(String endpoint, long ttl) throws IOException {
        URL url = new URL(endpoint);
        InetAddress host = InetAddress.getByName(url.getHost());
        if (!host.isLoopbackAddress()) {
            throw new IllegalArgumentException("not a loopback endpoint: " + endpoint);
        }
        this.ttl = ttl;
        server = HttpServer.create(new InetSocketAddress(host, url.getPort()), 0);
        server.createContext(url.getPath().isEmpty() ? "/" : url.getPath(), this);
        server.start();
    }

    /** The config the next syncs of this namespace get. */
    public void put(String namespace, JSONObject config) {
        configs.put(namespace, config);
    }

    public void stop() {
        server.stop(0);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            byte[] body = StreamReader.readBytes(exchange.getRequestBody());
            byte[] zipped = RemoteConfig.decryptAes(body, StringConstants.AES_KEY, StringConstants.AES_IV);
            JSONObject request = new JSONObject(new String(
                    StreamReader.readBytes(new GZIPInputStream(new ByteArrayInputStream(zipped))), StringConstants.CHARSET));
            if (!StringConstants.TYPE_CONFIG_REQUEST.equals(request.getString(StringConstants.KEY_PAYLOAD_TYPE))) {
                throw new IllegalArgumentException(request.getString(StringConstants.KEY_PAYLOAD_TYPE));
            }
            // the namespace is the body's path (UserProfile)
            String namespace = request.getJSONObject(StringConstants.KEY_PAYLOAD_DATA).optString("namespace");
            JSONObject config = configs.get(namespace);
            JSONObject reply = new JSONObject();
            if (config != null) {
                reply.put(StringConstants.KEY_RESULT_CODE, StringConstants.CODE_SUCCESS);
                reply.put(StringConstants.KEY_TTL, ttl);
                reply.put(StringConstants.KEY_CONFIG, config);
            } else {
                reply.put(StringConstants.KEY_RESULT_CODE, "NOT_FOUND");
                reply.put(StringConstants.KEY_ERROR_MESSAGE, "no config for " + namespace);
            }
            respond(exchange, 200, RemoteConfig.encryptAes(reply.toString().getBytes(StringConstants.CHARSET),
                    StringConstants.AES_KEY, StringConstants.AES_IV));
        } catch (Exception e) {
            respond(exchange, 400, new byte[0]);
        }
    }

    private static void respond(HttpExchange exchange, int status, byte[] data) throws IOException {
        exchange.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        OutputStream output = exchange.getResponseBody();
        output.write(data);
        output.close();
    }
}
