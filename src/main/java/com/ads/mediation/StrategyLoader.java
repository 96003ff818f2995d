/*
 * Builds a placement URL from ConsentProvider's server, app id and key, and GETs it on the
 * TaskDispatcher worker. The body goes to PlaceStrategy.parse, and the result or an error is
 * posted through ExecutorHolder, so each load call ends in one callback, onStrategy or onError.
 */
package com.ads.mediation;

import android.net.Uri;
import android.text.TextUtils;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches a placement's strategy from the mediation server that ConsentProvider was given, off
 * the main thread, and answers on the main looper.
 */
final class StrategyLoader {

    interface Callback {
        void onStrategy(PlaceStrategy strategy);

        void onError(ErrorInfo error);
    }

    private StrategyLoader() {
    }

    static void load(final String placementId, final Callback callback) {
        final String server = ConsentProvider.strategyServer;
        // A null or empty server fails at once with code 2003 and makes no request.
        if (TextUtils.isEmpty(server)) {
            ExecutorHolder.getInstance().post(() -> callback.onError(
                    ErrorInfoFactory.create("2003", "", "The SDK has no strategy server.")));
            return;
        }
        TaskDispatcher.getInstance().post(() -> {
            try {
                // appendPath adds a placement segment after the server's own path, and Uri.Builder
                // encodes each query value.
                String url = Uri.parse(server).buildUpon().appendPath("placement")
                        .appendQueryParameter("app_id", ConsentProvider.appId)
                        .appendQueryParameter("app_key", ConsentProvider.appKey)
                        .appendQueryParameter("placement_id", placementId).build().toString();
                final PlaceStrategy strategy = PlaceStrategy.parse(placementId, get(url));
                ExecutorHolder.getInstance().post(() -> callback.onStrategy(strategy));
            } catch (final Exception e) {
                ExecutorHolder.getInstance().post(() -> callback.onError(
                        ErrorInfoFactory.create("2003", "", String.valueOf(e.getMessage()))));
            }
        });
    }

    private static String get(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            // Any status other than 200, even another 2xx, throws so that load reports it; the two
            // timeouts cap the connect and each read at five seconds.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new Exception("strategy server answered " + connection.getResponseCode());
            }
            return TextHelper.readString(connection.getInputStream(), "UTF-8");
        } finally {
            // Runs after success or failure alike, once the body has been read or the status
            // rejected.
            connection.disconnect();
        }
    }
}
