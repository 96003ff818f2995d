/*
 * Builds the SDK configuration from the app ID, the app's label as its name and the allowed
 * direct-download network types. It then initializes the SDK and posts a DelayedInitCallback on
 * the init manager's handler, after 1000 ms unless immediate is set. If any step throws, the
 * finish callback runs at once instead.
 */
package com.ads.mediation;

import android.content.Context;
import android.os.Handler;

import com.anythink.network.toutiao.TTATInitManager;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;

public final class ToutiaoSdkInitTask implements Runnable {

    final String appId;

    final Context context;

    final InitFinishCallback callback;

    final TTATInitManager initManager;

    final boolean immediate;

    final int[] downloadNetworkTypes;

    public ToutiaoSdkInitTask(TTATInitManager initManager, Context context, String appId, int[] downloadNetworkTypes, InitFinishCallback callback, boolean immediate) {
        this.initManager = initManager;
        this.context = context;
        this.appId = appId;
        this.downloadNetworkTypes = downloadNetworkTypes;
        this.callback = callback;
        this.immediate = immediate;
    }

    @Override
    public final void run() {
        // delayed ends up true exactly when immediate is false, so immediate=true posts with 0 ms
        // and immediate=false with 1000 ms.
        boolean delayed = false;
        try {
            TTAdConfig config = new TTAdConfig.Builder().appId(this.appId).useTextureView(true).appName(this.context.getPackageManager().getApplicationLabel(this.context.getApplicationInfo()).toString()).titleBarTheme(1).allowShowPageWhenScreenLock(true).directDownloadNetworkType(this.downloadNetworkTypes).supportMultiProcess(false).build();
            // The SDK receives the application context, not the context given to this task.
            TTAdSdk.init(this.context.getApplicationContext(), config);
            Handler handler = TTATInitManager.I(this.initManager);
            Runnable delayedInitCallback = new DelayedInitCallback(this);
            if (!this.immediate) {
                delayed = true;
            }
            handler.postDelayed(delayedInitCallback, delayed ? 1000 : 0);
        } catch (Throwable th) {
            // The callback is optional, and a null callback makes a failure silent.
            if (this.callback != null) {
                this.callback.onFinish();
            }
        }
    }
}
