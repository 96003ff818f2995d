package com.ads.mediation;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.formats.NativeAd;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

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

    /**
     * Downloads the image at url off the main thread and sets it on an ImageView; an empty url or
     * another kind of view is skipped, and a failed download leaves the view as it was.
     */
    public static void loadImage(final String url, View view) {
        if (TextUtils.isEmpty(url) || !(view instanceof ImageView)) return;
        final ImageView imageView = (ImageView) view;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try (InputStream input = new URL(url).openStream()) {
                    final Bitmap bitmap = BitmapFactory.decodeStream(input);
                    if (bitmap == null) return;
                    // Posted to the main looper, not to the view: the view may be joining its
                    // window on the main thread right now, and a view's own queue is not safe then.
                    ExecutorHolder.getInstance().post(new Runnable() {
                        @Override
                        public void run() {
                            imageView.setImageBitmap(bitmap);
                        }
                    });
                } catch (IOException ignored) {
                }
            }
        }).start();
    }
}
