/*
 * Passes events from the config request builder to AdManager2.onEvent, which hands them to the
 * app's event provider.
 */
package com.ads.mediation;

import java.util.Map;

class EventForwarder implements EventCallback {
    final AdManager2 manager;

    EventForwarder(AdManager2 manager) {
        this.manager = manager;
    }

    @Override
    public void onEvent(String eventName, Map<String, Object> parameters) {
        manager.onEvent(eventName, parameters);
    }
}
