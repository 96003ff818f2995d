package com.ads.mediation;

/**
 * The options {@link AdManager2#init} takes once per process; the facade's builder fills them.
 * Unset strings and flags stay null or false.
 */
public class AdInitConfig {
    /** The config server's address. */
    String endpoint;
    /** The app key the config requests carry; the adapters get it as {@link AdHelper#getAdServerUrl}. */
    String appKey;
    /** The SDK token of the config requests; {@link AdManager2#getConfigId} returns it. */
    String sdkToken;
    /** The config refresh interval in ms; init raises it to at least 300000. */
    long timeoutMillis;
    /** A device that the networks serve test ads to; empty for none. */
    String testDeviceId;
    /** Receives the config requests' events; null drops them. */
    EventCallback eventProvider;
    /** Turns the debug cache on at init. */
    boolean debugEnabled;
    /** The consent flag handed to every adapter; null when the user made no choice. */
    Boolean consent;
    /** The tag handed to every adapter with its params. */
    String consentTag;
}
