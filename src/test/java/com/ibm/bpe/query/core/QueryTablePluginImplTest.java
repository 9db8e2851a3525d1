/*
 * Checks that a string value appended to an SQL condition is quoted, with an embedded apostrophe
 * doubled.
 */
package com.ibm.bpe.query.core;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.bpe.api.AttributeType;
import org.junit.jupiter.api.Test;

class QueryTablePluginImplTest {

  @Test
  void stringKeyValueWithAQuoteStaysOneLiteral() {
    StringBuffer condition = new StringBuffer("NAME = ");
    // O'Brien becomes 'O''Brien', one literal rather than a string that ends early.
    QueryTablePluginImpl.appendAttributeValueToCondition(condition, AttributeType.STRING, "O'Brien");
    assertEquals("NAME = 'O''Brien'", condition.toString());
  }
}
