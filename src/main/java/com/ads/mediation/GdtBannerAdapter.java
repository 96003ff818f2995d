/*
 * Loads and shows a GDT banner, either a UnifiedBannerView or, when the settings format is native
 * express, a NativeExpressADView, and reports lifecycle events through dispatcher. load reads
 * settings from the mediation extras, registers the callback and starts the SDK request;
 * GdtBannerListener2 or GdtNativeExpressListener later sets adLoaded (and adView for native
 * express) and signals the result. show attaches the loaded view to the request's container, and
 * destroy releases the SDK view and clears the dispatcher.
 */
package com.ads.mediation;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.Map;

public class GdtBannerAdapter implements BannerAdapter {

  static final Logger logger = LoggerFactory.getLogger(StringConstants2.TAG_GDT);

  private String posId;

  /**
   * Passes load, show and ad events on to the registered callbacks; the listener classes reach it
   * directly through their owner reference.
   */
  final AdCallbackList<AdEvent2>
      dispatcher =
      new AdCallbackList<AdEvent2>();
  private Context appContext;
  private boolean enableRefresh = false;
  /**
   * Set true by onADReceive (banner) or onRenderSuccess (native express); isReady needs it
   * together with a non-null adView.
   */
  boolean adLoaded;
  private boolean isNativeExpress = false;
  /**
   * Either a UnifiedBannerView, set directly in load, or a NativeExpressADView, set by
   * GdtNativeExpressListener once a load returns at least one view.
   */
  Object adView;
  private AdSettings2 config;

  @Override
  public void load(Context context, AdRequest request, Map<String, Object> mediationExtras,
      AdLoadCallback3<AdEvent2> callback) {
    this.appContext = context.getApplicationContext();
    PageSettings pageSettings = AdHelper.getRequestConfig(mediationExtras);
    config = AdHelper.getSettings(mediationExtras);
    // Kept as the fallback for the auto flag that show passes to attachWindowListener when the
    // request carries no consent value.
    enableRefresh = pageSettings.getVisible();
    posId = config.getClientKey();
    dispatcher.setLoadCallback(callback);
    dispatcher.setParams(mediationExtras);
    dispatcher.setAdapter(this);

    // The SDK views are constructed with an Activity, so a non-Activity context ends the load with
    // failure code 100009 before any SDK call.
    if (!(context instanceof Activity)) {
      logger.info("GdtMediationBanner onFailed no activity");
      dispatcher.notifyFailed(this, 100009);
      return;
    }
    Activity activity = (Activity) context;

    String placementId = config.getNetwork();
    // Width and height for the native-express ADSize come from the size or slot name in the
    // extras; the banner path does not use them.
    Point
        size =
        AdHelper.parsePoint(AdHelper.getSizeOrSlotName(mediationExtras));
    isNativeExpress = StringConstants2.FORMAT_NATIVE_EXPRESS.equalsIgnoreCase(config.getFormat());
    if (!isNativeExpress) {
      // The banner view is stored before loading finishes, so a non-null adView alone does not
      // mean ready; adLoaded decides.
      UnifiedBannerView bannerView = new UnifiedBannerView(activity, placementId, new GdtBannerListener2(this));
      bannerView.loadAD();
      adView = bannerView;
    } else {
      NativeExpressAD
          nativeExpressAD =
          new NativeExpressAD(activity, new ADSize(size.x, size.y), placementId,
              new GdtNativeExpressListener(this));
      // Requests a single ad; adView stays unset until GdtNativeExpressListener receives the
      // result.
      nativeExpressAD.loadAD(1);
    }
  }

  @Override
  public Object getOption(String key) {
    if (StringConstants2.KEY_SETTINGS.equals(key)) {
      return config;
    }
    if (StringConstants2.KEY_POS_ID.equals(key)) {
      return posId;
    }
    return null;
  }

  @Override
  public void show(AdRequest request, AdLoadCallback3<AdEvent2> callback) {
    // With no container there is nowhere to attach the view, so show returns before touching the
    // dispatcher.
    ViewGroup targetGroup = request.getContainer();
    if (targetGroup == null) {
      return;
    }
    dispatcher.setUnitId(request != null ? request.getUnitId() : null);
    dispatcher.setShowCallback(callback);

    View targetView;
    if (adView instanceof UnifiedBannerView) {
      targetView = (View) adView;
    } else {
      targetView = (NativeExpressADView) adView;
    }

    // A muted request makes the container visible; otherwise its visibility is left unchanged.
    if (request.isMuted()) {
      targetGroup.setVisibility(View.VISIBLE);
    }

    // Force refresh removes every child of the container except the ad view itself.
    if (request.isForceRefresh()) {
      ViewUtils.removeOtherChildren(targetGroup, targetView);
    }
    // If the view already sits in this container, returning here avoids registering the window
    // listener and adding the view a second time.
    if (targetView.getParent() == targetGroup) {
      return;
    }

    // An explicit consent value from the request overrides enableRefresh; for example, a null
    // consent with enableRefresh true gives auto = true.
    boolean auto = request.getConsent() != null ? request.getConsent().booleanValue() : enableRefresh;
    AdHelper.attachWindowListener(logger, handler, targetView, this, dispatcher,
        auto, null);
    // The view is taken out of any previous parent first, because Android's addView throws for a
    // child that already has a parent.
    ViewUtils.detachFromParent(targetView);
    targetGroup.addView(targetView);
    return;
  }

  @Override
  public boolean isReady() {
    return adView != null && adLoaded;
  }

  @Override
  public void onPause() {
    return;
  }

  @Override
  public void destroy() {
    // Each SDK view type is destroyed through its own method; the reference and flag are then
    // reset so isReady returns false.
    if (adView != null) {
      if (adView instanceof UnifiedBannerView) {
        ((UnifiedBannerView) adView).destroy();
      }
      if (adView instanceof NativeExpressADView) {
        ((NativeExpressADView) adView).destroy();
      }
      adView = null;
    }
    adLoaded = false;

    dispatcher.clear();
  }

  @Override
  public void onResume() {
    return;
  }
}
