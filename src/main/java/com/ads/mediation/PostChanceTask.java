/*
 * Runs on the manager's main-thread handler. It flushes the pending-key cache, then asks each
 * matching loader to preload with the chance label. A null or empty placementId matches every
 * placement, and a map swapped in by applyConfig is read fresh on each run.
 */
package com.ads.mediation;

import android.content.Context;
import android.text.TextUtils;

import java.util.Map;

class PostChanceTask implements Runnable {
    final String placementId;
    final String chance;
    final AdManager2 manager;

    PostChanceTask(AdManager2 manager, String placementId, String chance) {
        this.manager = manager;
        this.placementId = placementId;
        this.chance = chance;
    }

    @Override
    public void run() {
        manager.pendingKeys.flush();
        Map<String, AdLoader> placements = manager.placements;
        if (placements == null) return;
        for (String key : placements.keySet()) {
            AdLoader loader = placements.get(key);
            if (loader == null) continue;
            if (!TextUtils.isEmpty(placementId)
                    && !placementId.equals(key)) {
                continue;
            }
            // Prefers the top activity as the preload context and falls back to the application
            // context; it is recomputed for each placement.
            Context context = manager.getTopActivity();
            if (context == null) context = manager.appContext;
            loader.preload(context, null, chance);
        }
    }
}
