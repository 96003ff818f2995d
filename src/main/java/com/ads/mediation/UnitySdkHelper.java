/*
 * Reports whether the Unity Ads class loads at runtime; any Throwable while touching it means
 * false.
 */
package com.ads.mediation;

import com.unity3d.ads.UnityAds;

public class UnitySdkHelper {

    public static boolean isSdkAvailable() {
        try {
            UnityAds.class.getSimpleName();
            return true;
        } catch (Throwable ignored) {
            return false;
        }
    }
}
