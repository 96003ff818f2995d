package com.ads.mediation;

/**
 * A Protocol failed or met data it cannot handle.
 */
public class ProtocolException extends SerializationException {
    public ProtocolException(Exception cause) {
        super(cause);
    }
}
