package com.ads.mediation;

import android.content.Context;
import android.net.Uri;

import org.json.JSONObject;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Talks to the in-house ad server: asks it for an ad. Calls block, so
 * callers run them on {@link #executor}.
 */
public class AdRequester {

    /** Runs ad requests and VAST loads off the main thread. */
    public static final ExecutorService executor = Executors.newCachedThreadPool();

    private static final int TIMEOUT_MS = 10000;

    /**
     * Asks the ad server at serverUrl for an ad. Returns null when the server has none (any
     * answer but 200); an unreachable server or a malformed answer throws.
     */
    public static AdBundle request(Context context, String serverUrl, String store, String channel,
                                   String version, String placementId, String network, String appId) throws Exception {
        Uri uri = Uri.parse(serverUrl).buildUpon()
                .appendQueryParameter("package", context.getPackageName())
                .appendQueryParameter("store", store)
                .appendQueryParameter("channel", channel)
                .appendQueryParameter("version", version)
                .appendQueryParameter("placement", placementId)
                .appendQueryParameter("network", network)
                .appendQueryParameter("app", appId)
                .build();
        HttpURLConnection connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            AdBundle bundle = new AdBundle();
            bundle.readJson(new JSONObject(TextHelper.readString(connection.getInputStream(), "UTF-8")));
            return bundle;
        } finally {
            connection.disconnect();
        }
    }

}
