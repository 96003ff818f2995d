/*
 * Loads a TaurusX mixed banner view and places it into the caller's container on show. load
 * configures a new MixViewAd from the request settings and gives it a TaurusxBannerListener, which
 * reports load, impression, click and close through the shared callback list. show attaches the
 * loaded view to the request's container and registers a window listener that reports the banner
 * as shown. For that reason show must follow load.
 */
package com.ads.mediation;

import android.content.Context;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.taurusx.ads.core.api.ad.MixViewAd;
import com.taurusx.ads.core.api.ad.config.AdSize;
import com.taurusx.ads.core.api.ad.nativead.layout.InteractiveArea;
import com.taurusx.ads.core.api.ad.nativead.layout.NativeAdLayout;
import com.taurusx.ads.core.api.model.BannerAdSize;
import com.taurusx.ads.core.api.utils.ScreenUtil;

import java.util.Map;

public class TaurusxBannerAdapter implements BannerAdapter {
    final AdCallbackList<AdEvent2> callbacks = new AdCallbackList<>();
    private static final Logger LOG = LoggerFactory.getLogger(StringConstants2.LOG_TAG);
    private String placementId;
    private MixViewAd bannerAd;
    /**
     * Visibility used by show when the request carries no consent value; it is refreshed from the
     * page settings on each load.
     */
    private boolean visibleByDefault = false;
    private AdSettings2 settings;

    @Override
    public Object getOption(String name) {
        if (StringConstants2.KEY_SETTINGS.equals(name)) {
            return settings;
        }
        if (StringConstants2.KEY_PLACEMENT_NAME.equals(name)) {
            return placementId;
        }
        return null;
    }

    @Override
    public void load(Context context, AdRequest request, Map<String, Object> contextParams, AdLoadCallback3<AdEvent2> callback) {
        PageSettings config = AdHelper.getRequestConfig(contextParams);
        settings = AdHelper.getSettings(contextParams);

        visibleByDefault = config.getVisible();
        placementId = settings.getClientKey();

        callbacks.setLoadCallback(callback);
        callbacks.setParams(contextParams);
        callbacks.setAdapter(this);

        String adId = settings.getNetwork();
        String bestSize = AdHelper.getSizeOrSlotName(contextParams);
        // AdHelper.parsePoint turns the size string from the context params into a Point whose x
        // and y become the express ad width and height.
        Point adSize = AdHelper.parsePoint(bestSize);
        MixViewAd adView = new MixViewAd(context);
        adView.setAdUnitId(adId);
        // Portrait screens request the 320x100 banner size, and landscape screens request the
        // 320x50 one.
        adView.setBannerAdSize(ScreenUtil.isScreenPortrait(context) ? BannerAdSize.BANNER_320_100 : BannerAdSize.BANNER_320_50);
        adView.setExpressAdSize(new AdSize(adSize.x, adSize.y));
        // Mute follows the test-mode setting.
        adView.setMuted(settings.isTestMode());
        // Native content uses the large layout, and the whole ad area accepts clicks.
        NativeAdLayout nativeAdLayout = NativeAdLayout.getLargeLayout1().setInteractiveArea(InteractiveArea.All());
        adView.setNativeAdLayout(nativeAdLayout);

        adView.setAdListener(new TaurusxBannerListener(this));
        LOG.log("TaurusxMediationBanner loadAd" + " adId:" + adId + " adSize:" + adSize);
        adView.loadAd();
        // Assigned only after loadAd is called, so isReady stays false until then.
        bannerAd = adView;
    }

    @Override
    public void show(AdRequest request, AdLoadCallback3<AdEvent2> callback) {
        ViewGroup parent = request.getContainer();
        // Without a container nothing is attached, and neither shown nor show-failed is reported.
        if (parent == null) return;

        String unitId = request != null ? request.getUnitId() : null;
        callbacks.setUnitId(unitId);
        callbacks.setShowCallback(callback);

        View adView = bannerAd.getAdView();

        if (request.isMuted()) parent.setVisibility(View.VISIBLE);
        // A forced refresh removes every other child from the container and keeps this banner if
        // it is already there.
        if (request.isForceRefresh()) ViewUtils.removeOtherChildren(parent, adView);

        ViewParent adParent = adView.getParent();
        // When the view already sits in this container the show stops here, so repeated shows
        // neither re-add it nor register another window listener.
        if (adParent == parent) {
            return;
        }

        // The request's consent value, when present, is passed as the visible flag; otherwise the
        // page setting saved at load is used.
        boolean visible = request.getConsent() != null ? request.getConsent() : visibleByDefault;
        // handler is the main-thread handler inherited from the adapter interface
        AdHelper.attachWindowListener(LOG, handler, adView, this, callbacks, visible, null);
        // Detaching first is required because Android throws IllegalStateException when a view
        // that still has a parent is added to another.
        ViewUtils.detachFromParent(adView);
        parent.addView(adView);
    }

    @Override
    public boolean isReady() {
        // Before load there is no view, so the banner is not ready.
        if (bannerAd == null) return false;
        return bannerAd.isReady();
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void destroy() {
        // Destroying and nulling the view makes isReady false until the next load; the callbacks
        // are cleared in either case.
        if (bannerAd != null) {
            bannerAd.destroy();
            bannerAd = null;
        }
        callbacks.clear();
    }
}
