package com.ads.mediation;

/**
 * Registered for Vungle, whose SDK is not bundled and for which no adapter exists: as InMobi's
 * factory, for Vungle's SDK.
 */
public class VungleAdapterFactory extends InMobiAdapterFactory {
    public VungleAdapterFactory() {
        super("com.vungle.warren.Vungle");
    }
}
