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
     * The parts of text between the separator's occurrences (taken literally); none for a null or
     * empty text.
     */
    static String[] splitBy(String text, String separator) {
        if (isEmpty(text)) return new String[0];
        return text.split(Pattern.quote(separator));
    }

    /**
     * Reads the stream to its end as text in the given charset. The stream is left open.
     */
    static String readString(InputStream input, String charset) throws IOException {
        return new String(StreamReader.readBytes(input), charset);
    }
}
