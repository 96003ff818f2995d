/*
 * Broadcast receiver for connectivity changes. Once the device reports a connected network, it
 * posts a ConnectivityRetryTask to the shared worker thread, which runs an unthrottled config
 * sync. Any exception raised while handling a broadcast is logged and swallowed, so a failure
 * never escapes onReceive.
 */
package com.ads.mediation;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

class ConnectivityReceiver extends BroadcastReceiver {
	final RemoteConfig owner;
	final long createdAt = System.currentTimeMillis();

	ConnectivityReceiver(RemoteConfig owner) {
		this.owner = owner;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		owner.logDebug("onReceive intent:" + intent);
		String action = intent != null ? intent.getAction() : null;
		try {
			long elapsed = System.currentTimeMillis() - createdAt;
			// Broadcasts that arrive within one second of construction are ignored. Registering
			// for CONNECTIVITY_ACTION can deliver the current sticky broadcast at once, and that
			// would start a second sync right alongside start().
			boolean startup = elapsed < 1000L;
			if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action) && !startup) {
				NetworkInfo networkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
				if (networkInfo == null || !networkInfo.isConnected()) {
					return;
				}
				RemoteConfig.getWorkerHandler().post(new ConnectivityRetryTask(this));
			}
		} catch (Exception e) {
			owner.logError("onReceive", e);
		}
	}
}
