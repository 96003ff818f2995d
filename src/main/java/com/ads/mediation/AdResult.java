package com.ads.mediation;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;

/**
 * A loaded native ad of a network: its assets for the renderer, the views it takes clicks from,
 * and its events (notify*) towards the BaseNativeAd that shows it.
 */
public abstract class AdResult extends AdEvent implements TrackingView {

    protected String title;
    protected String descriptionText;
    protected String callToActionText;
    protected String iconImageUrl;
    protected String mainImageUrl;
    protected String adChoiceIconUrl;
    protected Bitmap adLogo;
    protected String adType = "";
    protected boolean nativeExpress;
    TrackingInfo trackingInfo;
    NativeAdInteractionListener interactionListener;
    AdStartCallback startCallback;

    @Override
    public void setTrackingInfo(TrackingInfo trackingInfo) {
        this.trackingInfo = trackingInfo;
    }

    void setInteractionListener(NativeAdInteractionListener listener) {
        this.interactionListener = listener;
    }

    void setStartCallback(AdStartCallback callback) {
        this.startCallback = callback;
    }

    /** Binds the ad to its rendered view and the views that take its clicks. */
    public void prepare(View view, List<View> clickViews, FrameLayout.LayoutParams layoutParams) {
    }

    /** The network's own media view for the ad, or null when it has none. */
    public View getAdMediaView(ViewGroup parent, Object extra) {
        return null;
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void destroy() {
    }

    public final void notifyAdImpression() {
        if (interactionListener != null) interactionListener.onAdShown();
    }

    public final void notifyAdClicked() {
        if (interactionListener != null) interactionListener.onAdClicked();
    }

    public final void notifyAdVideoStart() {
        if (startCallback != null) startCallback.onAdStarted();
    }

    public final void notifyAdVideoEnd() {
        if (interactionListener != null) interactionListener.onPlayEnd();
    }

    public final void notifyAdVideoPlayProgress(int progress) {
        if (interactionListener != null) interactionListener.onProgress(progress);
    }

    public final void notifyAdDislikeClick() {
        if (interactionListener != null) interactionListener.onAdClosed();
    }

    public boolean isNativeExpress() { return nativeExpress; }

    public String getAdType() { return adType; }

    public String getTitle() { return title; }

    public String getDescriptionText() { return descriptionText; }

    public String getCallToActionText() { return callToActionText; }

    public String getIconImageUrl() { return iconImageUrl; }

    public String getMainImageUrl() { return mainImageUrl; }

    public String getAdChoiceIconUrl() { return adChoiceIconUrl; }

    public Bitmap getAdLogo() { return adLogo; }
}
