/*
 * Loads video ads for one unit id and reports the result to an AdLoadCallback. Loaders are cached
 * per unit id in ParamsProvider and reused, and each getInstance call refreshes the context.
 * loadAd wraps the context and callback in an AdHolder, and the overrides cast their params back
 * to AdHolder. getCachedOffer returns a cached source only when its tracking types match.
 */
package com.ads.mediation;

import android.content.Context;

public class VideoAdLoader extends BaseAdLoader {

    public static final String TAG = "bfn";

    private VideoAdLoader(Context context, String unitId) {
        super(context, unitId);
    }

    public static VideoAdLoader getInstance(Context context, String unitId) {
        BaseAdLoader instance = ParamsProvider.getInstance().get(unitId);
        // A cached loader of another BaseAdLoader subtype for the same unit id is replaced, so the
        // cast below cannot fail.
        if (instance == null || !(instance instanceof VideoAdLoader)) {
            instance = new VideoAdLoader(context, unitId);
            ParamsProvider.getInstance().put(unitId, instance);
        }
        instance.updateContext(context);
        return (VideoAdLoader) instance;
    }

    public final void loadAd(Context context, AdLoadCallback callback) {
        AdHolder holder = new  AdHolder();
        holder.context = context;
        holder.listener = callback;
        super.load(context, "0", placementId, holder);
    }

    public final LoadedAdSource getCachedOffer() {
        LoadedAdSource source = AdSourceRegistry.getInstance().getCached(placementId, requestId);
        // When the types match, the source's tracking info is copied onto its tracking view before
        // returning. Any other combination yields null, even when a source is cached.
        if (source != null
                && source.getTrackingTarget() instanceof TrackingView
                && source.getTrackingSource() instanceof TrackingInfoHolder) {
            ((TrackingView) source.getTrackingTarget())
                    .setTrackingInfo(source.getTrackingSource().getTrackingInfo());
            return source;
        }
        return null;
    }

    @Override
    public final void onLoadSuccess(AdRequestParams params) {
        AdHolder holder = (AdHolder) params;
        if (holder.listener != null) {
            holder.listener.onLoaded();
        }
    }

    @Override
    public final void onLoadFailed(AdRequestParams params, ErrorInfo error) {
        AdHolder holder = (AdHolder) params;
        if (holder.listener != null) {
            holder.listener.onFailed(error);
        }
    }

    @Override
    public final AdSourcePool createLoader(AdRequestParams params) {
        AdHolder holder = (AdHolder) params;
        AdLoaderProxy proxy = new AdLoaderProxy(holder.context);
        proxy.listener = holder.listener;
        return proxy;
    }
}
