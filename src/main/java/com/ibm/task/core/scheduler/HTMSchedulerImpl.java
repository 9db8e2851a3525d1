/*
 * Default scheduler plug-in that HTMScheduler constructs when PluginFactory cannot load a customer
 * plug-in. Each method checks its arguments, then hands the real work to a static SchedulerUtil
 * call run through InfrastructureServices.runInCScopeTxClassLoaderContextsWithException. The class
 * holds no state, so a single instance can serve every call and the methods need no calling order.
 * Failures come back wrapped in InfrastructureRunnableException and are unwrapped, reported to
 * FFDC and traced. The AlarmData methods turn them into SchedulerError, while cancel and the
 * message methods surface the task API UnexpectedFailureException or SchedulingFailedException.
 */
package com.ibm.task.core.scheduler;

import com.ibm.bpe.framework.infrastructure.InfrastructureRunnableException;
import com.ibm.bpe.framework.infrastructure.InfrastructureRunnableWithException;
import com.ibm.bpe.framework.infrastructure.InfrastructureServices;
import com.ibm.bpe.framework.infrastructure.InfrastructureServicesFactory;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.SchedulingFailedException;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.core.SchedulerError;
import com.ibm.task.core.message.AsynchronousMessage;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.spi.HTMSchedulerPlugin;
import com.ibm.task.util.TraceLog;
import com.ibm.websphere.scheduler.TaskInfo;

import java.util.Date;

/**
 * Implements HTMSchedulerPlugin so HTMScheduler can drive it through the same interface as a
 * customer-supplied plug-in.
 */
public final class HTMSchedulerImpl implements HTMSchedulerPlugin
{

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2005, 2010.\n\n";


  /**
   * Cancel an alarm by ID
   * 
   * @param schedulerID
   * @throws UnexpectedFailureException
   */
  @Override
  public void cancel (final String schedulerID) throws UnexpectedFailureException
  {
    // A null or empty ID fails the precondition here, before any infrastructure service is looked
    // up.
    if (schedulerID == null || schedulerID.length() == 0)
    {
      Assert.precondition(false, "schedulerID is null or empty");
    }

    if (TraceLog.isTracing)
    {
      TraceLog.entry(schedulerID);
    }
    try
    {
      // The infrastructure service is fetched anew on every call, which fits the class having no
      // instance fields to cache it in.
      final InfrastructureServices ifSvc = InfrastructureServicesFactory.getInstance().getInfrastructureService(2);

      // schedulerID is final so the anonymous runnable can capture it; anything the runnable
      // throws is caught below as InfrastructureRunnableException and unwrapped with getException.
      ifSvc.runInCScopeTxClassLoaderContextsWithException(null, new InfrastructureRunnableWithException<Object>()
      {
        @Override
        public Object run ()
        {
          SchedulerUtil.cancel(schedulerID);
          // Cancel has no result, so the runnable returns null to satisfy the generic Object
          // return type.
          return null;
        }
      });
    }
    catch (final InfrastructureRunnableException e)
    {
      // The exception raised inside the runnable is unwrapped so that FFDC and the trace record
      // the real failure rather than the wrapper.
      final Exception xcpt = e.getException();
      // FFDC receives the qualified method name, a fixed probe id and the scheduler ID as context
      // data.
      FFDCFilter.processException(xcpt, HTMSchedulerImpl.class.getName() + ".cancel", "88", schedulerID);
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.LEVEL_FINE, xcpt);
      }
      // Any failure during cancel reaches callers as the task API UnexpectedFailureException, with
      // the original cause attached.
      throw new UnexpectedFailureException(new Object[0], xcpt);
    }
    catch (final com.ibm.bpe.api.UnexpectedFailureException e)
    {
      // The BPE API variant of UnexpectedFailureException, raised by the infrastructure call
      // itself, is converted to the task API type that this method declares.
      throw new UnexpectedFailureException(new Object[0], e);
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }

  /**
   * Create a scheduled alarm after the given duration.
   * 
   * @param alarmData
   * @param duration
   * @return the scheduler result
   */
  public SchedulerResult create (final AlarmData alarmData, final String duration)
  {
    // alarmData is checked unconditionally, while duration gets the null-or-empty test; both must
    // hold before anything is scheduled.
    Assert.precondition(alarmData != null, "alarmData is null");
    if (duration == null || duration.length() == 0)
    {
      Assert.precondition(false, "Duration is null or empty.");
    }

    if (TraceLog.isTracing)
    {
      TraceLog.entry(alarmData, duration);
    }

    SchedulerResult schedulerResult = null;
    try
    {
      final InfrastructureServices ifSvc = InfrastructureServicesFactory.getInstance().getInfrastructureService(2);

      // The runnable's Object result is cast back to SchedulerResult; what that result holds is
      // decided by SchedulerUtil.create.
      schedulerResult = (SchedulerResult) ifSvc.runInCScopeTxClassLoaderContextsWithException(null, new InfrastructureRunnableWithException<Object>()
      {
        @Override
        public Object run ()
        {
          return SchedulerUtil.create(alarmData, duration);
        }
      });
    }
    catch (final com.ibm.bpe.api.UnexpectedFailureException e)
    {
      // SchedulerError is thrown without a throws clause, so it is unchecked; callers of the
      // AlarmData overloads receive scheduling failures as runtime errors.
      throw new SchedulerError(new Object[0], e);
    }
    catch (final InfrastructureRunnableException e)
    {
      final Exception xcpt = e.getException();
      FFDCFilter.processException(xcpt, HTMSchedulerImpl.class.getName() + ".create", "137", alarmData, new Object[] { duration });
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.LEVEL_FINE, xcpt);
      }
      // Unlike cancel, this passes the wrapper e rather than the unwrapped cause to
      // SchedulerError, so InfrastructureRunnableException is the first entry in the cause chain
      // callers see.
      throw new SchedulerError(new Object[0], e);
    }
    if (TraceLog.isTracing)
    {
      TraceLog.exit(schedulerResult);
    }

    return schedulerResult;
  }

  /**
   * Create a scheduled alarm at the given start time.
   * 
   * @param alarmData
   * @param startTime
   * @return the scheduler result
   */
  public SchedulerResult create (final AlarmData alarmData, final Date startTime)
  {
    Assert.precondition(alarmData != null, "alarmData is null");
    // Unlike the duration overload, there is no emptiness check here; only a null startTime is
    // rejected.
    Assert.precondition(startTime != null, "startTime is nulls");
    if (TraceLog.isTracing)
    {
      TraceLog.entry(alarmData, startTime);
    }

    SchedulerResult schedulerResult = null;
    try
    {
      final InfrastructureServices ifSvc = InfrastructureServicesFactory.getInstance().getInfrastructureService(2);

      schedulerResult = (SchedulerResult) ifSvc.runInCScopeTxClassLoaderContextsWithException(null, new InfrastructureRunnableWithException<Object>()
      {
        @Override
        public Object run ()
        {
          // startTime is handed on as the same Date reference; this method takes no copy of it.
          return SchedulerUtil.create(alarmData, startTime);
        }
      });
    }
    catch (final com.ibm.bpe.api.UnexpectedFailureException e)
    {
      throw new SchedulerError(new Object[0], e);
    }
    catch (final InfrastructureRunnableException e)
    {
      final Exception xcpt = e.getException();
      FFDCFilter.processException(xcpt, HTMSchedulerImpl.class.getName() + ".create", "192", alarmData, new Object[] { startTime });
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.LEVEL_FINE, xcpt);
      }
      throw new SchedulerError(new Object[0], e);
    }
    if (TraceLog.isTracing)
    {
      TraceLog.exit(schedulerResult);
    }

    return schedulerResult;
  }

  /**
   * Fetch some information about the scheduled item with the provided id.
   * 
   * @param schedulerID
   *          The id of scheduled item
   * @return The scheduler information for the scheduled item.
   */
  @Override
  public TaskInfo getItemInfo (final String schedulerID)
  {
    // HTMScheduler.getSchedulerItemInfo passes its ID through without checking it, so a null or
    // empty ID first fails here.
    if (schedulerID == null || schedulerID.length() == 0)
    {
      Assert.precondition(false, "schedulerID is null or empty");
    }

    if (TraceLog.isTracing)
    {
      TraceLog.entry(schedulerID);
    }

    TaskInfo taskInfo = null;

    try
    {
      final InfrastructureServices ifSvc = InfrastructureServicesFactory.getInstance().getInfrastructureService(2);

      // The TaskInfo comes from SchedulerUtil.getTaskInfo and is cast back from the generic Object
      // result.
      taskInfo = (TaskInfo) ifSvc.runInCScopeTxClassLoaderContextsWithException(null, new InfrastructureRunnableWithException<Object>()
      {
        @Override
        public Object run ()
        {
          return SchedulerUtil.getTaskInfo(schedulerID);
        }
      });
    }
    catch (final com.ibm.bpe.api.UnexpectedFailureException e)
    {
      throw new SchedulerError(new Object[0], e);
    }
    catch (final InfrastructureRunnableException e)
    {
      final Exception xcpt = e.getException();
      FFDCFilter.processException(xcpt, HTMSchedulerImpl.class.getName() + ".getItemInfo", "245", schedulerID);
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.LEVEL_FINE, xcpt);
      }
      throw new SchedulerError(new Object[0], e);
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit(taskInfo);
    }
    return taskInfo;
  }

  /**
   * Create a scheduled message.
   * 
   * @param msg
   * @param calendarInfo
   * @param duration
   * @return the scheduler result
   * @throws SchedulingFailedException
   * @throws UnexpectedFailureException
   */
  @Override
  public SchedulerResult create (final AsynchronousMessage msg, final CalendarInfo calendarInfo, final String duration) throws SchedulingFailedException,
      UnexpectedFailureException
  {
    // The combined test lets the common case pass with a single branch; only when something is
    // null do the individual preconditions run, naming the missing argument.
    if (msg == null || calendarInfo == null)
    {
      Assert.precondition(msg != null, "msg is null");
      Assert.precondition(calendarInfo != null, "calendarInfo is null");
    }
    if (duration == null || duration.length() == 0)
    {
      Assert.precondition(false, "Duration is null or empty.");
    }


    if (TraceLog.isTracing)
    {
      TraceLog.entry(new Object[] { msg, calendarInfo, duration });
    }

    SchedulerResult schedulerResult = null;

    try
    {
      final InfrastructureServices ifSvc = InfrastructureServicesFactory.getInstance().getInfrastructureService(2);

      schedulerResult = (SchedulerResult) ifSvc.runInCScopeTxClassLoaderContextsWithException(null, new InfrastructureRunnableWithException<Object>()
      {
        @Override
        public Object run () throws SchedulingFailedException, UnexpectedFailureException
        {
          // This runnable declares the checked scheduling exceptions, which the infrastructure
          // hands back inside InfrastructureRunnableException for the type checks below.
          return SchedulerUtil.create(msg, calendarInfo, duration);
        }
      });
    }
    catch (final com.ibm.bpe.api.UnexpectedFailureException e)
    {
      throw new UnexpectedFailureException(new Object[0], e);
    }
    catch (final InfrastructureRunnableException e)
    {
      final Exception xcpt = e.getException();
      FFDCFilter.processException(xcpt, HTMSchedulerImpl.class.getName() + ".create", "297", msg, new Object[] { calendarInfo, duration });
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.LEVEL_FINE, xcpt);
      }
      // The original checked exception is rethrown unchanged, keeping its cause, so
      // HTMScheduler.scheduleMessage can test for UserCalendarPeriodInvalid and log the
      // invalid-duration message.
      if (xcpt instanceof SchedulingFailedException)
      {
        throw (SchedulingFailedException) xcpt;
      }
      else if (xcpt instanceof UnexpectedFailureException)
      {
        throw (UnexpectedFailureException) xcpt;
      }
      else
      {
        // Any other exception type is not expected from SchedulerUtil here; the assertion reports
        // it and points to the FFDC record written above.
        Assert.assertion(false, "Unhandled exception. See FFDC.");
      }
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
   * @param msg
   * @param calendarInfo
   * @param startTime
   * @return the scheduler result
   * @throws SchedulingFailedException
   * @throws UnexpectedFailureException
   */
  @Override
  public SchedulerResult create (final AsynchronousMessage msg, final CalendarInfo calendarInfo, final Date startTime) throws SchedulingFailedException,
      UnexpectedFailureException
  {
    // startTime is part of the null checks here; HTMScheduler.scheduleMessage has already
    // converted its UTCDate to this Date via getDate.
    if (msg == null || calendarInfo == null || startTime == null)
    {
      Assert.precondition(msg != null, "msg is null");
      Assert.precondition(calendarInfo != null, "calendarInfo is null");
      Assert.precondition(startTime != null, "startTime is null");
    }

    if (TraceLog.isTracing)
    {
      TraceLog.entry(new Object[] { msg, calendarInfo, startTime });
    }

    SchedulerResult schedulerResult = null;
    try
    {
      final InfrastructureServices ifSvc = InfrastructureServicesFactory.getInstance().getInfrastructureService(2);

      schedulerResult = (SchedulerResult) ifSvc.runInCScopeTxClassLoaderContextsWithException(null, new InfrastructureRunnableWithException<Object>()
      {
        @Override
        public Object run () throws SchedulingFailedException, UnexpectedFailureException
        {
          return SchedulerUtil.create(msg, calendarInfo, startTime);
        }
      });
    }
    catch (final com.ibm.bpe.api.UnexpectedFailureException e)
    {
      throw new UnexpectedFailureException(new Object[0], e);
    }
    catch (final InfrastructureRunnableException e)
    {
      final Exception xcpt = e.getException();
      FFDCFilter.processException(xcpt, HTMSchedulerImpl.class.getName() + ".create", "348", msg, new Object[] { calendarInfo, startTime });
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.LEVEL_FINE, xcpt);
      }
      // The same rethrow rules apply as in the duration overload: SchedulingFailedException and
      // the task API UnexpectedFailureException pass through with their original stack and cause.
      if (xcpt instanceof SchedulingFailedException)
      {
        throw (SchedulingFailedException) xcpt;
      }
      else if (xcpt instanceof UnexpectedFailureException)
      {
        throw (UnexpectedFailureException) xcpt;
      }
      else
      {
        Assert.assertion(false, "Unhandled exception. See FFDC.");
      }
    }
    if (TraceLog.isTracing)
    {
      TraceLog.exit(schedulerResult);
    }

    // Returned as SchedulerUtil produced it; HTMScheduler.scheduleMessage traces it and passes it
    // on to its own caller.
    return schedulerResult;
  }

}
