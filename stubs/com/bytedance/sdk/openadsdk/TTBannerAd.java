// Stand-in for the ByteDance ads SDK's (non-template) banner: its view shows when attached; clicks come from the view.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The banner view is an empty frame with no creative, unlike the SDK's, which draws the served
 * banner.
 */
public class TTBannerAd {
    private final FrameLayout view;
    private AdInteractionListener listener;

    TTBannerAd(Context context) {
        view = new FrameLayout(context) {
            @Override
            protected void onAttachedToWindow() {
                super.onAttachedToWindow();
                post(() -> {
                    if (listener != null) listener.onAdShow(view, 0);
                });
            }
        };
        view.setOnClickListener(v -> {
            if (listener != null) listener.onAdClicked(v, 0);
        });
    }

    public View getBannerView() {
        return view;
    }

    public void setBannerInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);
    }
}
