/*
 * Applies the remote config's current AdConfig to the manager each time the fetcher reports ready;
 * a null current config is ignored, which keeps the existing placements.
 */
package com.ads.mediation;

class ConfigLoadCallback implements ReadyCallback {
    final RemoteConfig config;
    final AdManager2 manager;

    ConfigLoadCallback(AdManager2 manager, RemoteConfig config) {
        this.manager = manager;
        this.config = config;
    }

    @Override
    public void onReady() {
        AdConfig ads = (AdConfig) config.getCurrentConfig();
        if (ads != null) {
            manager.applyConfig(ads);
        }
    }
}
