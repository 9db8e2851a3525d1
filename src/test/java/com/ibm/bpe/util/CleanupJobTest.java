/*
 * Checks that a cleanup job given no age yields a cutoff of the current moment, read back through
 * UTCDate and bounded by the start time and now.
 */
package com.ibm.bpe.util;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.bpe.api.UTCDate;

import org.junit.jupiter.api.Test;

class CleanupJobTest {

  @Test
  void noAgeMeansAnAgeOfZero() throws Exception {
    CleanupJob job = new CleanupJob();
    job.setDeleteOlderThan(null);
    // The start is truncated to whole seconds, so a cutoff that lacks milliseconds still counts as
    // not earlier than it.
    long before = System.currentTimeMillis() / 1000 * 1000;
    long cutoff = new UTCDate(job.getDeleteOlderThan()).getTime();
    assertTrue(cutoff >= before && cutoff <= System.currentTimeMillis(), job.getDeleteOlderThan());
  }
}
