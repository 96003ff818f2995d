package com.ads.mediation;

import java.io.IOException;
import java.io.InputStream;
import java.util.regex.Pattern;

/**
 * String helpers.
 */
class TextHelper {

    static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /**
     * The parts of a settings label between feature separators; a null or empty text gives
     * defaults.
     */
    static String[] splitOrDefault(String text, String[] defaults) {
        if (isEmpty(text)) return defaults;
        return text.split(Pattern.quote(StringConstants2.FEATURE_SEPARATOR));
    }

    /**
     * Reads the stream to its end as text in the given charset. The stream is left open.
     */
    static String readString(InputStream input, String charset) throws IOException {
        return new String(StreamReader.readBytes(input), charset);
    }
}
