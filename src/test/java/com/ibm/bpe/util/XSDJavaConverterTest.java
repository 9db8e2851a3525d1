/*
 * Checks that a base64Binary literal, converted to its Java value under the JAX-RPC mapping and
 * then back to a literal, gives the same text.
 */
package com.ibm.bpe.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class XSDJavaConverterTest {

  @Test
  void base64BinaryLiteralRoundTripsUnderJaxRpc() throws Exception {
    Object bytes = XSDJavaConverter.convertXSD2JavaType(XSDJavaConverter.TYPE_XSD_BASE64BIN, XSDJavaConverter.JAXRPC, "SGVsbG8=");
    assertEquals("SGVsbG8=", XSDJavaConverter.convertJavaType2Literal(XSDJavaConverter.TYPE_XSD_BASE64BIN, XSDJavaConverter.JAXRPC, bytes));
  }
}
