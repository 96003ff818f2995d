package com.ads.mediation;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** The cache of loaded sources, per placement, best ecpm first. */
public final class AdSourceRegistry {

    private static final AdSourceRegistry INSTANCE = new AdSourceRegistry();
    private final Map<String, List<LoadedAdSource>> sources = new HashMap<>();

    public static AdSourceRegistry getInstance() {
        return INSTANCE;
    }

    synchronized void put(LoadedAdSource source) {
        List<LoadedAdSource> list = sources.get(source.placementId);
        if (list == null) {
            list = new ArrayList<>();
            sources.put(source.placementId, list);
        }
        int i = 0;
        while (i < list.size() && list.get(i).config.ecpm >= source.config.ecpm) i++;
        list.add(i, source);
    }

    /** The best source loaded by the given request, ready or not. */
    public synchronized LoadedAdSource getCached(String placementId, String requestId) {
        List<LoadedAdSource> list = sources.get(placementId);
        if (list == null) return null;
        for (LoadedAdSource source : list) {
            if (source.requestId != null && source.requestId.equals(requestId)) return source;
        }
        return null;
    }

    /** The best source of the placement whose adapter can show its ad now. */
    public synchronized LoadedAdSource getCachedAd(Context context, String placementId) {
        List<LoadedAdSource> list = sources.get(placementId);
        if (list == null) return null;
        for (LoadedAdSource source : list) {
            if (source.adapter.isAdReady()) return source;
        }
        return null;
    }

    /** Takes the best ready source out of the cache, for a show. */
    public synchronized LoadedAdSource take(Context context, String placementId) {
        LoadedAdSource source = getCachedAd(context, placementId);
        if (source != null) sources.get(placementId).remove(source);
        return source;
    }

    /** Drops the given sources once their ads are used. */
    public synchronized void refresh(Context context, List<LoadedAdSource> used) {
        for (LoadedAdSource source : used) {
            List<LoadedAdSource> list = sources.get(source.placementId);
            if (list == null) continue;
            for (Iterator<LoadedAdSource> it = list.iterator(); it.hasNext(); ) {
                if (it.next() == source) it.remove();
            }
        }
    }
}
