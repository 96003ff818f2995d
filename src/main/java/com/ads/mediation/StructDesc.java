package com.ads.mediation;

/**
 * Names a record when it is written to a Protocol.
 */
public class StructDesc {
    public final String name;

    public StructDesc(String name) {
        this.name = name;
    }
}
