// Stand-in for the GDT SDK's (com.qq.e) splash ad.
package com.qq.e.ads.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.util.GdtSdk;

/** Fetches and shows at once: a filled ad adds its view to the container, loads, presents, and dismisses after fetchDelay ms. */
public class SplashAD {
    /** How long a fetched splash stays valid. */
    static final long VALIDITY = 30 * 60 * 1000L;
    private final Activity activity;
    private final String posId;
    private final SplashADListener listener;
    private final int fetchDelay;
    private boolean fetched;

    public SplashAD(Activity activity, String posId, SplashADListener listener, int fetchDelay) {
        this.activity = activity;
        this.posId = posId;
        this.listener = listener;
        this.fetchDelay = fetchDelay;
    }

    /** Fetches without showing: a filled ad loads, showAd then shows it in a container. */
    public void fetchAdOnly() {
        if (!GdtSdk.fills(posId)) {
            GdtSdk.HANDLER.post(() -> listener.onNoAD(GdtSdk.noAd(posId)));
            return;
        }
        fetched = true;
        GdtSdk.HANDLER.post(() -> listener.onADLoaded(System.currentTimeMillis() + VALIDITY));
    }

    /** Shows a fetched ad: its view goes into the container, presents, and dismisses after fetchDelay ms. */
    public void showAd(final ViewGroup container) {
        if (!fetched || container == null) return;
        fetched = false;
        GdtSdk.HANDLER.post(() -> {
            final View view = new View(activity);
            view.setOnClickListener(v -> listener.onADClicked());
            container.addView(view);
            listener.onADPresent();
            listener.onADExposure();
            GdtSdk.HANDLER.postDelayed(() -> {
                container.removeView(view);
                listener.onADDismissed();
            }, fetchDelay);
        });
    }

    public void fetchAndShowIn(final ViewGroup container) {
        if (!GdtSdk.fills(posId) || container == null) {
            GdtSdk.HANDLER.post(() -> listener.onNoAD(GdtSdk.noAd(posId)));
            return;
        }
        GdtSdk.HANDLER.post(() -> {
            final View view = new View(activity);
            view.setOnClickListener(v -> listener.onADClicked());
            container.addView(view);
            listener.onADLoaded(System.currentTimeMillis() + VALIDITY);
            listener.onADPresent();
            listener.onADExposure();
            listener.onADTick(fetchDelay);
            GdtSdk.HANDLER.postDelayed(() -> {
                container.removeView(view);
                listener.onADDismissed();
            }, fetchDelay);
        });
    }
}
