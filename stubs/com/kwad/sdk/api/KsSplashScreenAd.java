// Stand-in for the Kuaishou ads SDK's splash ad: a support-library fragment that shows, then ends after its countdown.
package com.kwad.sdk.api;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class KsSplashScreenAd {
    /** How long the splash shows before it ends. */
    static final long DURATION_MS = 5000;

    private boolean shown;

    KsSplashScreenAd() {
    }

    /** True until the ad has been shown once. */
    public boolean isAdEnable() {
        return !shown;
    }

    public Fragment getFragment(SplashScreenAdInteractionListener listener) {
        SplashFragment fragment = new SplashFragment();
        fragment.ad = this;
        fragment.listener = listener;
        return fragment;
    }

    public interface SplashScreenAdInteractionListener {
        void onAdClicked();

        void onAdShowEnd();

        void onAdShowError(int code, String extra);

        void onAdShowStart();

        void onSkippedAd();
    }

    public static class SplashFragment extends Fragment {
        KsSplashScreenAd ad;
        SplashScreenAdInteractionListener listener;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            // This view is an empty frame with no skip button, so onSkippedAd is never called,
            // while the real splash offers a skip.
            View view = new FrameLayout(inflater.getContext());
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.onAdClicked();
                }
            });
            return view;
        }

        @Override
        public void onResume() {
            super.onResume();
            if (listener == null || ad.shown) return;
            ad.shown = true;
            listener.onAdShowStart();
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    listener.onAdShowEnd();
                }
            }, DURATION_MS);
        }
    }
}
