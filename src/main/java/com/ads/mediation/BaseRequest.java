/*
 * Runs an HTTP request described by abstract getters on a shared cached thread pool. perform opens
 * getUrl, chooses GET or POST from getRequestType, and applies the headers, user agent and content
 * type. It writes the body only for non-GET requests and reads the reply as UTF-8 text. A 2xx code
 * goes to onResponse, any other code goes to onError with the error body, and an IOException goes
 * to onError with code 0 and the exception. Callbacks run on the worker thread, and the connection
 * is disconnected on every path.
 */
package com.ads.mediation;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * An HTTP request that a subclass describes. {@link #execute()} performs it on a worker thread and
 * calls back {@link #onResponse} for a 2xx answer, {@link #onError} otherwise.
 */
public abstract class BaseRequest {

    /**
     * Request type of a GET; the other types send {@link #getBody()}.
     */
    protected static final int TYPE_GET = 2;

    /**
     * A cached pool creates threads as needed and reuses idle ones, so concurrent requests do not
     * wait behind each other.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    protected abstract String getCacheKey();

    protected abstract void onResponse(ResponseInfo response);

    protected abstract int getRequestType();

    protected abstract String getUrl();

    protected abstract void onError(ResponseInfo error);

    protected abstract Object getExtra(String key);

    protected abstract Map<String, String> getHeaders();

    protected abstract byte[] getBody();

    protected abstract boolean shouldCache();

    protected abstract String getContentType();

    protected abstract Context getContext();

    protected abstract String getTag();

    protected abstract String getUserAgent();

    protected abstract Map<String, Object> getParams();

    public void execute() {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                perform();
            }
        });
    }

    void perform() {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(getUrl()).openConnection();
            // Any request type other than TYPE_GET is sent as POST.
            boolean get = getRequestType() == TYPE_GET;
            connection.setRequestMethod(get ? "GET" : "POST");
            Map<String, String> headers = getHeaders();
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            // getUserAgent and getContentType are each called twice, once to test and once to set,
            // so they should return the same value both times.
            if (getUserAgent() != null) {
                connection.setRequestProperty("User-Agent", getUserAgent());
            }
            if (getContentType() != null) {
                connection.setRequestProperty("Content-Type", getContentType());
            }
            byte[] body = getBody();
            // A GET never sends a body even when getBody returns one, and a POST with a null body
            // sends none.
            if (!get && body != null) {
                connection.setDoOutput(true);
                OutputStream out = connection.getOutputStream();
                out.write(body);
                out.close();
            }
            int code = connection.getResponseCode();
            boolean success = code >= 200 && code < 300;
            // getErrorStream can be null for an error reply without a body; the response text is
            // then null.
            InputStream in = success ? connection.getInputStream() : connection.getErrorStream();
            ResponseInfo response = new ResponseInfo(code, in != null ? TextHelper.readString(in, "UTF-8") : null, null);
            if (success) {
                onResponse(response);
            } else {
                onError(response);
            }
        } catch (IOException e) {
            // Code 0 marks a transport failure, apart from any HTTP status.
            onError(new ResponseInfo(0, null, e));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
