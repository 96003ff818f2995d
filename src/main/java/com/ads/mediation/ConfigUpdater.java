/*
 * Runnable posted to the main handler that installs a freshly fetched config on its owner and then
 * queues notification of the owner's listeners.
 */
package com.ads.mediation;

class ConfigUpdater implements Runnable {
	final RemoteConfig owner;
	final Object newConfig;

	ConfigUpdater(RemoteConfig owner, Object newConfig) {
		this.owner = owner;
		this.newConfig = newConfig;
	}

	@Override
	public void run() {
		owner.config = newConfig;
		owner.notifyListeners();
	}
}
