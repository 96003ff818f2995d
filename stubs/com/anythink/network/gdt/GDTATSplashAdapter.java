// Stand-in for the anythink mediation SDK's GDT network (com.anythink.network.gdt): its splash adapter.
package com.anythink.network.gdt;

import android.content.Context;
import android.view.ViewGroup;

import com.ads.mediation.SplashAdapter;
import com.ads.mediation.LoadCallback;
import com.ads.mediation.SplashInitCallback;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;

/** Inits GDT, then fetches and shows GDT's splash in the container with itself as listener. */
public class GDTATSplashAdapter extends SplashAdapter implements SplashADListener {

    String unitId;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras) {
        unitId = GDTATInitManager.string(serverExtras, "unit_id");
        GDTATInitManager.getInstance().initSDK(context, serverExtras, new SplashInitCallback(this, context));
    }

    public static String I(GDTATSplashAdapter adapter) { return adapter.unitId; }

    public static ViewGroup X(GDTATSplashAdapter adapter) { return adapter.mContainer; }

    public static LoadCallback T(GDTATSplashAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback q(GDTATSplashAdapter adapter) { return adapter.mLoadListener; }

    @Override
    public void onADLoaded(long expireTimestamp) {
    }

    @Override
    public void onADExposure() {
    }

    @Override
    public void onADTick(long millisUntilFinished) {
    }

    /** Presented means loaded and shown at once. */
    @Override
    public void onADPresent() {
        if (mLoadListener != null) mLoadListener.I();
        if (mImpressionListener != null) mImpressionListener.I();
    }

    @Override
    public void onADClicked() {
        if (mImpressionListener != null) mImpressionListener.X();
    }

    @Override
    public void onADDismissed() {
        if (mImpressionListener != null) mImpressionListener.T();
    }

    @Override
    public void onNoAD(AdError adError) {
        if (mLoadListener != null) mLoadListener.I(adError.getErrorCode() + "", adError.getErrorMsg());
    }

    @Override
    public String getNetworkName() {
        return "GDT";
    }

    /** A splash shows as it loads, so it is never waiting to be shown. */
    @Override
    public boolean isAdReady() {
        return false;
    }

    @Override
    public void destory() {
        mContainer = null;
        cleanImpressionListener();
    }
}
