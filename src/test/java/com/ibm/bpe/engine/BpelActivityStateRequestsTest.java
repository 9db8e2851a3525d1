/*
 * Checks which request codes isValidState accepts for several activity states. Each test first
 * asserts that BpelActivityState.state maps the state code to the expected state class. The second
 * argument is always passed as null.
 */
package com.ibm.bpe.engine;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * Which requests the engine's activity states allow or refuse, through the state table the
 * request checker uses (BpelActivityState.state(int).isValidState).
 */
class BpelActivityStateRequestsTest {

  @Test
  void inactiveActivityCanOnlyBeMarkedForSkip() {
    // State code 1 maps to the inactive state class.
    BpelActivityState inactive = BpelActivityState.state(1);
    assertTrue(inactive instanceof BpelActivityStateInactive);
    assertTrue(inactive.isValidState(3034, null));   // skip: marked, skipped when reached
    assertTrue(inactive.isValidState(3035, null));   // cancel skip request
    assertFalse(inactive.isValidState(3017, null));  // force complete
    assertFalse(inactive.isValidState(3036, null));  // skip and jump
    assertFalse(inactive.isValidState(3008, null));  // no output message yet
  }

  @Test
  void waitingActivityIsCompletedSkippedOrRescheduledButNotRetried() {
    // State code 11 maps to the waiting state class.
    BpelActivityState waiting = BpelActivityState.state(11);
    assertTrue(waiting instanceof BpelActivityStateWaiting);
    // Force complete, skip mark and reschedule are accepted; force retry (3018) and cancel of a
    // skip request (3035) are refused.
    assertTrue(waiting.isValidState(3017, null));
    assertTrue(waiting.isValidState(3034, null));
    assertTrue(waiting.isValidState(3044, null));
    assertFalse(waiting.isValidState(3018, null));
    assertFalse(waiting.isValidState(3035, null));
  }

  @Test
  void endStatesAllowJumpAndSkipMarkButNoForcedTransitions() {
    // Codes 4, 6 and 7 are the skipped, failed and terminated states, as asserted after the loop;
    // each accepts a jump and a skip mark and refuses forced completion, retry and reschedule.
    int[] endStates = {4, 6, 7};
    for (int s : endStates) {
      BpelActivityState state = BpelActivityState.state(s);
      assertTrue(state.isValidState(3046, null), "jump in state " + s);
      assertTrue(state.isValidState(3034, null), "skip mark in state " + s);
      assertFalse(state.isValidState(3017, null), "force complete in state " + s);
      assertFalse(state.isValidState(3018, null), "force retry in state " + s);
      assertFalse(state.isValidState(3044, null), "reschedule in state " + s);
    }
    assertTrue(BpelActivityState.state(4) instanceof BpelActivityStateSkipped);
    assertTrue(BpelActivityState.state(6) instanceof BpelActivityStateFailed);
    assertTrue(BpelActivityState.state(7) instanceof BpelActivityStateTerminated);
  }
}
