/*
 * Immutable pair of ints fixed by the constructor and read back through getFirst and getSecond.
 */
package com.ads.mediation;

class IntPair implements AdMarker2 {
    private final int first;
    private final int second;

    public IntPair(int size, int count) {
        this.first = size;
        this.second = count;
    }

    public int getFirst() {
        return first;
    }

    public int getSecond() {
        return second;
    }
}
