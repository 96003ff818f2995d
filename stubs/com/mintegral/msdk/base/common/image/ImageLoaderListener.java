// Stand-in for the Mintegral SDK's image load callback (not served).
package com.mintegral.msdk.base.common.image;

import android.graphics.Bitmap;

public interface ImageLoaderListener {

    void onSuccessLoad(Bitmap bitmap, String url);

    void onFailedLoad(String message, String url);
}
