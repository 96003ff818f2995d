// Stand-in for WeChat's open SDK (not served): creates the channel to the WeChat app (package com.tencent.mm).
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

public final class WXAPIFactory {
    public static final String WECHAT_PACKAGE = "com.tencent.mm";
    /** Extras of a request: who asks, so WeChat knows where to answer. */
    public static final String KEY_APP_ID = "wx_app_id";
    public static final String KEY_CALLER_PACKAGE = "wx_caller_package";

    private WXAPIFactory() {
    }

    /**
     * checkSignature is ignored here, unlike the real SDK, which uses it to check WeChat's
     * signature.
     */
    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new Api(context.getApplicationContext(), appId);
    }

    private static class Api implements IWXAPI {
        private final Context context;
        private final String appId;

        Api(Context context, String appId) {
            this.context = context;
            this.appId = appId;
        }

        @Override
        public boolean isWXAppInstalled() {
            try {
                context.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }

        @Override
        public boolean sendReq(BaseReq req) {
            if (!isWXAppInstalled()) {
                return false;
            }
            Bundle extras = new Bundle();
            req.toBundle(extras);
            extras.putString(KEY_APP_ID, appId);
            extras.putString(KEY_CALLER_PACKAGE, context.getPackageName());
            context.startActivity(new Intent().setPackage(WECHAT_PACKAGE).putExtras(extras)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return true;
        }

        @Override
        public boolean openWXApp() {
            if (!isWXAppInstalled()) {
                return false;
            }
            context.startActivity(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(WECHAT_PACKAGE).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            Bundle extras = intent == null ? null : intent.getExtras();
            if (extras == null || !extras.containsKey(BaseResp.KEY_TYPE)) {
                return false;
            }
            int type = extras.getInt(BaseResp.KEY_TYPE);
            // Only a login answer gets its own class; the real SDK builds the matching answer type
            // for each command, and this stub never calls onReq.
            BaseResp resp = type == SendAuth.TYPE ? new SendAuth.Resp() : new BaseResp(type);
            resp.fromBundle(extras);
            handler.onResp(resp);
            return true;
        }
    }
}
