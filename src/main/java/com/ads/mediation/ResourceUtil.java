package com.ads.mediation;

import android.content.Context;

/**
 * Finds the app's resources by name, so code without the R class can use them.
 */
public final class ResourceUtil {

    private ResourceUtil() {
    }

    /**
     * The id of the resource of that name and type ("id", "drawable", ...) in the app's package,
     * or 0 when there is none.
     */
    public static int getResId(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
