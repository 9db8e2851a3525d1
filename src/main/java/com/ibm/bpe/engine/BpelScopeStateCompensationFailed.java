package com.ibm.bpe.engine;

/**
 * The scope state pattern class for the scope state
 * <code>STATE_COMPENSATION_FAILED</code>. This state is reached from the
 * state <code>STATE_COMPENSATION_FAILING</code> if all compensation handers
 * have terminated.
 */
final class BpelScopeStateCompensationFailed extends BpelScopeState {

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2004.\n\n";

}
