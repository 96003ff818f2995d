/*
 * Mutable record of an int result with two long time fields.
 */
package com.ads.mediation;

class TimedInt {

    public int value;
    public long time;
    public long timestamp;

    TimedInt(int value, long time, long timestamp) {
        this.value = value;
        this.time = time;
        this.timestamp = timestamp;
    }
}
