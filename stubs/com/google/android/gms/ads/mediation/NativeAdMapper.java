// Stand-in for the Google Mobile Ads SDK's native ad mapper (not served): a network's native ad as the views see it.
package com.google.android.gms.ads.mediation;

import android.os.Bundle;
import android.view.View;

import java.util.Map;

public class NativeAdMapper {
    private Bundle extras = new Bundle();
    private View mediaView;
    private View adChoicesContent;

    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    public Bundle getExtras() {
        return extras;
    }

    public void setMediaView(View mediaView) {
        this.mediaView = mediaView;
    }

    /** The media view. */
    public View zzvy() {
        return mediaView;
    }

    public void setAdChoicesContent(View adChoicesContent) {
        this.adChoicesContent = adChoicesContent;
    }

    public View getAdChoicesContent() {
        return adChoicesContent;
    }

    /** The ad's view is on screen; a network overrides this to track it. */
    public void trackView(View view) {
    }

    /** As trackView, with the asset views that take clicks. */
    public void trackViews(View containerView, Map<String, View> clickableAssetViews, Map<String, View> nonClickableAssetViews) {
    }
}
