package com.ads.mediation;

/**
 * An empty class used as a marker parameter for constructors that delegate to private ones.
 */
public class ConstructorMarker {
    /**
     * Holds no state. It only gives the public delegating constructors a distinct signature.
     */
    public ConstructorMarker() {
    }
}
