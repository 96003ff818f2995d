// Stand-in for WeChat's open SDK (not served): the app's channel to the WeChat app.
package com.tencent.mm.opensdk.openapi;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {
    boolean isWXAppInstalled();

    /** Delivers the request to WeChat; false when WeChat is not installed. */
    boolean sendReq(BaseReq req);

    boolean openWXApp();

    /** Reads WeChat's answer from the intent that started an entry activity and hands it on. */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
