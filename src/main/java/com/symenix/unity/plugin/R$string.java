/*
 * Holds one int resource id, app_name; the private constructor blocks creating instances.
 */
package com.symenix.unity.plugin;

public final class R$string
{
    public static final int app_name = 2131623980;

    private R$string()
    {
    }
}
