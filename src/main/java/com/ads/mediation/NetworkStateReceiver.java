/*
 * Turns three broadcast actions into messages for the Unity receiver: regained connectivity, a
 * mediation lifecycle change and a cached mediation request. Each message carries the same
 * parameter map built from empty fields and is sent or queued through the bridge. Connectivity
 * intents are dropped during the first second after this receiver object is created.
 */
package com.ads.mediation;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.core.UnityBridge;

final class NetworkStateReceiver extends BroadcastReceiver {

    /**
     * Creation time in milliseconds, and only this object's age gates connectivity handling: an
     * intent at 999 ms is skipped, one at 1000 ms is processed.
     */
    final long createdAt = System.currentTimeMillis();

    @Override
    public void onReceive(Context context, Intent intent) {
        UnityAdManager.logger.log("onReceive intent:" + intent);
        // A null intent yields a null action, which matches no branch, so nothing is sent.
        String action = intent != null ? intent.getAction() : null;
        try {
            // Connectivity changes within the first second after creation are ignored.
            boolean withinFirstSecond = (System.currentTimeMillis() - createdAt) < 1000;
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action) && !withinFirstSecond) {
                ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetworkInfo = manager.getActiveNetworkInfo();
                // getActiveNetworkInfo returns null when no network is active, so a disconnection
                // sends nothing.
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                    UnityAdManager.logger.log("OnNetwork");

                    String map = UnityAdManager.buildEventParams("", "", "", 0);
                    UnityBridge.sendOrQueueMessage(AdConstants.UNITY_RECEIVER, AdConstants.ON_NETWORK, map);
                }
            } else if (AdConstants.ACTION_MEDIATION_LIFECYCLE_STATE_CHANGED.equals(action)) {
                UnityAdManager.logger.log("OnMediationStateChanged");

                String map = UnityAdManager.buildEventParams("", "", "", 0);
                UnityBridge.sendOrQueueMessage(AdConstants.UNITY_RECEIVER, AdConstants.ON_MEDIATION_STATE_CHANGED, map);
            } else if (AdConstants.ACTION_MEDIATION_REQUEST_CACHED.equals(action)) {
                UnityAdManager.logger.log("OnCacheStateChanged");

                String map = UnityAdManager.buildEventParams("", "", "", 0);
                UnityBridge.sendOrQueueMessage(AdConstants.UNITY_RECEIVER, AdConstants.ON_CACHE_STATE_CHANGED, map);
            }
        } catch (Exception e) {
            UnityAdManager.logger.error("onReceive", e);
        }
    }
}
