// Stand-in for the ByteDance ads SDK's splash ad: its view shows when attached and ends after its countdown.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

public class TTSplashAd {
    /** How long the splash shows before it times over. */
    static final long DURATION_MS = 5000;

    private final FrameLayout view;
    private AdInteractionListener listener;

    /**
     * This stub has no skip button and never calls onAdSkip, unlike the SDK's splash, which the
     * user can skip.
     */
    TTSplashAd(Context context) {
        view = new FrameLayout(context) {
            @Override
            protected void onAttachedToWindow() {
                super.onAttachedToWindow();
                if (listener == null) return;
                final Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onAdShow(view, 0);
                    }
                });
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) listener.onAdTimeOver();
                    }
                }, DURATION_MS);
            }
        };
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onAdClicked(v, 0);
            }
        });
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public View getSplashView() {
        return view;
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }
}
