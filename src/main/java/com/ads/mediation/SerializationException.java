package com.ads.mediation;

/**
 * A record could not be read or written.
 */
public class SerializationException extends Exception {
    public SerializationException(Exception cause) {
        super(cause);
    }
}
