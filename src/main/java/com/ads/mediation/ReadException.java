package com.ads.mediation;

/**
 * A record could not be read from a Protocol.
 */
public class ReadException extends SerializationException {
    public ReadException(Exception cause) {
        super(cause);
    }
}
