// Stand-in for the Sigmob ads SDK (not served): what its full-screen and rewarded video ads share, by placement id.
package com.sigmob.windad;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.HashSet;
import java.util.Set;

/**
 * A load of a placement id succeeds on the main looper once the SDK has started; a load before
 * that, or of an empty id, fails. A show of a loaded placement covers the activity with a view
 * (its click is the ad's click) for {@link #DISPLAY_MS}, then the video ends and the ad closes;
 * the placement is used up.
 */
public abstract class WindVideoAds {
    /** How long a shown ad plays. */
    public static final long DISPLAY_MS = 5000;

    protected final Handler handler = new Handler(Looper.getMainLooper());
    private final Set<String> ready = new HashSet<>();

    protected abstract void loaded(String placementId);

    protected abstract void loadFailed(WindAdError error, String placementId);

    protected abstract void playStarted(String placementId);

    protected abstract void clicked(String placementId);

    /** The video played to its end; the ad then closes. */
    protected abstract void playEnded(String placementId);

    protected void load(final String placementId) {
        final boolean started = WindAds.sharedAds().started;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!started) {
                    loadFailed(new WindAdError(WindAdError.ERROR_NOT_STARTED, "not started"), placementId);
                } else if (TextUtils.isEmpty(placementId)) {
                    loadFailed(new WindAdError(WindAdError.ERROR_NO_PLACEMENT, "no placement"), placementId);
                } else {
                    ready.add(placementId);
                    loaded(placementId);
                }
            }
        });
    }

    public boolean isReady(String placementId) {
        return ready.contains(placementId);
    }

    protected boolean play(final Activity activity, final String placementId) {
        if (!ready.remove(placementId)) return false;
        handler.post(new Runnable() {
            @Override
            public void run() {
                final ViewGroup container = activity.findViewById(android.R.id.content);
                final View adView = new FrameLayout(activity);
                adView.setBackgroundColor(Color.DKGRAY);
                adView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clicked(placementId);
                    }
                });
                if (container != null) container.addView(adView, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                playStarted(placementId);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (container != null) container.removeView(adView);
                        playEnded(placementId);
                    }
                }, DISPLAY_MS);
            }
        });
        return true;
    }
}
