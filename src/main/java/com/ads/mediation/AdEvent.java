package com.ads.mediation;

/**
 * One ad item a network adapter hands to the core's load listener (engine B's sense of the name;
 * engine-A files mean {@code AdEvent2} by it). Formats whose adapter is itself the ad pass none.
 */
public abstract class AdEvent {
}
