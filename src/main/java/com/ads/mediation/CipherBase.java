package com.ads.mediation;

/**
 * Base of the string ciphers. It keeps the key and IV it is given, as hex text, and decodes
 * nothing: a hidden string resolves to its encoded text.
 */
public class CipherBase {
    protected final String keyHex;
    protected final String ivHex;

    public CipherBase(String keyHex, String ivHex) {
        this.keyHex = keyHex;
        this.ivHex = ivHex;
    }
}
