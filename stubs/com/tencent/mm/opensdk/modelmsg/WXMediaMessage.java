// Stand-in for WeChat's open SDK (not served): a shared message, its title, description and content.
package com.tencent.mm.opensdk.modelmsg;

import android.os.Bundle;

public class WXMediaMessage {
    public String title;
    public String description;
    public IMediaObject mediaObject;

    public WXMediaMessage(IMediaObject mediaObject) {
        this.mediaObject = mediaObject;
    }

    void toBundle(Bundle bundle) {
        bundle.putString("wx_message_title", title);
        bundle.putString("wx_message_description", description);
        mediaObject.toBundle(bundle);
    }

    /** The content of a message: an image, a web page. */
    public interface IMediaObject {
        void toBundle(Bundle bundle);
    }
}
