/*
 * Public entry point for loading a splash ad into a container. The constructor validates its
 * inputs, reuses or creates a SplashAdLoader cached per placement id, and starts the load. The
 * loader reports to a SplashCallbackAdapter wrapper rather than to the caller's listener directly;
 * the wrapper posts results on to listener2. The readyNotified and closed flags make ready or
 * failure, and end, reach the caller once each. destroy hands teardown to the loader.
 */
package com.ads.mediation;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import java.util.Map;

public class SplashAdController {
    final String TAG = getClass().getSimpleName();

    SplashAdLoader adLoader;

    ViewGroup container;

    String placementId;
    SplashAdListener2 listener2;

    /**
     * This wrapper, not listener2, is the listener passed to the loader. It cancels timeoutTask
     * and posts each result on to listener2.
     */
    SplashAdListener2 listener = new SplashCallbackAdapter(this);

    /**
     * This is shared by ReadyRunnable and FailRunnable, so only the first of ready or failure
     * reaches listener2.
     */
    boolean readyNotified;
    /**
     * SplashCallbackAdapter sets this when it posts the end event, so the end is posted at most
     * once.
     */
    boolean closed;

    /**
     * SplashCallbackAdapter cancels this task on ready and on failure.
     */
    Runnable timeoutTask = new TimeoutRunnable(this);

    public SplashAdController(Activity activity, ViewGroup container, String placementId, SplashAdListener2 listener) {
        // This overload passes no custom params and no source config.
        this(activity, container, placementId, null, null, listener);
    }


    /**
     * 初始化并加载开屏广告代码
     * @param activity      Activity
     * @param container     开屏展示的Container
     * @param placementId   广告位
     * @param params        自定义参数
     * @param listener      广告加载结果回调 {@link SplashAdListener2}
     */
    public SplashAdController(Activity activity, ViewGroup container, String placementId,
                              Map<String, Object> params, AdSourceConfig config, SplashAdListener2 listener) {
        // Failures from validation are reported synchronously on the calling thread, not posted.
        // The controller is left with a null adLoader, so a later destroy does nothing.
        if (activity == null || container == null) {
            if (listener != null) {
                listener.onAdFailed(ErrorInfoFactory.create("9999", "", "Activity, Constainer could not be null!"));
            }

            Log.i(TAG, "Activity, Constainer could not be null!");
            return;
        }

        if (TextUtils.isEmpty(placementId)) {
            if (listener != null) {
                listener.onAdFailed(ErrorInfoFactory.create("9999", "", "PlacementId could not be empty."));
            }

            Log.i(TAG, "PlacementId could not be empty.");
            return;
        }

        this.container = container;
        closed = false;
        this.placementId = placementId;
        this.listener2 = listener;

        if (config != null) {
            // "4" is the same format code that SplashAdLoader.loadAd passes and that
            // SplashAdSession sets on its tracking info.
            config.setFormat("4");
        }
        if (params != null) {
            // Custom params are cached per placement id before the load reads them from
            // ParamsProvider.
            ParamsProvider.getInstance().update(placementId, params);
        }

        BaseAdLoader loader;
        BaseAdLoader cachedLoader = ParamsProvider.getInstance().get(placementId);
        // A cached loader is reused only if it is a SplashAdLoader; otherwise a new one replaces
        // it in the cache under this placement id.
        if (cachedLoader != null && cachedLoader instanceof SplashAdLoader) {
            loader = cachedLoader;
        } else {
            loader = new SplashAdLoader(activity, placementId);
            ParamsProvider.getInstance().put(placementId, loader);
        }
        // A reused loader gets the current activity as its context.
        loader.updateContext(activity);
        this.adLoader = (SplashAdLoader) loader;
        // Reset before the load starts; the ready and fail runnables check it when they run.
        readyNotified = false;
        // The load receives the wrapper listener, so every result passes through
        // SplashCallbackAdapter before it reaches listener2.
        this.adLoader.loadAd(activity, this.container, config, this.listener);

        TaskDispatcher.getInstance().post(new ActivityTask(this, activity));

        ConsentProvider.log(this.placementId, LogConstants.INIT, LogConstants.START, LogConstants.SPLASH, "");
    }

    /**
     * 销毁广告
     */
    public void destroy() {
        // adLoader is null when the constructor returned early after failing validation.
        if (adLoader != null) {
            adLoader.destroy();
        }
    }
}
