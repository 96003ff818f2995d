package com.ads.mediation;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Base64;

/**
 * Encoded resource decoder.
 */
public class DrawableDecoder {

    /**
     * Creates a drawable from image data.
     * @param resources Android application context resources
     * @param encodedData Base 64 encoded image data
     * @return Decoded image as drawable
     */
    public static Drawable decodeDrawable(final Resources resources, final String encodedData) {
        // Base64.decode throws IllegalArgumentException on malformed input. Bytes that are not a
        // decodable image make decodeByteArray return null, so the drawable wraps a null bitmap.
        final byte[] data = Base64.decode(encodedData, Base64.DEFAULT);
        final Bitmap image = BitmapFactory.decodeByteArray(data, 0, data.length);
        return new BitmapDrawable(resources, image);
    }

}
