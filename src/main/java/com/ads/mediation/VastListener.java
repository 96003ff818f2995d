/*
 * Callbacks a VastPlayer reports to: ready, error code, completion, click and dismissal.
 */
package com.ads.mediation;

public interface VastListener {

    void onReady();

    void onError(int error);

    void onComplete();

    void onClick();

    void onDismiss();

}
