package com.ads.mediation;

/**
 * One load's inputs as its loader gets them back in its callbacks; a given {@code adSource} loads
 * that single source instead of the placement's strategy.
 */
public class AdRequestParams {
    AdSourceConfig adSource;
}
