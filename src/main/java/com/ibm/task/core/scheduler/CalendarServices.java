package com.ibm.task.core.scheduler;

import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.ApplicationComponent;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.InvalidDurationException;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.SchedulerError;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.TraceLog;
import com.ibm.websphere.scheduler.UserCalendar;
import com.ibm.websphere.scheduler.UserCalendarHome;
import com.ibm.websphere.scheduler.UserCalendarPeriodInvalid;
import com.ibm.websphere.scheduler.UserCalendarSpecifierInvalid;

import java.lang.reflect.Constructor;
import java.rmi.RemoteException;
import java.util.Date;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Job scheduler access.
 *
 * @ibm-private-in-use
 */
public class CalendarServices
{  
  public static final String COPYRIGHT =
      "\n\n(C) Copyright IBM Corporation 2010.\n\n";
    
  /**
   * Name of the JNDI-bound EJBHome for the default UserCalendar.
   */
  private static final String DEFAULT_CALENDAR_JNDI_NAME = "com/ibm/websphere/scheduler/calendar/DefaultUserCalendarHome";

  // Cached default calendar for better performance.
  private static UserCalendar _cachedDefaultUserCalendar;

  /**
   * If the JNDI name for business calendars is discovered, then calculate a
   * qualified calendar name that includes an application name, i.e.
   *   &lt;applicationName&gt;#&lt;calendarName&gt;
   *
   * @param calendarBeanJNDIName the JNDI name.
   * @param calendarName the calendar name.
   * @param applicationName the application name.
   *
   */
  private static String adjustCalendarNameForBusinessCalendar(String calendarBeanJNDIName,
                                                              String calendarName,
                                                              String applicationName)
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(new Object[] {calendarBeanJNDIName, calendarName, applicationName});
    }

    // If this is the module scoped business calendar JNDI name, apply the
    // application name and separator:
    if (calendarBeanJNDIName != null
        && calendarBeanJNDIName.equals("com/ibm/wbiserver/calendar/BusinessCalendarHome"))
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.LEVEL_FINEST,
            "Found module scoped business Calendar JNDI name");
      }
      // Both parts are required. For example, application "App" and calendar "Cal" give "App#Cal";
      // a null on either side leaves the name as it was.
      if (calendarName != null && applicationName != null)
      {
        calendarName = applicationName + '#' + calendarName;
      }
    }
    if (TraceLog.isTracing)
    {
      TraceLog.exit(calendarName);
    }
    return calendarName;
  }
  
  /**
   * Uses the calendar specified by a task instance or its task template or its
   * application component to calculate a new due time based on the specified
   * relative duration.
   * <p>
   * To determine the calendar that will be used to calculate the new due date,
   * the following hierarchical calendar derivation algorithm is used:
   * <ol>
   *   <li>Use the calendar specified at the task instance, if one is available.</li>
   *   <li>Use the calendar from the task template for the instance, if
   *         one is available.</li>
   *   <li>Use the calendar from the application component of the task
   *         instance, if one is available.</li>
   *   <li>Use the default calendar.</li>
   * </ol>
   *
   * @param taskInstance the task instance providing task template and
   *    application component information for finding the calendar.
   * @param duration the relative duration to add.
   * @param callContext the current call context.
   * @return a new due time based on the specified relative duration.
   * @exception InvalidDurationException the specified duration was invalid for
   *    the software component that is handling the calendar specification logic.
   * @exception UnexpectedFailureException unexpected exceptions of internal origin.
   *
   */
  public static UTCDate calculateTime(TaskInstance taskInstance,
                                      String duration,
                                      CallContext callContext)
    throws InvalidDurationException, UnexpectedFailureException
  {
    // The assertions run only when some argument is null, which keeps the non-null path free of
    // the extra checks.
    if (   taskInstance == null
        || duration == null
        || callContext == null)
    {
      Assert.precondition(taskInstance != null, "taskInstance is null");
      Assert.precondition(duration != null, "duration is null");
      Assert.precondition(callContext != null, "callContext is null");
    }
    
    final String METHOD_NAME = "calculateTime";
    
    if (TraceLog.isTracing)
    {
      TraceLog.entry(taskInstance.getTKIID(), duration);
    }
    
    UTCDate scheduledTime = null;

    CalendarInfo calendarInfo = determineCalendar(taskInstance, callContext.getTom());
    UserCalendar userCalendar = getUserCalendar(calendarInfo, callContext);
    
    try
    {
      try
      {
        // An EJBException from the calendar bean is retried once, with a freshly looked-up
        // calendar. A second EJBException is not caught here and propagates.
        Date d = userCalendar.applyDelta(new Date(), calendarInfo.getCalendarName(), duration);
        scheduledTime = new UTCDate(d.getTime());
      }
      catch (EJBException e)
      {
        // force user calendar to be re-created
        invalidateCachedUserCalendars();
        userCalendar = getUserCalendar(calendarInfo, callContext);
        
        Date d = userCalendar.applyDelta(new Date(), calendarInfo.getCalendarName(), duration);
        scheduledTime = new UTCDate(d.getTime());
      }
    }
    catch (UserCalendarSpecifierInvalid e)
    {
      FFDCFilter.processException(e,
          CalendarServices.class.getName() + "." + METHOD_NAME,
          "147",
          CalendarServices.class,
          new Object[] { userCalendar, calendarInfo, duration});

      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.LEVEL_FINE, e);
      }
      
      throw new SchedulerError(new Object[]{}, e);
    }
    catch (UserCalendarPeriodInvalid e)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.LEVEL_FINE, e);
      }
      
      // An invalid period is reported to the caller as a bad duration, while an invalid specifier
      // is treated as an internal scheduler error.
      throw new InvalidDurationException(new Object[]{ duration }, e);
    }    
    catch (RemoteException e)
    {
      FFDCFilter.processException(e,
          CalendarServices.class.getName() + "." + METHOD_NAME,
          "123",
          CalendarServices.class,
          new Object[] { userCalendar, calendarInfo, duration});

      throw new UnexpectedFailureException(new Object[]{}, e);
    }
    
    if (TraceLog.isTracing)
    {
      TraceLog.exit(scheduledTime);
    }
    
    return scheduledTime;
  }
  
  /**
   * Determines the calendar for use with the given task instance.
   * <p>
   * The method follows a defined descent hierarchy: first, the calendar
   * information at the task instance level will be taken. If this is not
   * set, the calendar information will be taken from the task template;
   * if this is not set, from the application component (if it exists).
   *
   * @param taskInstance the task instance
   * @param tom the TOM used to obtain task template and application component.
   *
   * @return CalendarInfo instance.
   */
  public static CalendarInfo determineCalendar(TaskInstance taskInstance,
                                               Tom tom)
  {
    String jndiNameOfCalendar = taskInstance.getJndiNameCalendar();
    String calendarName = taskInstance.getCalendarName();

    // Empty strings are normalized to null at each level, so an empty value never blocks the
    // fallback to the next level.
    if (jndiNameOfCalendar != null && jndiNameOfCalendar.isEmpty())
    {
      jndiNameOfCalendar = null;
    }
    if (calendarName != null && calendarName.isEmpty())
    {
      calendarName = null;
    }

    // if calendar information has not been supplied for the task instance,
    // take it from the task template, if there is one, and if there is any
    // information here:
    if (jndiNameOfCalendar == null && calendarName == null)
    {
      TaskTemplate taskTemplate = taskInstance.getTaskTemplate(tom);
      if (taskTemplate != null)
      {
        jndiNameOfCalendar = taskTemplate.getJndiNameCalendar();
        calendarName = taskTemplate.getCalendarName();
      }
    }

    if (jndiNameOfCalendar != null && jndiNameOfCalendar.isEmpty())
    {
      jndiNameOfCalendar = null;
    }
    if (calendarName != null && calendarName.isEmpty())
    {
      calendarName = null;
    }

    // if calendar information has not been supplied for the task instance or
    // the task template, take it from the application component of the
    // task instance:
    if (jndiNameOfCalendar == null && calendarName == null)
    {
      ApplicationComponent applicationComponent = taskInstance.getApplicationComponent(tom);
      if (applicationComponent != null)
      {
        jndiNameOfCalendar = applicationComponent.getJndiNameCalendar();
        calendarName = applicationComponent.getCalendarName();
      }
    }

    if (jndiNameOfCalendar != null && jndiNameOfCalendar.isEmpty())
    {
      jndiNameOfCalendar = null;
    }
    if (calendarName != null && calendarName.isEmpty())
    {
      calendarName = null;
    }

    // Qualification uses the task instance's application name, whichever level supplied the
    // calendar.
    calendarName = adjustCalendarNameForBusinessCalendar(
        jndiNameOfCalendar, calendarName, taskInstance.getApplicationName());

    CalendarInfo calendarInfo = new CalendarInfo(jndiNameOfCalendar, calendarName);

    if (TraceLog.isTracing)
    {
      TraceLog.exit(calendarInfo);
    }
    
    return calendarInfo;
  }
  
  /**
   * Returns a user calendar for the given calendar information.
   * 
   * @param calendarInfo the CalendarInfo instance to look up the user calendar.
   * @param callContext the current call context.
   * 
   * @return UserCalendar instance.
   *
   * @exception UnexpectedFailureException unexpected exceptions of internal origin.
   */
  private static UserCalendar getUserCalendar(CalendarInfo calendarInfo,
                                              CallContext callContext)
    throws UnexpectedFailureException
  {
    final String METHOD_NAME = "getUserCalendar";
    if (TraceLog.isTracing)
    {
      TraceLog.entry(calendarInfo, Boolean.toString(callContext.runsInJUnitEnvironment()));
    }

    UserCalendar userCalendar = null;

    // In a JUnit environment the calendar is created reflectively, and both the configured JNDI
    // name and the cache are ignored.
    if (callContext.runsInJUnitEnvironment())
    {
      try
      {
        Class jUnitCalendarClass = Class.forName("com.ibm.task.spi.JUnitCalendar");
        Constructor ctor = jUnitCalendarClass.getConstructor(new Class[0]);
        userCalendar = (UserCalendar) ctor.newInstance(new Object[0]);
      }
      catch (Exception e)
      {
        FFDCFilter.processException(e,
            CalendarServices.class.getName() + "." + METHOD_NAME,
            "239",
            "com.ibm.task.spi.JUnitCalendar");

        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.LEVEL_FINE,
            "Error attempting to use JUnit calendar 'com.ibm.task.spi.JUnitCalendar'");
          TraceLog.trace(TraceLogger.LEVEL_FINE, e);
        }

        throw new UnexpectedFailureException(new Object[] {}, e);
      }
    }
    else
    {
      String calendarBeanJNDIName = calendarInfo.getCalendarBeanJNDIName();

      // If the calendar bean JNDI name is null or empty, use the default calendar bean JNDI name 
      if (calendarBeanJNDIName == null || calendarBeanJNDIName.isEmpty())
      {
        calendarBeanJNDIName = DEFAULT_CALENDAR_JNDI_NAME;
      }
      
      // Only the default home is cached; any other JNDI name causes a JNDI lookup and an EJB
      // create on every call.
      if (calendarBeanJNDIName.equals(DEFAULT_CALENDAR_JNDI_NAME))
      {
        if (_cachedDefaultUserCalendar == null)
        {
          _cachedDefaultUserCalendar = createUserCalendar(calendarBeanJNDIName);
        }    
        userCalendar = _cachedDefaultUserCalendar;
      }
      else
      {
        userCalendar = createUserCalendar(calendarBeanJNDIName);
      }
    }
    
    if (TraceLog.isTracing)
    {
      TraceLog.exit(userCalendar);
    }
    
    return userCalendar;
  }
  
  /**
   * Constructs UserCalendar object for the specified JNDI bean name.
   * 
   * @param calendarBeanJNDIName the calendar bean JNDI name to look up the user
   *    calendar.
   *    
   * @return UserCalendar instance.
   * 
   * @exception UnexpectedFailureException unexpected exceptions of internal origin.
   */
  private static UserCalendar createUserCalendar(String calendarBeanJNDIName)
    throws UnexpectedFailureException
  {
    // The FFDC source name reports getUserCalendar, not createUserCalendar.
    final String METHOD_NAME = "getUserCalendar";
    
    if (TraceLog.isTracing)
    {
      TraceLog.entry(calendarBeanJNDIName);
    }
    
    UserCalendar userCalendar = null;
    
    try
    {
      InitialContext initialContext = new InitialContext();
      Object obj = initialContext.lookup(calendarBeanJNDIName);
      // The narrow is required for remote EJB homes; a plain cast can fail on a stub.
      UserCalendarHome userCalendarHome = (UserCalendarHome)
        PortableRemoteObject.narrow(obj, UserCalendarHome.class);
        
      userCalendar = userCalendarHome.create();
    }
    catch (NamingException e)
    {
      FFDCFilter.processException(e,
          CalendarServices.class.getName() + "." + METHOD_NAME,
          "322",
          CalendarServices.class);

      throw new UnexpectedFailureException(new Object[]{}, e);
    }
    catch (CreateException e)
    {
      FFDCFilter.processException(e,
          CalendarServices.class.getName() + "." + METHOD_NAME,
          "325",
          CalendarServices.class);

      throw new UnexpectedFailureException(new Object[]{}, e);
    }
    catch (RemoteException e)
    {
      FFDCFilter.processException(e,
          CalendarServices.class.getName() + "." + METHOD_NAME,
          "328",
          CalendarServices.class);

      throw new UnexpectedFailureException(new Object[]{}, e); 
    }
    
    if (TraceLog.isTracing)
    {
      TraceLog.exit(userCalendar);
    }
    
    return userCalendar;
  }
  
  /**
   * Invalidates cached calendars to force a new look-up.
   */
  private static void invalidateCachedUserCalendars()
  {
    _cachedDefaultUserCalendar = null;
  }
  
  /**
   * Indicates whether the specified duration is a valid duration specification
   * in a software component specific format of expressing durations.
   *
   * @param calendarInfo the CalendarInfo instance to look up the user
   *    calendar.
   * @param duration the duration to check.
   *
   * @param callContext the current call context.
   *
   * @return 'true' if the duration is valid, 'false' if the duration is invalid.
   *
   * @exception UnexpectedFailureException unexpected exceptions of internal origin.
   *
   */
  public static boolean isDurationValid(CalendarInfo calendarInfo,
                                        String duration,
                                        CallContext callContext)
    throws UnexpectedFailureException
  {
    final String METHOD_NAME = "isDurationValid";
    if (TraceLog.isTracing)
    {
      TraceLog.entry(calendarInfo, duration);
    }
    
    boolean isValidDuration = false;
    
    // Null and empty durations are reported invalid without consulting any calendar.
    if (duration == null)
    {
      isValidDuration = false;
    }
    else if (duration.isEmpty())
    {
      isValidDuration = false;
    }
    else if ("DURATION_ZERO".equals(duration))
    {
      isValidDuration = true;
    }
    else if ("DURATION_INFINITE".equals(duration))
    {
      isValidDuration = true;
    }
    else if ("DURATION_NOT_USED".equals(duration))
    {
      isValidDuration = true;
    }
    else
    {
      UserCalendar userCalendar = getUserCalendar(calendarInfo, callContext);
     
      try
      {
        try
        {
          // As in calculateTime, a single retry is made after an EJBException.
          userCalendar.validate(calendarInfo.getCalendarName(), duration);
          isValidDuration = true;
        }
        catch (EJBException e)
        {
          // force user calendar to be re-created
          invalidateCachedUserCalendars();
          userCalendar = getUserCalendar(calendarInfo, callContext);
          
          userCalendar.validate(calendarInfo.getCalendarName(), duration);
          isValidDuration = true;
        }
      }
      catch (UserCalendarSpecifierInvalid e)
      {
        FFDCFilter.processException(e,
            CalendarServices.class.getName() + "." + METHOD_NAME,
            "340",
            CalendarServices.class,
            new Object[] { userCalendar, calendarInfo, duration });
  
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.LEVEL_FINE, e);
        }
        
        throw new SchedulerError(new Object[]{}, e);
      }
      catch (UserCalendarPeriodInvalid e)
      {
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.LEVEL_FINE, e);
        }
        isValidDuration = false;
      }
      catch (RemoteException e)
      {
        FFDCFilter.processException(e,
            CalendarServices.class.getName() + "." + METHOD_NAME,
            "348",
            CalendarServices.class);

        throw new UnexpectedFailureException(new Object[]{}, e);
      }
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit(Boolean.toString(isValidDuration));
    }
    
    return isValidDuration;
  }

}
