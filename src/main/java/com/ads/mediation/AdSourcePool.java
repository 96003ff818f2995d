package com.ads.mediation;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One request's waterfall. The strategy's sources wait in ecpm order and move to requesting in
 * batches of its request count; a source that fails, or does not answer within its timeout, lets
 * the next batch start. The first source that loads gives the request its result; when every
 * source failed, or the load timeout passes first, the request fails with the sources' errors.
 */
public abstract class AdSourcePool {

    final String tag = getClass().getSimpleName();
    final Context context;
    final WeakReference<Context> contextRef;
    String placementId;
    String requestId;
    /** The placement the shows of this pool are counted for. */
    String sourceId;
    long startTime;
    PlaceStrategy placeStrategy;
    PlaceStrategy settings;
    volatile boolean hasReturned;
    int extraRequestCount;
    final List<AdSourceConfig> waitingSources = new ArrayList<>();
    final List<AdSourceConfig> requestingSources = new ArrayList<>();
    final List<AdSourceConfig> retryWaitingSources = new ArrayList<>();
    final List<AdSourceConfig> retryRequestingSources = new ArrayList<>();
    final Map<String, Runnable> timeoutTasks = new HashMap<>();
    final Map<String, Runnable> delayTasks = new HashMap<>();
    final Map<AdNetworkAdapter, Boolean> adapterReturned = new LinkedHashMap<>();
    final Map<AdNetworkAdapter, AdSourceConfig> adapterSources = new HashMap<>();
    final ErrorCollector errorCollector = new ErrorCollector();
    private Runnable loadTimeoutTask;

    protected AdSourcePool(Context context) {
        this.context = context;
        this.contextRef = new WeakReference<>(context);
    }

    /** Starts the waterfall of the strategy's sources for one request. */
    public void loadAd(String placementId, String requestId, PlaceStrategy strategy) {
        this.placementId = placementId;
        this.requestId = requestId;
        this.sourceId = placementId;
        this.placeStrategy = strategy;
        this.settings = strategy;
        this.startTime = System.currentTimeMillis();
        if (strategy.sources.isEmpty()) {
            notifyLoadResult();
            return;
        }
        synchronized (this) {
            waitingSources.addAll(strategy.sources);
        }
        loadTimeoutTask = new TrackingReportTask(this);
        ExecutorHolder.getInstance().postDelayed(loadTimeoutTask, strategy.loadTimeout);
        for (AdSourceConfig source : strategy.sources) {
            // A default source starts after the strategy's delay if the waterfall has not reached it.
            if (source.isDefault && strategy.defaultDelay > 0) {
                Runnable starter = new DefaultSourceStarter(this, new AdSourceConfig[]{source});
                delayTasks.put(source.unitId, starter);
                ExecutorHolder.getInstance().postDelayed(starter, strategy.defaultDelay);
            }
        }
        addAdSourceToRequestingPool(waitingSources, requestingSources, false);
    }

    void addAdSourceToRequestingPool(List<AdSourceConfig> waiting, List<AdSourceConfig> requesting, boolean isRetry) {
        ExecutorHolder.getInstance().execute(new SourceBatchRequest(this, waiting, placeStrategy.requestCount,
                requesting, isRetry));
    }

    /** Creates the source's adapter and starts its load under the source's timeout. */
    void startLoadAdSource(final AdSourceConfig source, boolean isDefault, boolean isRetry, boolean isExtra) {
        if (isExtra) extraRequestCount++;
        final AdNetworkAdapter adapter;
        try {
            adapter = NetworkAdapterFactory.create(source.getClassName());
        } catch (Throwable e) {
            errorCollector.addError(requestId, source.getClassName(), ErrorInfoFactory.create("2002", "", String.valueOf(e)));
            synchronized (this) {
                requestingSources.remove(source);
            }
            ExecutorHolder.getInstance().execute(new SourceCancelTask(this, source, false));
            return;
        }
        TrackingInfo info = new TrackingInfo();
        info.setPlacementId(placementId);
        info.setRequestId(requestId);
        info.setFirmId(source.getNetworkFirmId());
        info.setFormat(placeStrategy.format);
        info.setSourceId(source.getAdSourceId());
        info.setPosition(String.valueOf(placeStrategy.sources.indexOf(source)));
        info.setNetworkName(adapter.getNetworkName());
        info.type = 1;
        adapter.setTrackingInfo(info);
        adapter.unitGroupInfo = source;
        synchronized (this) {
            adapterReturned.put(adapter, false);
            adapterSources.put(adapter, source);
        }
        initAdapter(adapter);
        Runnable timeout = () -> onAdapterFailed(adapter, ErrorInfoFactory.create("2001", "", ""));
        synchronized (this) {
            timeoutTasks.put(source.unitId, timeout);
        }
        ExecutorHolder.getInstance().postDelayed(timeout, source.timeout > 0 ? source.timeout : placeStrategy.sourceTimeout);
        TrackingReporter.getInstance(context).report(1, info);
        ExecutorHolder.getInstance().execute(new SourceLoadTask(this, adapter, source, source.getRequestParamMap()));
    }

    /** Whether every source was requested and answered. */
    synchronized boolean isRequestFinished() {
        return waitingSources.isEmpty() && !adapterReturned.containsValue(false);
    }

    /** Marks the adapter answered; false when it already was (or is not of this pool). */
    private synchronized boolean markReturned(AdNetworkAdapter adapter) {
        if (adapter == null || !Boolean.FALSE.equals(adapterReturned.get(adapter))) return false;
        adapterReturned.put(adapter, true);
        requestingSources.remove(adapterSources.get(adapter));
        return true;
    }

    void onAdapterStartLoad(AdNetworkAdapter adapter) {
        adapter.log(LogConstants.REQUEST, LogConstants.START, "");
    }

    void onAdapterDataLoaded(AdNetworkAdapter adapter) {
        adapter.log(LogConstants.LOAD, LogConstants.START, "data loaded");
    }

    protected void onAdapterFailed(AdNetworkAdapter adapter, ErrorInfo error) {
        if (!markReturned(adapter)) return;
        TrackingInfo info = adapter.getTrackingInfo();
        info.loadStatus = 2;
        errorCollector.addError(requestId, adapter.getNetworkName(), error);
        adapter.log(LogConstants.LOAD, LogConstants.FAILED, error.getDescription());
        TrackingReporter.reportLoadResult(info, 1, error, System.currentTimeMillis() - startTime);
        ExecutorHolder.getInstance().execute(new AdapterDestroyTask(this, adapter));
        ExecutorHolder.getInstance().execute(new SourceCancelTask(this, adapterSources.get(adapter), false));
    }

    void onAdapterAdsLoaded(AdNetworkAdapter adapter, List<AdEvent> ads) {
        if (!markReturned(adapter)) return;
        AdSourceConfig source = adapterSources.get(adapter);
        Runnable timeout;
        synchronized (this) {
            timeout = timeoutTasks.remove(source.unitId);
        }
        ExecutorHolder.getInstance().cancel(timeout);
        TrackingInfo info = adapter.getTrackingInfo();
        info.loadStatus = 1;
        info.loadTime = System.currentTimeMillis();
        info.setDuration(info.loadTime - startTime);
        attachTracking(adapter, ads);
        AdSourceRegistry.getInstance().put(new LoadedAdSource(placementId, requestId, adapter, source, ads));
        adapter.log(LogConstants.LOAD, LogConstants.SUCCESS, "");
        TrackingReporter.reportLoadResult(info, 0, null, info.duration);
        boolean first;
        synchronized (this) {
            first = !hasReturned;
            hasReturned = true;
        }
        if (first) {
            notifyLoadResult();
        }
    }

    /** Hook for the loaded ads of an adapter before they are cached. */
    public synchronized void attachTracking(AdNetworkAdapter adapter, List<? extends AdEvent> results) {
    }

    /** Hook for each adapter the pool creates, before it loads. */
    public void initAdapter(AdNetworkAdapter adapter) {
    }

    /** Sends the request's result: loaded when a source of it is cached, else the sources' errors. */
    void notifyLoadResult() {
        hasReturned = true;
        ExecutorHolder.getInstance().cancel(loadTimeoutTask);
        if (AdSourceRegistry.getInstance().getCached(placementId, requestId) != null) {
            notifyLoaded();
        } else {
            notifyFailed(errorCollector.toError());
        }
        release();
    }

    /** Ends the request: no result is sent any more and the pending timeouts are dropped. */
    synchronized void cancelTasks() {
        hasReturned = true;
        ExecutorHolder.getInstance().cancel(loadTimeoutTask);
        for (Runnable task : timeoutTasks.values()) ExecutorHolder.getInstance().cancel(task);
        for (Runnable task : delayTasks.values()) ExecutorHolder.getInstance().cancel(task);
    }

    public abstract void notifyLoaded();

    public abstract void notifyFailed(ErrorInfo error);

    public abstract void release();

    public void destroy() {
        cancelTasks();
    }
}
