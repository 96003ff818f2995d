/*
 * Loads a Baidu banner into a RelativeLayout container sized from the extras, which show later
 * moves into the host's view group. load wires callbacks and a BaiduBannerListener2 that sets the
 * package-private loaded flag on ready and relays the other events. show attaches a window
 * listener through AdHelper and reparents the container. It skips that work when the container
 * already sits in the target group. isReady needs both an AdView and that flag.
 */
package com.ads.mediation;

import android.content.Context;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.baidu.mobads.AdView;
import com.baidu.mobads.AdViewListener;

import java.util.Map;

public class BaiduBannerAdapter implements BannerAdapter {

    static final Logger LOG = LoggerFactory.getLogger(StringConstants.LOG_TAG);

    private Context context;
    private AdSettings2 config;
    /**
     * Taken from the page's visibility in load and used as the lazy flag in show when the request
     * carries no consent value.
     */
    private boolean autoRefresh = false;
    private boolean destroyed = false;
    /**
     * The settings' client key, returned by getOption under the ad id key.
     */
    private String adId;
    /**
     * Set only by the listener when the banner is ready and reset by destroy.
     */
    boolean loaded;

    final AdCallbackList<AdEvent2> callbacks = new AdCallbackList<>();
    private AdView adView;

    @Override
    public Object getOption(String key) {
        if (StringConstants.SETTINGS_KEY.equals(key)) {
            return config;
        }
        else if (StringConstants.AD_ID_KEY.equals(key)) {
            return adId;
        }
        return null;
    }

    @Override
    public void load(Context context, AdRequest request, Map<String, Object> extra,
                       AdLoadCallback3<AdEvent2> callback) {
        // Only this stored copy is the application context; the views below use the caller's
        // context parameter, which shadows the field.
        this.context = context.getApplicationContext();
        PageSettings page = AdHelper.getRequestConfig(extra);
        config = AdHelper.getSettings(extra);
        this.autoRefresh = page.getVisible();
        adId = config.getClientKey();

        callbacks.setLoadCallback(callback);
        callbacks.setParams(extra);
        callbacks.setAdapter(this);

        String network = config.getNetwork();
        // The parsed point gives width as x and height as y in dp, and each is converted to pixels
        // with dpToPx.
        Point adSize = AdHelper.parsePoint(AdHelper.getSizeOrSlotName(extra));

        // This local shadows the field until it is assigned at the end of load.
        AdView adView = new AdView(context, network);

        AdViewListener listener =  new BaiduBannerListener2(this);
        adView.setListener(listener);

        ViewGroup.LayoutParams rlp = new ViewGroup.LayoutParams(
                ViewUtils.dpToPx(context, adSize.x),
                ViewUtils.dpToPx(context, adSize.y));
        // The container wraps the AdView; show finds it again through adView.getParent() and moves
        // it as a whole.
        RelativeLayout adContainer = new RelativeLayout(context);
        adContainer.setLayoutParams(rlp);
        LOG.log("BaiduMediationBanner loadAd adId:" + network + " adSize:" + adSize);
        adContainer.addView(adView);
        this.adView = adView;
    }

    @Override
    public void show(AdRequest request, AdLoadCallback3<AdEvent2> callback) {
        // Without a container nothing is shown, and the unit id and show callback are left as they
        // were.
        ViewGroup group = request.getContainer();
        if (group == null) {
            return;
        }
        String unitId = request != null ? request.getUnitId() : null;
        callbacks.setUnitId(unitId);
        callbacks.setShowCallback(callback);

        // This is the container built in load, so show needs load to have run first.
        View view = (View) adView.getParent();

        // When isMuted() is true, the target group is made visible before the banner is attached.
        if (request.isMuted()) {
            group.setVisibility(View.VISIBLE);
        }

        // Detaching here makes the same-parent check below fail, so the container is re-added with
        // a new window listener.
        if (request.isForceRefresh()) {
            ViewUtils.detachFromParent(view);
        }

        //probably already added to this view
        if (view.getParent() == group) {
            return;
        }

        // A non-null consent value overrides autoRefresh as the lazy flag; for example, a null
        // consent on a visible page gives true.
        boolean isLazy = request.getConsent() != null ? request.getConsent() : autoRefresh;
        AdHelper.attachWindowListener(LOG, handler, view, this, callbacks, isLazy, null);

        // An Android view that still has a parent cannot be added to another group, so it is
        // detached first.
        ViewUtils.detachFromParent(view);
        group.addView(view);
    }

    @Override
    public void onPause() {

    }

    @Override
    public boolean isReady() {
        return adView != null && loaded;
    }

    @Override
    public void onResume() {
    }

    @Override
    public void destroy() {
        // adView is not nulled, but resetting loaded is enough to make isReady false.
        if (adView != null) {
            adView.destroy();
        }
        loaded = false;
        callbacks.clear();
    }
}
