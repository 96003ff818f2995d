/*
 * Posted by ToutiaoSdkInitTask after the SDK is initialized. It calls the init manager with that
 * task's app ID first, then runs the task's finish callback if one was supplied.
 */
package com.ads.mediation;

import com.anythink.network.toutiao.TTATInitManager;

final class DelayedInitCallback implements Runnable {

    final ToutiaoSdkInitTask initTask;

    DelayedInitCallback(ToutiaoSdkInitTask initTask) {
        this.initTask = initTask;
    }

    @Override
    public final void run() {
        TTATInitManager.I(this.initTask.initManager, this.initTask.appId);
        if (this.initTask.callback != null) {
            this.initTask.callback.onFinish();
        }
    }
}
