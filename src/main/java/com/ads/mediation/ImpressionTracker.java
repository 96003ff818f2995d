package com.ads.mediation;

import android.content.Context;
import android.text.TextUtils;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Sends an offer's tracking requests (impression, video progress, clicks), each a GET in the
 * background; a failed request is logged and dropped.
 */
final class ImpressionTracker {

    private static ImpressionTracker instance;

    private ImpressionTracker() {
    }

    static synchronized ImpressionTracker getInstance(Context context) {
        if (instance == null) {
            instance = new ImpressionTracker();
        }
        return instance;
    }

    /**
     * Tracks that the offer was shown.
     */
    void trackImpression(com.anythink.myoffer.c.a offer) {
        if (offer != null) {
            send(offer.getImpressionTrackingUrl());
        }
    }

    /**
     * Sends one tracking URL; an empty one is skipped.
     */
    void send(final String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        OfferManager.EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    Logger.log(VideoPlayer.TAG, "tracking " + url + " -> " + connection.getResponseCode());
                    connection.disconnect();
                } catch (Exception e) {
                    Logger.warn(VideoPlayer.TAG, "tracking " + url + " failed: " + e);
                }
            }
        });
    }
}
