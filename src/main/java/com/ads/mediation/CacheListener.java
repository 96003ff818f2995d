/*
 * Reacts to fetch, add and purge events from the shared pending-key cache by logging them and
 * having the manager broadcast the cache-changed intent within the app; the expiry is only
 * formatted for the log.
 */
package com.ads.mediation;

class CacheListener implements CacheEventListener<String> {
    final AdManager2 manager;

    CacheListener(AdManager2 manager) {
        this.manager = manager;
    }

    @Override
    public void onFetch(String key, AdEvent2 entry) {
        AdManager2.LOG.debug("Cache onFetch key:" + key + " ad:" + entry);
        manager.notifyConfigChanged();
    }

    @Override
    public void onAdd(String key, AdEvent2 entry, long expiry) {
        AdManager2.LOG.debug("Cache onAdd key:" + key
                + " ad:" + entry + " expire:" + TimeFormatter.format(expiry));
        manager.notifyConfigChanged();
    }

    @Override
    public void onPurge(String key, AdEvent2 entry, long expiry) {
        AdManager2.LOG.debug("Cache onPurge key:" + key
                + " ad:" + entry + " expire:" + TimeFormatter.format(expiry));
        manager.notifyConfigChanged();
    }
}
