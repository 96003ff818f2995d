/*
 * Loads ads for the pool group by group on the main thread, keeping its progress in a LoadState.
 * Each run handles the current group: it filters enabled items, picks some by chance and weight,
 * checks per-item limits against cache counts, and starts a load for each item that qualifies.
 * Every started load registers a key in inFlight and schedules a LoadTimeoutTask; LoadCallback3 or
 * the timeout reports back through onItemDone, and when the group's last key clears, advance posts
 * the task again for the next group. After the last group, onDone runs.
 */
package com.ads.mediation;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

class AdRequestTask implements Runnable {
    final List<PlacementEntry> items;
    final AdRequest request;
    final Vector groups;
    final PageSettings pool;
    final LoadState state;
    final Context context;
    final String unit;
    final Runnable onDone;
    final AdLoader loader;

    AdRequestTask(AdLoader loader, LoadState state, Vector groups, Runnable onDone, List<PlacementEntry> items, String unit, PageSettings pool, Context context, AdRequest request) {
        this.loader = loader;
        this.state = state;
        this.groups = groups;
        this.onDone = onDone;
        this.items = items;
        this.unit = unit;
        this.pool = pool;
        this.context = context;
        this.request = request;
    }

    /**
     * Resets per-group tracking before posting, so keys and counts from the finished group never
     * carry into the next.
     */
    private void advance() {
        ++this.state.groupIndex;
        this.state.pendingCount = 0;
        this.state.inFlight.clear();
        AdLoader.mainHandler.post(this);
    }

    // Moves on to the next group once every request of the current group has finished.
    final void onItemDone(int groupIndex, String key) {
        this.state.inFlight.remove(key);
        // Calls carrying an older group index do nothing beyond removing the key, so a late
        // callback or timeout cannot advance the current group.
        if (this.state.groupIndex == groupIndex) {
            if (this.state.pendingCount > 0 && this.state.inFlight.size() <= 0) {
                this.advance();
            }
        }
    }

    public void run() {
        int groupIndex = this.state.groupIndex;
        // An index past the end means every group is done.
        if (groupIndex >= this.groups.size()) {
            if (this.onDone != null) {
                this.onDone.run();
            }

        } else {
            List group = (List) this.groups.get(this.state.groupIndex);
            List enabled = AdLoader.filterEnabled(group);
            if (enabled.size() <= 0) {
                this.advance();
            } else {
                ArrayList picked = new ArrayList();
                // picked may hold several chance items plus at most one weighted item.
                AdLoader.filterByChance(enabled, picked, AdLoader.random);
                AdLoader.pickWeighted(enabled, picked, AdLoader.random);
                if (picked.size() <= 0) {
                    this.advance();
                } else {
                    // Counts are refreshed and totalled once per run, so loads started in this
                    // loop do not change the limits checked for the remaining picked items.
                    this.loader.refreshCounts(this.items);
                    int totalCount = this.loader.countAll(this.items);
                    int groupCount = this.loader.countForGroup(this.items, groupIndex);
                    int belowCount = this.loader.countBelow(this.items, groupIndex);
                    Iterator iterator = picked.iterator();

                    while (true) {
                        while (iterator.hasNext()) {
                            AdSettings2 item = (AdSettings2) iterator.next();
                            // The index is taken in the raw group, matching the index used by
                            // flattenEligible.
                            int index = group.indexOf(item);
                            String key = AdLoader.buildKey(this.loader.adUnit, groupIndex, index, item);
                            int itemCount = this.loader.countForItem(this.items, item);
                            int atLeastCount = this.loader.countAtLeast(this.items, item.getBatchSize());
                            int aboveCount = this.loader.countAbove(this.items, item.getBatchSize());
                            Map groupLimits;
                            // The referrer field holds per-unit caps: if it is set but has no
                            // entry for this unit, the item is skipped, and a negative or missing
                            // cap means no cap.
                            if (!TextUtils.isEmpty(item.getReferrer())) {
                                groupLimits = ConfigParser.parseCounts(item.getReferrer());
                            } else {
                                groupLimits = null;
                            }

                            if (groupLimits == null || groupLimits.containsKey(this.unit)) {
                                Integer groupLimit;
                                if (groupLimits != null) {
                                    groupLimit = (Integer) groupLimits.get(this.unit);
                                } else {
                                    groupLimit = null;
                                }

                                if (groupLimit == null || groupLimit < 0 || itemCount < groupLimit) {
                                    Map loadLimits = ConfigParser.parseCounts(item.getExtra());
                                    // Without configured limits the item is judged only by
                                    // comparing the total count with the pool level.
                                    if (loadLimits.size() <= 0) {
                                        loadLimits.put(StringConstants2.LEVEL_KEY, this.pool.getLevel());
                                    }

                                    // The item is requested when any configured limit is still not reached.
                                    if (loadLimits.containsKey(StringConstants2.BYPASS_KEY) || AdLoader.isBelowLimit(loadLimits, StringConstants2.LEVEL_KEY, this.pool.getLevel(), totalCount) || AdLoader.isBelowLimit(loadLimits, StringConstants2.GROUP_LIMIT_KEY, 1, groupCount) || AdLoader.isBelowLimit(loadLimits, StringConstants2.BELOW_LEVEL_KEY, 1, belowCount) || AdLoader.isBelowLimit(loadLimits, StringConstants2.ITEM_LIMIT_KEY, item.getQuality(), itemCount) || AdLoader.isBelowLimit(loadLimits, StringConstants2.AT_LEAST_LEVEL_KEY, 1, atLeastCount) || AdLoader.isBelowLimit(loadLimits, StringConstants2.STRICT_ABOVE_KEY, 1, aboveCount)) {
                                        AdEvent2 ad = this.loader.loader.createEvent(item.getAdUnitId(), item.getPlacementId(), item.getFormat(), item.getNetwork());
                                        if (ad != null) {
                                            long refreshInterval = this.loader.getRefreshInterval(item.getAdUnitId());
                                            // Cacheable ads are stored before loading, with the
                                            // refresh interval as the third argument.
                                            if (ad instanceof CacheableAd) {
                                                this.loader.cache.put(key, ad, refreshInterval);
                                            }

                                            // The key is registered before load is called, so a
                                            // completion reported during load already finds it in
                                            // inFlight.
                                            ++this.state.pendingCount;
                                            this.state.inFlight.put(key, 1);
                                            LoadTimeoutTask timeoutTask = new LoadTimeoutTask(this, groupIndex, key);
                                            ad.load(this.context, (new AdRequestBuilder(this.context, this.loader.adUnit)).setContainer(this.request != null ? this.request.getPrimaryContainer() : null).build(), this.loader.buildParams(this.unit, item, groupIndex, index), new LoadCallback3(this, timeoutTask, groupIndex, key, refreshInterval));
                                            // The timeout is at least 1000; if it fires first,
                                            // onItemDone treats the key as finished.
                                            AdLoader.mainHandler.postDelayed(timeoutTask, Math.max(1000L, item.getTimeoutMillis()));
                                        }
                                    }
                                }
                            }
                        }

                        // When nothing was started the group is skipped at once; otherwise
                        // advancing waits for onItemDone.
                        if (this.state.pendingCount <= 0) {
                            this.advance();
                        }

                        return;
                    }
                }
            }
        }
    }
}
