// Stand-in for the ByteDance ads SDK's express (template) ad: render draws its view, attaching shows it.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class TTNativeExpressAd {
    private final float width;
    private final float height;
    private final FrameLayout view;
    private ExpressAdInteractionListener listener;
    int slideIntervalMs;

    TTNativeExpressAd(Context context, float width, float height) {
        this.width = width;
        this.height = height;
        this.view = new FrameLayout(context) {
            @Override
            protected void onAttachedToWindow() {
                super.onAttachedToWindow();
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) listener.onAdShow(view, 0);
                    }
                });
            }
        };
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onAdClicked(v, 0);
            }
        });
    }

    public View getExpressAdView() {
        return view;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Rendering always succeeds in this stub and onRenderFail is never called, unlike the SDK,
     * whose template rendering can fail.
     */
    public void render() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onRenderSuccess(view, width, height);
            }
        });
    }

    /** The carousel interval of a banner (the stand-in has one ad, so nothing turns). */
    public void setSlideIntervalTime(int intervalMs) {
        this.slideIntervalMs = intervalMs;
    }

    /** Adds the dislike icon to the ad's view: its click picks the dislike option. */
    public void setDislikeCallback(Activity activity, final TTAdDislike.DislikeInteractionCallback callback) {
        View icon = new View(activity);
        icon.setOnClickListener(v -> callback.onSelected(0, "not interested"));
        view.addView(icon, new FrameLayout.LayoutParams(48, 48, Gravity.END));
    }

    /** Shows the ad as an interstitial over the activity's content for 5 s; an AdInteractionListener hears its close. */
    public void showInteractionExpressAd(final Activity activity) {
        // The same view that may already sit in a layout is added here; the SDK shows its
        // interstitial in its own window instead.
        final ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            content.removeView(view);
            if (listener instanceof AdInteractionListener) ((AdInteractionListener) listener).onAdDismiss();
        }, 5000);
    }

    /**
     * Only the listener is dropped; the view stays attached, and a pending close still removes it.
     */
    public void destroy() {
        listener = null;
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String message, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }
}
