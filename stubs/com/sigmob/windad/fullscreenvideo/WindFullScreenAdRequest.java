// Stand-in for the Sigmob ads SDK's full-screen video request (not served): the placement, user and options.
package com.sigmob.windad.fullscreenvideo;

import java.util.Map;

public class WindFullScreenAdRequest {
    final String placementId;
    final String userId;
    final Map<String, Object> options;

    public WindFullScreenAdRequest(String placementId, String userId, Map<String, Object> options) {
        this.placementId = placementId;
        this.userId = userId;
        this.options = options;
    }
}
