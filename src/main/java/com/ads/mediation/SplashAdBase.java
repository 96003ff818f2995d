/*
 * Base class for network splash adapters. internalShow stores the listener that the subclass
 * reports display events to, and then calls the subclass's show.
 */
package com.ads.mediation;

import android.app.Activity;

/**
 * 开屏广告基类
 *
 */
public abstract class SplashAdBase extends AdNetworkAdapter {

    /**
     * This field is set by internalShow and cleared by clearImpressionListener; it stays null
     * until a show starts.
     */
    public SplashImpressionListener impressionListener;

    public void clearImpressionListener() {
        impressionListener = null;
    }

    /**
     * 展示开屏
     * @param activity 当前Activity
     * @param impressionListener 开屏广告展示结果回调监听器
     */
    public final void internalShow(Activity activity, SplashImpressionListener impressionListener) {
        // The listener is stored before show runs, so the subclass can report events even from
        // within show.
        this.impressionListener = impressionListener;

        show(activity);
    }

    /**
     * 展示开屏广告的具体实现，由网络子类进行实现
     * @param activity 当前展示的Activity
     */
    public abstract void show(Activity activity);
}
