package com.symenix.unity.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.core.UnityBridge;
import com.lannovex.wechat.Constant;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * WeChat answers a login or a share here (and a payment in WXPayEntryActivity). The answer goes
 * to the game object and method that Main.Awake stored in Constant.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, Constant.appId, false).handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req)
    {
    }

    @Override
    public void onResp(BaseResp resp)
    {
        JSONObject result = new JSONObject();
        try
        {
            result.put("type", resp.getType());
            result.put("errCode", resp.errCode);
            result.put("errStr", resp.errStr);
            result.put("transaction", resp.transaction);
            if (resp instanceof SendAuth.Resp)
            {
                result.put("code", ((SendAuth.Resp) resp).code);
                result.put("state", ((SendAuth.Resp) resp).state);
            }
        }
        catch (JSONException e)
        {
            // Only non-finite numbers are refused, and the fields here are ints and strings.
        }
        UnityBridge.sendOrQueueMessage(Constant.unityObject, Constant.unityMethod, result.toString());
    }
}
