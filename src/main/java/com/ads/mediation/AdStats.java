package com.ads.mediation;

/**
 * Logs how each serve of a unit ends: the ad's item, or the failure code, and the time taken.
 */
class AdStats {
    private static final Logger LOG = LoggerFactory.getLogger(AdStats.class);

    static void start(String unit) {
        LOG.debug("serve start unit:" + unit);
    }

    static void record(String unit, int code, long elapsed) {
        LOG.debug("serve failed unit:" + unit + " code:" + code + " in " + elapsed + "ms");
    }

    static void record(String unit, AdSettings2 item, long elapsed) {
        LOG.debug("serve unit:" + unit + " network:" + item.getAdUnitId() + " slot:" + item.getPlacementId() + " in " + elapsed + "ms");
    }
}
