package com.ibm.ws.sca.resources.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Strings of the SCA runtime's serialized documents, which are always UTF-8.
 */
public class UTF8String {

    /** The UTF-8 bytes as a string; null for null. */
    public static String toString(byte[] bytes) {
        // Malformed byte sequences become replacement characters rather than throwing.
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }

    /** The bytes written to the stream, read as UTF-8; null for null. */
    public static String toString(ByteArrayOutputStream bytes) {
        return bytes == null ? null : toString(bytes.toByteArray());
    }

    /** A stream of the string's UTF-8 bytes. */
    public static InputStream getInputStream(String string) {
        // Unlike toString, a null string throws NullPointerException here.
        return new ByteArrayInputStream(string.getBytes(StandardCharsets.UTF_8));
    }
}
