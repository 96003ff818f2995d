package com.ads.mediation;

final class ConfigUpdateListener implements CompletionListener {

    final ConfigResult config;
    final String key;


    ConfigUpdateListener(ConfigResult config, String key) {
        this.config = config;
        this.key = key;
    }

    @Override
    public void onDone() {
        // Reads the value at completion time and sends it with its token to Unity as the
        // buildPayload JSON.
        String value = config.getValue();
        // 触发通知
        UnityBridge.sendOrQueueMessage(SettingsKeys.TAG, SettingsKeys.CALLBACK_METHOD,
                RemoteConfigFacade.buildPayload(key, value));
    }

}
