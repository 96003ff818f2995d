// Stand-in for the TaurusX SDK (outside code): the banner sizes it serves.
package com.taurusx.ads.core.api.model;

public enum BannerAdSize {
    BANNER_320_50, BANNER_320_100
}
