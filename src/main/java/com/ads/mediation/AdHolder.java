package com.ads.mediation;

import android.content.Context;

/** Holder carrying a listener and context. */
public final class AdHolder extends AdRequestParams {

    /**
     * Package-private fields with no constructor; code in this package assigns them directly.
     */
    AdLoadCallback listener;
    Context context;
}
