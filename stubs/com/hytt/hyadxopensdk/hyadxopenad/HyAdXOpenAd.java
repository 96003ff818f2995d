// Stand-in for what the HyAdX SDK's ads share: a load that needs a placement id, a view that reports its clicks.
package com.hytt.hyadxopensdk.hyadxopenad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

abstract class HyAdXOpenAd {
    /** The error of a load without a placement id. */
    static final int ERROR_NO_PLACEMENT = -1;

    final Handler handler = new Handler(Looper.getMainLooper());
    final String placementId;
    final FrameLayout view;
    boolean destroyed;

    HyAdXOpenAd(Activity activity, String placementId) {
        this.placementId = placementId;
        this.view = new FrameLayout(activity) {
            @Override
            protected void onDetachedFromWindow() {
                super.onDetachedFromWindow();
                if (!destroyed) onViewDetached();
            }
        };
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!destroyed) onClicked();
            }
        });
    }

    public void load() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (destroyed) return;
                if (TextUtils.isEmpty(placementId)) {
                    onFailed(ERROR_NO_PLACEMENT, "no placement id");
                } else {
                    onLoaded();
                }
            }
        });
    }

    /** Runs the events of a show in order on the main looper, unless the ad is destroyed first. */
    void post(final Runnable events) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed) events.run();
            }
        });
    }

    abstract void onLoaded();

    abstract void onFailed(int code, String message);

    abstract void onClicked();

    void onViewDetached() {
    }
}
