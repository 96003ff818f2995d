// Stand-in for the Google Mobile Ads SDK's native ad formats (not served): a native ad's image.
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

public abstract class NativeAd {
    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}
