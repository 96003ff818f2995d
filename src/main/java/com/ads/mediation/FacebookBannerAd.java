/*
 * Loads and shows an Audience Network banner through FbAdapter, a Google mediation banner adapter,
 * with one adapter per instance. load gathers settings, size and the refresh preference and
 * registers the load callback before requesting the ad. The companion listener sets loaded and
 * reports results with elapsed time. show attaches the adapter's banner view to the request's
 * container.
 */
package com.ads.mediation;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.mediation.MediationBannerAdapter;
import com.sadads.fb.FbAdapter;

import java.util.Map;

public class FacebookBannerAd implements BannerAdapter {
    private static final Logger log = LoggerFactory.getLogger(AdConstants.LOG_TAG);

    private AdSettings2 adInfo;
    private String adUnitId;
    boolean loaded = false;
    final AdCallbackList<AdEvent2> listeners = new AdCallbackList<>();
    /**
     * Initial refresh flag taken from page visibility; a non-null consent value on the show
     * request overrides it.
     */
    private boolean autoRefresh = false;
    private final MediationBannerAdapter adapter = new FbAdapter();

    @Override
    public boolean isReady() {
        return loaded;
    }

    @Override
    public Object getOption(String key) {
        if (AdConstants.KEY_SETTINGS.equals(key)) {
            return adInfo;
        } else if (AdConstants.KEY_CLIENT_KEY.equals(key)) {
            return adUnitId;
        } else {
            return null;
        }
    }

    @Override
    public void load(Context context, AdRequest request, Map<String, Object> params, AdLoadCallback3<AdEvent2> listener) {
        PageSettings pageSettings = AdHelper.getRequestConfig(params);

        adInfo = AdHelper.getSettings(params);
        Bundle bundle = new Bundle();
        // Server parameters for the adapter carry the network value under pubid.
        bundle.putString("pubid", adInfo.getNetwork());

        // Size comes from the size or slot name in params, falling back to the standard banner
        // size.
        AdSize size = AdHelper.parseAdSize(AdHelper.getSizeOrSlotName(params), AdSize.BANNER);

        autoRefresh = pageSettings.getVisible();
        adUnitId = adInfo.getClientKey();

        listeners.setLoadCallback(listener);
        listeners.setParams(params);
        listeners.setAdapter(this);

        // Elapsed realtime is monotonic, so the listener's load durations ignore wall-clock
        // changes.
        final long startTime = SystemClock.elapsedRealtime();
        adapter.requestBannerAd(context, new FacebookBannerListener(this, startTime), bundle, size, AdHelper.newMediationRequest(false), new Bundle());
    }

    @Override
    public void show(AdRequest request, AdLoadCallback3<AdEvent2> listener) {
        ViewGroup container = request.getContainer();
        // Without a container the show callback is never registered.
        if (container == null) return;

        listeners.setUnitId(request != null ? request.getUnitId() : null);
        listeners.setShowCallback(listener);

        View view = adapter.getBannerView();
        if (request.isMuted()) {
            container.setVisibility(View.VISIBLE);
        }
        if (request.isForceRefresh()) {
            ViewUtils.removeOtherChildren(container, view);
        }
        // View already in this container: returns before attaching another window listener.
        if (view.getParent() == container) {
            return;
        }
        boolean auto = autoRefresh;
        if (request.getConsent() != null) {
            auto = request.getConsent();
        }

        AdHelper.attachWindowListener(log, handler, view, this, listeners, auto, null);
        // addView requires a view without a parent, so the banner is first detached from any
        // earlier container.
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
        listeners.clear();
    }
}
