// Stand-in for the TaurusX SDK (outside code): why a load failed.
package com.taurusx.ads.core.api.model;

public class AdError {
    /** The ad unit id is empty. */
    public static final int INVALID_REQUEST = 1;

    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "AdError " + code + ": " + message;
    }
}
