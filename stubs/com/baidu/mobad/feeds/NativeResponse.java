// Stand-in for the Baidu ads SDK's native ad item.
package com.baidu.mobad.feeds;

import android.view.View;

/** An image ad of its ad place; it counts the impressions and clicks it is told of. */
public class NativeResponse {
    private final String adPlaceId;
    private final int index;
    int impressions;
    int clicks;

    NativeResponse(String adPlaceId, int index) {
        this.adPlaceId = adPlaceId;
        this.index = index;
    }

    public String getTitle() {
        return "ad " + adPlaceId + "-" + index;
    }

    public String getDesc() {
        return "description of ad " + adPlaceId + "-" + index;
    }

    public void recordImpression(View view) {
        impressions++;
    }

    public void handleClick(View view) {
        clicks++;
    }
}
