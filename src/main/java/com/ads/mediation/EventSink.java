/*
 * Forwards each event name and value map unchanged to AnalyticsManager.trackEvent2.
 */
package com.ads.mediation;

import com.core.AnalyticsManager;

import java.util.Map;

final class EventSink implements EventCallback {
    @Override
    public void onEvent(String event, Map<String, Object> values) {
        AnalyticsManager.trackEvent2(event, values);
    }
}
