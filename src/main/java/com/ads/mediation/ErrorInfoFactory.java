/*
 * Turns a core error code into an ErrorInfo. It looks up the fixed description for that code and
 * keeps the network's own code and message beside it.
 */
package com.ads.mediation;

/**
 * Builds ErrorInfo from one of the core's codes and the network's own code and message.
 */
public final class ErrorInfoFactory {

    private ErrorInfoFactory() {
    }

    public static ErrorInfo create(String code, String platformCode, String platformMessage) {
        return new ErrorInfo(code, describe(code), platformCode, platformMessage);
    }

    static String describe(String code) {
        switch (code) {
            case "2001": return "Ad load timeout.";
            case "2002": return "The ad source's adapter could not be created.";
            case "2003": return "The placement's strategy could not be loaded.";
            case "2006": return "The adapter failed to load.";
            case "4001": return "The network returned an error.";
            case "4002": return "No ad source filled.";
            case "9999": return "Invalid argument.";
            // Any code not listed gets the generic description. A null code throws
            // NullPointerException at the switch, because a string switch calls hashCode on the
            // code.
            default: return "Unknown error.";
        }
    }
}
