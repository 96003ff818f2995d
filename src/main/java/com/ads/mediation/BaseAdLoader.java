package com.ads.mediation;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * A placement's loader. Each load gets a request id and the placement's strategy from the
 * mediation server, then loads through a pool of its sources (or a single given source, when the
 * subclass takes it in a session). A load whose placement already holds a ready ad succeeds at once.
 */
public abstract class BaseAdLoader {

    Context context;
    final String placementId;
    String requestId;
    /** The request whose strategy is still being fetched, if any. */
    volatile String strategyRequestId;
    /** The pool of each request, by position. */
    final Map<String, AdSourcePool> adapters = new HashMap<>();

    protected BaseAdLoader(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
        ExecutorHolder.getInstance().setContext(context);
    }

    public void updateContext(Context context) {
        this.context = context;
    }

    protected void load(Context context, final String format, final String placementId, final AdRequestParams params) {
        updateContext(context);
        if (isLoading()) {
            onLoadFailed(params, ErrorInfoFactory.create("2006", "", "The placement is loading."));
            return;
        }
        final String requestId = UUID.randomUUID().toString();
        this.requestId = requestId;
        PlacementResolver.getInstance().put(placementId, requestId);
        if (params.adSource != null && createSession(placementId, requestId, params)) {
            return;
        }
        if (AdSourceRegistry.getInstance().getCachedAd(context, placementId) != null) {
            onLoadSuccess(params);
            return;
        }
        strategyRequestId = requestId;
        StrategyLoader.load(placementId, new StrategyLoader.Callback() {
            @Override
            public void onStrategy(PlaceStrategy strategy) {
                if (!requestId.equals(strategyRequestId)) return;
                strategyRequestId = null;
                strategy.format = format;
                AdSourcePool pool = createLoader(params);
                adapters.put(requestId, pool);
                pool.loadAd(placementId, requestId, strategy);
            }

            @Override
            public void onError(ErrorInfo error) {
                if (!requestId.equals(strategyRequestId)) return;
                strategyRequestId = null;
                onLoadFailed(params, error);
            }
        });
    }

    /** Loads the params' single source on its own; false leaves the load to the pool. */
    public boolean createSession(String position, String requestId, AdRequestParams params) {
        return false;
    }

    /** Whether the latest request is still waiting for its result. */
    public boolean isLoading() {
        AdSourcePool pool = adapters.get(requestId);
        return strategyRequestId != null || (pool != null && !pool.hasReturned);
    }

    public abstract void onLoadSuccess(AdRequestParams params);

    public abstract void onLoadFailed(AdRequestParams params, ErrorInfo error);

    public abstract AdSourcePool createLoader(AdRequestParams params);

    /** Stops the latest request: no further result, no pending source timeouts. */
    public void cancel() {
        strategyRequestId = null;
        AdSourcePool pool = adapters.get(requestId);
        if (pool != null) pool.cancelTasks();
    }

    /** Cancels the latest request and forgets every pool. */
    public void release() {
        cancel();
        adapters.clear();
    }
}
