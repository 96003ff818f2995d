package com.ads.mediation;

/**
 * What a {@link BaseRequest} got back: the HTTP status code and body, or the exception that
 * stopped it (status 0).
 */
public final class ResponseInfo {
    public final int statusCode;
    public final String body;
    public final Exception error;

    ResponseInfo(int statusCode, String body, Exception error) {
        this.statusCode = statusCode;
        this.body = body;
        this.error = error;
    }
}
