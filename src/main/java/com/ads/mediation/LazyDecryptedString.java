package com.ads.mediation;

/**
 * A hidden string resolved on use, the form the record field descriptors take.
 */
public class LazyDecryptedString extends CipherString {
    public LazyDecryptedString(String encoded, byte type, short code, CipherBase cipher) {
        super(encoded, type, code, cipher);
    }
}
