// Stand-in for WeChat's open SDK (not served): WeChat's answer to a request, read from the intent it sends back.
package com.tencent.mm.opensdk.modelbase;

import android.os.Bundle;

public class BaseResp {
    public static final String KEY_TYPE = "wx_type";
    public static final String KEY_TRANSACTION = "wx_transaction";
    public static final String KEY_ERR_CODE = "wx_err_code";
    public static final String KEY_ERR_STR = "wx_err_str";

    public int errCode;
    public String errStr;
    public String transaction;
    private final int type;

    public BaseResp(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /** Writes this answer into the extras of the intent that carries it back to the app. */
    public void toBundle(Bundle bundle) {
        bundle.putInt(KEY_TYPE, type);
        bundle.putInt(KEY_ERR_CODE, errCode);
        bundle.putString(KEY_ERR_STR, errStr);
        bundle.putString(KEY_TRANSACTION, transaction);
    }

    public void fromBundle(Bundle bundle) {
        errCode = bundle.getInt(KEY_ERR_CODE);
        errStr = bundle.getString(KEY_ERR_STR);
        transaction = bundle.getString(KEY_TRANSACTION);
    }
}
