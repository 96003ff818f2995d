/*
 * Loads a HyAdX banner, or an image ad when the configured format says image, and later places its
 * view into the request's container. load keeps the settings and callback list, picks the ad kind
 * and starts the SDK load; the listener then sets ready and reports load, impression, click and
 * close through the shared callback list. show attaches the view, wires the window listener and
 * calls the ad's own show.
 */
package com.ads.mediation;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.hytt.hyadxopensdk.hyadxopenad.HyAdXOpenBannerAd;
import com.hytt.hyadxopensdk.hyadxopenad.HyAdXOpenImageAd;

import java.util.Map;
import java.util.Random;

public class BannerAdapter2 implements BannerAdapter {

    final static Logger log = LoggerFactory.getLogger(StringConstants2.TAG);
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set true by the listener once the SDK reports a load; isReady also needs an ad object.
     */
    boolean ready;
    final AdCallbackList<AdEvent2> callbacks = new AdCallbackList<>();

    /**
     * Either a HyAdXOpenBannerAd or a HyAdXOpenImageAd, chosen in load; every use checks which one
     * it holds.
     */
    private Object ad;
    private Context context;
    private String placementId;
    private AdSettings2 adConfig;
    /**
     * Page setting used as the visibility in show when the request carries no consent value.
     */
    private boolean autoShow = false;

    private boolean imageAd = false;

    @Override
    public Object getOption(String name) {
        if (StringConstants2.OPTION_SETTINGS.equals(name)) {
            return adConfig;
        } else if (StringConstants2.OPTION_PLACEMENT_ID.equals(name)) {
            return placementId;
        }

        return null;
    }

    @Override
    public void load(Context ctx, AdRequest request, Map<String, Object> params, AdLoadCallback3<AdEvent2> callback) {

        context = ctx.getApplicationContext();

        PageSettings pageSettings = AdHelper.getRequestConfig(params);
        adConfig = AdHelper.getSettings(params);
        autoShow = pageSettings.getVisible();

        placementId = adConfig.getClientKey();

        callbacks.setLoadCallback(callback);

        callbacks.setParams(params);
        callbacks.setAdapter(this);

        // The SDK ads are built on an Activity, so any other context fails with 100009; the
        // callback is registered first so this failure reaches it.
        if (!(ctx instanceof Activity)) {

            log.error("HyMediationBanner onFailed no activity");
            callbacks.notifyFailed(this, 100009);
            return;
        }

        Activity activity = (Activity) ctx;

        // The SDK gets the network value as its placement, while the placementId field returned by
        // getOption keeps the client key.
        String placementId = adConfig.getNetwork();

        // The size arrives in dp and is turned into pixels before it reaches the SDK.
        Point requestSize = AdHelper.parsePoint(AdHelper.getSizeOrSlotName(params));

        imageAd = StringConstants2.FORMAT_IMAGE.equalsIgnoreCase(adConfig.getFormat());

        if (!imageAd){

            HyAdXOpenBannerAd hyAdXOpenBannerAd = new HyAdXOpenBannerAd(activity, placementId,
                    ViewUtils.dpToPx(ctx,requestSize.x), ViewUtils.dpToPx(ctx,requestSize.y),
                    new BannerListener(this));
            hyAdXOpenBannerAd.load();

            ad = hyAdXOpenBannerAd;

        }else {
            // random style in the range 1..4
            int adStyle = new Random().nextInt(5) % 4 + 1;
            int width = ViewUtils.dpToPx(ctx, requestSize.x);
            int height = ViewUtils.dpToPx(ctx, requestSize.y);

            HyAdXOpenImageAd appOpenAdsImageAd = new HyAdXOpenImageAd(activity, placementId, adStyle,
                    width, height,
                    width, height - 80,
                    new ImageBannerListener(this));

            appOpenAdsImageAd.load();

            ad = appOpenAdsImageAd;

        }
    }

    @Override
    public void show(AdRequest request, AdLoadCallback3<AdEvent2> callback) {

        // With no container nothing is shown and the show callback is not recorded.
        final ViewGroup container = request.getContainer();
        if (container == null) {
            return;
        }

        View view = null;

        callbacks.setUnitId(request != null ? request.getUnitId() : null);
        callbacks.setShowCallback(callback);

        if (ad instanceof HyAdXOpenBannerAd) {
            view = ((HyAdXOpenBannerAd) ad).getView();
        } else if (ad instanceof HyAdXOpenImageAd) {
            view = ((HyAdXOpenImageAd) ad).getView();
        }

        if (request.isMuted()) {
            container.setVisibility(View.VISIBLE);
        }

        // Force refresh removes every child of the container except this ad's view.
        if (request.isForceRefresh()) {
            ViewUtils.removeOtherChildren(container, view);
        }

        // Already in this container: the window listener and the SDK show call are not repeated.
        if (view.getParent() == container) {
            return;
        }

        // The request's consent value wins when set; otherwise the page's visible setting decides.
        boolean visible = (request.getConsent() != null) ? request.getConsent() : autoShow;
        AdHelper.attachWindowListener(log, handler, view, this, callbacks, visible, null);

        // The view is first taken off any earlier parent, since a view can have only one parent.
        ViewUtils.detachFromParent(view);
        container.addView(view);

        if (ad instanceof HyAdXOpenBannerAd) {
            ((HyAdXOpenBannerAd) ad).show();
        } else if (ad instanceof HyAdXOpenImageAd) {
            ((HyAdXOpenImageAd) ad).show();
        }
    }

    @Override
    public boolean isReady() {
        return ad != null && ready;
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void destroy() {

        if (ad != null) {

            if (ad instanceof HyAdXOpenBannerAd) {
                ((HyAdXOpenBannerAd) ad).destroy();
            }

            if (ad instanceof HyAdXOpenImageAd) {
                ((HyAdXOpenImageAd) ad).destroy();
            }
        }

        // Cleared so isReady stays false until a new load succeeds.
        ready = false;
        callbacks.clear();
    }

}
