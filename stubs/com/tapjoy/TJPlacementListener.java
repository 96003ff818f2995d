// Stand-in for the Tapjoy SDK (not served): a placement's request and content events.
package com.tapjoy;

public interface TJPlacementListener {
    void onRequestFailure(TJPlacement placement, int errorCode);

    void onContentReady(TJPlacement placement);

    void onContentShow(TJPlacement placement);

    void onVideoComplete(TJPlacement placement);

    void onContentDismiss(TJPlacement placement);
}
