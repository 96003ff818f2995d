// Stand-in for WeChat's open SDK (not served): the login request and its answer (the code the game's server exchanges).
package com.tencent.mm.opensdk.modelmsg;

import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * Writes the login request and WeChat's answer to and from intent extras; unlike the real SDK, Req
 * has no argument check, so a missing scope is sent as is.
 */
public final class SendAuth {
    public static final int TYPE = 1;

    private SendAuth() {
    }

    public static class Req extends BaseReq {
        public String scope;
        public String state;

        @Override
        public int getType() {
            return TYPE;
        }

        @Override
        public void toBundle(Bundle bundle) {
            super.toBundle(bundle);
            bundle.putString("wx_auth_scope", scope);
            bundle.putString("wx_auth_state", state);
        }
    }

    public static class Resp extends BaseResp {
        public String code;
        public String state;

        public Resp() {
            super(TYPE);
        }

        @Override
        public void toBundle(Bundle bundle) {
            super.toBundle(bundle);
            bundle.putString("wx_auth_code", code);
            bundle.putString("wx_auth_state", state);
        }

        @Override
        public void fromBundle(Bundle bundle) {
            super.fromBundle(bundle);
            code = bundle.getString("wx_auth_code");
            state = bundle.getString("wx_auth_state");
        }
    }
}
