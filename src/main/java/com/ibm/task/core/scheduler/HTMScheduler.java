package com.ibm.task.core.scheduler;

import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.SchedulingFailedException;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.CannotLoadPluginException;
import com.ibm.task.core.CoreHelper;
import com.ibm.task.core.message.AsynchronousMessage;
import com.ibm.task.spi.HTMSchedulerPlugin;
import com.ibm.task.spi.PluginFactory;
import com.ibm.task.util.TraceLog;
import com.ibm.websphere.scheduler.TaskInfo;
import com.ibm.websphere.scheduler.UserCalendarPeriodInvalid;

/**
 * Singleton facade over one scheduler plug-in, chosen once at construction; when no plug-in loads,
 * the instance still exists and isEnabled() returns false.
 */
public final class HTMScheduler
{

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2005, 2010.\n\n";

  /**
   * Stays null when neither the customer plug-in nor HTMSchedulerImpl could be created; cancel and
   * scheduleMessage dereference it without a check, so callers are expected to test isEnabled()
   * first.
   */
  private HTMSchedulerPlugin _Scheduler = null;
  private static HTMScheduler _SingletonInst = null;

  /**
   * Do not allow creation of new instances from outside, i.e. use the
   * createInstance() method.
   */
  private HTMScheduler ()
  {

    // first try to load the "customer owned" scheduler plug-in implementation
    if (TraceLog.isTracing)
    {
      TraceLog.entry("Trying to load (customer) HTM Scheduler plug-in");
    }
    try
    {
      final PluginFactory tmpPluginFactory = PluginFactory.createInstance();
      // A customer plug-in takes precedence; the WebSphere-based implementation is only tried when
      // this throws CannotLoadPluginException.
      _Scheduler = tmpPluginFactory.newSchedulerPlugin("");
      CoreHelper.logNLSMessage(MessageLogger.TYPE_INFO, "Core.CustomerSchedulerPluginUsed", new Object[0], null);
    }
    catch (final CannotLoadPluginException parPluginExcpt)
    {

      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.LEVEL_FINE, "No customer Scheduler plug-in found. Try to load WebSphere Scheduler ...");
      }

      // fall back to the WebSphere scheduler; if that fails too, trace a
      // message but don't throw an exception.
      try
      {
        // Any Exception here is swallowed and only traced, so construction never fails; the result
        // is a disabled scheduler rather than an error.
        _Scheduler = new HTMSchedulerImpl();
      }
      catch (final Exception parExcpt)
      {
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.LEVEL_FINE, "Error loading the HTM (WebSphere) Scheduler" + ": " + parExcpt);
        }
      }
    }

    if (_Scheduler != null)
    {
    }

    // In case reached plug-in interface is <null>
    if (_Scheduler == null)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.exit("Info: A Scheduler Plugin couldn't be loaded ==> HTM Scheduler will be disabled.");
      }
      CoreHelper.logNLSMessage(MessageLogger.TYPE_INFO, "Core.SchedulerWillBeDisabled", null, null);
    }
    else if (TraceLog.isTracing)
    {
      TraceLog.exit("Scheduler " + _Scheduler + " successfully loaded.");
    }
  }

  /**
   * Create instance of the HTM Scheduler, if it does not exist yet.
   */
  public static synchronized HTMScheduler createInstance ()
  {
    if (_SingletonInst == null)
    {

      if (TraceLog.isTracing)
      {
        TraceLog.entry();
      }

      // The constructor does not throw for a missing plug-in, so this is reached even when
      // scheduling will be disabled.
      _SingletonInst = new HTMScheduler();
      Assert.assertion(_SingletonInst != null, "Error creating the HTMScheduler instance.");

      if (TraceLog.isTracing)
      {
        TraceLog.exit();
      }
    }

    return _SingletonInst;
  }

  /**
   * Resets the singleton so that the next createInstance() call loads the
   * scheduler plug-in again.
   */
  public static synchronized void deleteInstance ()
  {
    if (_SingletonInst != null)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.entry();
      }

      // The old instance and its plug-in are dropped; callers still holding it keep using the
      // previously loaded plug-in.
      _SingletonInst = null;

      if (TraceLog.isTracing)
      {
        TraceLog.exit();
      }
    }
  }

  /**
   * Returns the HTM Scheduler instance, creating it if necessary.
   */
  public static HTMScheduler getInstance ()
  {
    // Unsynchronized read; the synchronized createInstance() repeats the null check, so at most
    // one instance is built, but a concurrent deleteInstance() can make this return null.
    if (_SingletonInst == null)
    {
      createInstance();
    }
    return _SingletonInst;
  }

  /**
   * Uses the installed scheduler plug-in to fetch some information about the
   * scheduled item with the provided id.
   */
  public TaskInfo getSchedulerItemInfo (String parScheduledItemId)
  {
    TaskInfo retItemInfo = null;

    // Returns null both when the scheduler is disabled and when the plug-in finds no item.
    if (_Scheduler != null)
    {
      retItemInfo = _Scheduler.getItemInfo(parScheduledItemId);
    }

    return retItemInfo;
  }

  /**
   * Indicate whether the scheduler is actually available (which is the case, if
   * a scheduler plug-in has been successfully loaded).
   */
  public final boolean isEnabled ()
  {
    boolean retIsEnabled;
    if (_Scheduler == null)
    {
      retIsEnabled = false;
    }
    else
    {
      retIsEnabled = true;
    }

    return retIsEnabled;
  }

  /**
   * If the EJB JNDI name parameter indicates a business calendar, the calendar
   * name is prepended with the application name, transforming the module scoped
   * calendar name to an application scoped calendar name.
   * 
   * @param calendarBeanJNDIName
   * @param calendarName
   * @param applicationName
   * @return the application scoped calendar name in case of a business time
   *         calendar. Otherwise the module scoped calendar name will return.
   */
  public static String adjustCalendarNameForBusinessCalendar (final String calendarBeanJNDIName, String calendarName, final String applicationName)
  {
    // Only this exact JNDI name triggers the rename; any other name, or null, leaves calendarName
    // unchanged.
    if (calendarBeanJNDIName != null && calendarBeanJNDIName.equals("com/ibm/wbiserver/calendar/BusinessCalendarHome"))
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.LEVEL_FINEST, "Found module scoped business Calendar JNDI name");
      }
      if (calendarName != null && applicationName != null)
      {
        // For example application "App1" and calendar "Cal" yield "App1#Cal". If either is null
        // the module scoped name is returned as is.
        calendarName = applicationName + '#' + calendarName;
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.LEVEL_FINEST, "Setting Calendar name to '" + calendarName + "'");
        }
      }
    }
    return calendarName;
  }

  /**
   * Cancel an alarm by ID
   * 
   * @param schedulerID
   * @throws UnexpectedFailureException
   */
  public void cancel (final String schedulerID) throws UnexpectedFailureException
  {
    // Assert.precondition is given false directly, so an empty id is rejected the same way as
    // null.
    if (schedulerID == null || schedulerID.isEmpty())
    {
      Assert.precondition(false, "schedulerID is null or empty");
    }

    if (TraceLog.isTracing)
    {
      TraceLog.entry(schedulerID);
    }

    this._Scheduler.cancel(schedulerID);

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }

  /**
   * Create a scheduled message.
   * 
   * @param asynchMessage
   * @param calendarInfo
   * @param duration
   * @return the scheduler result
   * @throws SchedulingFailedException
   * @throws UnexpectedFailureException
   */
  public SchedulerResult scheduleMessage (
    final AsynchronousMessage asynchMessage,
    final CalendarInfo calendarInfo,
    final String duration,
    final CallContext callContext) throws SchedulingFailedException, UnexpectedFailureException
  {
    // The combined test skips the three assertions on the common path; inside, each assertion
    // names which argument was null.
    if (asynchMessage == null || calendarInfo == null || callContext == null)
    {
      Assert.precondition(asynchMessage != null, "asynchMessage is null");
      Assert.precondition(calendarInfo != null, "calendarInfo is null");
      Assert.precondition(callContext != null, "callContext is null");
    }

    if (duration == null || duration.isEmpty())
    {
      Assert.precondition(false, "duration is null or empty");
    }

    if (TraceLog.isTracing)
    {
      TraceLog.entry(new Object[] { asynchMessage, calendarInfo, duration });
    }

    SchedulerResult schedulerResult = null;
    try
    {
      schedulerResult = this._Scheduler.create(asynchMessage, calendarInfo, duration);
    }
    catch (final SchedulingFailedException e)
    {
      // Only a cause of UserCalendarPeriodInvalid gets an extra error log naming the duration;
      // every SchedulingFailedException is rethrown unchanged.
      if (e.getCause() instanceof UserCalendarPeriodInvalid)
      {
        CoreHelper.logNLSMessage(MessageLogger.TYPE_ERROR, "Core.InvalidSchedulerDuration", new Object[] { duration }, null);
      }

      throw e;
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit(schedulerResult);
    }

    return schedulerResult;
  }

  /**
   * Create a scheduled message.
   * 
   * @param asynchMessage
   * @param calendarInfo
   * @param startTime
   * @return the scheduler result
   * @throws SchedulingFailedException
   * @throws UnexpectedFailureException
   */
  public SchedulerResult scheduleMessage (final AsynchronousMessage asynchMessage, final CalendarInfo calendarInfo, final UTCDate startTime,
    final CallContext callContext) throws SchedulingFailedException, UnexpectedFailureException
  {
    if (asynchMessage == null || calendarInfo == null || startTime == null || callContext == null)
    {
      Assert.precondition(asynchMessage != null, "asynchMessage is null");
      Assert.precondition(calendarInfo != null, "calendarInfo is null");
      Assert.precondition(startTime != null, "startTime is null");
      Assert.precondition(callContext != null, "callContext is null");
    }

    if (TraceLog.isTracing)
    {
      TraceLog.entry(new Object[] { asynchMessage, calendarInfo, startTime });
    }

    SchedulerResult schedulerResult = null;

    try
    {
      schedulerResult = this._Scheduler.create(asynchMessage, calendarInfo, startTime.getDate());
    }
    catch (final SchedulingFailedException e)
    {
      if (e.getCause() instanceof UserCalendarPeriodInvalid)
      {
        // The start time is logged under the same message key used for an invalid duration.
        CoreHelper.logNLSMessage(MessageLogger.TYPE_ERROR, "Core.InvalidSchedulerDuration", new Object[] { startTime }, null);
      }

      throw e;
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit(schedulerResult);
    }

    return schedulerResult;
  }

}
