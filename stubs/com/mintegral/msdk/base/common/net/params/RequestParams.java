// Stand-in for the Mintegral SDK's request parameters (not served): ordered name-value pairs, form-encoded.
package com.mintegral.msdk.base.common.net.params;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

public class RequestParams {

    private final Map<String, String> values = new LinkedHashMap<String, String>();

    /** Sets a parameter; a null value removes it. */
    public void add(String name, String value) {
        if (value == null) {
            values.remove(name);
        } else {
            values.put(name, value);
        }
    }

    public String get(String name) {
        return values.get(name);
    }

    /** The parameters as an application/x-www-form-urlencoded body. */
    public String encode() {
        StringBuilder sb = new StringBuilder();
        try {
            for (Map.Entry<String, String> e : values.entrySet()) {
                if (sb.length() > 0) {
                    sb.append('&');
                }
                sb.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(e.getValue(), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return sb.toString();
    }
}
