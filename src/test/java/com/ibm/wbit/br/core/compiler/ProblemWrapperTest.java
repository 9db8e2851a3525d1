/*
 * Checks the id and message of the problem built for a range expression that has errors.
 */
package com.ibm.wbit.br.core.compiler;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.wbit.model.utils.problems.Problem;

import org.junit.jupiter.api.Test;

/** Problems the business-rule compiler reports. */
class ProblemWrapperTest {

  @Test
  void aRangeWithErrorsIsReportedAsAnInvalidRange() {
    Problem p = ProblemWrapper.rangeExpHasErrors(0, 0, new Object[] { "1 : 2.5", "2" });

    assertEquals(ProblemWrapper.INVALID_RANGE_NUMERIC, p.getId());
    // The first array element fills the message; the second does not appear in it.
    assertEquals("The range 1 : 2.5 is not a valid numeric range.", p.getMessage());
  }
}
