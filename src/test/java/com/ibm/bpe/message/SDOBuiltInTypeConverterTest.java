/*
 * Checks that SDOBuiltInTypeConverter maps the SDO types Long and BigInteger to xsd:long and
 * xsd:integer.
 */
package com.ibm.bpe.message;

import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.xml.namespace.QName;

import org.junit.jupiter.api.Test;

/** SDO built-in types and the XSD built-in types they stand for. */
class SDOBuiltInTypeConverterTest {

  @Test
  void signedSdoTypesMapToSignedXsdTypes() {
    // QName equality compares namespace URI and local part, never the prefix.
    assertEquals(new QName("http://www.w3.org/2001/XMLSchema", "long"),
        SDOBuiltInTypeConverter.mapSDOToXSDBuiltInType(new QName("commonj.sdo", "Long")));
    assertEquals(new QName("http://www.w3.org/2001/XMLSchema", "integer"),
        SDOBuiltInTypeConverter.mapSDOToXSDBuiltInType(new QName("commonj.sdo", "BigInteger")));
  }
}
