/*
 * Once its RemoteConfig is ready, this callback sends the key and the config's current value to
 * Unity as the JSON payload built by RemoteConfigFacade.buildPayload.
 */
package com.ads.mediation;

import com.core.UnityBridge;

final class ConfigUpdateListener implements ReadyCallback {

    final RemoteConfig<String> config;
    final String key;


    ConfigUpdateListener(RemoteConfig<String> config, String key) {
        this.config = config;
        this.key = key;
    }

    @Override
    public void onReady() {
        String value = config.getCurrentConfig();
        // 触发通知
        UnityBridge.sendOrQueueMessage(SettingsKeys.KEY_ALPHA, SettingsKeys.KEY_BRAVO,
                RemoteConfigFacade.buildPayload(key, value));
    }

}
