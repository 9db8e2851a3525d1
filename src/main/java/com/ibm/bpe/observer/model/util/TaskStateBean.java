/*
 * Holds string constants for task instance states. Each value is a TASK.STATE dotted key used both
 * as the API state value and as an NLS resource key.
 */
package com.ibm.bpe.observer.model.util;

/**
 * This is an helper class, containing task instance
 * state values as used in APIs and NLS Keys.
 *
 */
public class TaskStateBean
{
  public static final String COPYRIGHT =
      "\n\n" +
      "(C) Copyright IBM Corporation 2005, 2006.\n\n";

  /**
   * Keys begin with TASK rather than PROCESS, so they do not collide with the process state keys
   * even where the state name is the same, such as READY or FAILED.
   */
  public static final String TASK_STATE_READY = "TASK.STATE.READY";
  public static final String TASK_STATE_RUNNING = "TASK.STATE.RUNNING";
  public static final String TASK_STATE_CLAIMED = "TASK.STATE.CLAIMED";
  public static final String TASK_STATE_FINISHED = "TASK.STATE.FINISHED";
  public static final String TASK_STATE_EXPIRED = "TASK.STATE.EXPIRED";
  public static final String TASK_STATE_FAILING = "TASK.STATE.FAILING";
  public static final String TASK_STATE_FAILED = "TASK.STATE.FAILED";
  public static final String TASK_STATE_SKIPPED = "TASK.STATE.SKIPPED";
  public static final String TASK_STATE_STOPPED = "TASK.STATE.STOPPED";
  public static final String TASK_STATE_TERMINATING = "TASK.STATE.TERMINATING";
  public static final String TASK_STATE_TERMINATED = "TASK.STATE.TERMINATED";
  public static final String TASK_STATE_WAITING = "TASK.STATE.WAITING";
  /**
   * A state with two words keeps them as separate dotted segments, so this key has four segments,
   * not three.
   */
  public static final String TASK_STATE_PROCESSING_UNDO = "TASK.STATE.PROCESSING.UNDO";
  public static final String TASK_STATE_CLAIM_CANCELED = "TASK.STATE.CLAIM.CANCELED";
}
