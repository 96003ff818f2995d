package com.ads.mediation;

import com.google.android.gms.ads.reward.RewardItem;

import java.util.ArrayList;
import java.util.List;

/** Records the events an ad delivers, in order, e.g. "loaded", "failed 100006". */
class RecordingCallback extends AdLoadCallback3<AdEvent2> {
    final List<String> events = new ArrayList<>();

    @Override
    public void onLoad(AdEvent2 ad) {
        events.add("load");
    }

    @Override
    public void onLoaded(AdEvent2 ad) {
        events.add("loaded");
    }

    @Override
    public void onFailed(AdEvent2 ad, int code) {
        events.add("failed " + code);
    }

    @Override
    public void onShown(AdEvent2 ad) {
        events.add("shown");
    }

    @Override
    public void onImpression(AdEvent2 ad) {
        events.add("impression");
    }

    @Override
    public void onClicked(AdEvent2 ad) {
        events.add("clicked");
    }

    @Override
    public void onDismissed(AdEvent2 ad) {
        events.add("dismissed");
    }

    @Override
    public void onLeave(AdEvent2 ad) {
        events.add("left");
    }

    @Override
    public void onRewarded(AdEvent2 ad, RewardItem reward) {
        events.add("rewarded");
    }

    /** The params the core hands an adapter: the item's settings and the network's credentials. */
    static java.util.Map<String, Object> params(RequestProfile profile, String network) {
        AdSettings2 settings = new AdSettings2();
        settings.setNetwork(network);
        java.util.Map<String, Object> params = new java.util.HashMap<>();
        AdHelper.putSettings(params, settings);
        AdHelper.putMediationData(params, profile);
        return params;
    }

    /** The networks' profile as the program reads it from the config's JSON. */
    static RequestProfile profile(String json) {
        return new com.google.gson.Gson().fromJson(json, RequestProfile.class);
    }
}
