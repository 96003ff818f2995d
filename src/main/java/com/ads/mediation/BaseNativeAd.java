/*
 * Wraps one loaded native source for the host; the constructor captures the source's adapter,
 * config and AdResult. registerClickViews renders and binds the result into an ATNativeAdView,
 * then queues the detail and show tasks. Forwarders installed on the AdResult call the track
 * methods with a key, and each method acts only when that key equals this ad's adKey and the ad is
 * not destroyed, so callbacks meant for another ad or arriving late are ignored. destroy sets that
 * flag, drops the view listener and destroys the result; pause and resume pass through only until
 * then.
 */
package com.ads.mediation;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.anythink.nativead.api.ATNativeAdView;

import java.util.Collections;
import java.util.List;

/**
 * The host's native ad, over one cached native offer: rendered into an ATNativeAdView by the
 * host's renderer, it reports its impression and clicks to the view listener. Rendering uses the
 * offer up: the cache drops it.
 */
public class BaseNativeAd {

    final Context context;
    final String placementId;
    final AdNetworkAdapter adapter;
    final AdSourceConfig config;
    final AdResult adResult;
    final List<LoadedAdSource> sourceList;
    final String adKey;
    NativeAdViewListener viewListener;
    NativeAdRenderer<AdResult> renderer;
    ATNativeAdView adView;
    TrackingInfo detail;
    String showToken;
    /**
     * volatile so that a destroy on one thread is seen by callbacks arriving on another.
     */
    volatile boolean destroyed;

    public BaseNativeAd(Context context, String placementId, LoadedAdSource source) {
        this.context = context;
        this.placementId = placementId;
        this.adapter = source.getAdapter();
        this.config = source.getConfig();
        // The tracking target is cast to AdResult; a source whose target has another type fails
        // here with ClassCastException.
        this.adResult = (AdResult) source.getTrackingTarget();
        this.sourceList = Collections.singletonList(source);
        // Joins the placement id and this instance's identity hash in decimal, e.g. "p1@123456".
        // It tells instances apart only as far as their identity hashes differ.
        this.adKey = placementId + "@" + System.identityHashCode(this);
    }

    public void setEventListener(NativeAdViewListener listener) {
        this.viewListener = listener;
    }

    public void setRenderer(ATNativeAdView view, NativeAdRenderer<AdResult> renderer) {
        this.adView = view;
        this.renderer = renderer;
    }

    /**
     * Renders the ad into the view with the renderer, lets the network take clicks from the given
     * views, then tracks the ad's detail and its impression.
     */
    public void registerClickViews(ATNativeAdView view, List<View> clickViews, FrameLayout.LayoutParams layoutParams) {
        // Before setRenderer, or after destroy, nothing is rendered, bound or tracked.
        if (destroyed || renderer == null) return;
        adView = view;
        View content = renderer.createView(context, 0);
        renderer.bindView(content, adResult);
        // The view is cleared and given the content only when the content is not already its
        // child, so a view the renderer returns again is not added twice.
        if (content.getParent() != view) {
            view.removeAllViews();
            view.addView(content);
        }
        adResult.setInteractionListener(new NativeAdEventForwarder(this));
        adResult.setStartCallback(new AdStartForwarder(this));
        adResult.prepare(content, clickViews, layoutParams);
        // Both tasks are queued on the shared executor in this order. The reports in trackStart,
        // trackClosed, trackClicked and trackPlayEnd send whatever detail bindDetail has stored,
        // which is null until it is called.
        ExecutorHolder.getInstance().execute(new AdDetailTask(this, adapter.getTrackingInfo()));
        ExecutorHolder.getInstance().execute(new NativeAdShowTask(this, view));
    }

    void bindDetail(TrackingInfo detail, String token) {
        this.detail = detail;
        this.showToken = token;
    }

    void trackStart(String key) {
        if (destroyed || !adKey.equals(key)) return;
        TrackingReporter.getInstance(context).report(8, detail);
    }

    void trackShown(String key) {
        if (destroyed || !adKey.equals(key)) return;
        if (viewListener != null) viewListener.onAdShown(adView);
    }

    void trackProgress(String key, int progress) {
        if (destroyed || !adKey.equals(key)) return;
        if (viewListener != null) viewListener.onAdShownAt(adView, progress);
    }

    void trackClosed(String key) {
        if (destroyed || !adKey.equals(key)) return;
        TrackingReporter.getInstance(context).report(7, detail);
    }

    void trackClicked(String key) {
        if (destroyed || !adKey.equals(key)) return;
        TrackingReporter.getInstance(context).report(6, detail);
        if (viewListener != null) viewListener.onAdClicked(adView);
    }

    void trackPlayEnd(String key) {
        if (destroyed || !adKey.equals(key)) return;
        TrackingReporter.getInstance(context).report(9, detail);
    }

    public void pause() {
        if (!destroyed) adResult.onPause();
    }

    public void resume() {
        if (!destroyed) adResult.onResume();
    }

    public void destroy() {
        // The flag is set before the result is torn down, so the key checks drop any callback that
        // arrives during or after destroy.
        destroyed = true;
        viewListener = null;
        adResult.destroy();
    }
}
