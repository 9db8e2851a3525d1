/*
 * Schedules and cancels timer tasks in a scheduler found through JNDI, for three kinds of owner:
 * activity instances, event-handler instances of a scope, and process instances, plus one
 * repeating message-recovery task. Each alarm method builds a payload that names its target and,
 * depending on Environment.isSchedulerWithoutJMS, either creates a bean task whose payload is then
 * stored in Tom as a scheduler action keyed by the new task ID, or creates a message task carrying
 * the serialized payload to the internal queue. Each alarm task fires once, is auto-purged, and is
 * named with the process instance ID string, so cancelAlarms can find all of a process's alarm
 * tasks by that name. After creation the task ID and next fire time are written back to the owner;
 * for activity alarms compareAlarmTime keeps only the earliest of two competing tasks. The
 * scheduler reference is looked up once by getScheduler and cached in _scheduler for all later
 * calls.
 */
package com.ibm.bpe.framework;

import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.EngineCalendarNotFoundException;
import com.ibm.bpe.api.EngineInvalidDurationException;
import com.ibm.bpe.api.EngineInvalidDurationInEventHandlerException;
import com.ibm.bpe.api.EngineSchedulerException;
import com.ibm.bpe.api.EngineSchedulerNotFoundException;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.api.XTID;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.AlarmTemplateB;
import com.ibm.bpe.database.EHAlarmTemplateB;
import com.ibm.bpe.database.EventHandlerInstanceB;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ScopeInstanceB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.engine.BpelOnAlarmEngineMessage;
import com.ibm.bpe.engine.BpelOnAlarmEngineMessageForEH;
import com.ibm.bpe.engine.BpelRecoverAgedMsgsMessage;
import com.ibm.bpe.engine.EngineNavigationContext;
import com.ibm.bpe.engine.SchedulerIF;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.ExtendedSerializerDeserializer;
import com.ibm.bpe.util.SerializerDeserializer;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.scheduler.BeanTaskInfo;
import com.ibm.websphere.scheduler.MessageTaskInfo;
import com.ibm.websphere.scheduler.Scheduler;
import com.ibm.websphere.scheduler.TaskHandlerHome;
import com.ibm.websphere.scheduler.TaskInfo;
import com.ibm.websphere.scheduler.TaskStatus;
import com.ibm.websphere.scheduler.UserCalendarInvalid;
import com.ibm.websphere.scheduler.UserCalendarPeriodInvalid;
import com.ibm.websphere.scheduler.UserCalendarSpecifierInvalid;

import java.security.AccessController;
import java.security.PrivilegedExceptionAction;
import java.util.Date;
import java.util.Iterator;

import javax.naming.InitialContext;
import javax.naming.NamingException;

/** Utility class: represents the concrete implementation of the scheduler facility.
 *
 **/

public final class SchedulerImpl extends SchedulerIF
{
  /** General purpose serializer/deserializer for objects. */
  private static final SerializerDeserializer SERIALIZER = new ExtendedSerializerDeserializer();

  /** The cleanup alarm has a predefined ID. That makes it easy to find the corresponding scheduled task. */
  private static final String MESSAGE_RECOVERY = "messageRecovery";

  /** copyright statement */
  public static final String COPYRIGHT = "\n\n" + "(C) Copyright IBM Corporation 2001, 2010." + "\n\n";

  /** reference to scheduler to access the scheduler API.*/
  private Scheduler _scheduler = null;

  /** Reference to home of task handlers.*/
  private TaskHandlerHome _taskHandlerHome;

  /*--Activity Scope--------------------------------------*/

  @Override
  public void scheduleJavaAlarm(EngineNavigationContext ctx, ActivityInstanceB act, AlarmTemplateB alarm, Date dt) throws EngineSchedulerNotFoundException,
                                                                                                                          EngineSchedulerException,
                                                                                                                          EngineInvalidDurationException
  {
    // Schedules a one-shot alarm for an activity at the absolute time dt, using the alarm template
    // only for its XTID. After a successful create, compareAlarmTime decides whether this task or
    // the activity's existing task survives, so two calls with different dates leave only the task
    // that fires earlier recorded on the activity.
    if (TraceLog.isTracing)
    {
      TraceLog.entry();
    }

    // The mode flag is read once here so that the task type chosen below and the choice of writing
    // a scheduler action after create always agree within one call.
    boolean isWithoutJMS = Environment.isSchedulerWithoutJMS();

    // The payload is built before the mode branch because message mode serializes it into the
    // task, while bean mode needs it later to store as the scheduler action once the task ID is
    // known.
    BpelOnAlarmEngineMessage msgPayload = new BpelOnAlarmEngineMessage(act.getPIID(), act.getSIID(), act.getAIID(), act.getExpirationCounter(), alarm.getXTID());

    byte[] content = null;
    TaskInfo info = null;
    // getScheduler is called outside the try below, so a failed lookup propagates as the declared
    // EngineSchedulerNotFoundException instead of being wrapped into EngineSchedulerException.
    Scheduler scheduler = getScheduler();

    /* serialize the message */
    try
    {
      if (isWithoutJMS)
      {
        // Bean mode: the task only names a task handler by its JNDI name and carries no payload;
        // the payload is persisted in Tom after create, because the task ID that keys it exists
        // only then.
        info = (TaskInfo) scheduler.createTaskInfo(BeanTaskInfo.class);
        ((BeanTaskInfo) info).setTaskHandler(Environment.getSchedulerTaskHandlerJNDI());
      }
      else
      {
        // Message mode: the payload is serialized with size information and the task is
        // initialized with the internal connection factory and queue JNDI names, so firing sends
        // these bytes as a message and no Tom row is written.
        content = SERIALIZER.serializeWithSizeInfo(msgPayload);
        info = (TaskInfo) scheduler.createTaskInfo(MessageTaskInfo.class);

        ((MessageTaskInfo) info).initialize(Environment.getProperty("BFMInternalConnectionFactoryJNDIName"), Environment.getProperty("InternalQueueJNDIName"), content);
      }
    }
    catch (Exception e)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
      // Any failure while building the task, whether serialization or task info creation, ends the
      // call with empty message arguments; at this point nothing has been scheduled.
      throw new EngineSchedulerException(new Object[] { }, e);
    }

    /* pass the value/period to the scheduler
     * configure the alarm to be repeated only once and to be auto purged
     */
    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Duration:" + dt);
    }
    // An absolute start time, one repeat and auto purge together make a one-shot task that the
    // scheduler removes from its tables once it has fired.
    info.setStartTime(dt);

    info.setNumberOfRepeats(1);
    info.setAutoPurge(true); // make sure it is deleted from sched tables

    // Naming the task with the process instance ID string lets cancelAlarms find every alarm of
    // the process with findTasksByName; many tasks may share one name.
    info.setName(act.getPIID().toString());

    TaskStatus status = null;

    try
    {
      // The returned status supplies both the task ID stored in Tom below and the next fire time
      // that compareAlarmTime compares against the activity's current expiration.
      status = scheduler.create(info);

      if (isWithoutJMS)
      {
        Tom bfm = ctx.getTom();
        String oid = status.getTaskId();
        // Deleting first means a scheduler action left behind under the same task ID is replaced
        // rather than duplicated by the insert on the next line.
        bfm.deleteSchedulerAction(oid);
        // The action row ties the task ID to the process instance and holds the payload the task
        // handler reads when the task fires.
        bfm.newSchedulerAction(oid, act.getPIID()).setActionObject(msgPayload);
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "New scheduler action with ID " + oid + " was created.");
        }
      }

    }
    catch (UserCalendarPeriodInvalid ce)
    {
      // A period the scheduler cannot interpret is reported as an invalid duration that names the
      // activity template, not as a general scheduler failure.
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, ce);
      }
      Object[] objArr = new Object[] { act.getActivityTemplate(ctx.getTom()).getName() };
      throw new EngineInvalidDurationException(objArr, ce);
    }
    catch (Exception e)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
      // Other create or Tom failures are recorded through FFDC with the activity template,
      // activity and alarm template before being wrapped.
      FFDCFilter.processException(e, "com.ibm.bpe.framework.SchedulerImpl.scheduleJavaAlarm", "128", new Object[] { act.getActivityTemplate(ctx.getTom()), act, alarm });
      throw new EngineSchedulerException(null, e);
    }

    // Reached only after a successful create; compareAlarmTime may cancel this new task again if
    // the activity already holds an alarm that fires no later than it.
    compareAlarmTime(act, alarm.getXTID(), status);

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }

  /**
   * Schedules an activity alarm whose start is a duration string from the alarm template,
   * optionally evaluated through a user calendar that the template names by calendar name and
   * calendar JNDI name. Validation of the duration and calendar is left to the scheduler; its
   * exceptions are mapped to engine exceptions below, and compareAlarmTime again keeps the earlier
   * alarm.
   */
  @Override
  public void scheduleCalendarAlarm(EngineNavigationContext ctx, ActivityInstanceB act, AlarmTemplateB alarm) throws EngineSchedulerNotFoundException,
                                                                                                                    EngineSchedulerException,
                                                                                                                    EngineCalendarNotFoundException,
                                                                                                                    EngineInvalidDurationException
  {
    boolean isWithoutJMS = Environment.isSchedulerWithoutJMS();

    if (TraceLog.isTracing)
    {
      TraceLog.entry();
    }

    BpelOnAlarmEngineMessage msgPayload = new BpelOnAlarmEngineMessage(act.getPIID(), act.getSIID(), act.getAIID(), act.getExpirationCounter(), alarm.getXTID());

    byte[] content = null;
    TaskInfo info = null;
    Scheduler scheduler = getScheduler();

    /* serialize the message */
    try
    {
      if (isWithoutJMS)
      {
        info = (TaskInfo) scheduler.createTaskInfo(BeanTaskInfo.class);
        ((BeanTaskInfo) info).setTaskHandler(Environment.getSchedulerTaskHandlerJNDI());
      }
      else
      {
        content = SERIALIZER.serializeWithSizeInfo(msgPayload);
        info = (TaskInfo) scheduler.createTaskInfo(MessageTaskInfo.class);

        ((MessageTaskInfo) info).initialize(Environment.getProperty("BFMInternalConnectionFactoryJNDIName"), Environment.getProperty("InternalQueueJNDIName"), content);
      }
    }
    catch (Exception e)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
      throw new EngineSchedulerException(new Object[] { }, e);
    }

    /* pass the value/period + calendar JNDI to the scheduler
     * configure the alarm to be repeated only once and to be auto purged
     */
    String duration;
    String calName;
    String jndiName;
    duration = alarm.getDuration();
    calName = alarm.getCalendar();
    jndiName = alarm.getCalendarJndiName();

    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Duration: " + duration);
    }
    // The duration is passed through unparsed; if the scheduler rejects it, that shows up at
    // create as UserCalendarPeriodInvalid and is mapped to EngineInvalidDurationException.
    info.setStartTimeInterval(duration);
    info.setNumberOfRepeats(1);
    info.setAutoPurge(true); // make sure it is deleted from sched tables

    info.setName(act.getPIID().toString());

    // A user calendar is set when either the name or the JNDI name is present; with both null,
    // setUserCalendar is not called for the task at all.
    if ((calName != null) || (jndiName != null))
    {
      // Only for this JNDI name is the calendar name qualified with the application name of the
      // process template, joined by '#': application OrderApp with calendar Holidays gives
      // OrderApp#Holidays.
      if ("com/ibm/wbiserver/calendar/BusinessCalendarHome".equals(jndiName))
      {
        // get application name
        Tom bfm = ctx.getTom();
        String bpdName = act.getProcessInstanceB(bfm, false).getProcessTemplate(bfm).getApplicationName();

        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Prepending ApplicationName: " + bpdName + " to calendarName");
        }

        // prepend application name to calendar name
        calName = bpdName + '#' + calName;
      }

      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Calendar JNDI name: " + jndiName + " Calendar: " + calName);
      }
      try
      {
        // Any exception from setUserCalendar is recorded through FFDC and reported as calendar not
        // found; no task exists yet, so nothing needs cancelling.
        info.setUserCalendar(jndiName, calName);
      }
      catch (Exception e)
      {
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
        }
        FFDCFilter.processException(e, "com.ibm.bpe.framework.SchedulerImpl.scheduleCalendarAlarm", "214", new Object[] { act.getActivityTemplate(ctx.getTom()), act, alarm });
        // calName already holds the qualified form at this point, so the error message shows the
        // name as it was passed to the scheduler.
        Object[] objArr = new Object[] { calName };
        throw new EngineCalendarNotFoundException(objArr, e);
      }
    }

    TaskStatus status = null;
    try
    {
      status = scheduler.create(info);
      // Bean mode, as in the Java alarm: the old action for this task ID is removed and a new one
      // is written with the payload.
      if (isWithoutJMS)
      {
        Tom bfm = ctx.getTom();
        String oid = info.getTaskId();
        bfm.deleteSchedulerAction(oid);
        bfm.newSchedulerAction(oid, act.getPIID()).setActionObject(msgPayload);
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "New scheduler action with ID " + oid + " was created.");
        }
      }
    }
    catch (UserCalendarInvalid invalidCal)
    {
      // Both an invalid calendar and an invalid calendar specifier detected at create are reported
      // as calendar not found with the calendar name as passed to the scheduler.
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, invalidCal);
      }
      Object[] objArr = new Object[] { calName };
      throw new EngineCalendarNotFoundException(objArr, invalidCal);
    }
    catch (UserCalendarSpecifierInvalid invaildSpec)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, invaildSpec);
      }
      Object[] objArr = new Object[] { calName };
      throw new EngineCalendarNotFoundException(objArr, invaildSpec);
    }
    catch (UserCalendarPeriodInvalid ce)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, ce);
      }
      // A rejected duration period is reported with the activity template name, matching the Java
      // alarm variant.
      Object[] objArr = new Object[] { act.getActivityTemplate(ctx.getTom()).getName() };

      throw new EngineInvalidDurationException(objArr, ce);
    }
    catch (Exception e)

    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
      // Remaining failures go through FFDC with the activity template, activity and alarm
      // template, then are wrapped as a general scheduler failure.
      FFDCFilter.processException(e, "com.ibm.bpe.framework.SchedulerImpl.scheduleCalendarAlarm", "243", new Object[] { act.getActivityTemplate(ctx.getTom()), act, alarm });
      throw new EngineSchedulerException(null, e);
    }

    // The same keep-the-earliest rule as for Java alarms applies to calendar-based alarms.
    compareAlarmTime(act, alarm.getXTID(), status);

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }

  /**
   * Schedules an activity alarm from a caller-supplied expression, calendar name and JNDI name,
   * tagged with the given XTID. Unlike the template overload, it does not go through
   * compareAlarmTime: the new task ID, expiration and XTID are written straight onto the activity,
   * and setUserCalendar is called even when both calendar values are null.
   */
  @Override
  public void scheduleCalendarAlarm(EngineNavigationContext ctx, ActivityInstanceB act, XTID xtid, String calendarExpression, String calendarName, String calendarJndiName) throws EngineSchedulerNotFoundException,
                                                                                                                                                                                            EngineCalendarNotFoundException,
                                                                                                                                                                                            EngineSchedulerException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry();
    }

    // The payload carries the caller's XTID, which is also written to the activity after create,
    // so the fired message and the activity refer to the same timer event.
    BpelOnAlarmEngineMessage msgPayload = new BpelOnAlarmEngineMessage(act.getPIID(), act.getSIID(), act.getAIID(), act.getExpirationCounter(), xtid);

    byte[] content = null;
    TaskInfo info = null;
    Scheduler scheduler = getScheduler();

    boolean isWithoutJMS = Environment.isSchedulerWithoutJMS();

    /* serialize the message */
    try
    {
      if (isWithoutJMS)
      {
        info = (TaskInfo) scheduler.createTaskInfo(BeanTaskInfo.class);
        ((BeanTaskInfo) info).setTaskHandler(Environment.getSchedulerTaskHandlerJNDI());
      }
      else
      {
        content = SERIALIZER.serializeWithSizeInfo(msgPayload);
        info = (TaskInfo) scheduler.createTaskInfo(MessageTaskInfo.class);

        ((MessageTaskInfo) info).initialize(Environment.getProperty("BFMInternalConnectionFactoryJNDIName"), Environment.getProperty("InternalQueueJNDIName"), content);
      }
    }
    catch (Exception e)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
      throw new EngineSchedulerException(new Object[] { }, e);
    }

    /* pass the value/period
     * configure the alarm to be repeated only once and to be auto purged
     */
    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "timeoutExpression:" + calendarExpression);
    }
    // The caller's expression is passed to the scheduler as the start interval without local
    // validation.
    info.setStartTimeInterval(calendarExpression);
    info.setNumberOfRepeats(1);
    info.setAutoPurge(true); // make sure it is deleted from sched tables

    info.setName(act.getPIID().toString());

    // calendar name passed to the scheduler; the original name is kept for error reporting
    String calendar = calendarName;
    // Qualification here requires both the JNDI name and the calendar name to be non-null, whereas
    // the template overload checks only the JNDI name.
    if ((calendarJndiName != null) && (calendarName != null))
    {
      if ("com/ibm/wbiserver/calendar/BusinessCalendarHome".equals(calendarJndiName))
      {
        // get application name
        Tom bfm = ctx.getTom();
        String bpdName = act.getProcessInstanceB(bfm, false).getProcessTemplate(bfm).getApplicationName();

        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Prepending ApplicationName: " + bpdName + " to calendarName");
        }

        // prepend application name to calendar name
        calendar = bpdName + '#' + calendarName;
      }
    }

    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Calendar JNDI name: " + calendarJndiName + " Calendar: " + calendar);
    }
    try
    {
      // An exception from setUserCalendar is reported with the unqualified calendarName, because
      // calendar holds the qualified form only for scheduler use.
      info.setUserCalendar(calendarJndiName, calendar);
    }
    catch (Exception e)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
      Object[] objArr = new Object[] { calendarName };
      throw new EngineCalendarNotFoundException(objArr, e);
    }

    TaskStatus status = null;
    // Tom is fetched before the try so that the catch block can use it to gather the template
    // names for FFDC.
    Tom bfm = ctx.getTom();
    try
    {
      status = scheduler.create(info);
      if (isWithoutJMS)
      {
        String oid = status.getTaskId();
        bfm.deleteSchedulerAction(oid);
        bfm.newSchedulerAction(oid, act.getPIID()).setActionObject(msgPayload);
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "New scheduler action with ID " + oid + " was created.");
        }
      }
    }
    catch (Exception e)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
      // FFDC data for this overload is the process template name and the activity template name
      // rather than the objects themselves.
      FFDCFilter.processException(e, "com.ibm.bpe.framework.SchedulerImpl.scheduleJavaAlarm", "461", new Object[] { act.getProcessInstanceB(bfm, false).getProcessTemplate(bfm).getName(), act.getActivityTemplate(bfm).getName() });
      throw new EngineSchedulerException(null, e);
    }

    try
    {
      // reset the activity instance expire time
      act.setSchedulerTaskId(status.getTaskId());

      // The scheduler's next fire time, which already reflects any calendar, becomes the new
      // expiration date by converting its milliseconds into a UTCDate.
      Date nextFireTime = status.getNextFireTime();
      UTCDate newExpireDate = new UTCDate(nextFireTime.getTime());

      // The previous expiration date is saved only once: expires 10:00 and a reschedule to 11:00
      // saves 10:00; a further reschedule to 12:00 keeps 10:00 saved and sets expires to 12:00.
      if (act.getPreviousExpirationDate() == null)
      {
        act.setPreviousExpirationDate(act.getExpires());
      }

      act.setExpires(newExpireDate);

      // set current timer event
      act.setXTID(xtid);
    }
    catch (InvalidLengthException e)
    {
      // An InvalidLengthException from setSchedulerTaskId is treated as impossible; if it did
      // occur, the expiration and XTID assignments after it in the try block are skipped.
      Assert.assertion(false, "Invalid Branch");
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }

  /** Physically cancels all recovery and expiration processing for an activity instance.
   * @param ctx EngineNavigationContext for accessing TOM state
   * @param act activity instance
   */

  @Override
  public void cancelAlarm(EngineNavigationContext ctx, ActivityInstanceB act)
  {
    // Best effort: every exception, including a failed scheduler lookup, is traced and recorded
    // through FFDC but not rethrown, so the caller proceeds whether or not the task was cancelled.
    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "About to cancel alarm for " + act.getAIID());
    }
    String schedulerTaskID = null;
    try
    {
      schedulerTaskID = act.getSchedulerTaskId();
      // A null task ID means no task is recorded for this activity, and neither the scheduler nor
      // Tom is touched.
      if (schedulerTaskID != null)
      {
        Scheduler scheduler = getScheduler();

        // The true flag asks the scheduler to purge the task, the same flag that message recovery
        // marks as purging from the database.
        scheduler.cancel(schedulerTaskID, true);

        // The ID is cleared only after cancel succeeds; if cancel throws, the activity keeps its
        // task ID and the Tom action row stays in place.
        act.setSchedulerTaskId(null);

        // The scheduler action only exists in bean mode; in message mode the delete is still
        // issued for the same ID.
        ctx.getTom().deleteSchedulerAction(schedulerTaskID);

        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "About to delete scheduler item with ID " + schedulerTaskID + " from database");
        }
      }
    }
    catch (Exception e)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
      FFDCFilter.processException(e, "com.ibm.bpe.framework.SchedulerImpl.cancelAlarm", "270", new Object[] { act });
    }
  }

  /** Physically cancels all alarms associated with  a process instance.
   * @param piid process instance from which all alarms shall be canceled
   * @param bfm TOM
   */

  @Override
  public void cancelAlarms(PIID piid, Tom bfm)
  {
    // Cancels every task named with this process instance ID, which covers the activity,
    // event-handler and process alarms created here, since each names its task that way. Task IDs
    // stored on the instances are not cleared, and failures are only logged.
    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "About to cancel alarms for " + piid);
    }

    try
    {
      Scheduler scheduler = getScheduler();
      // The message recovery task is named MESSAGE_RECOVERY, not a process instance ID, so this
      // lookup never returns it.
      Iterator tasks = scheduler.findTasksByName(piid.toString());

      while (tasks.hasNext())
      {
        String schedulerTaskID = ((TaskInfo) tasks.next()).getTaskId();
        // An exception from any cancel or delete ends the loop; tasks not yet reached stay
        // scheduled and the failure is only recorded through FFDC.
        scheduler.cancel(schedulerTaskID, true);

        bfm.deleteSchedulerAction(schedulerTaskID);

        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Delete scheduler item with ID " + schedulerTaskID);
        }
      }
    }
    catch (Exception e)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
      FFDCFilter.processException(e, "com.ibm.bpe.framework.SchedulerImpl.cancelAlarms", "323", new Object[] { piid });
    }
  }

  /** Utility method.
   *
   * @return scheduler implementation instance configured by Environment
   * @throws EngineSchedulerNotFoundException if scheduler is not reachable
   */

  private Scheduler getScheduler() throws EngineSchedulerNotFoundException
  {
    // Lazy lookup: the result is cached in _scheduler, and a failed lookup leaves it null so that
    // the next call tries again.
    if (_scheduler == null)
    {
      try
      {
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Scheduler JNDI name:" + Environment.getScheduler());
        }
        // The JNDI lookup runs inside doPrivileged so it is checked against this code's own
        // permissions rather than those of every caller on the stack when a security manager is
        // active.
        InitialContext initialContext = new InitialContext();
        _scheduler = (Scheduler) AccessController.doPrivileged(new PrivilegedExceptionAction()
        {
          public Object run() throws NamingException
          {
            // The JNDI name is read from Environment on each lookup attempt; once the cache is
            // set, later changes to that name are not seen.
            return initialContext.lookup(Environment.getScheduler());
          }
        });
      }
      catch (Exception e)
      {
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
        }
        FFDCFilter.processException(e, "com.ibm.bpe.framework.SchedulerImpl.getScheduler", "295", new Object[] { Environment.getScheduler() });
        // A lookup failure is recorded through FFDC with the configured JNDI name and rethrown as
        // EngineSchedulerNotFoundException, the exception the schedule methods declare.
        throw new EngineSchedulerNotFoundException(null, e);
      }
    }
    Assert.assertion(_scheduler != null, "_scheduler!=null");
    return _scheduler;
  }

  /** Utility method.
   * If the activity has no expiration time yet, the new alarm is stored in the activity. Otherwise,
   * if the current expiration time is after the new alarm time, the current alarm is cancelled in the scheduler
   * and the new alarm is stored. Otherwise the new alarm is cancelled in the scheduler.
   *
   * @param act
   * @param newTrigger
   * @param status
   * @throws EngineSchedulerNotFoundException
   */

  private void compareAlarmTime(ActivityInstanceB act, XTID newTrigger, TaskStatus status) throws EngineSchedulerNotFoundException
  {

    // Keeps at most one recorded alarm per activity, the one that fires first. Example: the
    // activity expires at 10:05 and the new task fires at 10:00, so the 10:05 task is cancelled
    // and the new one recorded; with the new task at 10:10, the new task is cancelled. With equal
    // times, after is false, so the new task is cancelled and the existing one kept.
    if (TraceLog.isTracing)
    {
      TraceLog.entry();
    }

    // The scheduler is needed only for the cancel calls in the second and third branches; it is
    // already cached by the caller's earlier getScheduler call.
    Scheduler scheduler = getScheduler();

    Date nextFireTime = status.getNextFireTime();
    UTCDate nextExpire = new UTCDate(nextFireTime.getTime());

    // With no expiration yet, the new task is recorded unconditionally: its fire time, its XTID
    // and its task ID.
    if (act.getExpires() == null)
    {
      // no alarm set yet: take the new one
      act.setExpires(nextExpire);
      act.setXTID(newTrigger);
      try
      {
        act.setSchedulerTaskId(status.getTaskId());
      }
      catch (InvalidLengthException e)
      {
        Assert.assertion(false, "Invalid Branch");
      }

    }
    else if (act.getExpires().after(nextExpire))
    {
      // new alarm fires earlier: replace the old alarm
      try
      {
        // The older task is cancelled using the ID stored on the activity; a failure here is only
        // recorded, and the new alarm replaces it in any case.
        scheduler.cancel(act.getSchedulerTaskId(), true);
      }
      catch (Exception e)
      {
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
        }
        FFDCFilter.processException(e, "com.ibm.bpe.framework.SchedulerImpl.compareAlarmTime", "341", new Object[] { act });
      }
      // The expiration, XTID and task ID are all switched together, so the three always describe
      // the same scheduled task.
      act.setExpires(nextExpire);
      act.setXTID(newTrigger);
      try
      {
        act.setSchedulerTaskId(status.getTaskId());
      }
      catch (InvalidLengthException e)
      {
        Assert.assertion(false, "Invalid Branch");
      }

    }
    else
    {
      // old alarm fires first: keep it and drop the new one
      try
      {
        // The new task is cancelled by its own ID from status; the activity's expiration, XTID and
        // task ID stay unchanged.
        scheduler.cancel(status.getTaskId(), true);
      }
      catch (Exception e)
      {
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
        }
        FFDCFilter.processException(e, "com.ibm.bpe.framework.SchedulerImpl.compareAlarmTime", "359", new Object[] { act });
      }
    }
    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }

  /*--Event Handler---------------------------------------*/
  @Override
  public void scheduleJavaAlarm(EngineNavigationContext ctx, ScopeInstanceB scope, EHIID ehiid, EHAlarmTemplateB alarm, boolean isRepeat, Date dt) throws EngineSchedulerNotFoundException, EngineSchedulerException,
                                                                                                                                        EngineInvalidDurationInEventHandlerException
  {
    // Schedules a one-shot alarm for an event handler of a scope at the absolute time dt. The new
    // task ID is written to the event-handler instance loaded from Tom, replacing any ID stored
    // there, with no time comparison; isRepeat only chooses which expression name an
    // invalid-period error reports.
    if (TraceLog.isTracing)
    {
      TraceLog.entry();
    }

    boolean isWithoutJMS = Environment.isSchedulerWithoutJMS();

    // The event-handler payload identifies the process, the scope and the event handler instance,
    // with no activity or XTID.
    BpelOnAlarmEngineMessageForEH msgPayload = new BpelOnAlarmEngineMessageForEH(scope.getPIID(), scope.getSIID(), ehiid);

    byte[] content = null;
    TaskInfo info = null;
    Scheduler scheduler = getScheduler();

    /* serialize the message */
    try
    {
      if (isWithoutJMS)
      {
        info = (TaskInfo) scheduler.createTaskInfo(BeanTaskInfo.class);
        ((BeanTaskInfo) info).setTaskHandler(Environment.getSchedulerTaskHandlerJNDI());
      }
      else
      {
        content = SERIALIZER.serializeWithSizeInfo(msgPayload);
        info = (TaskInfo) scheduler.createTaskInfo(MessageTaskInfo.class);

        ((MessageTaskInfo) info).initialize(Environment.getProperty("BFMInternalConnectionFactoryJNDIName"), Environment.getProperty("InternalQueueJNDIName"), content);
      }
    }
    catch (Exception e)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
      throw new EngineSchedulerException(new Object[] { }, e);
    }

    /* pass the value/period to the scheduler
     * configure the alarm to be repeated only once and to be auto purged
     */
    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Duration:" + dt);
    }
    info.setStartTime(dt);

    info.setNumberOfRepeats(1);
    info.setAutoPurge(true); // make sure it is deleted from sched tables

    // The task is named with the scope's process instance ID, so cancelAlarms for that process
    // also cancels this handler's alarm.
    info.setName(scope.getPIID().toString());

    try
    {
      Tom bfm = ctx.getTom();
      TaskStatus status = scheduler.create(info);
      // The handler instance is updated inside the same try as create, so a failure to load or
      // update it is wrapped as EngineSchedulerException even though the task already exists in
      // the scheduler.
      EventHandlerInstanceB ehiB = bfm.getEventHandlerInstanceB(ehiid, true);
      ehiB.setSchedulerTaskId(status.getTaskId());

      if (isWithoutJMS)
      {
        String oid = status.getTaskId();
        bfm.deleteSchedulerAction(oid);
        bfm.newSchedulerAction(oid, scope.getPIID()).setActionObject(msgPayload);
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "New scheduler action with ID " + oid + " was created.");
        }
      }
    }

    catch (UserCalendarPeriodInvalid ce)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, ce);
      }
      String expName = null;
      // For a repeat alarm the error names the repeat expression; otherwise it names the initial
      // expression.
      if (isRepeat)
      {
        expName = alarm.getRepeatExpName();
      }
      else
      {
        expName = alarm.getExpressionName();
      }
      Object[] objArr = new Object[] { expName };
      throw new EngineInvalidDurationInEventHandlerException(objArr, ce);
    }
    catch (Exception e)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
      // Unlike the activity variants, other failures here are wrapped without an FFDC record.
      throw new EngineSchedulerException(null, e);
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }

  /**
   * Schedules an event-handler alarm from the handler's alarm template, evaluated through an
   * optional user calendar. isRepeat selects the repeat duration, repeat calendar and repeat
   * calendar JNDI name instead of the initial ones; the rest follows the activity calendar
   * variant, except that the task ID goes to the handler instance and no comparison with an
   * earlier task takes place.
   */
  @Override
  public void scheduleCalendarAlarm(EngineNavigationContext ctx, ScopeInstanceB scope, EHIID ehiid, EHAlarmTemplateB ehAlarmT, boolean isRepeat) throws EngineCalendarNotFoundException,
                                                                                                                                                        EngineSchedulerNotFoundException,
                                                                                                                                                        EngineSchedulerException,
                                                                                                                                                        EngineInvalidDurationInEventHandlerException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry();
    }

    boolean isWithoutJMS = Environment.isSchedulerWithoutJMS();
    BpelOnAlarmEngineMessageForEH msgPayload = new BpelOnAlarmEngineMessageForEH(scope.getPIID(), scope.getSIID(), ehiid);

    byte[] content = null;
    TaskInfo info = null;
    Scheduler scheduler = getScheduler();
    String expName = null;

    /* serialize the message */
    try
    {
      if (isWithoutJMS)
      {
        info = (TaskInfo) scheduler.createTaskInfo(BeanTaskInfo.class);
        ((BeanTaskInfo) info).setTaskHandler(Environment.getSchedulerTaskHandlerJNDI());
      }
      else
      {
        content = SERIALIZER.serializeWithSizeInfo(msgPayload);
        info = (TaskInfo) scheduler.createTaskInfo(MessageTaskInfo.class);

        ((MessageTaskInfo) info).initialize(Environment.getProperty("BFMInternalConnectionFactoryJNDIName"), Environment.getProperty("InternalQueueJNDIName"), content);
      }
    }
    catch (Exception e)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }

      throw new EngineSchedulerException(new Object[] { }, e);
    }

    /* pass the value/period + calendar JNDI to the scheduler
     * configure the alarm to be repeated only once and to be auto purged
     */
    String duration;
    String calName;
    String jndiName;
    // Both the duration and the calendar settings come from the same set, repeat or initial, so a
    // repeat alarm never mixes in the initial calendar.
    if (isRepeat)
    {
      duration = ehAlarmT.getRepeatDuration();
      calName = ehAlarmT.getRepeatCalendar();
      jndiName = ehAlarmT.getRepeatCalendarJndiName();
    }
    else
    {
      duration = ehAlarmT.getDuration();
      calName = ehAlarmT.getCalendar();
      jndiName = ehAlarmT.getCalendarJndiName();
    }

    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Duration: " + duration);
    }
    info.setStartTimeInterval(duration);
    info.setNumberOfRepeats(1);
    info.setAutoPurge(true); // make sure it is deleted from sched tables

    info.setName(scope.getPIID().toString());

    // As in the activity template variant, a calendar is set if either value is present, and
    // qualification depends only on the JNDI name.
    if ((calName != null) || (jndiName != null))
    {
      if ("com/ibm/wbiserver/calendar/BusinessCalendarHome".equals(jndiName))
      {
        // get application name
        Tom bfm = ctx.getTom();
        // With no activity at hand, the application name is reached by loading the process
        // instance through the scope's process instance ID.
        String bpdName = bfm.getProcessInstanceB(scope.getPIID(), false).getProcessTemplate(bfm).getApplicationName();

        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Prepending ApplicationName: " + bpdName + " to calendarName");
        }

        // prepend application name to calendar name
        calName = bpdName + '#' + calName;
      }

      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Calendar JNDI name: " + jndiName + " Calendar: " + calName);
      }
      try
      {
        info.setUserCalendar(jndiName, calName);
      }
      catch (Exception e)
      {
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
        }
        Object[] objArr = new Object[] { calName };
        // The task does not exist yet when setUserCalendar fails, so reporting calendar not found
        // leaves no scheduler state behind.
        throw new EngineCalendarNotFoundException(objArr, e);
      }
    }

    try
    {
      Tom bfm = ctx.getTom();
      // The handler instance receives the new task ID right after create, before the bean-mode
      // action row is written.
      TaskStatus status = scheduler.create(info);
      EventHandlerInstanceB ehiB = bfm.getEventHandlerInstanceB(ehiid, true);
      ehiB.setSchedulerTaskId(status.getTaskId());

      if (isWithoutJMS)
      {
        Tom bfmNeu = ctx.getTom();
        String oid = info.getTaskId();
        bfmNeu.deleteSchedulerAction(oid);
        bfmNeu.newSchedulerAction(oid, scope.getPIID()).setActionObject(msgPayload);
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "New scheduler action with ID " + oid + " was created.");
        }
      }
    }

    catch (UserCalendarInvalid invalidCal)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, invalidCal);
      }
      // Calendar errors report calName, which already holds the qualified form if the business
      // calendar JNDI name was used.
      Object[] objArr = new Object[] { calName };
      throw new EngineCalendarNotFoundException(objArr, invalidCal);
    }
    catch (UserCalendarSpecifierInvalid invaildSpec)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, invaildSpec);
      }
      Object[] objArr = new Object[] { calName };
      throw new EngineCalendarNotFoundException(objArr, invaildSpec);
    }
    catch (UserCalendarPeriodInvalid ce)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, ce);
      }
      expName = ehAlarmT.getExpressionName();
      Object[] objArr = new Object[] { expName };
      throw new EngineInvalidDurationInEventHandlerException(objArr, ce);
    }
    catch (Exception e)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }

      // Any other failure, including in the Tom updates above, is wrapped without an FFDC record.
      throw new EngineSchedulerException(null, e);
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }

  @Override
  public void cancelAlarm(EngineNavigationContext ctx, EventHandlerInstanceB ehiB)
  {

    // Best effort, as for activities; unlike the activity and process variants, the task ID stays
    // set on the event-handler instance after cancelling.
    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "About to cancel alarm for eventhandler instance ");
    }
    try
    {
      String alarmId = ehiB.getSchedulerTaskId();
      // A null ID means no task was recorded for this handler, and nothing is done.
      if (alarmId != null)
      {
        // delete the scheduler task
        getScheduler().cancel(alarmId, true);
        // delete the scheduler action
        Tom bfm = ctx.getTom();
        // The scheduler action is deleted only after cancel returns normally; if cancel throws,
        // both the task reference and the action row stay.
        bfm.deleteSchedulerAction(alarmId);
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "About to delete scheduler item with ID " + alarmId + " from database");
        }

      }
    }

    catch (Exception e)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
      FFDCFilter.processException(e, "com.ibm.bpe.framework.SchedulerImpl.cancelAlarm", "547", new Object[] { ehiB });
    }
  }

  /*--Process Scope---------------------------------------*/

  /** Physically cancels the alarm of the process instance.
   * @param ctx EngineNavigationContext access to TOM
   * @param pi process instance
   */

  @Override
  public void cancelAlarm(EngineNavigationContext ctx, ProcessInstanceB pi)
  {
    // Best effort cancellation of the process instance's own alarm; exceptions are recorded
    // through FFDC and not rethrown.
    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "About to cancel alarm for " + pi.getPIID());
    }
    try
    {
      // Only the single task recorded on the process instance is cancelled; other tasks named with
      // its process instance ID are left to cancelAlarms.
      String schedulerTaskID = pi.getSchedulerTaskId();
      if (schedulerTaskID != null)
      {
        Scheduler scheduler = getScheduler();

        scheduler.cancel(schedulerTaskID, true);
        // The ID is cleared after a successful cancel and before the action row is deleted, so a
        // failing delete still leaves the process without a task ID.
        pi.setSchedulerTaskId(null);

        ctx.getTom().deleteSchedulerAction(schedulerTaskID);

        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "About to delete scheduler item with ID " + schedulerTaskID + " from database");
        }
      }
    }

    catch (Exception e)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
      FFDCFilter.processException(e, "com.ibm.bpe.framework.SchedulerImpl.cancelAlarm", "556", new Object[] { pi });
    }
  }

  /**
   * Schedules a one-shot process-level alarm at the absolute time dt. After create, the process
   * instance's resume time and task ID are overwritten with the new task's values, without
   * consulting or cancelling any task already recorded on it.
   */
  @Override
  public void scheduleJavaAlarm(EngineNavigationContext ctx, ProcessInstanceB pi, Date dt) throws EngineSchedulerNotFoundException, EngineSchedulerException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry();
    }

    boolean isWithoutJMS = Environment.isSchedulerWithoutJMS();
    // The process-level payload carries only the process instance ID; the scope, activity and XTID
    // are null and the counter is -1.
    BpelOnAlarmEngineMessage msgPayload = new BpelOnAlarmEngineMessage(pi.getPIID(), null, null, -1, null);

    byte[] content = null;
    TaskInfo info = null;
    Scheduler scheduler = getScheduler();

    /* serialize the message */
    try
    {
      if (isWithoutJMS)
      {
        info = (TaskInfo) scheduler.createTaskInfo(BeanTaskInfo.class);
        ((BeanTaskInfo) info).setTaskHandler(Environment.getSchedulerTaskHandlerJNDI());
      }
      else
      {
        content = SERIALIZER.serializeWithSizeInfo(msgPayload);
        info = (TaskInfo) scheduler.createTaskInfo(MessageTaskInfo.class);

        ((MessageTaskInfo) info).initialize(Environment.getProperty("BFMInternalConnectionFactoryJNDIName"), Environment.getProperty("InternalQueueJNDIName"), content);
      }
    }
    catch (Exception e)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
      throw new EngineSchedulerException(new Object[] { }, e);
    }

    /* pass the value/period to the scheduler
     * configure the alarm to be repeated only once and to be auto purged
     */
    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "expirationDate:" + dt);
    }
    info.setStartTime(dt);

    info.setNumberOfRepeats(1);
    info.setAutoPurge(true); // make sure it is deleted from sched tables
    // The task name is the process instance ID, as for activity and handler alarms, so
    // cancelAlarms also reaches this task.
    info.setName(pi.getPIID().toString());

    TaskStatus status = null;
    try
    {
      status = scheduler.create(info);

      if (isWithoutJMS)
      {
        Tom bfm = ctx.getTom();
        String oid = status.getTaskId();
        bfm.deleteSchedulerAction(oid);
        bfm.newSchedulerAction(oid, pi.getPIID()).setActionObject(msgPayload);
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "New scheduler action with ID " + oid + " was created.");
        }
      }
    }
    catch (Exception e)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
      // FFDC data here is the process template and the process instance.
      FFDCFilter.processException(e, "com.ibm.bpe.framework.SchedulerImpl.scheduleJavaAlarm", "618", new Object[] { pi.getProcessTemplate(ctx.getTom()), pi });
      throw new EngineSchedulerException(null, e);
    }
    // The scheduler's next fire time, converted through its milliseconds, becomes the process
    // instance's resume time.
    Date nextFireTime = status.getNextFireTime();
    pi.setResumes(new UTCDate(nextFireTime.getTime()));
    try
    {
      pi.setSchedulerTaskId(status.getTaskId());
    }
    catch (InvalidLengthException e)
    {
      // As in the activity overloads, an InvalidLengthException from setSchedulerTaskId fails the
      // assertion; the resume time above has already been set.
      Assert.assertion(false, "Invalid Branch");
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }

  /** Starts the scheduled timer event.
   *
   * @param ctx EngineNavigationContext
   * @param pi process instance
   * @param timeoutExpression timer expression
   * @param calendarName calendar name
   * @param calendarJndiName calendar JNDI name
   * @throws EngineSchedulerNotFoundException
   * @throws EngineCalendarNotFoundException
   * @throws EngineSchedulerException
   */
  @Override
  public void scheduleCalendarAlarm(EngineNavigationContext ctx, ProcessInstanceB pi, String timeoutExpression, String calendarName, String calendarJndiName) throws EngineSchedulerNotFoundException,
                                                                                                                                                                       EngineCalendarNotFoundException,
                                                                                                                                                                       EngineSchedulerException
  {
    // Process-level counterpart of the activity calendar overload that takes explicit values: it
    // qualifies the calendar name only when both names are present, always calls setUserCalendar,
    // and records the resume time and task ID on the process instance without comparing against an
    // existing task.
    if (TraceLog.isTracing)
    {
      TraceLog.entry();
    }

    boolean isWithoutJMS = Environment.isSchedulerWithoutJMS();

    BpelOnAlarmEngineMessage msgPayload = new BpelOnAlarmEngineMessage(pi.getPIID(), null, null, -1, null);

    byte[] content = null;
    TaskInfo info = null;
    Scheduler scheduler = getScheduler();

    /* serialize the message */
    try
    {
      if (isWithoutJMS)
      {
        info = (TaskInfo) scheduler.createTaskInfo(BeanTaskInfo.class);
        ((BeanTaskInfo) info).setTaskHandler(Environment.getSchedulerTaskHandlerJNDI());
      }
      else
      {
        content = SERIALIZER.serializeWithSizeInfo(msgPayload);
        info = (TaskInfo) scheduler.createTaskInfo(MessageTaskInfo.class);

        ((MessageTaskInfo) info).initialize(Environment.getProperty("BFMInternalConnectionFactoryJNDIName"), Environment.getProperty("InternalQueueJNDIName"), content);
      }
    }
    catch (Exception e)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
      throw new EngineSchedulerException(new Object[] { }, e);
    }

    /* pass the value/period
     * configure the alarm to be repeated only once and to be auto purged
     */
    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "timeoutExpression:" + timeoutExpression);
    }
    // The caller's timeout expression goes to the scheduler unchecked; an invalid value fails at
    // create and is wrapped as a general scheduler failure, since this overload has no
    // period-specific catch.
    info.setStartTimeInterval(timeoutExpression);
    info.setNumberOfRepeats(1);
    info.setAutoPurge(true); // make sure it is deleted from sched tables

    info.setName(pi.getPIID().toString());

    // calendar name passed to the scheduler; the original name is kept for error reporting
    String calendar = calendarName;
    // Example: with the business calendar JNDI name, application OrderApp and calendar Holidays,
    // the scheduler receives OrderApp#Holidays while errors still name Holidays.
    if ((calendarJndiName != null) && (calendarName != null))
    {
      if ("com/ibm/wbiserver/calendar/BusinessCalendarHome".equals(calendarJndiName))
      {
        // get application name
        String bpdName = pi.getProcessTemplate(ctx.getTom()).getApplicationName();

        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Prepending ApplicationName: " + bpdName + " to calendarName");
        }

        // prepend application name to calendar name
        calendar = bpdName + '#' + calendarName;
      }
    }

    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Calendar JNDI name: " + calendarJndiName + " Calendar: " + calendar);
    }
    try
    {
      // setUserCalendar is called even when both values are null; its exceptions become calendar
      // not found with the unqualified name.
      info.setUserCalendar(calendarJndiName, calendar);
    }
    catch (Exception e)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
      Object[] objArr = new Object[] { calendarName };
      throw new EngineCalendarNotFoundException(objArr, e);
    }

    TaskStatus status = null;

    try
    {
      status = scheduler.create(info);
      if (isWithoutJMS)
      {
        Tom bfm = ctx.getTom();
        String oid = status.getTaskId();
        bfm.deleteSchedulerAction(oid);
        bfm.newSchedulerAction(oid, pi.getPIID()).setActionObject(msgPayload);
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "New scheduler action with ID " + oid + " was created.");
        }
      }
    }
    catch (Exception e)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
      FFDCFilter.processException(e, "com.ibm.bpe.framework.SchedulerImpl.scheduleJavaAlarm", "618", new Object[] { pi.getProcessTemplate(ctx.getTom()), pi });
      throw new EngineSchedulerException(null, e);
    }

    // Resume time and task ID follow the same write-back as the Java alarm variant, replacing any
    // values already on the process instance.
    Date nextFireTime = status.getNextFireTime();
    pi.setResumes(new UTCDate(nextFireTime.getTime()));
    try
    {
      pi.setSchedulerTaskId(status.getTaskId());
    }
    catch (InvalidLengthException e)
    {
      Assert.assertion(false, "Invalid Branch");
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }

  /*--Navigator-------------------------------------------*/

  /** Sets the alarm for cleaning up old messages.
   *
   * @param dt start time of the cleanup alarm
   * @throws EngineSchedulerException - if other severe scheduler problems occurs.
   */

  public void reScheduleMessageRecovery(Date dt) throws EngineSchedulerException, EngineInvalidDurationException
  {
    // Replaces the repeating message-recovery task: every task named MESSAGE_RECOVERY is
    // cancelled, then a new message task is created that starts at dt and repeats at the
    // configured cleanup interval. If the scheduler rejects that interval, creation is retried
    // once with a two-minute interval before failing.
    BpelRecoverAgedMsgsMessage msgPayload = new BpelRecoverAgedMsgsMessage();

    byte[] content = null;
    MessageTaskInfo info = null;
    Scheduler scheduler = null;

    try
    {
      // A lookup failure is turned into a failed assertion rather than the declared scheduler
      // exception.
      scheduler = getScheduler();
    }
    catch (EngineSchedulerNotFoundException ssnf)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Tried to lookup scheduler and caught JMS Exception " + ssnf);
      }
      Assert.assertion(false, "Cannot lookup scheduler");
    }

    /* serialize the message */
    try
    {
      // cancel any existing cleanup alarm first
      Iterator msgRecover = scheduler.findTasksByName(MESSAGE_RECOVERY);

      // Cancelling by name before creating means repeated calls replace the recovery task instead
      // of adding more tasks with the same name.
      while (msgRecover.hasNext())
      {
        String schedulerTaskID = ((TaskInfo) msgRecover.next()).getTaskId();
        scheduler.cancel(schedulerTaskID, true/* purge from DB as well */);
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Deleted scheduler item with ID " + schedulerTaskID);
        }
      }

      // The recovery task is always a message task, whatever isSchedulerWithoutJMS says, so no
      // scheduler action is written to Tom for it.
      content = SERIALIZER.serializeWithSizeInfo(msgPayload);
      info = (MessageTaskInfo) scheduler.createTaskInfo(MessageTaskInfo.class);
    }
    catch (Exception e)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
      // A failure here may come after some existing recovery tasks were already cancelled, leaving
      // no recovery task until the next successful call.
      throw new EngineSchedulerException(new Object[] { }, e);
    }

    // bind Java objects to the scheduler task.
    info.initialize(Environment.getProperty("BFMInternalConnectionFactoryJNDIName"), Environment.getProperty("InternalQueueJNDIName"), content);

    /* pass the value/period to the scheduler
     */
    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Duration:" + dt);
    }
    // dt sets only the first firing; later firings follow the repeat interval set below.
    info.setStartTime(dt);

    // repeat indefinitely the timer
    info.setNumberOfRepeats(-1);

    // Auto purge is off for this repeating task, unlike the one-shot alarms, which purge after
    // firing.
    info.setAutoPurge(false); // keep the task in the scheduler tables

    // The interval string from Environment is passed to the scheduler as is; a value it rejects
    // raises UserCalendarPeriodInvalid at create.
    info.setRepeatInterval(Environment.getIntervalForMessageCleanup());

    // strange name, don't edit
    info.setName(MESSAGE_RECOVERY);

    // reschedule next loop.
    try
    {
      // The specific UserCalendarPeriodInvalid clause comes before the generic Exception clause,
      // so only a rejected period triggers the fallback retry.
      scheduler.create(info);
    }
    catch (com.ibm.websphere.scheduler.UserCalendarPeriodInvalid pi)
    {
      FFDCFilter.processException(pi, "com.ibm.bpe.framework.SchedulerImpl.scheduleMessageRecovery", "876", new Object[] {
                                                                                                                         "CleanupTimer", null, dt
                                                                                                                         });
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "tried repeat interval " + Environment.getIntervalForMessageCleanup() + " and caught " + pi);
      }
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "now trying with 2minutes");
      }
      // The same task info is reused with only the repeat interval changed, so start time, name,
      // repeats and payload stay as set above.
      info.setRepeatInterval("2minutes");
      try
      {
        scheduler.create(info);
      }
      catch (Exception e)
      {
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
        }
        FFDCFilter.processException(e, "com.ibm.bpe.framework.SchedulerImpl.scheduleMessageRecovery", "888", new Object[] {
                                                                                                                           "CleanupTimer",
                                                                                                                           null,
                                                                                                                           dt
                                                                                                                           });
        // If the fallback also fails, the error is recorded through FFDC and rethrown; no recovery
        // task then exists.
        throw new EngineSchedulerException(null, e);
      }
    }
    catch (Exception e)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
      FFDCFilter.processException(e, "com.ibm.bpe.framework.SchedulerImpl.scheduleMessageRecovery", "894", new Object[] {
                                                                                                                         "CleanupTimer",
                                                                                                                         null, dt
                                                                                                                         });
      // Any other create failure is recorded through FFDC and wrapped without a retry.
      throw new EngineSchedulerException(null, e);
    }
  }

  /** Cancel the alarm for cleaning up old messages.
   *
   */
  public void cancelMessageRecovery()
  {
    // Best effort: all tasks named MESSAGE_RECOVERY are cancelled and purged, and any exception is
    // only traced and recorded.
    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "About to cancel alarm for message recovery ");
    }
    // The ID is declared outside the loop so that the FFDC record shows the last task ID reached,
    // or null if the failure came before the first one.
    String schedulerTaskID = null;
    try
    {
      Scheduler scheduler = getScheduler();

      Iterator msgRecover = scheduler.findTasksByName(MESSAGE_RECOVERY);

      while (msgRecover.hasNext())
      {
        schedulerTaskID = ((TaskInfo) msgRecover.next()).getTaskId();
        // A failing cancel stops the loop, leaving any remaining recovery tasks scheduled.
        scheduler.cancel(schedulerTaskID, true/* purge from DB as well */);
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Deleted scheduler item with ID " + schedulerTaskID);
        }
      }
    }
    catch (Exception e)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
      FFDCFilter.processException(e, "com.ibm.bpe.framework.SchedulerImpl.cancelMessageRecovery", "915", new Object[] { schedulerTaskID });
    }
  }

}
