/*
 * Callback that receives a status string and a metadata map for each event.
 */
package com.ads.mediation;

import java.util.Map;

public interface EventCallback {
    void onEvent(String status, Map<String, Object> metadata);
}
