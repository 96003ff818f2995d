/*
 * Provides one lazily created CipherBase, built from its own fixed pair of hex strings and
 * separate from EncryptionCipher. The constants in SecondaryKeys use it.
 */
package com.ads.mediation;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.NoSuchPaddingException;

public class SecondaryCipher2 extends CipherBase {
    private static SecondaryCipher2 instance = null;

    public SecondaryCipher2() throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
        super("97EE99C2B587A350DAB2A9F7819E615A", "120B149559AABE346AEFA13D5AE723E0");
    }

    /**
     * Creation is double-checked under the class lock, so concurrent first callers build only one
     * instance. If the constructor throws, the stack trace is printed and null is returned, and
     * the next call tries again.
     */
    public static SecondaryCipher2 getInstance() {
        if (instance != null) {
            return instance;
        } else {
            synchronized (SecondaryCipher2.class) {
                if (instance != null) {
                    return instance;
                }

                try {
                    instance = new SecondaryCipher2();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return instance;
            }
        }
    }
}
