/*
 * Reports how an ad load ended: the loaded results as varargs, or an error code with a message.
 */
package com.ads.mediation;

/**
 * 广告加载回调
 */
public interface AdLoadCallback2 {
    void notifyLoaded(AdResult... result);
    void notifyError(String errorCode, String msg);
}
