// Stand-in for the HyAdX SDK's banner: shown once its view is in place, closed when the view leaves the window.
package com.hytt.hyadxopensdk.hyadxopenad;

import android.app.Activity;
import android.view.View;

import com.hytt.hyadxopensdk.interfoot.HyAdXOpenBannerListener;

public class HyAdXOpenBannerAd extends HyAdXOpenAd {
    private final HyAdXOpenBannerListener listener;

    public HyAdXOpenBannerAd(Activity activity, String placementId, int width, int height,
                             HyAdXOpenBannerListener listener) {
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
