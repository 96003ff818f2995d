/*
 * Provides one lazily created CipherBase, configured with a fixed pair of hex strings and shared
 * by the string constants in BillingKeys and PurchaseInfo.
 */
package com.ads.mediation;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.NoSuchPaddingException;

public class EncryptionCipher extends CipherBase {
    private static EncryptionCipher instance = null;

    public EncryptionCipher() throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
        super("FAFB69187BEFF5BB46E4C5CDB3DEE7DB", "B0497917B03738CDF6033A49B5E04DAB");
    }

    /**
     * Creation is double-checked under the class lock. The outer check skips locking once the
     * instance exists; the inner check stops two threads that both saw null from building two
     * instances. If the constructor throws, the stack trace is printed and null is returned, and
     * the next call tries again.
     */
    public static EncryptionCipher getInstance() {
        if (instance != null) {
            return instance;
        } else {
            synchronized (EncryptionCipher.class) {
                if (instance != null) {
                    return instance;
                }

                try {
                    instance = new EncryptionCipher();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return instance;
            }
        }
    }
}
