// Stand-in for the HyAdX SDK's splash ad: its view shows, then times over after its countdown.
package com.hytt.hyadxopensdk.hyadxopenad;

import android.app.Activity;
import android.view.View;

import com.hytt.hyadxopensdk.interfoot.HyAdXOpenSplashListener;

public class HyAdXOpenSplashAd extends HyAdXOpenAd {
    /** How long the splash shows before it times over. */
    static final long DURATION_MS = 5000;

    private final HyAdXOpenSplashListener listener;

    public HyAdXOpenSplashAd(Activity activity, String placementId, int width, int height,
                             HyAdXOpenSplashListener listener) {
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
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!destroyed) listener.onAdTimeOver();
            }
        }, DURATION_MS);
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
}
