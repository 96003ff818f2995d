// Stand-in for WeChat's open SDK (not served): a request the app hands to WeChat.
package com.tencent.mm.opensdk.modelbase;

import android.os.Bundle;

public abstract class BaseReq {
    public String transaction;

    public abstract int getType();

    /** Writes this request into the extras of the intent that carries it to WeChat. */
    public void toBundle(Bundle bundle) {
        bundle.putInt(BaseResp.KEY_TYPE, getType());
        bundle.putString(BaseResp.KEY_TRANSACTION, transaction);
    }
}
