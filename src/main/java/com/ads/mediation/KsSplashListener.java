/*
 * Handles a splash-screen load from the com.kwad SDK. It asks the loaded ad for a Fragment, giving
 * it a SplashFragmentListener built on this listener. That Fragment then replaces the contents of
 * a view supplied by the adapter, through the activity's support FragmentManager. Success is
 * reported once the transaction is committed, and a failure during the swap is reported with the
 * exception's message. Every other path, including a null ad, a null Fragment or a failed null
 * check, ends in a no-fill error.
 */
package com.ads.mediation;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.anythink.network.ks.KSATSplashAdapter;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsSplashScreenAd;

/**
 * 开机广告加载回调
 */
public final class KsSplashListener implements KsLoadManager.SplashScreenAdListener {
    final KSATSplashAdapter adapter;
    final Context context;

    public KsSplashListener(KSATSplashAdapter adapter, Context context){
        this.adapter = adapter;
        this.context = context;
    }
    @Override
    public void onError(int code, String message) {
        if(KSATSplashAdapter.I(adapter) != null){
            KSATSplashAdapter.X(adapter).I(String.valueOf(code),message);
        }
    }

    @Override
    public void onSplashScreenAdLoad(KsSplashScreenAd ksSplashScreenAd) {
        if (ksSplashScreenAd != null) {
            Fragment fragment = ksSplashScreenAd.getFragment(new SplashFragmentListener(this));
            if (fragment != null) {
                //显示开屏广告
                if(KSATSplashAdapter.A(adapter) != null){
                    // The context must be a FragmentActivity; otherwise the cast throws and the
                    // catch reports the failure.
                    try {
                        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                                .replace(KSATSplashAdapter.g(adapter).getId(), fragment).commitAllowingStateLoss();
                        if(KSATSplashAdapter.V(adapter) != null) {
                            KSATSplashAdapter.J(adapter).I();
                        }
                        // Both branches of the try return here, so the no-fill report below never
                        // follows a success or a reported failure.
                        return;
                    } catch (Throwable e) {
                        if(KSATSplashAdapter.s(adapter) != null){
                            KSATSplashAdapter.H(adapter).I("", e.getMessage());
                        }
                        return;
                    }
                }
            }
        }
        if(KSATSplashAdapter.k(adapter) != null){
            KSATSplashAdapter.i(adapter).I("", "kuaishou splash no fill.");
        }
    }
}
