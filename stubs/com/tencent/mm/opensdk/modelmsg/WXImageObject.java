// Stand-in for WeChat's open SDK (not served): an image to share, given by its file path.
package com.tencent.mm.opensdk.modelmsg;

import android.os.Bundle;

public class WXImageObject implements WXMediaMessage.IMediaObject {
    public String imagePath;

    public void setImagePath(String path) {
        imagePath = path;
    }

    @Override
    public void toBundle(Bundle bundle) {
        bundle.putString("wx_image_path", imagePath);
    }
}
