// Stand-in for what the HyAdX SDK's banner and image ads share: shown once its view is in place, closed when the view leaves the window.
package com.hytt.hyadxopensdk.hyadxopenad;

import android.app.Activity;
import android.view.View;

import com.hytt.hyadxopensdk.interfoot.HyAdXOpenBannerListener;

abstract class HyAdXOpenViewAd extends HyAdXOpenAd {
    private final HyAdXOpenBannerListener listener;

    HyAdXOpenViewAd(Activity activity, String placementId, HyAdXOpenBannerListener listener) {
        super(activity, placementId);
        this.listener = listener;
    }

    public View getView() {
        return view;
    }

    public void show() {
        post(new Runnable() {
            @Override
            public void run() {
                listener.onAdShow();
            }
        });
    }

    public void destroy() {
        destroyed = true;
    }

    @Override
    void onLoaded() {
        listener.onAdLoaded();
    }

    @Override
    void onFailed(int code, String message) {
        listener.onAdFailed(code, message);
    }

    @Override
    void onClicked() {
        listener.onAdClick();
    }

    @Override
    void onViewDetached() {
        listener.onAdClose();
    }
}
