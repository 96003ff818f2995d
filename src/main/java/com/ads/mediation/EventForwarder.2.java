/*
 * Passes each event name and parameter map unchanged to AnalyticsManager.trackEvent.
 */
package com.ads.mediation;

import java.util.Map;

final class EventForwarder implements EventListener {
    @Override
    public void onEvent(String name, Map<String, Object> params) {
        AnalyticsManager.trackEvent(name, params);
    }
}
