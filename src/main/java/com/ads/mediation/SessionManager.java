package com.ads.mediation;

import android.os.SystemClock;
import android.util.Log;

/**
 * The attribution session: open from resume to pause. A resume while open keeps the session.
 */
public class SessionManager {
    private static final String TAG = "SessionManager";
    private static long openedAt;

    public static synchronized void resume() {
        if (openedAt == 0) {
            openedAt = SystemClock.elapsedRealtime();
            Log.i(TAG, "session open");
        }
    }

    public static synchronized void pause() {
        if (openedAt != 0) {
            Log.i(TAG, "session closed after " + (SystemClock.elapsedRealtime() - openedAt) + "ms");
            openedAt = 0;
        }
    }
}
