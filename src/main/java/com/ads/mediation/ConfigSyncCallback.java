/*
 * Timer callback that, each time it fires, asks its RemoteConfig to run a sync with the timer
 * chance label and with throttling enabled.
 */
package com.ads.mediation;

// 配置同步回调
class ConfigSyncCallback implements SyncCallback {
	final RemoteConfig owner;

	ConfigSyncCallback(RemoteConfig owner) {
		this.owner = owner;
	}

	@Override
	public boolean onTimeout() {
		owner.syncConfig(StringConstants.CHANCE_TIMER, true);
		return false;
	}
}
