/*
 * Single-method callback that ToutiaoSdkInitTask runs when initialization ends. It runs after a
 * successful init and also when the init throws.
 */
package com.ads.mediation;

public interface InitFinishCallback {
    void onFinish();
}
