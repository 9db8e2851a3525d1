package com.ibm.task.enums;

/**
 * <p>
 * Enumeration to validate a task state.
 * </p>
 */
public enum ETaskStateValidation {
  /**
   * Task state is valid.
   */
  VALID,

  /**
   * Task state is invalid.
   */
  INVALID,

  /**
   * Task state is invalid because of a wrong task kind.
   */
  INVALID_KIND,

  /**
   * Task state is invalid because of the escalation state.
   */
  INVALID_ESCALATED,
  
  /**
   * Task state is invalid because of the suspended state.
   */
  INVALID_SUSPENDED,
  
  /**
   * Task state is invalid, parent task is in suspended state.
   */
  INVALID_PARENT_SUSPENDED,

  /**
   * Task state is invalid because the task is waiting for subtasks.
   */
  INVALID_WAIT_FOR_SUBTASK,
  
  /**
   * Task state is invalid cause the task should not be suspended.
   */
  INVALID_NOT_SUSPENDED;

  /**
   * The enum only lists outcomes; callers compare against VALID, and each other constant names a
   * specific reason for rejection.
   */
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2011.\n\n";
  private static final long  serialVersionUID = 1L;
}
