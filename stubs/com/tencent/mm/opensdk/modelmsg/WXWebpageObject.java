// Stand-in for WeChat's open SDK (not served): a web page to share, given by its URL.
package com.tencent.mm.opensdk.modelmsg;

import android.os.Bundle;

public class WXWebpageObject implements WXMediaMessage.IMediaObject {
    public String webpageUrl;

    @Override
    public void toBundle(Bundle bundle) {
        bundle.putString("wx_webpage_url", webpageUrl);
    }
}
