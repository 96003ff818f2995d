// Stand-in for the Baidu ads SDK's splash: an ad place id that is not empty draws into the container, shows for 5 s, then closes.
package com.baidu.mobads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

public class SplashAd {
    /** How long the splash shows. */
    static final long DURATION_MS = 5000;

    public SplashAd(final Context context, final ViewGroup container, final SplashAdListener listener, final String adPlaceId) {
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            if (TextUtils.isEmpty(adPlaceId) || container == null) {
                listener.onAdFailed("no ad place id or container");
                return;
            }
            final View view = new View(context);
            view.setOnClickListener(v -> listener.onAdClick());
            container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            listener.onAdPresent();
            handler.postDelayed(() -> {
                container.removeView(view);
                listener.onAdDismissed();
            }, DURATION_MS);
        });
    }
}
