/*
 * Loads and plays an Audience Network rewarded video through its own FbAdapter, which load
 * initializes once with a RewardedVideoListenerAdapter bound to this object. Events come back
 * through that listener. isReady and show depend on the package-visible loaded flag, which destroy
 * clears.
 */
package com.ads.mediation;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;

import com.google.android.gms.ads.reward.mediation.MediationRewardedVideoAdAdapter;
import com.sadads.fb.FbAdapter;

import java.util.Map;

public class FacebookRewardedAd implements RewardedAdapter {

    private AdSettings2 adInfo;
    /**
     * Package-visible elapsed-realtime stamp taken right before each loadAd call.
     */
    Long loadTime;
    private Long timestamp;

    boolean loaded = false;
    final AdCallbackList<AdEvent2> listeners = new AdCallbackList<>();
    private final MediationRewardedVideoAdAdapter adapter = new FbAdapter();

    @Override
    public boolean isReady() {
        return loaded;
    }

    @Override
    public Object getOption(String key) {
        if (AdConstants.KEY_SETTINGS.equals(key)) {
            return adInfo;
        } else if (AdConstants.KEY_EXPIRES_AT.equals(key)) {
            return timestamp;
        } else {
            return null;
        }
    }

    @Override
    public void load(Context context, AdRequest request, Map<String, Object> params, AdLoadCallback3<AdEvent2> listener) {
        adInfo = AdHelper.getSettings(params);
        timestamp = adInfo.getExpiresAt();
        Bundle bundle = new Bundle();
        bundle.putString("pubid", adInfo.getNetwork());

        listeners.setLoadCallback(listener);
        listeners.setParams(params);

        // Initialization runs only on the first load for this adapter; later loads reuse the
        // listener registered then, which is bound to this object.
        if (!adapter.isInitialized()) {
            adapter.initialize(context, AdHelper.newMediationRequest(false), "", new RewardedVideoListenerAdapter(this), bundle, new Bundle());
        }

        listeners.setAdapter(this);

        loadTime = SystemClock.elapsedRealtime();
        adapter.loadAd(AdHelper.newMediationRequest(false), bundle, new Bundle());
    }

    @Override
    public void show(AdRequest request, AdLoadCallback3<AdEvent2> listener) {
        listeners.setUnitId(request != null ? request.getUnitId() : null);
        listeners.setShowCallback(listener);

        // Show fails with 100008 unless loaded is set; otherwise shown is reported right after
        // showVideo.
        if (!loaded) {
            listeners.notifyShowFailed(this, 100008);
            return;
        }

        adapter.showVideo();
        listeners.notifyShown(this);
    }

    @Override
    public void onPause() {
        adapter.onPause();
    }

    @Override
    public void onResume() {
        adapter.onResume();
    }

    @Override
    public void destroy() {
        adapter.onDestroy();
        loaded = false;
        listeners.clear();
    }

}
