// Stand-in for the ByteDance ads SDK (not served): what its full-screen and rewarded videos share.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A show covers the activity with a view (its click is the ad's click) for {@link #DURATION_MS};
 * the video then completes and the ad closes. A video shows once. Events on the main looper.
 */
abstract class TTVideoAd {
    /** How long a shown video plays. */
    static final long DURATION_MS = 5000;

    final Handler handler = new Handler(Looper.getMainLooper());
    private boolean shown;

    abstract void shown();

    abstract void clicked();

    abstract void completed();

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
                shown();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (container != null) container.removeView(adView);
                        completed();
                    }
                }, DURATION_MS);
            }
        });
    }
}
