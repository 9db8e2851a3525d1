package com.ibm.task.enums;

/**
 * <p>
 * Enumeration to validate a task kind.
 * </p>
 */
public enum ETaskKindValidation {
  /**
   * Task kind is valid.
   */
  VALID,

  /**
   * Task kind is invalid.
   */
  INVALID,

  /**
   * Task kind is invalid because task is inline.
   */
  INVALID_INLINE,

  /**
   * Task kind is invalid because task is a child task.
   */
  INVALID_CHILD,

  /**
   * Task kind is invalid because only ad hoc tasks are allowed.
   */
  INVALID_NOTADHOC,

  /**
   * Task kind is invalid because only top level tasks are allowed.
   */
  INVALID_NOTTOPLEVEL,

  /**
   * Task kind is invalid because task is a routing task.
   */
  INVALID_ROUTINGTASK,
  
  /**
   * Task kind is invalid because the heading task is inline.
   */
  INVALID_HEADTASKISINLINE;

  /**
   * Nothing in this enum refers to this constant or serialVersionUID; the enum only lists
   * validation outcomes.
   */
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2011.\n\n";
  private static final long  serialVersionUID = 1L;
}
