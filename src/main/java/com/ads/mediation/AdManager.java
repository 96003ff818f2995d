/*
 * Keeps one shared map from a show id to the AdShowCallback that receives that show's events.
 * getInstance returns the instance held by InstanceHolder. Callers put an entry before showing and
 * remove it on close.
 */
package com.ads.mediation;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("WeakerAccess")
public class AdManager {
    public static final String TAG = "bdv";

    private Map<String, AdShowCallback> listeners = new HashMap<>(2);

    public static AdManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private AdManager() {
    }

    AdManager(byte unused) {
        this();
    }

    public final AdShowCallback getListener(String id) {
        return listeners.get(id);
    }

    public final void putListener(String id, AdShowCallback callback) {
        listeners.put(id, callback);
    }

    public final void removeListener(String id) {
        listeners.remove(id);
    }
}
