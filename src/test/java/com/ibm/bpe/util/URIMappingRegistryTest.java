/*
 * Checks that a URI registered as mapping to itself comes back unchanged, both forward and in
 * reverse. The preemptive ten-second timeout makes the test fail instead of hanging if a lookup
 * never returns.
 */
package com.ibm.bpe.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;

import java.time.Duration;

import org.junit.jupiter.api.Test;

class URIMappingRegistryTest {

  @Test
  void uriMappedToItselfMapsToItself() {
    URIMappingRegistry registry = new URIMappingRegistry();
    registry.registerMapping("a.wsdl", "a.wsdl");
    assertTimeoutPreemptively(Duration.ofSeconds(10), () -> {
      assertEquals("a.wsdl", registry.applyMapping("a.wsdl"));
      assertEquals("a.wsdl", registry.applyReverseMapping("a.wsdl"));
    });
  }
}
