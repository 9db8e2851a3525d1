package com.ibm.ws.sca.resources.util;

import java.nio.charset.StandardCharsets;

/**
 * Strings of the SCA runtime's serialized documents, which are always UTF-8.
 */
public class UTF8String {

    /** The UTF-8 bytes as a string; null for null. */
    public static String toString(byte[] bytes) {
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }
}
