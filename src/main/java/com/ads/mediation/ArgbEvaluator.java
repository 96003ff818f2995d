package com.ads.mediation;

import android.animation.TypeEvaluator;

public class ArgbEvaluator implements TypeEvaluator {
    private static final ArgbEvaluator INSTANCE = new ArgbEvaluator();

    public static ArgbEvaluator getInstance() {
        return INSTANCE;
    }

    // color channels are blended in linear space and converted back with gamma 2.2
    public Integer interpolateColor(float f, Integer num, Integer num2) {
        // Alpha blends linearly; RGB blends after gamma decoding. Example: f=0.5 from 0xFF000000
        // to 0xFFFFFFFF gives red 0.5^(1/2.2)≈0.730, ×255 → 186, so the result is 0xFFBABABA, not
        // 0xFF808080.
        int startColor = num;
        float startA = ((startColor >> 24) & 255) / 255.0f;
        int endColor = num2;
        float startR = (float) Math.pow(((startColor >> 16) & 255) / 255.0f, 2.2d);
        float startG = (float) Math.pow(((startColor >> 8) & 255) / 255.0f, 2.2d);
        float startB = (float) Math.pow((startColor & 255) / 255.0f, 2.2d);
        float endR = (float) Math.pow(((endColor >> 16) & 255) / 255.0f, 2.2d);
        float endG = (float) Math.pow(((endColor >> 8) & 255) / 255.0f, 2.2d);
        float endB = (float) Math.pow((endColor & 255) / 255.0f, 2.2d);
        double d = 1.0d / 2.2d;
        float pow4 = ((float) Math.pow(startR + (endR - startR) * f, d)) * 255.0f;
        float pow5 = ((float) Math.pow(startG + (endG - startG) * f, d)) * 255.0f;
        float pow6 = ((float) Math.pow(startB + f * (endB - startB), d)) * 255.0f;
        int alpha = Math.round((startA + (((endColor >> 24) & 255) / 255.0f - startA) * f) * 255.0f) << 24;
        return Integer.valueOf((Math.round(pow4) << 16) | alpha | (Math.round(pow5) << 8) | Math.round(pow6));
    }

    @Override
    public Object evaluate(float f, Object obj, Object obj2) {
        // Both values must be Integer colors: other types throw ClassCastException, and null
        // throws on unboxing.
        return interpolateColor(f, (Integer) obj, (Integer) obj2);
    }
}
