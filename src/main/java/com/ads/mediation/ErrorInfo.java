package com.ads.mediation;

/**
 * Engine B's error: the core's code and description, with the network's own code and message
 * when a network gave them. {@code AdError2} in the TopOn listeners is this class.
 */
public class ErrorInfo {

    final String code;
    final String description;
    final String platformCode;
    final String platformMessage;

    ErrorInfo(String code, String description, String platformCode, String platformMessage) {
        this.code = code;
        this.description = description;
        this.platformCode = platformCode;
        this.platformMessage = platformMessage;
    }

    public String getCode() {
        return code;
    }

    /** The network's message, or the core's description when the network gave none. */
    public String getMessage() {
        return platformMessage == null || platformMessage.isEmpty() ? description : platformMessage;
    }

    public String getPlatformCode() {
        return platformCode;
    }

    /** The whole error in one line, as the load log writes it. */
    public String getDescription() {
        return "code:[ " + code + " ]desc:[ " + description + " ]platformCode:[ " + platformCode
                + " ]platformMSG:[ " + platformMessage + " ]";
    }

    @Override
    public String toString() {
        return getDescription();
    }
}
