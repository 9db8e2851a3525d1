/*
 * Checks that each SCAParameterWrapper factory sets the internal operation name its wrapper is
 * dispatched under.
 */
package com.ibm.bpe.framework.sca;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class SCAParameterWrapperTest {

  /** An engine message is dispatched to the on-message operation, an undo action to its own. */
  @Test
  void onMessageWrapperNamesTheOnMessageOperation() {
    // Only the first two arguments are given; the name comes out right with nulls for all the
    // others.
    assertEquals("bpc_onMessage",
        SCAParameterWrapper.createOnMessageParameterWrapper("T", "2009-01-01T00:00:00", null, null, null).getInternalOperationName());
    assertEquals("bpc_invokeUndoAction",
        SCAParameterWrapper.createBpcInvokeUndoActionParameterWrapper("T", "2009-01-01T00:00:00", null, null).getInternalOperationName());
  }
}
