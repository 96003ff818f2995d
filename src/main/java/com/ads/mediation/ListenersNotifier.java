/*
 * Runs on the main thread and calls onReady on each listener in turn. Iterating the copy-on-write
 * list stays consistent while addListener runs concurrently.
 */
package com.ads.mediation;

// 监听器通知
class ListenersNotifier implements Runnable {
	final RemoteConfig<?> owner;

	ListenersNotifier(RemoteConfig<?> owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		for (ReadyCallback readyCallback : owner.listeners) {
			// addIfAbsent accepts null, so entries are checked before they are called.
			if (readyCallback != null) {
				readyCallback.onReady();
			}
		}
	}
}
