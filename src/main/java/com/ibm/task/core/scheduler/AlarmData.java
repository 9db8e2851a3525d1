package com.ibm.task.core.scheduler;

import com.ibm.bpe.api.OID;
import com.ibm.task.core.CallContext;

import java.io.Serializable;

/**
 * Base class for all task timer alarm data.
 */
public abstract class AlarmData implements Serializable
{
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2005, 2010.\n\n";

  /**
   * Stored instances are deserialized from the task timer, so changing this value or the field
   * layout breaks reading existing alarms.
   */
  private static final long serialVersionUID = 1L;
  /**
   * Used by both public constructors; only subclasses calling setRepeatCount get any other value.
   */
  private static final int DEFAULT_REPEAT_COUNT = 1;

  /**
   * Platform line separator, shared with subclasses for their toString output.
   */
  protected static final String NEWLINE =
    System.getProperty("line.separator");

  /* ----------------------------------------------------------------------------
   * Internal member variables
   * ----------------------------------------------------------------------------
   */
  private OID _ObjectId;
  /**
   * Null when the two-argument constructor is used and no setter is called afterwards.
   */
  private String _CalendarBeanJNDIName;
  private String _CalendarName;
  private int _RepeatCount;
  private String _ApplicationName;

  /* ----------------------------------------------------------------------------
   * Constructors:
   * ----------------------------------------------------------------------------
   */

  /**
   * Constructs an alarm with the default repeat count and the specified object
   * ID, calendar bean JNDI name, calendar name, and application name.
   *
   * @param parObjectId the object ID for the entity (i.e. task instance or
   *   nonevent instance) associated with this alarm.
   * @param parCalendarBeanName the calendar bean JNDI name.
   * @param parCalendarName the calendar name.
   * @param parApplicationName the name of the application allowing access to
   *                           the business calendar.
   */
  public AlarmData(
    OID parObjectId,
    String parCalendarBeanName,
    String parCalendarName,
    String parApplicationName)
  {
    // Delegates so that all field assignment happens in the one private constructor.
    this(parObjectId, parCalendarBeanName, parCalendarName,
         DEFAULT_REPEAT_COUNT, parApplicationName);
  }

  /**
   * Constructs an alarm with the default repeat count and without a calendar.
   *
   * @param parObjectId the object ID for the entity (i.e. task instance, non-event
   *   instance, escalation instance, etc.) associated with this timer.
   * @param parApplicationName the name of the application allowing access to
   *                           the business calendar.
   */
  public AlarmData(OID parObjectId, String parApplicationName)
  {
    // No calendar is recorded here; subclasses may set a calendar name afterwards, as the cleanup
    // alarms do.
    this(parObjectId, null, null, DEFAULT_REPEAT_COUNT, parApplicationName);
  }

  /**
   * Constructs an alarm repeating a set number of times.
   *
   * @param parObjectId the object ID for the entity (i.e. task instance, non-event
   *   instance, escalation instance, etc.)
   *   associated with this timer.
   * @param parCalendarBeanName the calendar bean JNDI name.
   * @param parCalendarName the calendar name.
   * @param parRepeatCount the number of times that alarm should be scheduled.
   *    If the value is -1, then the alarm repeats indefinitely.
   * @param parApplicationName the name of the application allowing access to
   *                           the business calendar.
   */
  private AlarmData(OID parObjectId,
                    String parCalendarBeanName,
                    String parCalendarName,
                    int parRepeatCount,
                    String parApplicationName)
  {
    // The object ID is fixed at construction; there is no setter for it or for the application
    // name.
    _ObjectId               = parObjectId;
    _CalendarBeanJNDIName   = parCalendarBeanName;
    _CalendarName           = parCalendarName;
    _RepeatCount            = parRepeatCount;
    _ApplicationName        = parApplicationName;
  }

  /* ----------------------------------------------------------------------------
   * Getters
   * ----------------------------------------------------------------------------
   */

  /**
   * Gets the calendar bean JNDI name used by this alarm.
   *
   * @return the calendar bean JNDI name, or null if none was set.
   */
  public String getCalendarJNDIBeanName()
  {
    return _CalendarBeanJNDIName;
  }

  /**
   * Gets the calendar name used by this alarm.
   *
   * @return the calendar name, or null if none was set.
   */
  public String getCalendarName()
  {
    return _CalendarName;
  }

  /**
   * Gets the object ID of the entity (i.e. task instance, supervisory activity
   * instance, etc.) associated with this timer.
   *
   * @return The entity object ID.
   */
  public OID getObjectId()
  {
    return _ObjectId;
  }

  /**
   * Gets the number of times a schedule alarm will repeat.
   * <p>
   * If the value is -1, then the alarm repeats indefinitely.
   *
   * @return The number of times a schedule alarm will repeat.
   */
  public int getRepeatCount()
  {
    // A value of -1 means the alarm repeats indefinitely; callers must not treat it as a countdown
    // that has gone below zero.
    return _RepeatCount;
  }

  /**
   * Gets the name of the application allowing access to the business calendar.
   *
   * @return the application name.
   */
  public String getApplicationName()
  {
    return _ApplicationName;
  }

  /* ----------------------------------------------------------------------------
   * Setters
   * ----------------------------------------------------------------------------
   */

  /**
   * Sets the calendar bean JNDI name to the specified calendar bean name.
   *
   * @param parCalenderBeanJNDIName the new calendar bean JNDI name.
   */
  protected void setCalendarJNDIBeanName(String parCalenderBeanJNDIName)
  {
    _CalendarBeanJNDIName = parCalenderBeanJNDIName;
  }

  /**
   * Sets the calendar name to the specified new calendar name.
   *
   * @param parCalenderName The new calendar name.
   */
  protected void setCalendarName(String parCalenderName)
  {
    _CalendarName = parCalenderName;
  }

  /**
   * Sets the remaining number of times this entry should execute.
   *
   * @param parNewCount the new number of times to execute this entry.
   */
  protected void setRepeatCount(int parNewCount)
  {
    // No range check is made, so any int, including -1 for indefinite repeat, is accepted.
    _RepeatCount = parNewCount;
  }

  /* ----------------------------------------------------------------------------
   * Runtime methods
   * ----------------------------------------------------------------------------
   */

  /**
   * Processes this alarm timer.
   *
   * @param parContext a call context.
   * @exception Exception alarm processing errors or exceptions raised by user code
   *    throw through.
   */
  public abstract void processAlarm(CallContext parContext) throws Exception;

  /**
   * Returns the task timer type.
   *
   * @return The task timer type.
   */
  public abstract int getTaskTimerKind();

}
