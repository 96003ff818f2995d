package com.ads.mediation;

/**
 * Header of a list on a Protocol: the wire type of its elements and their count.
 */
public class CollectionHeader {
    public final byte elemType;
    public final int size;

    public CollectionHeader(byte elemType, int size) {
        this.elemType = elemType;
        this.size = size;
    }
}
