/*
 * Loads an AdMob banner through AdMobAdapter and places its view in the request's container. load
 * records the settings and page visibility, then requests the banner with a GoogleBannerListener
 * that gets this adapter and the start time. show later reuses the same banner view, so it must
 * follow a load. onPause, onResume and destroy pass straight to the wrapped adapter.
 */
package com.ads.mediation;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.mediation.MediationBannerAdapter;

import java.util.Map;

/**
 * AdMob banner served through the Google mediation banner interface. The settings' network value
 * is the ad unit, handed to the adapter as the "pubid" server parameter.
 */
public class GoogleBannerAdapter implements BannerAdapter {
    private static final Logger log = LoggerFactory.getLogger(AdConstants.LOG_TAG);

    private AdSettings2 settings;
    private String clientKey;
    /**
     * Set true only by GoogleBannerListener.onAdLoaded. Reset by destroy.
     */
    boolean loaded = false;
    final AdCallbackList<AdEvent2> callbacks = new AdCallbackList<>();
    private boolean visible = false;
    private final MediationBannerAdapter adapter = new AdMobAdapter();

    @Override
    public boolean isReady() {
        return loaded;
    }

    @Override
    public Object getOption(String key) {
        if (AdConstants.KEY_SETTINGS.equals(key)) {
            return settings;
        } else if (AdConstants.KEY_CLIENT_KEY.equals(key)) {
            return clientKey;
        } else {
            return null;
        }
    }

    @Override
    public void load(Context context, AdRequest request, Map<String, Object> params, AdLoadCallback3<AdEvent2> callback) {
        PageSettings page = AdHelper.getRequestConfig(params);
        settings = AdHelper.getSettings(params);
        Bundle bundle = new Bundle();
        bundle.putString("pubid", settings.getNetwork());
        // The size comes from the size or slot name in params; AdSize.BANNER is the fallback given
        // to the parser.
        AdSize size = AdHelper.parseAdSize(AdHelper.getSizeOrSlotName(params), AdSize.BANNER);
        visible = page.getVisible();
        clientKey = settings.getClientKey();

        callbacks.setLoadCallback(callback);
        callbacks.setParams(params);
        callbacks.setAdapter(this);

        // The start time is handed to the listener; elapsedRealtime is monotonic, so clock changes
        // cannot skew a duration taken from it.
        final long startTime = SystemClock.elapsedRealtime();
        adapter.requestBannerAd(context, new GoogleBannerListener(this, startTime), bundle, size, AdHelper.newMediationRequest(AdHelper.getBooleanValue(params)), new Bundle());
    }

    @Override
    public void show(AdRequest request, AdLoadCallback3<AdEvent2> callback) {
        ViewGroup container = request.getContainer();
        // With no container the show returns silently: no show callback is set and none is
        // notified.
        if (container == null) return;

        callbacks.setUnitId(request.getUnitId());
        callbacks.setShowCallback(callback);

        View view = adapter.getBannerView();
        if (request.isMuted()) {
            container.setVisibility(View.VISIBLE);
        }
        if (request.isForceRefresh()) {
            ViewUtils.removeOtherChildren(container, view);
        }
        // A view already in this container is left as is, so a repeated show does not attach the
        // window listener again.
        if (view.getParent() == container) {
            return;
        }
        // An explicit consent value on the request wins over the page visibility recorded in load.
        boolean attachVisible = request.getConsent() != null ? request.getConsent() : visible;
        AdHelper.attachWindowListener(log, handler, view, this, callbacks, attachVisible, null);
        // The view must leave any earlier parent first, since addView throws for a view that
        // already has one.
        ViewUtils.detachFromParent(view);
        container.addView(view);
    }

    @Override
    public void onPause() {
        adapter.onPause();
    }

    @Override
    public void onResume() {
        adapter.onResume();
    }

    @Override
    public void destroy() {
        adapter.onDestroy();
        loaded = false;
        callbacks.clear();
    }
}
