// Stand-in for the Audience Network SDK's error (not served): a code and its message.
package com.facebook.ads;

public class AdError {
    /** A request the SDK cannot serve, such as one without a placement id. */
    public static final int NO_FILL_ERROR_CODE = 1001;

    private final int errorCode;
    private final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
