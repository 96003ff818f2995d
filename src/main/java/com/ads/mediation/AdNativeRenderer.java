package com.ads.mediation;

/**
 * The splash slot of the factories ({@code SplashAdapter} in engine-A files; that name stays with
 * engine B's network adapter).
 */
public interface AdNativeRenderer extends AdEvent2 {
}
