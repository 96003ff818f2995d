// Stand-in for the Mintegral SDK's HTTP request (not served): sends params to a URL on a worker thread.
package com.mintegral.msdk.base.common.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.mintegral.msdk.base.common.net.params.RequestParams;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class CommonRequest {

    /** Params in the query string. */
    public static final int GET = 0;
    /** Params as a form body. */
    public static final int POST = 1;

    protected final Context context;

    public CommonRequest(Context context) {
        this.context = context;
    }

    /** Adds what every request carries; the handler's unit, placement and ad type. */
    protected void addExtraParams(RequestParams params, CommonResponseHandler handler) {
        if (handler != null) {
            params.add("unit_id", handler.unitId);
            params.add("placement_id", handler.placementId);
            params.add("ad_type", String.valueOf(handler.adType));
        }
    }

    /** Sends the request; the handler (may be null) is told the outcome on the main looper. */
    public void send(final int method, final String url, RequestParams params,
                     final CommonResponseHandler handler) {
        final RequestParams p = params == null ? new RequestParams() : params;
        addExtraParams(p, handler);
        new Thread(new Runnable() {
            @Override
            public void run() {
                String body = null;
                String error = null;
                try {
                    if (TextUtils.isEmpty(url)) {
                        throw new IllegalStateException("no url");
                    }
                    body = execute(method, url, p.encode());
                } catch (Exception e) {
                    error = String.valueOf(e.getMessage());
                }
                if (handler == null) {
                    return;
                }
                final String b = body;
                final String err = error;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (err == null) {
                            handler.onSuccess(b);
                        } else {
                            handler.onFailed(err);
                        }
                    }
                });
            }
        }, "mtg-request").start();
    }

    private static String execute(int method, String url, String form) throws Exception {
        HttpURLConnection conn;
        if (method == POST) {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            OutputStream out = conn.getOutputStream();
            out.write(form.getBytes("UTF-8"));
            out.close();
        } else {
            conn = (HttpURLConnection) new URL(form.isEmpty() ? url : url + "?" + form).openConnection();
        }
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(10000);
        try {
            int code = conn.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new IllegalStateException("HTTP " + code);
            }
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] b = new byte[4096];
            int n;
            while ((n = in.read(b)) > 0) {
                buf.write(b, 0, n);
            }
            in.close();
            return buf.toString("UTF-8");
        } finally {
            conn.disconnect();
        }
    }
}
