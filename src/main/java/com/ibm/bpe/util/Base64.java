package com.ibm.bpe.util;

/**
 * Base64 (RFC 2045 alphabet, padded, no line breaks) for xsd:base64Binary values, correlation ids
 * and digests.
 */
public final class Base64 {

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2004.\n\n"; //$NON-NLS-1$

  private Base64() {
  }

  public static String encode(byte[] data) {
    // Null in, null out; the basic encoder pads and never breaks lines.
    return data == null ? null : java.util.Base64.getEncoder().encodeToString(data);
  }

  /**
   * Decodes a literal; white space (as xsd:base64Binary allows it) is ignored.
   *
   * @throws IllegalArgumentException if the literal is not valid Base64.
   */
  public static byte[] decode(String literal) {
    if (literal == null) {
      return null;
    }
    StringBuilder sb = new StringBuilder(literal.length());
    // Every white space character is removed, inside the literal as well as around it.
    for (int i = 0; i < literal.length(); i++) {
      char c = literal.charAt(i);
      if (!Character.isWhitespace(c)) {
        sb.append(c);
      }
    }
    // The basic decoder throws IllegalArgumentException on characters outside the alphabet or on
    // wrong padding.
    return java.util.Base64.getDecoder().decode(sb.toString());
  }
}
