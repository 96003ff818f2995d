package com.ads.mediation;

/**
 * Progress of an offer click: the click URL is being resolved, it failed, or it resolved to the
 * URL to open.
 */
interface LoadStateListener {
    void onLoadFailed();

    void onLoadStart();

    void onOpenUrl(String clickUrl);
}
