/*
 * Turns a request object into bytes by writing it to a new JSONObject, rendering that as a JSON
 * string and encoding the string with the charset named by StringConstants.KEY_11. Four overloads
 * follow the same steps for different request types, and each returns null for a null request
 * instead of throwing.
 */
package com.ads.mediation;

import java.io.UnsupportedEncodingException;

import org.json.JSONObject;

public class RequestEncoder {

    /**
     * Shared by all overloads; the JSON text is logged only when debug logging is on, which also
     * skips building the message otherwise.
     */
    static final Logger LOG = LoggerFactory.getLogger(RequestEncoder.class);

    public RequestEncoder() {
    }

    public byte[] encode(AttachmentsRequest request) throws SerializationException, UnsupportedEncodingException {
        if (request == null) {
            return null;
        }

        JSONObject jsonObject = new JSONObject();
        request.writeJson(jsonObject);

        String jsonRequest = jsonObject.toString();
        if (LOG.isDebugEnabled()) {
            LOG.debug("encode attachmentsRequest:" + jsonRequest);
        }

        // getBytes throws UnsupportedEncodingException when the named charset is not supported,
        // which is why every overload declares it.
        return jsonRequest.getBytes(StringConstants.KEY_11);
    }

    /**
     * With four overloads taking unrelated types, a bare null literal argument does not compile; a
     * typed reference that is null returns null.
     */
    public byte[] encode(ProductRecord request) throws SerializationException, UnsupportedEncodingException {
        if (request == null) {
            return null;
        }

        JSONObject jsonObject = new JSONObject();
        request.writeJson(jsonObject);

        String jsonRequest = jsonObject.toString();
        if (LOG.isDebugEnabled()) {
            LOG.debug("encode eventsRequest:" + jsonRequest);
        }

        return jsonRequest.getBytes(StringConstants.KEY_11);
    }

    public byte[] encode(PageEventsRequest request) throws SerializationException, UnsupportedEncodingException {
        if (request == null) {
            return null;
        }

        JSONObject jsonObject = new JSONObject();
        request.writeJson(jsonObject);

        String jsonRequest = jsonObject.toString();
        if (LOG.isDebugEnabled()) {
            LOG.debug("encode pageEvents:" + jsonRequest);
        }

        return jsonRequest.getBytes(StringConstants.KEY_11);
    }

    public byte[] encode(Payload request) throws SerializationException, UnsupportedEncodingException {
        if (request == null) {
            return null;
        }

        JSONObject jsonObject = new JSONObject();
        request.writeJson(jsonObject);

        String jsonRequest = jsonObject.toString();
        if (LOG.isDebugEnabled()) {
            LOG.debug("encode userInfo:" + jsonRequest);
        }

        return jsonRequest.getBytes(StringConstants.KEY_11);
    }
}
