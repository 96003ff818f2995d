// Stand-in for the Tapjoy SDK (not served): one named placement: requests its content and shows it once.
package com.tapjoy;

import android.text.TextUtils;

public class TJPlacement {
    /** Code of a request made before connecting, or for an empty placement name. */
    public static final int NO_CONTENT = 204;

    private final String name;
    private final TJPlacementListener listener;
    private boolean contentReady;

    TJPlacement(String name, TJPlacementListener listener) {
        this.name = name;
        this.listener = listener;
    }

    public void requestContent() {
        Tapjoy.handler.post(new Runnable() {
            @Override
            public void run() {
                if (!Tapjoy.isConnected() || TextUtils.isEmpty(name)) {
                    listener.onRequestFailure(TJPlacement.this, NO_CONTENT);
                    return;
                }
                contentReady = true;
                listener.onContentReady(TJPlacement.this);
            }
        });
    }

    public boolean isContentReady() {
        return contentReady;
    }

    /** Plays the ready content once: shown, video completed, dismissed. */
    public void showContent() {
        if (!contentReady) return;
        contentReady = false;
        Tapjoy.handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onContentShow(TJPlacement.this);
                listener.onVideoComplete(TJPlacement.this);
                listener.onContentDismiss(TJPlacement.this);
            }
        });
    }
}
