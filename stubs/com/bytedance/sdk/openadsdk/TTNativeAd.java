// Stand-in for the ByteDance ads SDK's native (self-rendered) ad: shown when registered, clicked through its click views.
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class TTNativeAd {
    private final String name;

    TTNativeAd(String name) {
        this.name = name;
    }

    /**
     * Title and description are fixed text built from the name, unlike the SDK, which returns the
     * served ad's text.
     */
    public String getTitle() {
        return "ad " + name;
    }

    public String getDescription() {
        return "description of ad " + name;
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, final AdInteractionListener listener) {
        for (View view : clickViews) {
            view.setOnClickListener(v -> listener.onAdClicked(v, this));
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdShow(this));
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }
}
