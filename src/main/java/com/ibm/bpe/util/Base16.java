package com.ibm.bpe.util;

/**
 * Base16 (hexadecimal, upper case on output, either case on input) for xsd:hexBinary values.
 */
public final class Base16 {

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2004.\n\n"; //$NON-NLS-1$

  private static final char[] DIGITS = "0123456789ABCDEF".toCharArray();

  private Base16() {
  }

  public static String encode(byte[] data) {
    // Null in, null out; an empty array gives "".
    if (data == null) {
      return null;
    }
    char[] out = new char[data.length * 2];
    for (int i = 0; i < data.length; i++) {
      // Masking keeps negative bytes within the 16 digits, e.g. (byte) 0xFF gives "FF".
      out[2 * i] = DIGITS[(data[i] >> 4) & 0xF];
      out[2 * i + 1] = DIGITS[data[i] & 0xF];
    }
    return new String(out);
  }

  /**
   * Decodes a literal; leading and trailing white space is ignored.
   *
   * @throws IllegalArgumentException if the literal has an odd length or a non-hex digit.
   */
  public static byte[] decode(String literal) {
    if (literal == null) {
      return null;
    }
    String s = literal.trim();
    // The length is checked after trimming, so " 0A " is accepted while "0A0" is not.
    if (s.length() % 2 != 0) {
      throw new IllegalArgumentException("odd length of hexBinary literal: " + literal);
    }
    byte[] out = new byte[s.length() / 2];
    for (int i = 0; i < out.length; i++) {
      // Character.digit accepts both cases and answers -1 for anything that is not a hex digit.
      int hi = Character.digit(s.charAt(2 * i), 16);
      int lo = Character.digit(s.charAt(2 * i + 1), 16);
      if (hi < 0 || lo < 0) {
        throw new IllegalArgumentException("invalid hexBinary literal: " + literal);
      }
      // E.g. "7f" gives the byte 0x7F; an empty literal gives an empty array.
      out[i] = (byte) ((hi << 4) | lo);
    }
    return out;
  }
}
