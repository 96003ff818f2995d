// Stand-in for the GDT SDK's (com.qq.e) ad server: decides from a position id whether an ad fills.
package com.qq.e.comm.util;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

/** Shared part of the GDT stand-ins: the main-looper handler and the fill rule. */
public final class GdtSdk {
    /** The SDK's "no ad" error code. */
    public static final int NO_AD = 5004;

    public static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private GdtSdk() {
    }

    /** A position id fills when it is a non-empty run of digits, as GDT's ids are. */
    public static boolean fills(String posId) {
        return !TextUtils.isEmpty(posId) && TextUtils.isDigitsOnly(posId);
    }

    public static AdError noAd(String posId) {
        return new AdError(NO_AD, "no ad for position id '" + posId + "'");
    }
}
