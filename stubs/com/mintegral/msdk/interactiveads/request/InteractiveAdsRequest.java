// Stand-in for the Mintegral SDK's interactive-ads request (not served): an ad request that asks for interactive campaigns.
package com.mintegral.msdk.interactiveads.request;

import android.content.Context;

import com.mintegral.msdk.base.common.net.CommonRequest;
import com.mintegral.msdk.base.common.net.CommonResponseHandler;
import com.mintegral.msdk.base.common.net.params.RequestParams;

public class InteractiveAdsRequest extends CommonRequest {

    public InteractiveAdsRequest(Context context) {
        super(context);
    }

    @Override
    protected void addExtraParams(RequestParams params, CommonResponseHandler handler) {
        super.addExtraParams(params, handler);
        params.add("package_name", context.getPackageName());
    }
}
