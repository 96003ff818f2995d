// Stand-in for the Mintegral SDK's key-value store (not served): Android shared preferences of the SDK's context.
package com.mintegral.msdk.base.store.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.mintegral.msdk.base.controller.SdkController;

public final class SharedPreferenceStore {

    private static final SharedPreferenceStore INSTANCE = new SharedPreferenceStore();

    private SharedPreferenceStore() {
    }

    public static SharedPreferenceStore getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        Context context = SdkController.getInstance().getContext();
        if (context == null) {
            throw new IllegalStateException("SDK context not set");
        }
        return context.getSharedPreferences("mtg_sdk", Context.MODE_PRIVATE);
    }

    /** The stored value, or null. */
    public String get(String key) {
        return prefs().getString(key, null);
    }

    public void put(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }
}
