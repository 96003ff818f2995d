package com.ads.mediation;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Map;

/**
 * Forwards connectivity and mediation broadcasts to Unity, sending the message or queueing it.
 */
final class NetworkStateReceiver extends BroadcastReceiver {

    final long createdAt = System.currentTimeMillis();

    @Override
    public void onReceive(Context context, Intent intent) {
        UnityAdPlugin.logger.log("onReceive intent:" + intent);
        // A null intent gives a null action, which matches no branch.
        String action = intent != null ? intent.getAction() : null;
        try {
            // Connectivity changes within the first second after creation are ignored.
            boolean isNotifyEnabled = (System.currentTimeMillis() - createdAt) < 1000;
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action) && !isNotifyEnabled) {
                ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetworkInfo = manager.getActiveNetworkInfo();
                // Only a connected active network sends OnNetwork. Losing the connection sends
                // nothing.
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                    UnityAdPlugin.logger.log("OnNetwork");

                    Map map = UnityAdPlugin.buildEventParams("", "", "", 0);
                    UnityBridge.sendOrQueueMessage(AdConstants.UNITY_RECEIVER, AdConstants.ON_NETWORK, map);
                }
            } else if (AdConstants.ACTION_MEDIATION_LIFECYCLE_STATE_CHANGED.equals(action)) {
                UnityAdPlugin.logger.log("OnMediationStateChanged");

                Map map = UnityAdPlugin.buildEventParams("", "", "", 0);
                UnityBridge.sendOrQueueMessage(AdConstants.UNITY_RECEIVER, AdConstants.ON_MEDIATION_STATE_CHANGED, map);
            } else if (AdConstants.ACTION_MEDIATION_REQUEST_CACHED.equals(action)) {
                UnityAdPlugin.logger.log("OnCacheStateChanged");

                Map map = UnityAdPlugin.buildEventParams("", "", "", 0);
                UnityBridge.sendOrQueueMessage(AdConstants.UNITY_RECEIVER, AdConstants.ON_CACHE_STATE_CHANGED, map);
            }
        } catch (Exception e) {
            UnityAdPlugin.logger.error("onReceive", e);
        }
    }
}
