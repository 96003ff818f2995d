// Stand-in for the anythink SDK's offer error factory (com.anythink.network.myoffer.MyOfferErrorCode).
package com.anythink.network.myoffer;

/** Builds offer errors. */
public class MyOfferErrorCode {
    public static MyOfferError get(String code, String desc) {
        return new MyOfferError(code, desc);
    }
}
