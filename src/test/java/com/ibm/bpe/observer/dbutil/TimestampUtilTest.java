/*
 * Checks that my_coalesce returns null when both timestamp strings are null.
 */
package com.ibm.bpe.observer.dbutil;

import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

/** The observer's SQL helper functions on the Derby tables. */
class TimestampUtilTest {

  @Test
  void coalesceOfTwoNullTimestampStringsIsNull() {
    // The casts give both nulls the static type String, picking the overload that takes strings.
    assertNull(TimestampUtil.my_coalesce((String) null, (String) null));
  }
}
