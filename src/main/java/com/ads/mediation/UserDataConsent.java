package com.ads.mediation;

import android.content.Context;
import android.content.SharedPreferences;

/** The user's data consent, and the networks it was already passed to. */
public final class UserDataConsent {

    private static UserDataConsent instance;
    private final SharedPreferences prefs;

    private UserDataConsent(Context context) {
        prefs = context.getSharedPreferences("ad_consent", Context.MODE_PRIVATE);
    }

    public static synchronized UserDataConsent getInstance(Context context) {
        if (instance == null) instance = new UserDataConsent(context);
        return instance;
    }

    /** Whether the user consented; no answer counts as no consent. */
    public boolean getConsentValue() {
        return prefs.getBoolean("consent", false);
    }

    public boolean isConsentSet(int networkId) {
        return prefs.getBoolean("set_" + networkId, false);
    }

    public void markConsentSet(int networkId) {
        prefs.edit().putBoolean("set_" + networkId, true).apply();
    }
}
