package com.ibm.task.core.scheduler;

import com.ibm.bpe.api.OID;
import com.ibm.task.core.CallContext;

import java.io.Serializable;

/**
 * This is the abstract Base class for serializable data, which is stored as payload in scheduler calls.
 * It holds the following information:
 * <ul>
 * <li> The calendar JNDI bean name
 * <li> The calendar name.
 * <li> The number of repetitions.
 * <li> The object ID of the object that the Alarm is created for.
 * <li> The application name.
 * </ul>
 * This class itself is never instantiated, as it needs an additional <code>processAlarm()</code> method,
 * which is invoked when the Alarm executes. Furthermore, there is a getter for the
 * kind of timer.
 */

public abstract class AlarmData implements Serializable
{
  /**
   * Base payload of scheduler calls. It is serialized with the scheduled item, so changing or
   * renaming fields breaks alarms that were stored earlier, even though serialVersionUID stays
   * fixed.
   */
  public final static String COPYRIGHT =
      "\n\n(C) Copyright Example Vendor 2005, 2008.\n\n";

  private static final long serialVersionUID = 1L;

  /**
   * One repetition unless a subclass changes it; CleanupMailAlarmData sets -1 for repeating
   * without limit.
   */
  private static final int DEFAULT_REPEAT_COUNT = 1;

  private OID           _ObjectId;
  
  private String        _CalendarBeanJNDIName;
  
  private String        _CalendarName;
  
  private int           _RepeatCount;
  
  private String        _ApplicationName;

  /**
   * Creates new Data that is specific to a certain object ID
   * and the application name that the data belongs to.
   * The application name is only used by escalations to
   * distinguish escalations which have the same type and escalation name, 
   * but belong to different applications.
   * It specifies a JNDI bean name, and a calendar name.
   * 
   * @param objectId Object ID of the data
   * @param calendarJNDIBeanName JNDI bean name of the calendar
   * @param calendarName Name of the calendar inside the bean
   * @param applicationName name of the application the escalation belongs to
   */
  public AlarmData(OID objectId, String calendarJNDIBeanName, String calendarName, String applicationName)
  {
    // Calendar names may be null here; the two-argument constructor below always leaves them null.
    this(objectId, calendarJNDIBeanName, calendarName, DEFAULT_REPEAT_COUNT, applicationName);
  }

  /**
   * Creates new Data that is specific to a certain object ID
   * and the application name that the data belongs to.
   * The application name is only used by escalations to
   * distinguish escalations which have the same type and escalation name, 
   * but belong to different applications.
   * 
   * @param objectId Object ID of the data
   * @param applicationName name of the application the escalation belongs to
   */
  public AlarmData(OID objectId, String applicationName)
  {
    // Leaves both calendar fields null. Subclasses can set them afterwards through the protected
    // setters.
    this(objectId, null, null, DEFAULT_REPEAT_COUNT, applicationName);
  }

  /**
   * Creates new Data that is specific to a certain object ID. 
   * The application name is only used by escalations to
   * distinguish escalations which have the same type and escalation name, 
   * but belong to different applications.
   * Can also specify a JNDI bean name, and a calendar name.
   * 
   * @param objectId         Object ID of the data, e.g. task or escalation
   * @param calendarBeanJndiName    JNDI bean name of the calendar
   * @param calendarName     Name of the calendar inside the bean
   * @param repeatCount      number of repetitions
   * @param applicationName name of the application the escalation belongs to
   */
  private AlarmData(OID objectId, 
                    String calendarBeanJndiName, 
                    String calendarName,  
                    int repeatCount, 
                    String applicationName)
  {
    _ObjectId = objectId;
    _CalendarBeanJNDIName = calendarBeanJndiName;
    _CalendarName = calendarName;
    _RepeatCount = repeatCount;
    _ApplicationName = applicationName;
  }


  /**
   * @return JNDI bean name of the calendar
   */
  public String getCalendarJNDIBeanName()
  {
    return _CalendarBeanJNDIName;
  }

  /**
   * @return Name of the used calendar inside the bean.
   */
  public String getCalendarName()
  {
    return _CalendarName;
  }

  /**
   * @return the object ID. Derived classes cast it to their specific ID type.
   */
  public OID getObjectId()
  {
    // Stored as the base OID type. Subclasses such as EscalationAlarmData cast it back, so the ID
    // passed to the constructor must have the matching subtype.
    return _ObjectId;
  }

  /**
   * @return the count of repetitions.
   */
  public int getRepeatCount()
  {
    return _RepeatCount;
  }

  /**
   * @return The application name that the task, task template or escalation  template belongs to.
   */
  public String getApplicationName()
  {
    return _ApplicationName;
  }

  /**
   * Sets the JNDI bean name of the calendar.
   * 
   * @param calendarBeanJndiName
   *          The JNDI bean name of the calendar.
   */
  protected void setCalendarJNDIBeanName(String calendarBeanJndiName)
  {
    _CalendarBeanJNDIName = calendarBeanJndiName;
  }

  /**
   * Sets the name of the calendar.
   * 
   * @param calendarName
   *          The name of the calendar.
   */
  protected void setCalendarName(String calendarName)
  {
    _CalendarName = calendarName;
  }

  /**
   * Sets the repeat count.
   * 
   * @param repeatCount
   *          The count which determines how often a timer should repeat.
   */
  protected void setRepeatCount(int repeatCount)
  {
    // A negative value such as -1 is used to mean repeat without limit.
    _RepeatCount = repeatCount;
  }
  
  /**
   * @param callContext
   * @throws Exception
   */
  public abstract void processAlarm(CallContext callContext)
      throws Exception;

  /**
   * @return The kind of the task/escalation/creation timer.
   */
  public abstract int getTaskTimerKind();
}
