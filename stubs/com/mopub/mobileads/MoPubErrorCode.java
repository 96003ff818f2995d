// Stand-in for the MoPub SDK's error codes (not served).
package com.mopub.mobileads;

public enum MoPubErrorCode {
    NETWORK_NO_FILL(3),
    VIDEO_NOT_AVAILABLE(5);

    private final int intCode;

    MoPubErrorCode(int intCode) {
        this.intCode = intCode;
    }

    public int getIntCode() {
        return intCode;
    }
}
