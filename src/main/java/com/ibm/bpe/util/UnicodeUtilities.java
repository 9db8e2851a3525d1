package com.ibm.bpe.util;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Unicode helpers for namespaces and artifact URIs: the URIs of deployed artifacts carry
 * characters outside ASCII percent-encoded in UTF-8.
 */
public final class UnicodeUtilities {

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2006.\n\n"; //$NON-NLS-1$

  private static final char[] HEX = "0123456789ABCDEF".toCharArray();

  private UnicodeUtilities() {
  }

  /**
   * Encodes a namespace the way it is stored: characters outside printable ASCII, and blanks,
   * become %XX escapes of their UTF-8 bytes; everything else stays.
   */
  public static String namespaceEncode(String namespace) {
    if (namespace == null) {
      return null;
    }
    StringBuilder sb = new StringBuilder(namespace.length());
    // The string is escaped byte by byte in UTF-8, so one character outside ASCII gives several
    // escapes: "é" is two bytes and becomes "%C3%A9".
    for (byte b : namespace.getBytes(StandardCharsets.UTF_8)) {
      int c = b & 0xFF;
      // 0x20 is the blank and 0x7F is DEL. Every byte of a multibyte UTF-8 sequence is 0x80 or
      // above, so all of them are escaped.
      if (c <= 0x20 || c >= 0x7F) {
        sb.append('%').append(HEX[c >> 4]).append(HEX[c & 0xF]);
      } else {
        sb.append((char) c);
      }
    }
    return sb.toString();
  }

  /**
   * Decodes the %XX escapes of a URI (as UTF-8); a '+' stays a '+', and a '%' not followed by two
   * hex digits stays as it is.
   */
  public static String urlDecode(String uri) {
    // Without a '%' nothing can change, so the same string is returned.
    if (uri == null || uri.indexOf('%') < 0) {
      return uri;
    }
    ByteArrayOutputStream bytes = new ByteArrayOutputStream(uri.length());
    StringBuilder sb = new StringBuilder(uri.length());
    for (int i = 0; i < uri.length(); i++) {
      char c = uri.charAt(i);
      // hi is looked up only when two characters follow, so the charAt(i + 2) below stays in
      // range; "%4" at the end stays as it is.
      int hi = i + 2 < uri.length() ? Character.digit(uri.charAt(i + 1), 16) : -1;
      int lo = hi >= 0 ? Character.digit(uri.charAt(i + 2), 16) : -1;
      if (c == '%' && lo >= 0) {
        bytes.write(hi * 16 + lo);
        i += 2;
      } else {
        // Escaped bytes are gathered and decoded together, because one character may span several
        // escapes. Malformed sequences decode to U+FFFD.
        if (bytes.size() > 0) {
          sb.append(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
          bytes.reset();
        }
        sb.append(c);
      }
    }
    if (bytes.size() > 0) {
      sb.append(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
    }
    return sb.toString();
  }
}
