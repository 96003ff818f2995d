// Stand-in for the anythink mediation SDK's banner view (com.anythink.banner.api).
package com.anythink.banner.api;

import android.content.Context;
import android.widget.FrameLayout;

import com.ads.mediation.AdData;
import com.ads.mediation.AdLoadCallback;
import com.ads.mediation.AdSourceRegistry;
import com.ads.mediation.BannerEventListener;
import com.ads.mediation.BannerNetworkAdapter;
import com.ads.mediation.BannerViewListener;
import com.ads.mediation.ErrorInfo;
import com.ads.mediation.LoadedAdSource;
import com.ads.mediation.VideoAdLoader;

/**
 * Loads its placement's banner waterfall through the core, then holds the best loaded source's
 * banner view and passes its events to the listener.
 */
public class ATBannerView extends FrameLayout {

    String unitId;
    BannerViewListener listener;
    BannerNetworkAdapter adapter;

    public ATBannerView(Context context) {
        super(context);
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setBannerAdListener(BannerViewListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        VideoAdLoader.getInstance(getContext(), unitId).loadAd(getContext(), new AdLoadCallback() {
            @Override
            public void onLoaded() {
                LoadedAdSource source = AdSourceRegistry.getInstance().take(getContext(), unitId);
                if (source == null) return;
                attach((BannerNetworkAdapter) source.getAdapter());
                if (listener != null) listener.onAdLoaded();
            }

            @Override
            public void onFailed(ErrorInfo error) {
                if (listener != null) listener.onAdLoadFailed(error);
            }
        });
    }

    void attach(final BannerNetworkAdapter banner) {
        if (adapter != null) adapter.destory();
        adapter = banner;
        // Taken before the listener is set: a view leaving its waiting place reports no close.
        android.view.View view = banner.getBannerView();
        banner.setEventListener(new BannerEventListener() {
            @Override
            public void onBannerShown() {
                if (listener != null) {
                    listener.onAdShown(AdData.create(banner));
                    listener.onAdImpressed(AdData.create(banner));
                }
            }

            @Override
            public void onBannerClicked() {
                if (listener != null) listener.onAdClicked(AdData.create(banner));
            }

            @Override
            public void onBannerClosed() {
                removeAllViews();
                if (listener != null) listener.onAdDismissed(AdData.create(banner));
            }
        });
        removeAllViews();
        addView(view);
    }

    public void destroy() {
        removeAllViews();
        if (adapter != null) adapter.destory();
        adapter = null;
        listener = null;
    }
}
