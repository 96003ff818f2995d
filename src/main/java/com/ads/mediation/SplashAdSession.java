/*
 * Loads one network splash adapter and tracks the result. loadAd builds the tracking info, creates
 * the adapter from its class name, arms a 10-second timeout, and wires in ImpressionCallback and
 * LoadCallback2 before starting the network load. The first of success, failure or timeout sets
 * closed, cancels the timer and posts ReadyNotifier or FailedNotifier; later outcomes are ignored.
 * Display events arrive through ImpressionCallback and stop once release sets released. release
 * destroys the adapter and drops the listener.
 */
package com.ads.mediation;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

public final class SplashAdSession {

    /**
     * This holds the application context taken in the constructor, not the activity, and is used
     * only for tracking reports.
     */
    private Context context;

    /**
     * This is set only by release. It blocks onAdShown, onAdClosed and ImpressionCallback's
     * dismiss handling.
     */
    boolean released;

    SplashAdapter adapter;
    TimeoutTask timeoutTask;
    /**
     * ImpressionCallback uses this to handle dismiss once, and release sets it too.
     */
    boolean exposed;

    /**
     * This is true once the load outcome is settled, whether by success, failure, timeout or an
     * error during setup; later outcomes are dropped.
     */
    boolean closed;
    /**
     * This is true from the start of the network load until an outcome arrives, and
     * SplashAdLoader.isLoading reads it.
     */
    private boolean loading;

    /**
     * The load duration reported in onAdLoaded is measured from this start time.
     */
    long startTime;

    /**
     * This is cleared by release, by FailedNotifier and by ImpressionCallback's dismiss, so events
     * after those points reach no one.
     */
    SplashAdListener2 listener;

    public SplashAdSession(Context aContext) {
        this.context = aContext.getApplicationContext();
    }


    /**
     * 加载开屏广告网络
     * @param activity      Activity
     * @param position      广告位
     * @param viewGroup     Container
     * @param sourceConfig  网络配置
     * @param adListener    加载回调
     */
    public final void loadAd(Activity activity, String position, String requestId, ViewGroup viewGroup,
                             AdSourceConfig sourceConfig, SplashAdListener2 adListener) {
        // The listener is stored before the try block, so the catch block can report failures
        // through it.
        this.listener = adListener;
        TrackingInfo trackingInfo = new TrackingInfo();
        trackingInfo.setPlacementId(position);
        trackingInfo.setRequestId(requestId);
        // sourceConfig must not be null. This line is outside the try block, so a null config
        // throws to the caller instead of producing a 2002 failure.
        trackingInfo.setFirmId(sourceConfig.getNetworkFirmId());
        trackingInfo.setFormat("4");
        // An empty ad source id is recorded as "0".
        trackingInfo.setSourceId(TextUtils.isEmpty(sourceConfig.getAdSourceId()) ? "0" : sourceConfig.getAdSourceId());
        trackingInfo.setPosition("0");
        trackingInfo.setSplash(true);

        try {
            // Whatever the factory builds must be a SplashAdapter; any other type throws below and
            // ends in the catch block with code 2002.
            AdNetworkAdapter networkAdapter = NetworkAdapterFactory.create(sourceConfig.getClassName());
            if (networkAdapter instanceof SplashAdapter) {
                this.adapter = (SplashAdapter) networkAdapter;
                this.loading = true;
                this.closed = false;
                this.startTime = System.currentTimeMillis();

                trackingInfo.setNetworkName(networkAdapter.getNetworkName());
                trackingInfo.type = 2;
                networkAdapter.setTrackingInfo(trackingInfo);
                networkAdapter.log(LogConstants.REQUEST, LogConstants.START, "");

                // Event 10 is reported first, then event 1, both before the network load starts.
                TrackingReporter.getInstance(this.context).report(10, trackingInfo);
                TrackingReporter.getInstance(this.context).report(1, trackingInfo);

                // The timer is armed before internalLoad so that a load callback arriving
                // synchronously can cancel it. An uncancelled TimeoutTask would still post release
                // and destroy the adapter.
                timeoutTask = new TimeoutTask(this, (SplashAdapter) networkAdapter);
                // load timeout
                ExecutorHolder.getInstance().postDelayed(timeoutTask, 10000L);

                ((SplashAdapter) networkAdapter).initAdContainer(viewGroup);
                ((SplashAdapter) networkAdapter).initSplashImpressionListener(new ImpressionCallback(this, (SplashAdapter) networkAdapter));
                networkAdapter.internalLoad(activity, sourceConfig.getRequestParamMap(),
                        ParamsProvider.getInstance().getCustomParams(position), new LoadCallback2(this, (SplashAdapter) networkAdapter));
            } else {
                throw new Exception("The class isn't instanceof CustomSplashAdapter");
            }
        } catch (Throwable e) {
            // The timer is armed only if setup got that far, so it may be null here.
            if (this.timeoutTask != null) {
                ExecutorHolder.getInstance().cancel(this.timeoutTask);
            }
            // closed is set so that callbacks from an adapter that started before the exception
            // are ignored. The failure is reported synchronously here instead of being posted.
            this.closed = true;
            this.loading = false;
            if (this.listener != null) {
                ErrorInfo error = ErrorInfoFactory.create("2002", "", "");
                this.listener.onAdFailed(error);
            }
        }
    }

    public final void onAdLoaded(SplashAdapter adapter) {
        // After a timeout or failure has settled the load, a late success is dropped here.
        if (this.closed) {
            return;
        }

        // The timer is cancelled before the state changes, so a timeout cannot also report this
        // load.
        if (this.timeoutTask != null) {
            ExecutorHolder.getInstance().cancel(this.timeoutTask);
        }

        if (adapter != null) {
            // The duration is the elapsed time since loadAd; for example, a startTime of 1000 and
            // a current time of 3500 record 2500 ms.
            adapter.getTrackingInfo().setDuration(System.currentTimeMillis() - this.startTime);

            adapter.log(LogConstants.LOAD, LogConstants.SUCCESS, "");

            // Event 12 is reported, then event 2, both with the same tracking info.
            TrackingReporter.getInstance(this.context).report(12, adapter.getTrackingInfo());
            TrackingReporter.getInstance(this.context).report(2, adapter.getTrackingInfo());
        }

        this.closed = true;
        this.loading = false;

        // ReadyNotifier reads the listener when it runs, so a release that happens before then
        // suppresses onAdReady.
        ExecutorHolder.getInstance().post(new ReadyNotifier(this));
    }

    public final void onAdLoadFailed(SplashAdapter adapter, ErrorInfo error) {
        if (this.closed) {
            return;
        }

        if (this.timeoutTask != null) {
            ExecutorHolder.getInstance().cancel(this.timeoutTask);
        }

        if (adapter != null) {
            // error must not be null, because its message is read here. TimeoutTask and
            // LoadCallback2 always pass one.
            adapter.log(LogConstants.LOAD, LogConstants.FAILED, error.getMessage());
        }

        this.closed = true;
        this.loading = false;

        // FailedNotifier destroys this adapter and clears the listener after reporting the
        // failure.
        ExecutorHolder.getInstance().post(new FailedNotifier(this, adapter, error));
    }

    protected final boolean isLoading() {
        return this.loading;
    }

    public final void onAdClosed(SplashAdapter adapter) {
        if (this.released) {
            return;
        }

        if (adapter != null) {
            TrackingInfo currentTrackingInfo = adapter.getTrackingInfo();
            // Event 6 is reported before the listener hears about the close. The listener stays
            // set, because teardown waits for dismiss.
            TrackingReporter.getInstance(this.context).report(6, currentTrackingInfo);
            adapter.log(LogConstants.CLOSE, LogConstants.SUCCESS, "");
        }
        if (listener != null) {
            listener.onAdClosed(AdData.create(adapter));
        }
    }

    public final void onAdShown(SplashAdapter adapter) {
        if (this.released) {
            return;
        }
        if (adapter != null) {
            TrackingInfo trackingInfo = adapter.getTrackingInfo();
            long completeTime = System.currentTimeMillis();
            // The tracking id is regenerated with an empty position, unlike ShowFinishedTask,
            // which passes the tracking position.
            trackingInfo.setTrackingId(TrackingIdGenerator.generate(trackingInfo.getTrackingId(), "", completeTime));
            TrackingReporter.getInstance(this.context).report(4, trackingInfo, completeTime);
            adapter.log(LogConstants.SHOW, LogConstants.SUCCESS, "");
        }
        if (listener != null) {
            listener.onAdShown(AdData.create(adapter));
        }
    }

    public final void release() {
        released = true;
        // Setting exposed as well stops a later dismiss from calling the listener or destroying
        // the adapter a second time.
        exposed = true;
        if (adapter != null) {
            adapter.destory();
            adapter = null;
        }
        listener = null;

    }
}
