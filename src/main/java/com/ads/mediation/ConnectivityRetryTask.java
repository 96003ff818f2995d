/*
 * Worker-thread task that runs a network-triggered sync, passing false so the sync-interval
 * throttle is skipped.
 */
package com.ads.mediation;

class ConnectivityRetryTask implements Runnable {
	final ConnectivityReceiver receiver;

	ConnectivityRetryTask(ConnectivityReceiver receiver) {
		this.receiver = receiver;
	}

	@Override
	public void run() {
		receiver.owner.syncConfig(StringConstants.CHANCE_NETWORK, false);
	}
}
