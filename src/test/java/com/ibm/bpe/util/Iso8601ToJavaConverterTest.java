/*
 * Checks two edge cases of Iso8601ToJavaConverter. Fraction digits of a dateTime are read as a
 * part of a second, not as a count of milliseconds. A duration under one day still carries the T
 * time designator.
 */
package com.ibm.bpe.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Date;

import org.junit.jupiter.api.Test;

class Iso8601ToJavaConverterTest {

  @Test
  void oneOrTwoFractionDigitsAreTenthsAndHundredthsOfASecond() throws Exception {
    // Both offsets are measured from the same whole-second instant, so zone handling cancels out.
    // ".5" must add 500 ms and ".05" must add 50 ms.
    long start = ((Date) Iso8601ToJavaConverter.dateTime2date("2005-01-01T00:00:00Z")).getTime();
    assertEquals(start + 500, ((Date) Iso8601ToJavaConverter.dateTime2date("2005-01-01T00:00:00.5Z")).getTime());
    assertEquals(start + 50, ((Date) Iso8601ToJavaConverter.dateTime2date("2005-01-01T00:00:00.05Z")).getTime());
  }

  @Test
  void durationBelowOneDayHasTheTimeDesignator() {
    // One hour is 3,600,000 ms, and the expected text keeps the zero minutes and seconds.
    assertEquals("PT1H0M0S", Iso8601ToJavaConverter.millis2Duration(60 * 60 * 1000));
  }
}
