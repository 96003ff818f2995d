package com.ads.mediation;

import com.unity3d.ads.UnityAds;
import com.unity3d.ads.mediation.IUnityAdsExtendedListener;

/**
 * The one Unity Ads listener of every placement: passes a placement's events to the callbacks of
 * its {@link UnityAdapter}. An error of the SDK itself names no placement and reaches no callback.
 */
class UnityAdsListener implements IUnityAdsExtendedListener {
    @Override
    public void onUnityAdsReady(String placementId) {
        UnityAdapter adapter = UnityAdapter.getInstance(placementId);
        if (adapter != null) adapter.getCallbacks().notifyLoaded(adapter);
    }

    @Override
    public void onUnityAdsStart(String placementId) {
        UnityAdapter adapter = UnityAdapter.getInstance(placementId);
        if (adapter != null) adapter.getCallbacks().notifyImpression(adapter);
    }

    /**
     * A completed video rewards, then closes; a skipped one only closes; an error fails the show.
     */
    @Override
    public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
        UnityAdapter adapter = UnityAdapter.getInstance(placementId);
        if (adapter == null) return;
        if (result == UnityAds.FinishState.ERROR) {
            adapter.getCallbacks().notifyShowFailed(adapter, 100008);
            return;
        }
        if (result == UnityAds.FinishState.COMPLETED) {
            adapter.getCallbacks().notifyRewarded(adapter, new AdClosedEvent());
        }
        adapter.getCallbacks().notifyClosed(adapter);
    }

    @Override
    public void onUnityAdsError(String placementId, String message) {
        UnityAdapter adapter = UnityAdapter.getInstance(placementId);
        if (adapter != null) adapter.getCallbacks().notifyShowFailed(adapter, 100008);
    }
}
