// Stand-in for the anythink SDK's offer error (com.anythink.network.myoffer.MyOfferError).
package com.anythink.network.myoffer;

/** An offer load or show error: its code and description. */
public class MyOfferError {
    private final String code;
    private final String desc;

    public MyOfferError(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /** The error as one line of text, for the log. */
    public String printStackTrace() {
        return "code[ " + code + " ],desc[ " + desc + " ]";
    }
}
