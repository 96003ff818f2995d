package com.ads.mediation;

/**
 * Builds the {@link AdInitConfig} that UnityAdManager.init hands to AdManager2.init from the
 * game's settings: the token is the config requests' SDK token, the label their app key and the
 * region the config server's address; the source is the test device and the campaign the tag
 * handed to the adapters; opting out withholds consent; enabled turns the debug cache on. What is
 * never set stays null or false.
 */
public class AdConfigBuilder {
    private final AdInitConfig options = new AdInitConfig();

    public AdConfigBuilder setEventListener(EventCallback listener) {
        options.eventProvider = listener;
        return this;
    }

    public AdConfigBuilder setToken(String token) {
        options.sdkToken = token;
        return this;
    }

    public AdConfigBuilder setLabel(String label) {
        options.appKey = label;
        return this;
    }

    public AdConfigBuilder setRegion(String region) {
        options.endpoint = region;
        return this;
    }

    public AdConfigBuilder setSource(String source) {
        options.testDeviceId = source;
        return this;
    }

    public AdConfigBuilder setCampaign(String campaign) {
        options.consentTag = campaign;
        return this;
    }

    public AdConfigBuilder setOptedOut(boolean optedOut) {
        options.consent = !optedOut;
        return this;
    }

    public AdConfigBuilder setEnabled(boolean enabled) {
        options.debugEnabled = enabled;
        return this;
    }

    public AdInitConfig build() {
        return options;
    }
}
