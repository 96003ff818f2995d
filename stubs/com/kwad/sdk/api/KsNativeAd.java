// Stand-in for the Kuaishou ads SDK's native (self-rendered) ad: shown when registered, clicked through its click views.
package com.kwad.sdk.api;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class KsNativeAd {
    private final String name;

    KsNativeAd(String name) {
        this.name = name;
    }

    public String getAdDescription() {
        return "ad " + name;
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, final AdInteractionListener listener) {
        for (View view : clickViews) {
            view.setOnClickListener(v -> listener.onAdClicked(v, this));
        }
        // The stub reports the show at once, not when the container is seen on screen as in the
        // real SDK.
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdShow(this));
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, KsNativeAd ad);

        void onAdShow(KsNativeAd ad);
    }
}
