package com.ads.mediation;

import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.formats.NativeAd;

/**
 * Puts a native ad's images into the views of its layout.
 */
public class ImageLoader {

    /** Sets the image's drawable on an ImageView; a null image or another kind of view is skipped. */
    public static void loadImage(NativeAd.Image image, View view) {
        if (image != null && view instanceof ImageView) {
            ((ImageView) view).setImageDrawable(image.getDrawable());
        }
    }
}
