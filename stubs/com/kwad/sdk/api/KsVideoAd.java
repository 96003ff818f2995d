// Stand-in for the Kuaishou ads SDK (not served): what its full-screen and rewarded videos share.
package com.kwad.sdk.api;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Enabled until shown once. A show covers the activity with a view (its click is the ad's click)
 * for {@link #DURATION_MS}; the video then ends and the page is dismissed. Events on the main
 * looper.
 */
abstract class KsVideoAd {
    /** How long a shown video plays. */
    static final long DURATION_MS = 5000;

    final Handler handler = new Handler(Looper.getMainLooper());
    private boolean shown;

    public boolean isAdEnable() {
        return !shown;
    }

    abstract void playStarted();

    abstract void clicked();

    abstract void playEnded();

    void play(final Activity activity) {
        if (shown) return;
        shown = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                final ViewGroup container = activity.findViewById(android.R.id.content);
                final View adView = new FrameLayout(activity);
                adView.setBackgroundColor(Color.DKGRAY);
                adView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clicked();
                    }
                });
                if (container != null) container.addView(adView, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                playStarted();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (container != null) container.removeView(adView);
                        playEnded();
                    }
                }, DURATION_MS);
            }
        });
    }
}
