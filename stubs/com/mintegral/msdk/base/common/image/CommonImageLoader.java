// Stand-in for the Mintegral SDK's image loader (not served): fetches and decodes images, kept in memory by URL.
package com.mintegral.msdk.base.common.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

public final class CommonImageLoader {

    private static CommonImageLoader instance;

    private final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(32);
    private final Handler main = new Handler(Looper.getMainLooper());

    private CommonImageLoader() {
    }

    public static synchronized CommonImageLoader getInstance(Context context) {
        if (instance == null) {
            instance = new CommonImageLoader();
        }
        return instance;
    }

    /** The image already loaded from the URL, or null. */
    public Bitmap get(String url) {
        return url == null ? null : cache.get(url);
    }

    /** Loads the image (http, https or file URL); the listener is told on the main looper. */
    public void load(final String url, final ImageLoaderListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = get(url);
                String error = null;
                if (bitmap == null) {
                    try {
                        InputStream in = new URL(url).openStream();
                        ByteArrayOutputStream buf = new ByteArrayOutputStream();
                        byte[] b = new byte[4096];
                        int n;
                        while ((n = in.read(b)) > 0) {
                            buf.write(b, 0, n);
                        }
                        in.close();
                        byte[] data = buf.toByteArray();
                        bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                        if (bitmap == null) {
                            error = "not an image";
                        } else {
                            cache.put(url, bitmap);
                        }
                    } catch (Exception e) {
                        error = String.valueOf(e.getMessage());
                    }
                }
                final Bitmap result = bitmap;
                final String err = error;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener == null) {
                            return;
                        }
                        if (err == null) {
                            listener.onSuccessLoad(result, url);
                        } else {
                            listener.onFailedLoad(err, url);
                        }
                    }
                });
            }
        }, "mtg-image").start();
    }
}
