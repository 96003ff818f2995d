/*
 * Loads a banner through the mediation adapter and later attaches its view to a caller's
 * container. load reads settings and size from the extras map, registers the load callback, and
 * hands the adapter a fresh BannerListener2, which flips loaded and reports timing. show registers
 * the show callback, then adds the adapter's banner view to the request's container unless it is
 * already there. destroy tears down the adapter and clears the callbacks, so a new load is needed
 * before the next show.
 */
package com.ads.mediation;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.mediation.MediationBannerAdapter;
import com.mopub.mobileads.dfp.adapters.MoPubAdapter;

import java.util.Map;

/**
 * Banner mediation adapter for mopub.
 */
public class BannerMediator implements BannerAdapter {

    private final static Logger logger = LoggerFactory.getLogger(StringConstants2.LOG_TAG);

    /** Ad unit id for internal variable access */
    private String adUnitId;

    /** Stored ad settings */
    private AdSettings2 adData;

    /** Is ad loaded */
    boolean loaded = false;

    /** Request specific callback */
    final AdCallbackList<AdEvent2> listeners = new AdCallbackList<>();

    /** Default for the layout lock flag */
    private boolean preserveLayout = false;

    /** Underlying dfp format adapter */
    private final MediationBannerAdapter adapter = new MoPubAdapter();

    /**
     * Gives the settings and client key stored by the last load; any other name, or a call before
     * load, returns null.
     */
    @Override
    public Object getOption(final String optionName) {
        if (StringConstants2.SETTINGS_KEY.equals(optionName)) return adData;
        else if (StringConstants2.AD_UNIT_ID_KEY.equals(optionName)) return adUnitId;
        else return null;
    }

    @Override
    public void load(final Context context, final AdRequest request, final Map<String, Object> extras, final AdLoadCallback3<AdEvent2> callback) {
        final PageSettings settings = AdHelper.getRequestConfig(extras);
        adData = AdHelper.getSettings(extras);
        final Bundle params = new Bundle();
        // The adapter gets the settings' network value as its ad unit id, while the client key is
        // what getOption reports under the ad unit key.
        params.putString("adUnitId", adData.getNetwork());
        final AdSize size = AdHelper.parseAdSize(AdHelper.getSizeOrSlotName(extras), AdSize.MEDIUM_RECTANGLE);
        preserveLayout = settings.getVisible();
        adUnitId = adData.getClientKey();
        listeners.setLoadCallback(callback);
        listeners.setParams(extras);
        listeners.setAdapter(this);
        // Taken just before the request, so reported durations cover only the adapter's work.
        final long start = SystemClock.elapsedRealtime();
        adapter.requestBannerAd(context, new BannerListener2(this, start), params, size, AdHelper.newMediationRequest(AdHelper.getBooleanValue(extras)), new Bundle());
    }

    @Override
    public void show(final AdRequest request, final AdLoadCallback3<AdEvent2> callback) {
        final ViewGroup holder = request.getContainer();
        if (holder == null) return;
        listeners.setUnitId(request != null ? request.getUnitId() : null);
        listeners.setShowCallback(callback);
        final View view = adapter.getBannerView();
        if (request.isMuted()) holder.setVisibility(View.VISIBLE);
        if (request.isForceRefresh()) ViewUtils.removeOtherChildren(holder, view);
        // A view already in this container returns here, before the window listener is attached
        // again, so a repeated show adds nothing.
        if (view.getParent() == holder) return;
        // A consent value on the request overrides the visibility flag saved at load time.
        final boolean locked = request.getConsent() != null ? request.getConsent() : preserveLayout;
        AdHelper.attachWindowListener(logger, handler, view, this, listeners, locked, null);
        // Detach first, because addView throws for a view that still has a parent.
        ViewUtils.detachFromParent(view);
        holder.addView(view);
    }

    @Override
    public boolean isReady() {
        return loaded;
    }

    @Override
    public void onPause() {
        adapter.onPause();
    }

    @Override
    public void destroy() {
        adapter.onDestroy();
        // isReady stays false from here until the next successful load.
        loaded = false;
        listeners.clear();
    }

    @Override
    public void onResume() {
        adapter.onResume();
    }

}
