/*
 * Blends two packed ARGB colors for Android property animations, reached through one shared
 * instance or by calling interpolateColor directly. evaluate only casts its arguments to Integer
 * and delegates, so a non-Integer value fails with ClassCastException and a null one fails when it
 * is unboxed.
 */
package com.ads.mediation;

import android.animation.TypeEvaluator;

public class ArgbEvaluator implements TypeEvaluator {
    private static final ArgbEvaluator INSTANCE = new ArgbEvaluator();

    public static ArgbEvaluator getInstance() {
        return INSTANCE;
    }

    // color channels are blended in linear space and converted back with gamma 2.2
    public Integer interpolateColor(float fraction, Integer startValue, Integer endValue) {
        // Alpha blends linearly; RGB blends after gamma decoding. Example: fraction=0.5 from 0xFF000000
        // to 0xFFFFFFFF gives red 0.5^(1/2.2)≈0.730, ×255 → 186, so the result is 0xFFBABABA, not
        // 0xFF808080.
        int startColor = startValue;
        float startA = ((startColor >> 24) & 255) / 255.0f;
        int endColor = endValue;
        float startR = (float) Math.pow(((startColor >> 16) & 255) / 255.0f, 2.2d);
        float startG = (float) Math.pow(((startColor >> 8) & 255) / 255.0f, 2.2d);
        float startB = (float) Math.pow((startColor & 255) / 255.0f, 2.2d);
        float endR = (float) Math.pow(((endColor >> 16) & 255) / 255.0f, 2.2d);
        float endG = (float) Math.pow(((endColor >> 8) & 255) / 255.0f, 2.2d);
        float endB = (float) Math.pow((endColor & 255) / 255.0f, 2.2d);
        double inverseGamma = 1.0d / 2.2d;
        float red = ((float) Math.pow(startR + (endR - startR) * fraction, inverseGamma)) * 255.0f;
        float green = ((float) Math.pow(startG + (endG - startG) * fraction, inverseGamma)) * 255.0f;
        float blue = ((float) Math.pow(startB + fraction * (endB - startB), inverseGamma)) * 255.0f;
        // Alpha skips the gamma step: going from alpha 0x00 to 0xFF at fraction 0.25 gives
        // round(0.25 × 255) = 64 (0x40), which is then shifted into the top byte.
        int alpha = Math.round((startA + (((endColor >> 24) & 255) / 255.0f - startA) * fraction) * 255.0f) << 24;
        // The OR packing relies on each rounded channel staying within 0..255, which holds while
        // fraction stays within 0..1.
        return Integer.valueOf((Math.round(red) << 16) | alpha | (Math.round(green) << 8) | Math.round(blue));
    }

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        return interpolateColor(fraction, (Integer) startValue, (Integer) endValue);
    }
}
