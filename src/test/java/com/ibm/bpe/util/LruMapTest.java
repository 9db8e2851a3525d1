/*
 * Checks that an LruMap built with a maximum of four holds exactly four entries after ten distinct
 * keys are put.
 */
package com.ibm.bpe.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class LruMapTest {

  @Test
  void newKeysPastTheMaximumEvictSoTheSizeStaysAtTheMaximum() {
    LruMap<Integer, String> map = new LruMap<Integer, String>(4);
    for (int i = 0; i < 10; i++) {
      map.put(i, "v" + i);
    }
    assertEquals(4, map.size());
  }
}
