package com.ads.mediation;

import java.util.HashMap;
import java.util.Map;

/**
 * The registry of network factories: each {@link AdapterFactory} is registered under its
 * network's key, and a config item's ad is created by the factory of the item's key.
 */
public class AdEventFactory {
    private final Map<String, AdapterFactory> factories = new HashMap<>();

    /**
     * A later factory under the same key replaces the earlier one.
     */
    public synchronized void register(String key, AdapterFactory factory) {
        factories.put(key, factory);
    }

    /**
     * Asks the factory registered under adUnitId for the adapter of the item's slot (placementId:
     * one of the SLOT_ names of {@link StringConstants2}), handing it the item's format and
     * network id. Returns null for an unknown key, a network whose SDK is not available, an unknown
     * slot, or a slot the network lacks.
     */
    public synchronized AdEvent2 createEvent(String adUnitId, String placementId, String format, String network) {
        AdapterFactory factory = factories.get(adUnitId);
        if (factory == null || !factory.isSdkAvailable()) {
            return null;
        }
        if (StringConstants2.SLOT_BANNER.equals(placementId)) {
            return factory.createBanner(format);
        } else if (StringConstants2.SLOT_INTERSTITIAL.equals(placementId)) {
            return factory.createInterstitial(format, network);
        } else if (StringConstants2.SLOT_REWARDED.equals(placementId)) {
            return factory.createRewardedVideo(format, network);
        } else if (StringConstants2.SLOT_NATIVE.equals(placementId)) {
            return factory.createNative(format);
        } else if (StringConstants2.SLOT_SPLASH.equals(placementId)) {
            return factory.createNativeRenderer(format, network);
        }
        return null;
    }
}
