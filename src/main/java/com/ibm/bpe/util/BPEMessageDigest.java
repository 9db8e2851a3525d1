package com.ibm.bpe.util;

/**
 * Helpers for the message digests the engine keeps of deployed artifacts.
 */
public final class BPEMessageDigest {

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2006.\n\n"; //$NON-NLS-1$

  private static final char[] HEX = "0123456789abcdef".toCharArray();

  private BPEMessageDigest() {
  }

  /**
   * @return the digest as lower-case hex, two digits a byte.
   */
  public static String toHexString(byte[] digest) {
    StringBuilder sb = new StringBuilder(digest.length * 2);
    for (byte b : digest) {
      // The mask after the shift drops the sign extension of negative bytes, e.g. (byte) 0xA5
      // gives "a5" and not an index below zero. An empty digest gives "".
      sb.append(HEX[(b >> 4) & 0xF]).append(HEX[b & 0xF]);
    }
    return sb.toString();
  }
}
