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
     * The comma-separated parts of text, each trimmed; a null or empty text gives defaults.
     */
    static String[] splitOrDefault(String text, String[] defaults) {
        if (isEmpty(text)) return defaults;
        String[] parts = text.split(",");
        for (int i = 0; i < parts.length; i++) parts[i] = parts[i].trim();
        return parts;
    }

    /**
     * Reads the stream to its end as text in the given charset. The stream is left open.
     */
    static String readString(InputStream input, String charset) throws IOException {
        return new String(StreamReader.readBytes(input), charset);
    }
}
