package com.ads.mediation;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;

/**
 * Loads images for the offer views.
 */
public final class BitmapUtil {

    private BitmapUtil() {
    }

    /**
     * Reads the image at url (http(s) or a file path) and scales it to width x height; null when
     * it cannot be read or decoded.
     */
    public static Bitmap loadBitmap(String url, int width, int height) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        try {
            byte[] data = read(url);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, options);
            // Decodes at the largest power-of-two reduction that still covers the target size.
            options.inSampleSize = 1;
            while (options.outWidth / (options.inSampleSize * 2) >= width
                    && options.outHeight / (options.inSampleSize * 2) >= height) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
            return bitmap == null ? null : Bitmap.createScaledBitmap(bitmap, width, height, true);
        } catch (Exception e) {
            Logger.warn(VideoPlayer.TAG, "loadBitmap " + url + ": " + e);
            return null;
        }
    }

    private static byte[] read(String url) throws Exception {
        InputStream in = url.startsWith("http") ? new URL(url).openStream() : new FileInputStream(url);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }
}
