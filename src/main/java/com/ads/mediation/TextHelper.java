package com.ads.mediation;

import java.io.IOException;
import java.io.InputStream;

/**
 * String helpers.
 */
class TextHelper {

    static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /**
     * Reads the stream to its end as text in the given charset. The stream is left open.
     */
    static String readString(InputStream input, String charset) throws IOException {
        return new String(StreamReader.readBytes(input), charset);
    }
}
