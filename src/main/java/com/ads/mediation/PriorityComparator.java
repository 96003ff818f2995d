/*
 * Orders entries by batch size, largest first, for AdLoader.load before it polls the cache.
 */
package com.ads.mediation;

import java.util.Comparator;

class PriorityComparator implements Comparator<PlacementEntry> {
    final AdLoader loader;

    PriorityComparator(AdLoader loader) {
        this.loader = loader;
    }

    // Higher batch sizes come first.
    public int compare(PlacementEntry first, PlacementEntry second) {
        // Example: sizes 5 and 2 give 2-5 = -3, placing the 5 first.
        return second.item.getBatchSize() - first.item.getBatchSize();
    }
}
