package com.ibm.task.core.scheduler;

/**
 * Identifies a user calendar by calendar bean JNDI name and calendar name.
 */
public class CalendarInfo
{
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2010.\n\n";
  
  /**
   * Platform line separator, so toString output spans one line per field.
   */
  private static final String NEWLINE = System.getProperty("line.separator");
  
  // Identifies name of JNDI-bound EJBHome for the UserDefinedCalendar. This may
  // be null to indicate that the default user calendar should be used.
  private String _calendarBeanJNDIName;

  // calendar name that may be null if the default calendar is used.
  private String _calendarName;
  
  /**
   * A calendar info instance identifying the default calendar.
   */
  public static final CalendarInfo DEFAULT_CALENDAR = new CalendarInfo(null, "SIMPLE");
  
  /**
   * A calendar info instance identifying the cron calendar.
   */
  public static final CalendarInfo CRON_CALENDAR = new CalendarInfo(null, "CRON");

  /**
   * Constructor.
   *
   * @param calendarBeanJNDIName the calendar bean JNDI name, or null for the default.
   * @param calendarName the calendar name, or null if the default calendar should
   *                     be used.
   */
  public CalendarInfo(String calendarBeanJNDIName, String calendarName)
  {
    _calendarBeanJNDIName = calendarBeanJNDIName;
    _calendarName = calendarName;
  }

  /**
   * Returns the calendar bean JNDI name.
   *
   * @return the calendar bean JNDI name.
   */
  public String getCalendarBeanJNDIName()
  {
    return _calendarBeanJNDIName;
  }

  /**
   * Returns the calendar name.
   *
   * @return the calendar name.
   */
  public String getCalendarName()
  {
    return _calendarName;
  }
  
  /**
   * Returns a string representation of this object.
   *
   * @return the string representation.
   */
  @Override
  public String toString()
  {
    StringBuilder buf = new StringBuilder();
    buf.append(CalendarInfo.class.getName()).append(NEWLINE);
    // Null fields are appended as the text "null".
    buf.append("jndi        ").append("\t").append(_calendarBeanJNDIName).append(NEWLINE);
    buf.append("calendarName").append("\t").append(_calendarName).append(NEWLINE);
    return buf.toString();
  }  
}
