/*
 * Connects one adapter's view events to its SplashAdSession. Show and close go straight to the
 * session, while dismiss is handled here.
 */
package com.ads.mediation;

final class ImpressionCallback implements AdViewCallback {
    final SplashAdSession session;
    SplashAdapter adapter;

    public ImpressionCallback(SplashAdSession session, SplashAdapter adapter) {
        this.session = session;
        this.adapter = adapter;
    }

    @Override
    public final void onAdShown() {
        session.onAdShown(adapter);
    }

    @Override
    public final void onAdDismissed() {
        // exposed makes dismiss run only once. release also sets it, so a dismiss that arrives
        // after release is ignored.
        if (session.released || session.exposed) {
            return;
        }

        session.exposed = true;

        if (adapter != null) {
            TrackingInfo trackingInfo = adapter.getTrackingInfo();
            if (trackingInfo != null) {
                adapter.log(LogConstants.DISMISS, LogConstants.SUCCESS, "");
            }
        }

        if (session.listener != null) {
            // The listener gets onAdEnd before the adapter is destroyed, and the listener is
            // dropped afterwards so nothing more is forwarded.
            session.listener.onAdEnd(AdData.create(adapter));
        }

        if (adapter != null) {
            adapter.destory();
        }

        session.listener = null;
    }

    @Override
    public final void onAdClosed() {
        session.onAdClosed(adapter);
    }
}
