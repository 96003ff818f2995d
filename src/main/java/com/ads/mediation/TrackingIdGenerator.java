package com.ads.mediation;

/** Builds a new tracking id for a shown ad from its old id, its position and the show time. */
public final class TrackingIdGenerator {

    private TrackingIdGenerator() {
    }

    public static String generate(String oldId, String position, long time) {
        return Integer.toHexString((oldId + "|" + position + "|" + time).hashCode()) + Long.toHexString(time);
    }
}
