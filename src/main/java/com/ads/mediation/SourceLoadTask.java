/*
 * Starts one adapter's load for a pool. It reports the start and fails with an error when the
 * pool's context reference yields null. When GDPR consent is required, it applies user data
 * consent. It then calls internalLoad with the server extras, the placement's custom params and a
 * callback that routes results back to the pool. Any throwable from the load call is reported as
 * an adapter failure.
 */
package com.ads.mediation;

import android.content.Context;

import java.util.Map;

final class SourceLoadTask implements Runnable {

    final AdSourcePool pool;
    final AdNetworkAdapter adapter;
    final AdSourceConfig source;
    final Map extras;

    SourceLoadTask(AdSourcePool adSourcePool, AdNetworkAdapter adNetworkAdapter, AdSourceConfig adSourceConfig, Map serverExtras) {
        pool = adSourcePool;
        adapter = adNetworkAdapter;
        source = adSourceConfig;
        extras = serverExtras;
    }

    private void applyUserDataConsent(Context context) {
        UserDataConsent userDataConsent = UserDataConsent.getInstance(ExecutorHolder.getInstance().getContext());
        try {
            // Consent is marked set for a network only when the adapter accepts it, so a refusal
            // is tried again on the next load; errors are printed and ignored.
            if (!userDataConsent.isConsentSet(source.networkId)) {
                if (adapter.setUserDataConsent(context, userDataConsent.getConsentValue(), ConsentProvider.isEuTraffic(pool.settings))) {
                    userDataConsent.markConsentSet(source.networkId);
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    @Override
    public final void run() {
        pool.onAdapterStartLoad(adapter);
        Context context = pool.contextRef.get();
        if (context == null) {
            pool.onAdapterFailed(adapter, ErrorInfoFactory.create("2006", "", "Request Context is null! Please check the Ad init Context."));
            return;
        }
        if (GdprUtils.isConsentRequired()) {
            applyUserDataConsent(context);
        }
        try {
            adapter.internalLoad(context, extras,
                    ParamsProvider.getInstance().getCustomParams(pool.placementId), new AdapterLoadCallback(pool, adapter, (byte) 0));
        } catch (Throwable th) {
            pool.onAdapterFailed(adapter, ErrorInfoFactory.create("2006", "", th.getMessage()));
        }
    }
}
