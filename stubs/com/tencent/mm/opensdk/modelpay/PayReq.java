// Stand-in for WeChat's open SDK (not served): the payment request for an order the game's server prepared.
package com.tencent.mm.opensdk.modelpay;

import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;

/**
 * Unlike the real SDK's PayReq, no argument check runs, so missing order fields are sent
 * unchecked.
 */
public class PayReq extends BaseReq {
    public static final int TYPE = 3;

    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
    public String sign;

    @Override
    public int getType() {
        return TYPE;
    }

    @Override
    public void toBundle(Bundle bundle) {
        super.toBundle(bundle);
        bundle.putString("wx_pay_app_id", appId);
        bundle.putString("wx_pay_partner_id", partnerId);
        bundle.putString("wx_pay_prepay_id", prepayId);
        bundle.putString("wx_pay_package", packageValue);
        bundle.putString("wx_pay_nonce", nonceStr);
        bundle.putString("wx_pay_time_stamp", timeStamp);
        bundle.putString("wx_pay_sign", sign);
    }
}
