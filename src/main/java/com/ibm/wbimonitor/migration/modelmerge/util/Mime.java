package com.ibm.wbimonitor.migration.modelmerge.util;

import java.util.Base64;

/**
 * Decodes binary property values (such as a picture's ImageBits) that the monitor XML holds as
 * MIME (base64) text.
 */
public class Mime {

    /** The bytes of the MIME text; null for null, and line breaks in the text are skipped. */
    public static byte[] decode(String text) {
        // Returns null rather than throwing, so an absent property value stays absent.
        if (text == null) {
            return null;
        }
        // The MIME decoder ignores characters outside the base64 alphabet, such as the line
        // separators of wrapped text.
        return Base64.getMimeDecoder().decode(text);
    }
}
