/*
 * Holds string constants for process instance states and process events. Each value is a dotted
 * key that serves both as the state or event identifier in APIs and as an NLS resource key. The
 * class has no methods and no instance state, so callers read the constants directly.
 */
package com.ibm.bpe.observer.model.util;

/**
 * This is an helper class, containing process instance
 * state values as used in APIs and NLS Keys.
 *
 */
public class ProcessStateBean
{
  public static final String COPYRIGHT =
      "\n\n" +
      "(C) Copyright IBM Corporation 2005, 2006.\n\n";

  /**
   * State values follow the pattern PROCESS.STATE.<NAME>.
   */
  public static final String PROCESS_STATE_SUSPENDED = "PROCESS.STATE.SUSPENDED";
  public static final String PROCESS_STATE_COMPENSATING = "PROCESS.STATE.COMPENSATING";
  public static final String PROCESS_STATE_TERMINATED = "PROCESS.STATE.TERMINATED";
  public static final String PROCESS_STATE_COMPENSATED = "PROCESS.STATE.COMPENSATED";
  public static final String PROCESS_STATE_FAILED = "PROCESS.STATE.FAILED";
  public static final String PROCESS_STATE_FINISHED = "PROCESS.STATE.FINISHED";
  public static final String PROCESS_STATE_RUNNING = "PROCESS.STATE.RUNNING";
  public static final String PROCESS_STATE_TERMINATING = "PROCESS.STATE.TERMINATING";
  public static final String PROCESS_STATE_FAILING = "PROCESS.STATE.FAILING";
  /**
   * A state with two words adds one more dotted segment rather than using an underscore.
   */
  public static final String PROCESS_STATE_COMPENSATION_FAILED = "PROCESS.STATE.COMPENSATION.FAILED";
  public static final String PROCESS_STATE_DELETED = "PROCESS.STATE.DELETED";
  public static final String PROCESS_STATE_READY = "PROCESS.STATE.READY";

  // Process Events
  public static final String PROCESS_EVENT_STARTED = "PROCESS.EVENT.STARTED";
  /**
   * Event keys use the PROCESS.EVENT prefix instead of PROCESS.STATE, so an event key never equals
   * a state key.
   */
  public static final String PROCESS_EVENT_RESUMED = "PROCESS.EVENT.RESUMED";
  public static final String PROCESS_EVENT_COMPLETED = "PROCESS.EVENT.COMPLETED";
  public static final String PROCESS_EVENT_RESTARTED = "PROCESS.EVENT.RESTARTED";
}
