package com.ads.mediation;

/**
 * Native features an MRAID creative asks for: a phone call, an SMS, a page in the browser.
 */
public interface MraidFeatureListener {

    void onCallTel(String url);

    void onSendSms(String url);

    void onOpenBrowser(String url);
}
