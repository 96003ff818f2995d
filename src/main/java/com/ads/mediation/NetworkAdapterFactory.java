package com.ads.mediation;

/**
 * Creates a placement source's network adapter from its class name (the splash files call it
 * {@code AdAdapterFactory}, a name that already belongs to the Facebook factory).
 */
public final class NetworkAdapterFactory {

    private NetworkAdapterFactory() {
    }

    /** A new adapter of the named class; throws when the class is missing or no adapter. */
    public static AdNetworkAdapter create(String className) throws Exception {
        return (AdNetworkAdapter) Class.forName(className).getDeclaredConstructor().newInstance();
    }
}
