package com.ads.mediation;

/**
 * A banner ad, shown in the request's container.
 */
public interface BannerAdapter extends AdEvent2 {
}
