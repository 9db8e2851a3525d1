/*
 * Checks that namespace strings are percent-encoded as UTF-8 and decode back to the same text,
 * that URL decoding leaves malformed escapes alone, and that Base64 decoding skips white space and
 * rejects characters outside its alphabet.
 */
package com.ibm.bpe.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class UnicodeUtilitiesTest {

  @Test
  void namespacesAndUrisRoundTrip() {
    String ns = "http://example.com/Straße ä";
    String encoded = UnicodeUtilities.namespaceEncode(ns);
    assertEquals("http://example.com/Stra%C3%9Fe%20%C3%A4", encoded);
    assertEquals(ns, UnicodeUtilities.urlDecode(encoded));
    // A plus sign is not turned into a space, and a percent sign without two hex digits after it
    // is kept literally rather than rejected.
    assertEquals("a+b%zz%4", UnicodeUtilities.urlDecode("a+b%zz%4"));
  }

  @Test
  void base64IgnoresWhiteSpaceAndRejectsBadInput() {
    assertArrayEquals(new byte[] { 1, 2, 3, (byte) 0xFF }, Base64.decode(" AQID\n/w== "));
    assertEquals("AQID/w==", Base64.encode(new byte[] { 1, 2, 3, (byte) 0xFF }));
    assertThrows(IllegalArgumentException.class, () -> Base64.decode("A*=="));
  }
}
