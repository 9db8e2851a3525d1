/*
 * Defines the integer codes that identify process, activity, scope, link, variable and work-item
 * events, plus the two accessors every event object supplies. An observer reads getObserverEvent()
 * and compares the result with these constants to decide how to react, and can read
 * getCreationTimeInUTC() for when the event was made. A result of 0 from getCreationTimeInUTC()
 * means the time is unknown. The codes fall in two blocks, 21000–21090 and 42000–42080, with gaps,
 * so they cannot serve as dense array indices or as contiguous ranges.
 */
package com.ibm.bpe.api;

/**
 * Interface defining the event types that may be received by a ProcessStateObserver implementation.
 */
public interface StateObserverEvent {
    
    /**
     * This is a String, not an event code. Like every interface field it is implicitly public,
     * static and final, so each implementing class inherits it. Code that collects event codes by
     * reflecting over int fields skips it.
     */
    public final static String COPYRIGHT =
            "\n\n" +
            "(C) Copyright IBM Corporation 2001, 2010." +
            "\n\n";

  // the observer event types
  public static final int PROCESS_STARTED             = 21000;
  /**
   * Numbering is not sequential: 21003 is unused between PROCESS_RESUMED and PROCESS_COMPLETED.
   * Code must not infer one event from another by adding or subtracting from a code.
   */
  public static final int PROCESS_SUSPENDED           = 21001;
  public static final int PROCESS_RESUMED             = 21002;
  public static final int PROCESS_COMPLETED           = 21004;
  public static final int PROCESS_TERMINATED          = 21005;
  public static final int ACTIVITY_READY              = 21006;
  public static final int ACTIVITY_STARTED            = 21007;
  public static final int ACTIVITY_COMPLETED          = 21011;
  public static final int PROCESS_RESTARTED           = 21019;
  public static final int PROCESS_DELETED             = 21020;
  public static final int ACTIVITY_CLAIM_CANCELED     = 21021;
  public static final int ACTIVITY_CLAIMED            = 21022;
  public static final int ACTIVITY_TERMINATED         = 21027;
  public static final int CONTROL_LINK_EVALUATED_TO_TRUE = 21034;
  /**
   * Shares the value 21034 with CONTROL_LINK_EVALUATED_TO_TRUE, so both names denote one event. A
   * switch over event codes may use only one of the two as a case label, because two labels with
   * the same constant value are a compile error.
   */
  public static final int LINK_EVALUATED_TO_TRUE = 21034;
  public static final int ACTIVITY_RESTARTED_EXIT_CONDITION_FALSE = 21041;
  public static final int ACTIVITY_FAILED             = 21080;
  public static final int ACTIVITY_EXPIRED            = 21081;
  public static final int VARIABLE_UPDATED            = 21090;
  /**
   * Opens the second block of codes at 42000. A test such as "code >= 21000 && code < 22000" picks
   * out only the first block.
   */
  public static final int CONTROL_LINK_EVALUATED_TO_FALSE = 42000;
  /**
   * Same value, 42000, as CONTROL_LINK_EVALUATED_TO_FALSE. The two names compare equal, so the
   * duplicate-case rule for switch statements applies here too.
   */
  public static final int LINK_EVALUATED_TO_FALSE     = 42000;
  public static final int PROCESS_FAILED              = 42001;
  public static final int PROCESS_COMPENSATING        = 42003;
  public static final int PROCESS_COMPENSATED         = 42004;
  public static final int ACTIVITY_SKIPPED            = 42005;
  public static final int PROCESS_INSTALLED           = 42006;
  public static final int PROCESS_UNINSTALLED         = 42007;
  public static final int ACTIVITY_TERMINATING        = 42008;
  public static final int PROCESS_TERMINATING         = 42009;
  public static final int PROCESS_FAILING             = 42010;
  public static final int ACTIVITY_FAILING            = 42011;
  public static final int ACTIVITY_OUTPUT_MESSAGE_SET = 42012;
  public static final int ACTIVITY_FAULT_MESSAGE_SET  = 42013;
  public static final int ACTIVITY_USERINPUT_SET      = 42014;
  public static final int ACTIVITY_STOPPED            = 42015;
  public static final int SCOPE_STARTED               = 42020;
  public static final int SCOPE_SKIPPED               = 42021;
  public static final int SCOPE_FAILED                = 42022;
  public static final int SCOPE_FAILING               = 42023;
  public static final int SCOPE_TERMINATED            = 42024;
  public static final int SCOPE_COMPLETED             = 42026;
  public static final int PROCESS_CORRELATION_SET_INITIALIZED = 42027;
  public static final int ACTIVITY_FORCE_RETRIED      = 42031;
  public static final int ACTIVITY_FORCE_COMPLETED    = 42032;
  public static final int ACTIVITY_MESSAGE_RECEIVED   = 42036;
  public static final int ACTIVITY_LOOP_CONDITION_TRUE = 42037;
  public static final int ACTIVITY_LOOP_CONDITION_FALSE = 42038;
  public static final int ACTIVITY_WORKITEM_DELETED   = 42039;
  public static final int ACTIVITY_WORKITEM_CREATED   = 42040;
  public static final int PROCESS_WORKITEM_DELETED    = 42041;
  public static final int PROCESS_WORKITEM_CREATED    = 42042;
  public static final int SCOPE_COMPENSATING          = 42043;
  public static final int SCOPE_COMPENSATED           = 42044;
  public static final int SCOPE_COMPENSATION_FAILED   = 42045;
  public static final int PROCESS_COMPENSATION_FAILED = 42046;
  public static final int PROCESS_EVENT_RECEIVED      = 42047;
  public static final int SCOPE_EVENT_RECEIVED        = 42048;
  public static final int PROCESS_EVENT_ESCALATED     = 42049;
  public static final int ACTIVITY_ESCALATED          = 42050;
  public static final int SCOPE_EVENT_ESCALATED       = 42051;
  public static final int ACTIVITY_WORKITEM_REFRESHED = 42054;
  public static final int ACTIVITY_WORKITEM_TRANSFERRED = 42055;
  public static final int PROCESS_WORKITEM_TRANSFERRED = 42056;
  public static final int ACTIVITY_PARALLEL_BRANCHES_STARTED = 42057;
  public static final int PROCESS_PA_CHANGED          = 42058;
  public static final int PROCESS_CUSTOMPROPERTY_SET  = 42059;
  public static final int ACTIVITY_CUSTOMPROPERTY_SET = 42060;
  public static final int ACTIVITY_BRANCH_CONDITION_TRUE = 42061;
  public static final int ACTIVITY_ALL_BRANCH_CONDITIONS_FALSE = 42062;
  public static final int ACTIVITY_JUMPED             = 42063;
  public static final int ACTIVITY_SKIP_REQUESTED     = 42064;
  public static final int ACTIVITY_SKIPPED_ON_REQUEST = 42065;
  public static final int SCOPE_STOPPED               = 42066;
  public static final int SCOPE_FORCE_COMPLETED       = 42067;
  public static final int SCOPE_FORCE_RETRIED         = 42068;
  public static final int ACTIVITY_RESCHEDULED        = 42069;
  /**
   * Equals ACTIVITY_RESCHEDULED (42069). An observer cannot tell the two names apart by code, so
   * any handler for one also runs for the other.
   */
  public static final int ACTIVITY_TIMER_RESCHEDULED  = 42069;
  public static final int ACTIVITY_SKIPPED_ON_EXIT_CONDITION = 42070;
  public static final int PROCESS_OWNER_TRANSFERRED   = 42071;
  public static final int ACTIVITY_CHILD_PROCESS_TERMINATING = 42072;
  public static final int ACTIVITY_CONDITION_FORCED   = 42073;
  public static final int ACTIVITY_LOOP_CONDITION_FORCED = 42074;
  public static final int ACTIVITY_FOR_EACH_COUNTERS_FORCED = 42075;
  public static final int SCOPE_CONDITION_FORCED      = 42076;
  public static final int PROCESS_CORRELATION_SET_SET = 42077;
  public static final int PROCESS_CORRELATION_SET_UNSET = 42078;
  public static final int PROCESS_MIGRATED            = 42079;
  /**
   * Highest code defined here, 42080. A lookup table sized from 42000 needs 81 slots to cover the
   * second block, and must allow for its unused values such as 42002.
   */
  public static final int PROCESS_MIGRATION_TRIGGERED = 42080;
  
  /**
   * Get the event type for this event.
   * 
   * @return the observer's StateObserverEvent value identifying the event type
   */
  int getObserverEvent();

  /**
   * Gets the timestamp of this observer event's creation as a long value in UTC (Coordinated Universal Time).
   * Returns 0 (zero) if this information is not available for this observer event type.
   * 
   * @return The event creation timestamp as a long value in UTC
   */
  long getCreationTimeInUTC();
}
