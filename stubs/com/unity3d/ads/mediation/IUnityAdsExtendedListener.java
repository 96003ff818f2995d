// Stand-in for the Unity Ads SDK's listener (not served): the events of its placements.
package com.unity3d.ads.mediation;

import com.unity3d.ads.UnityAds;

public interface IUnityAdsExtendedListener {
    void onUnityAdsReady(String placementId);

    void onUnityAdsStart(String placementId);

    void onUnityAdsFinish(String placementId, UnityAds.FinishState result);

    /** placementId is null for an error of the SDK itself. */
    void onUnityAdsError(String placementId, String message);
}
