package com.ads.mediation;

/**
 * A hidden string: its encoded text, the wire type and the field code when it names a record
 * field, and the cipher it belongs to. It resolves to the encoded text unchanged.
 */
public class CipherString {
    private final String encoded;
    public final byte type;
    public final short code;

    /**
     * The cipher may be null, as a cipher's getInstance() returns null when it cannot be built.
     */
    public CipherString(String encoded, byte type, short code, CipherBase cipher) {
        this.encoded = encoded;
        this.type = type;
        this.code = code;
    }

    public String resolve() {
        return encoded;
    }
}
