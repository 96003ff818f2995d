/*
 * One enabled setting with its group and position in the pool, plus a cache count that
 * refreshCounts fills in.
 */
package com.ads.mediation;

class PlacementEntry {
    final int group;
    final int index;
    int count;
    final AdSettings2 item;

    PlacementEntry(AdSettings2 item, int group, int index) {
        this.item = item;
        this.group = group;
        this.index = index;
    }
}
