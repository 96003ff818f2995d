/*
 * Wraps a TopOn banner view. load reads the request settings, builds an ATBannerView and starts
 * its load; show later places that view in the caller's container. TopOnBannerListener sets
 * isAdReady and forwards SDK events to loadCallbacks, which holds the load callback set in load
 * and the show callback set in show. load must run before show, because show uses the view that
 * load created; destroy releases the view and empties the callbacks.
 */
package com.ads.mediation;

import android.content.Context;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.banner.api.ATBannerView;

import java.util.Map;

public class TopOnBannerAdapter implements BannerAdapter {

    private static final Logger logger = LoggerFactory.getLogger(StringConstants2.LOGGER_NAME);
    /**
     * Set only by TopOnBannerListener.onAdLoaded; isReady needs both this flag and a non-null
     * view.
     */
    boolean isAdReady;
    private ATBannerView bannerView;
    private boolean autoRefresh = false;
    private AdSettings2 adRequest;
    final AdCallbackList<AdEvent2> loadCallbacks = new AdCallbackList<>();
    private String requestId;

    public TopOnBannerAdapter() {
        isAdReady = false;
    }

    @Override
    public Object getOption(String key) {
        if (StringConstants2.KEY_AD_SETTINGS.equals(key)) {
            return adRequest;
        } else if (StringConstants2.KEY_REQUEST_ID.equals(key)) {
            return requestId;
        }
        return null;
    }

    @Override
    public void load(Context context, AdRequest req, Map<String, Object> additionalAppRequestParams, AdLoadCallback3<AdEvent2> loadCallback) {
        PageSettings options = AdHelper.getRequestConfig(additionalAppRequestParams);
        adRequest = AdHelper.getSettings(additionalAppRequestParams);
        // Default auto-refresh flag for the window listener, used in show only when the request
        // carries no consent value.
        autoRefresh = options.getVisible();
        requestId = adRequest.getClientKey();
        this.loadCallbacks.setLoadCallback(loadCallback);
        this.loadCallbacks.setParams(additionalAppRequestParams);
        this.loadCallbacks.setAdapter(this);
        String adId = this.adRequest.getNetwork();
        // The parsed size only appears in the log line below; the banner view is not sized from
        // it.
        Point adSize = AdHelper.parsePoint(AdHelper.getSizeOrSlotName(additionalAppRequestParams));
        ATBannerView adView = new ATBannerView(context);
        adView.setUnitId(adId);
        adView.setBannerAdListener(new TopOnBannerListener(this));
        logger.log("ToponMediationBanner loadAd adId:" + adId + " adSize:" + adSize);
        adView.loadAd();
        this.bannerView = adView;
    }

    @Override
    public void show(AdRequest req, AdLoadCallback3<AdEvent2> loadCallback) {
        ViewGroup adContainer = req.getContainer();
        if (adContainer == null) return;
        this.loadCallbacks.setUnitId(req != null ? req.getUnitId() : null);
        this.loadCallbacks.setShowCallback(loadCallback);
        View adView = this.bannerView;
        if (req.isMuted()) adContainer.setVisibility(View.VISIBLE);
        if (req.isForceRefresh()) {
            ViewUtils.removeOtherChildren(adContainer, adView);
        }
        // Already in this container: return before a second window listener is attached and before
        // the view is added again.
        if (adView.getParent() == adContainer) {
            return;
        }
        // A non-null consent value from the request wins, so false turns auto-refresh off even
        // when the settings enabled it.
        boolean autoRefresh = req.getConsent() != null ? req.getConsent() : this.autoRefresh;
        AdHelper.attachWindowListener(logger, handler, adView, this, this.loadCallbacks, autoRefresh, null);
        // Detach from any earlier container first, because Android lets a view have only one
        // parent.
        ViewUtils.detachFromParent(adView);
        adContainer.addView(adView);
    }

    @Override
    public boolean isReady() {
        return bannerView != null && isAdReady;
    }

    @Override
    public void onPause() {
    }

    @Override
    public void destroy() {
        if (this.bannerView != null) {
            this.bannerView.destroy();
            this.bannerView = null;
        }
        this.loadCallbacks.clear();
    }

    @Override
    public void onResume() {
    }

}
