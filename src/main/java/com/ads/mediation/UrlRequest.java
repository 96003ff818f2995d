/*
 * Builds a plain GET request to a fixed url, with the {req_id} placeholder filled in from the
 * request id. It opts out of every other request feature: no cache key or caching, an empty body,
 * no headers, params, context, tag or user agent, and responses and errors are ignored.
 */
package com.ads.mediation;

import android.content.Context;

import java.util.Map;

/**
 * Request with custom url.
 *
 */
public final class UrlRequest extends BaseRequest {
    String url;

    public UrlRequest(String url, String requestId) {
        // replaceAll takes a regex, so the braces are escaped, and a null id becomes empty;
        // "a?r={req_id}" gives "a?r=7" for id "7" and "a?r=" for null.
        this.url = url.replaceAll("\\{req_id\\}", requestId == null ? "" : requestId);
    }

    @Override
    protected final String getCacheKey() {
        return "";
    }

    @Override
    protected final void onResponse(ResponseInfo response) {
    }

    @Override
    protected final int getRequestType() {
        return TYPE_GET;
    }

    @Override
    protected final String getUrl() {
        return url;
    }

    @Override
    protected final void onError(ResponseInfo error) {
    }

    @Override
    protected final Object getExtra(String key) {
        return null;
    }

    @Override
    protected final Map<String, String> getHeaders() {
        return null;
    }

    @Override
    protected final byte[] getBody() {
        return new byte[0];
    }

    @Override
    protected final boolean shouldCache() {
        return false;
    }

    @Override
    protected final String getContentType() {
        return null;
    }

    @Override
    protected final Context getContext() {
        return null;
    }

    @Override
    protected final String getTag() {
        return null;
    }

    @Override
    protected final String getUserAgent() {
        return null;
    }

    @Override
    protected final Map<String, Object> getParams() {
        return null;
    }
}
