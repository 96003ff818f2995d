package com.ads.mediation;

/**
 * Native features an MRAID creative asks for: a phone call, an SMS, a page in the browser.
 */
public interface MraidFeatureListener {

    void onCallTel(String paramString);

    void onSendSms(String paramString);

    void onOpenBrowser(String url);
}
