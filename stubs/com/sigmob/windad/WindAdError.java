// Stand-in for the Sigmob ads SDK's error (not served): a code and a message.
package com.sigmob.windad;

public class WindAdError {
    /** The request names no placement. */
    public static final int ERROR_NO_PLACEMENT = 1;
    /** The SDK has not been started. */
    public static final int ERROR_NOT_STARTED = 2;

    private final int errorCode;
    private final String message;

    public WindAdError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public String toString() {
        return "WindAdError " + errorCode + ": " + message;
    }
}
