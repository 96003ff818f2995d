/*
 * A lazily created, shared cipher that ConfigKeys passes to each CipherString; its constructor
 * only forwards two fixed hex strings to CipherBase.
 */
package com.ads.mediation;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.NoSuchPaddingException;

public class StringCipher extends CipherBase {

    private static StringCipher instance;

    public StringCipher() throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
        super("848D5D2A48DAAE092C1DED5F87F8A999", "FE696C3CAAA21E26C8631E4EF109B50F");
    }

    /**
     * Double-checked lookup: the lock is taken only while no instance exists. If the constructor
     * throws, the stack trace is printed and null is returned, and the next call tries
     * construction again.
     */
    public static StringCipher getInstance() {
        if (null != instance) {
            return instance;
        }
        synchronized (StringCipher.class) {
            if (null != instance) {
                return instance;
            }
            try {
                instance = new StringCipher();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return instance;
        }
    }
}
