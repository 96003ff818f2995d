/*
 * Runnable that forwards one named event and the text form of its JSON payload to Unity through
 * UnityBridge, under the EVENT_LOG channel.
 */
package com.ads.mediation;

import com.core.UnityBridge;

import org.json.JSONObject;

final class EventLogTask implements Runnable {
    final String eventName;
    final JSONObject eventData;

    EventLogTask(String eventName, JSONObject eventData) {
        this.eventName = eventName;
        this.eventData = eventData;
    }

    @Override
    public void run() {
        // A null payload is passed on as a null string, not as the text null.
        UnityBridge.sendOrQueueMessage(BillingKeys.EVENT_LOG, this.eventName, this.eventData != null ? this.eventData.toString() : null);
    }
}
