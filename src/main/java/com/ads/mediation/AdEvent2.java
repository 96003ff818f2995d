package com.ads.mediation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

/**
 * The ad object of the engine-A core: one network's ad of one format, which the core loads,
 * shows, pauses and asks for options. Every adapter implements it through a format interface
 * ({@link InterstitialAdapter}, {@link RewardedAdapter}, {@link BannerAdapter},
 * {@link NativeAdapter}, {@link AdNativeRenderer}); {@code Adapter}, {@code AdEvent} and
 * {@code BaseAd} in engine-A files are this type.
 * <p>
 * Method names (every implementer and caller uses exactly these):
 * {@link #load}, {@link #show}, {@link #isReady}, {@link #onPause}, {@link #onResume},
 * {@link #getOption}, {@link #destroy}; the main-thread handler is {@link #handler}.
 */
public interface AdEvent2 {
    /** Handler on the main looper, for results that SDKs or tasks deliver from other threads. */
    Handler handler = new Handler(Looper.getMainLooper());

    /**
     * A value the core reads back: the settings under {@code StringConstants2.KEY_SETTINGS}
     * ({@link AdSettings2}), the expiry under {@code StringConstants2.KEY_EXPIRES_AT} (Long); null
     * otherwise.
     */
    Object getOption(String key);

    /**
     * Starts a load. params holds the settings, the mediation data and the page settings
     * ({@link AdHelper}); the result reaches callback (loaded, or failed with a code).
     */
    void load(Context context, AdRequest request, Map<String, Object> params, AdLoadCallback3<AdEvent2> callback);

    /** Shows the loaded ad; its events (shown, impression, clicked, closed, rewarded...) reach callback. */
    void show(AdRequest request, AdLoadCallback3<AdEvent2> callback);

    boolean isReady();

    void onPause();

    void onResume();

    void destroy();
}
