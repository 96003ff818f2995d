/*
 * A per-position pool entry for splash ads. It holds the container and listener, wires each splash
 * adapter to a SplashViewListener, and posts ready or failure through ExecutorHolder. It handles
 * close and end coming from the view. The destroyed and finished flags stop events once the ad has
 * ended or been destroyed.
 */
package com.ads.mediation;

import android.content.Context;
import android.view.ViewGroup;

public final class SplashAdImpl extends AdSourcePool {
    ViewGroup container;

    SplashAdListener2 listener;

    /**
     * This is set by onAdEnd and by destroy, so onAdEnd runs at most once.
     */
    boolean finished;

    /**
     * onAdClosed, onAdEnd and SplashViewListener.onAdShown all check this flag and stop once it is
     * set.
     */
    boolean destroyed;

    protected SplashAdImpl(Context context) {
        super(context);
    }

    public final void setAdContainer(ViewGroup viewGroup) {
        container = viewGroup;
    }

    @Override
    public final void initAdapter(AdNetworkAdapter adapter) {
        // Adapters that are not SplashAdapter instances get no container and no view listener.
        if (adapter instanceof SplashAdapter) {
            ((SplashAdapter) adapter).initAdContainer(container);
            ((SplashAdapter) adapter).initSplashImpressionListener(new SplashViewListener(this, (SplashAdapter) adapter));
        }
    }

    @Override
    protected final void onAdapterFailed(AdNetworkAdapter adapter, ErrorInfo error) {
        super.onAdapterFailed(adapter, error);
        // A failed splash adapter loses its impression listener, so it no longer reports display
        // events.
        if (adapter instanceof SplashAdapter) {
            ((SplashAdapter) adapter).cleanImpressionListener();
        }
    }

    @Override
    public final void notifyLoaded() {
        // ReadyTask reports ready and then clears the container reference.
        ExecutorHolder.getInstance().post(new ReadyTask(this));
    }

    @Override
    public final void notifyFailed(ErrorInfo error) {
        // FailTask reports the failure, hides the container and clears both references.
        ExecutorHolder.getInstance().post(new FailTask(this, error));
    }

    @Override
    public final void release() {
        //do nothing
    }

    public final void onAdClosed(SplashAdapter adapter) {
        if (this.destroyed) {
            return;
        }

        if (adapter != null) {
            TrackingInfo currentTrackingInfo = adapter.getTrackingInfo();
            // Event 6 is reported with the adapter's current tracking info before the listener
            // hears about the close.
            TrackingReporter.getInstance(this.context).report(6, currentTrackingInfo);
            adapter.log(LogConstants.CLOSE, LogConstants.SUCCESS, "");
        }
        if (listener != null) {
            listener.onAdClosed(AdData.create(adapter));
        }
    }

    public final void onAdEnd(SplashAdapter adapter) {
        if (this.destroyed || this.finished) {
            return;
        }

        // finished is set before any callback runs, so a nested or repeated call returns at the
        // guard above.
        this.finished = true;
        if (adapter != null) {
            TrackingInfo currentTrackingInfo = adapter.getTrackingInfo();
            if (currentTrackingInfo != null) {
                adapter.log(LogConstants.DISMISS, LogConstants.SUCCESS, "");
            }
        }

        this.container = null;

        if (this.listener != null) {
            this.listener.onAdEnd(AdData.create(adapter));
        }

        // The listener is dropped after onAdEnd and before the adapter is destroyed, so the
        // listener hears about the end while the adapter still exists.
        this.listener = null;

        if (adapter != null) {
            adapter.destory();
        }
    }

    @Override
    public final void destroy() {
        // This sets both flags, which blocks show, close and end handling; the adapter itself is
        // not touched here.
        this.destroyed = true;
        this.finished = true;

        this.listener = null;

        this.container = null;
    }
}
