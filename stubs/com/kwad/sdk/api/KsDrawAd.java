// Stand-in for the Kuaishou ads SDK's draw (full-screen feed) ad: its view shows when attached; clicks come from the view.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class KsDrawAd {
    private AdInteractionListener listener;

    KsDrawAd() {
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public View getDrawView(Context context) {
        FrameLayout view = new FrameLayout(context) {
            @Override
            protected void onAttachedToWindow() {
                super.onAttachedToWindow();
                post(() -> {
                    if (listener != null) listener.onAdShow();
                });
            }
        };
        view.setOnClickListener(v -> {
            if (listener != null) listener.onAdClicked();
        });
        return view;
    }

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();
    }
}
