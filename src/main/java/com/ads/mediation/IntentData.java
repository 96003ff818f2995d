/*
 * Holder pairing an Intent with a Bundle, both fixed at construction.
 */
package com.ads.mediation;

import android.content.Intent;
import android.os.Bundle;

public final class IntentData {
    public final Intent intent;
    public final Bundle bundle;

    IntentData(Intent intent, Bundle extras) {
        this.intent = intent;
        this.bundle = extras;
    }
}
