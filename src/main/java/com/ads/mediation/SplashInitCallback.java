/*
 * Starts a splash ad once GDTATInitManager has initialised. On success it builds a SplashAD with
 * the adapter as its third argument and 5000 as the constructor's fetch delay, then fetches and
 * shows it in a target taken from the adapter. On failure it reports an error with an empty code.
 */
package com.ads.mediation;

import android.app.Activity;
import android.content.Context;

import com.anythink.network.gdt.GDTATInitManager;
import com.anythink.network.gdt.GDTATSplashAdapter;
import com.qq.e.ads.splash.SplashAD;

/**
 * 开机广告初始化回调
 */
public final class SplashInitCallback implements GDTATInitManager.OnInitCallback {
    final GDTATSplashAdapter adapter;
    final Context context;

    public SplashInitCallback(GDTATSplashAdapter adapter, Context context){
        this.adapter = adapter;
        this.context = context;
    }
    @Override
    public void onSuccess() {
        // The context must be an Activity, or the cast throws inside this callback.
        new SplashAD((Activity) context, GDTATSplashAdapter.I(adapter), adapter, 5000).fetchAndShowIn(GDTATSplashAdapter.X(adapter));
    }

    @Override
    public void onError() {
        if(GDTATSplashAdapter.T(adapter) != null){
            GDTATSplashAdapter.q(adapter).I("", "GDT initSDK failed.");
        }
    }
}
