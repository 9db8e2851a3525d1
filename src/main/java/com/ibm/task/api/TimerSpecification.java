package com.ibm.task.api;

/**
 * Constants, which are relevant for using the task timer API.
 */
public interface TimerSpecification {

  static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2009.\n\n";

  /**
   * This constant defines that a particular duration must not be used.
   */
  public final static String DURATION_NOT_USED = "DURATION_NOT_USED";

  /**
   * This constant defines that a particular duration has value zero.
   */
  public final static String DURATION_IMMEDIATE = "DURATION_ZERO";

  /**
   * This constant defines that the relevant duration is infinite.
   */
  public final static String DURATION_INFINITE = "DURATION_INFINITE";

}
