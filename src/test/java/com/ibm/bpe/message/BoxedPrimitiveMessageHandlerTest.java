/*
 * Checks that BoxedPrimitiveMessageHandler starts a message of the SDO Bytes type as an empty byte
 * array.
 */
package com.ibm.bpe.message;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import commonj.sdo.Type;
import java.lang.reflect.Proxy;

import org.junit.jupiter.api.Test;

/** Default values of boxed primitive messages. */
class BoxedPrimitiveMessageHandlerTest {

  @Test
  void aBinaryMessageStartsAsAnEmptyArray() {
    // The proxy answers only the data-type flag, the instance class byte[], the URI commonj.sdo
    // and the name Bytes; every other Type method returns null.
    Type base64Binary = (Type) Proxy.newProxyInstance(Type.class.getClassLoader(), new Class[] { Type.class },
        (proxy, method, args) -> switch (method.getName()) {
          case "isDataType" -> Boolean.TRUE;
          case "getInstanceClass" -> byte[].class;
          case "getURI" -> "commonj.sdo";
          case "getName" -> "Bytes";
          default -> null;
        });
    assertArrayEquals(new byte[0], (byte[]) BoxedPrimitiveMessageHandler.createInstance(base64Binary));
  }
}
