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
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.AlarmTemplateB;
import com.ibm.bpe.database.EHAlarmTemplateB;
import com.ibm.bpe.database.EventHandlerInstanceB;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.SchedulerAction;
import com.ibm.bpe.database.ScopeInstanceB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.engine.BpelOnAlarmEngineMessage;
import com.ibm.bpe.engine.BpelOnAlarmEngineMessageForEH;
import com.ibm.bpe.engine.BpelRecoverAgedMsgsMessage;
import com.ibm.bpe.engine.EngineMessage;
import com.ibm.bpe.engine.EngineNavigationContext;
import com.ibm.bpe.engine.SchedulerIF;
import com.ibm.bpe.engine.bpmn.message.BpmnOnAlarmEngineMessage;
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

/**
 * Alarms are scheduled using the WebSphere scheduler
 * 
 */

public final class SchedulerImpl extends SchedulerIF {
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2001, 2010.\n\n";

    /**
     * Interface implementation for alarms. Removes any previously scheduled bpel:onAlarm.
     */
    @Override
    public void scheduleJavaAlarm(EngineNavigationContext ctx, ActivityInstanceB aib, AlarmTemplateB alarmtb, Date expirationDate)
        throws EngineSchedulerNotFoundException, EngineSchedulerException, EngineInvalidDurationException {

        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        // When this is true, a BeanTaskInfo is used and the engine message is stored in the
        // database as a SchedulerAction keyed by task ID. Otherwise a MessageTaskInfo carries the
        // serialized message and sends it to the internal queue when it fires.
        boolean isSchedulerAvail = Environment.isSchedulerWithoutJMS();

        // create engine message (type independent)
        final EngineMessage engineMessage = createOnAlarmEngineMessage(aib, alarmtb.getXTID(), ctx);
        byte[] abMessage = null;

        TaskInfo taskInfo = null;
        final Scheduler scheduler = getScheduler();

        try {
            if (isSchedulerAvail) {
                taskInfo = (TaskInfo) scheduler.createTaskInfo(BeanTaskInfo.class);
                ((BeanTaskInfo) taskInfo).setTaskHandler(Environment.getSchedulerTaskHandlerJNDI());
            } else {
                // The message is serialized with size information because in this mode the bytes
                // are the whole task payload that is delivered to the queue.
                abMessage = SERIALIZER.serializeWithSizeInfo(engineMessage);
                taskInfo = (TaskInfo) scheduler.createTaskInfo(MessageTaskInfo.class);
                ((MessageTaskInfo) taskInfo).initialize(Environment.getProperty("BFMInternalConnectionFactoryJNDIName"), Environment
                    .getProperty("InternalQueueJNDIName"), abMessage);
            }
        }
        catch (Exception e) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }
            throw new EngineSchedulerException(new Object[] {}, e);
        }

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Duration:" + expirationDate);
        }

        // Set the expiration time of the alarm immediately
        taskInfo.setStartTime(expirationDate);

        // The alarm should be repeated only once.
        taskInfo.setNumberOfRepeats(1);

        // The execution of the task should be purged if it failed or was
        // successfully executed.
        taskInfo.setAutoPurge(true);

        // Every task for a process instance is named with its PIID string, so that cancelAlarms
        // can find and cancel all of them with one findTasksByName call.
        taskInfo.setName(aib.getPIID().toString());

        TaskStatus taskStatus = null;
        try {
            // The scheduler task must exist before the SchedulerAction row is written, because the
            // row's key is the ID the scheduler assigns.
            taskStatus = scheduler.create(taskInfo);

            if (isSchedulerAvail) {
                Tom tom = ctx.getTom();
                String schedulerID = taskStatus.getTaskId();

                // Any row already stored under this task ID is deleted first, so that exactly one
                // action object is kept per scheduler task.
                tom.deleteSchedulerAction(schedulerID);
                SchedulerAction sa = tom.newSchedulerAction(schedulerID, aib.getPIID());
                sa.setActionObject(engineMessage);

                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "New scheduler action with ID " + schedulerID + " was created.");
                }
            }
        }
        catch (UserCalendarPeriodInvalid e) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }
            // The duration is not accepted by the scheduler

            // The activity template name is reported
            Object activityTemplateName = aib.getActivityTemplate(ctx.getTom()).getName();
            // The activity template name is passed as the message parameter, so the error names
            // the activity whose duration was rejected.
            Object[] parameters = { activityTemplateName };

            // Tell the people there's an invalid duration
            throw new EngineInvalidDurationException(parameters, e);

        }
        catch (Exception e) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }
            FFDCFilter.processException(e, "com.ibm.bpe.framework.SchedulerImpl.scheduleJavaAlarm", "128", new Object[] {
                aib.getActivityTemplate(ctx.getTom()), aib, alarmtb });
            // Tell the people there's a scheduler failure
            throw new EngineSchedulerException(null, e);
        }

        // Determine the earliest alarm time for AIB and update the database if
        // necessary.
        compareAlarmTime(aib, alarmtb.getXTID(), taskStatus);

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Interface implementation for alarms. Removes any previously scheduled bpel:onAlarm.
     */
    @Override
    public void scheduleCalendarAlarm(EngineNavigationContext ctx, ActivityInstanceB aib, AlarmTemplateB alarmtb)
        throws EngineSchedulerNotFoundException, EngineSchedulerException, EngineCalendarNotFoundException,
        EngineInvalidDurationException {
        boolean isSchedulerAvail = Environment.isSchedulerWithoutJMS();
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        // create engine message (type independent)
        final EngineMessage engineMessage = createOnAlarmEngineMessage(aib, alarmtb.getXTID(), ctx);
        byte[] abMessage = null;
        TaskInfo taskInfo = null;
        final Scheduler scheduler = getScheduler();

        try {
            if (isSchedulerAvail) {
                taskInfo = (TaskInfo) scheduler.createTaskInfo(BeanTaskInfo.class);
                ((BeanTaskInfo) taskInfo).setTaskHandler(Environment.getSchedulerTaskHandlerJNDI());
            } else {
                abMessage = SERIALIZER.serializeWithSizeInfo(engineMessage);
                taskInfo = (TaskInfo) scheduler.createTaskInfo(MessageTaskInfo.class);
                ((MessageTaskInfo) taskInfo).initialize(Environment.getProperty("BFMInternalConnectionFactoryJNDIName"), Environment
                    .getProperty("InternalQueueJNDIName"), abMessage);
            }

        }
        catch (Exception e) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }

            throw new EngineSchedulerException(new Object[] {}, e);
        }

        // A null calendar name and a null JNDI name together mean no user calendar is set. The
        // duration is then interpreted without a business calendar.
        String calendarName = alarmtb.getCalendar();
        String calendarJNDI = alarmtb.getCalendarJndiName();
        final String durationStr = alarmtb.getDuration();
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Duration: " + durationStr);
        }
        // The time interval of the alarm.
        taskInfo.setStartTimeInterval(durationStr);

        // The alarm should be repeated only once.
        taskInfo.setNumberOfRepeats(1);

        // The execution of the task should be purged if it failed or was
        // successfully executed.
        taskInfo.setAutoPurge(true);

        taskInfo.setName(aib.getPIID().toString());

        // Check if calendarJNDI or calendarName present.
        // If so, then set the user calendar on task info.
        if (calendarName != null || calendarJNDI != null) {

            // To enable the user to simply specify a
            // business calendar by its name, the calendarName is enhanced
            // with the application name.
            // Therefore the business calendar needs to be referenced as
            // follows:
            // <applicationName>#<calendarName>
            if ("com/ibm/wbiserver/calendar/BusinessCalendarHome".equals(calendarJNDI)) {
                // Get the application name from the engine
                Tom tom = ctx.getTom();
                // Retrieve ProcessInstanceB from the engine
                ProcessInstanceB processInstanceB = aib.getProcessInstanceB(tom, false);
                ProcessTemplateB processTemplateB = processInstanceB.getProcessTemplate(tom);
                String applicationName = processTemplateB.getApplicationName();
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Prepending ApplicationName: " + applicationName + " to calendarName");
                }
                // Set the actual calendar name
                calendarName = applicationName + "#" + calendarName;
            }

            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Calendar JNDI name: " + calendarJNDI + " Calendar: " + calendarName);
            }
            try {
                // Any failure while attaching the calendar is reported as
                // EngineCalendarNotFoundException carrying the calendar name, including the
                // prefixed form when a prefix was added.
                taskInfo.setUserCalendar(calendarJNDI, calendarName);

            }
            catch (Exception e) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
                }

                FFDCFilter.processException(e, "com.ibm.bpe.framework.SchedulerImpl.scheduleCalendarAlarm", "214", new Object[] {
                    aib.getActivityTemplate(ctx.getTom()), aib, alarmtb });
                Object[] parameters = { calendarName };
                throw new EngineCalendarNotFoundException(parameters, e);

            }
        }

        TaskStatus taskStatus = null;
        try {
            taskStatus = scheduler.create(taskInfo);

            if (isSchedulerAvail) {
                Tom tom = ctx.getTom();
                String schedulerID = taskInfo.getTaskId();

                tom.deleteSchedulerAction(schedulerID);
                SchedulerAction sa = tom.newSchedulerAction(schedulerID, aib.getPIID());
                sa.setActionObject(engineMessage);

                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "New scheduler action with ID " + schedulerID + " was created.");
                }
            }
        }
        catch (UserCalendarInvalid e) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }
            Object[] parameters = { calendarName };
            throw new EngineCalendarNotFoundException(parameters, e);
        }
        catch (UserCalendarSpecifierInvalid e) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }
            Object[] parameters = { calendarName };
            throw new EngineCalendarNotFoundException(parameters, e);
        }
        catch (UserCalendarPeriodInvalid e) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }
            // The duration is not accepted by the scheduler.
            // The activity template name is reported
            Object activityTemplateName = aib.getActivityTemplate(ctx.getTom()).getName();
            Object[] parameters = { activityTemplateName };
            throw new EngineInvalidDurationException(parameters, e);
        }
        catch (Exception e) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }
            FFDCFilter.processException(e, "com.ibm.bpe.framework.SchedulerImpl.scheduleCalendarAlarm", "243", new Object[] {
                aib.getActivityTemplate(ctx.getTom()), aib, alarmtb });
            // Tell the people there's a scheduler failure
            throw new EngineSchedulerException(null, e);

        }

        // Determine the earliest alarm time for AIB and update the database if
        // necessary.
        compareAlarmTime(aib, alarmtb.getXTID(), taskStatus);

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Interface implementation for alarms. Schedules a calendar based alarm for the given activity instance and
     * registers it as the activity's alarm.
     */
    @Override
    public void scheduleCalendarAlarm(EngineNavigationContext ctx, ActivityInstanceB aib, XTID xTID,
                                      String alarmLengthDurationString, String calendarName, String jndiCalendarName)
        throws EngineSchedulerNotFoundException, EngineCalendarNotFoundException, EngineSchedulerException {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        // create engine message (type independent)
        final EngineMessage engineMessage = createOnAlarmEngineMessage(aib, xTID, ctx);
        byte[] abMessage = null;
        TaskInfo taskInfo = null;
        // determine scheduler environment
        final Scheduler scheduler = getScheduler();
        boolean isSchedulerAvail = Environment.isSchedulerWithoutJMS();
        try {
            if (isSchedulerAvail) {
                taskInfo = (TaskInfo) scheduler.createTaskInfo(BeanTaskInfo.class);
                ((BeanTaskInfo) taskInfo).setTaskHandler(Environment.getSchedulerTaskHandlerJNDI());
            } else {
                abMessage = SERIALIZER.serializeWithSizeInfo(engineMessage);
                taskInfo = (TaskInfo) scheduler.createTaskInfo(MessageTaskInfo.class);
                ((MessageTaskInfo) taskInfo).initialize(Environment.getProperty("BFMInternalConnectionFactoryJNDIName"), Environment
                    .getProperty("InternalQueueJNDIName"), abMessage);
            }
        }
        catch (Exception e) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }
            throw new EngineSchedulerException(new Object[] {}, e);
        }

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "timeoutExpression:" + alarmLengthDurationString);
        }

        // The time interval of the alarm.
        taskInfo.setStartTimeInterval(alarmLengthDurationString);

        // The alarm should be scheduled one time only.
        taskInfo.setNumberOfRepeats(1);

        // The execution of the task should be purged if it failed or was
        // successfully executed.
        taskInfo.setAutoPurge(true);

        taskInfo.setName(aib.getPIID().toString());

        // To enable the user to simply specify a
        // business calendar by its name, the calendarName is enhanced
        // with the application name.
        // Therefore the business calendar needs to be referenced as follows:
        // <applicationName>#<calendarName>
        String newCalendarName = calendarName;
        // The prefix is added only when both names are present and the JNDI name is the business
        // calendar home. Otherwise the calendar name passes through unchanged, including null.
        if (null != jndiCalendarName && null != calendarName
            && "com/ibm/wbiserver/calendar/BusinessCalendarHome".equals(jndiCalendarName)) {
            Tom tom = ctx.getTom();
            // Need to get the application name
            // Retrieve ProcessInstanceB from the engine
            ProcessInstanceB processInstanceB = aib.getProcessInstanceB(tom, false);
            String applicationName = processInstanceB.getProcessTemplate(tom).getApplicationName();
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Prepending ApplicationName: " + applicationName + " to calendarName");
            }
            // Set the actual calendar name
            newCalendarName = applicationName + "#" + calendarName;
        }

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Calendar JNDI name: " + jndiCalendarName + " Calendar: " + newCalendarName);
        }

        try {
            taskInfo.setUserCalendar(jndiCalendarName, newCalendarName);
        }
        catch (Exception e) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }

            // The error reports the calendar name as the caller supplied it, without the
            // application prefix.
            Object[] parameters = { calendarName };
            throw new EngineCalendarNotFoundException(parameters, e);
        }

        TaskStatus taskStatus = null;
        // tom is fetched before the try block because the catch block needs it to look up the
        // template names for the FFDC report.
        Tom tom = ctx.getTom();
        try {
            taskStatus = scheduler.create(taskInfo);

            if (isSchedulerAvail) {
                String schedulerID = taskStatus.getTaskId();

                tom.deleteSchedulerAction(schedulerID);
                SchedulerAction sa = tom.newSchedulerAction(schedulerID, aib.getPIID());
                sa.setActionObject(engineMessage);

                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "New scheduler action with ID " + schedulerID + " was created.");
                }
            }
        }
        catch (Exception e) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }
            // Report the process template name and the activity template name
            ActivityInstanceB activityInstance = aib;
            FFDCFilter.processException(e, "com.ibm.bpe.framework.SchedulerImpl.scheduleJavaAlarm", "461", new Object[] {
                activityInstance.getProcessInstanceB(tom, false).getProcessTemplate(tom).getName(), activityInstance.getActivityTemplate(tom).getName() });
            // Tell the people there's a scheduler failure
            throw new EngineSchedulerException(null, e);

        }

        try {
            // This runs only after successful creation, so a failed create leaves the activity
            // instance's task ID and expiry unchanged.
            aib.setSchedulerTaskId(taskStatus.getTaskId());
            Date alarmTime = taskStatus.getNextFireTime();
            UTCDate utcTime = new UTCDate(alarmTime.getTime());
            // Remember the previous expiration date before it is overwritten,
            // unless one is already stored.
            if (aib.getPreviousExpirationDate() == null) {
                aib.setPreviousExpirationDate(aib.getExpires());
            }
            aib.setExpires(utcTime);
            aib.setXTID(xTID);
        }
        catch (InvalidLengthException e) {
            // This should never happen!
            Assert.assertion(false, "Invalid Branch");
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Interface implementation for alarms. Cancels any previously scheduled bpel:onAlarm.
     */
    @Override
    public void cancelAlarm(EngineNavigationContext ctx, ActivityInstanceB aib) {
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "About to cancel alarm for " + aib.getAIID());
        }

        try {
            // Check if there is actually an alarm for the given AIB. If so,
            // cancel its underlying scheduler task.
            String schedulerTaskId;

            // A null task ID means no alarm is registered, and the call then does nothing.
            schedulerTaskId = aib.getSchedulerTaskId();

            if (schedulerTaskId != null) {
                final Scheduler scheduler = getScheduler();

                // deletes the relevant task
                scheduler.cancel(schedulerTaskId, true);

                // Sets the AIB's scheduler task ID to null.
                aib.setSchedulerTaskId(null);

                Tom tom = ctx.getTom();
                // Deletes the scheduler item from the database
                tom.deleteSchedulerAction(schedulerTaskId);

                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "About to delete scheduler item with ID " + schedulerTaskId + " from database");
                }

            }
        }
        catch (Exception ex) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
            }

            // Exceptions are reported and otherwise ignored
            FFDCFilter.processException(ex, "com.ibm.bpe.framework.SchedulerImpl.cancelAlarm", "270", new Object[] { aib });
        }
    }

    /**
     * Cancels all scheduler tasks named after the given PIID and deletes their scheduler items.
     * 
     * @param processInstanceId
     */
    @Override
    public void cancelAlarms(PIID processInstanceId, Tom tom) {
        // cleanup any existing alarm messages, if one would have been scheduled
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "About to cancel alarms for " + processInstanceId);
        }
        try {
            final Scheduler scheduler = getScheduler();
            // This finds tasks by the PIID name that every schedule method sets, so it covers
            // activity, event handler and process alarms of the instance alike.
            Iterator tasks = scheduler.findTasksByName(processInstanceId.toString());
            while (tasks.hasNext()) {
                final TaskInfo ti = (TaskInfo) tasks.next();
                String id = ti.getTaskId();
                // deletes the relevant task
                scheduler.cancel(id, true);

                // Delete scheduler item in engine database
                tom.deleteSchedulerAction(id);

                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Delete scheduler item with ID " + id);
                }
            }
        }
        catch (Exception e) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }
            // ignore exceptions here, swallow quietly
            FFDCFilter.processException(e, "com.ibm.bpe.framework.SchedulerImpl.cancelAlarms", "323", new Object[] { processInstanceId });
        }

    }

    /**
     * Helper method to retrieve the scheduler used for scheduling. The lookup result is cached.
     * 
     * @exception EngineSchedulerNotFoundException
     */
    private Scheduler getScheduler() throws EngineSchedulerNotFoundException {

        // The looked-up scheduler is cached in _scheduler, so the JNDI lookup runs only until one
        // lookup succeeds. After that, every alarm method reuses the same instance.
        if (_scheduler == null) {
            try {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Scheduler JNDI name:" + Environment.getScheduler());
                }
                final InitialContext initialContext = new InitialContext();

                // The lookup runs inside doPrivileged so that it uses this code's own permissions
                // rather than those of the callers on the stack, which matters when a security
                // manager is active.
                _scheduler = (Scheduler) AccessController.doPrivileged(new PrivilegedExceptionAction() {
                    public Object run() throws NamingException {
                        return initialContext.lookup(Environment.getScheduler());
                    }
                });
            }
            catch (Exception e) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
                }

                // A failed lookup is reported and rethrown as EngineSchedulerNotFoundException.
                // Nothing is cached in that case, so the next call tries the lookup again.
                FFDCFilter.processException(e, "com.ibm.bpe.framework.SchedulerImpl.getScheduler", "295", new Object[] { Environment
                    .getScheduler() });
                // Tell the people there's a scheduler problem during
                // initialization
                throw new EngineSchedulerNotFoundException(null, e);

            }
        }

        Assert.assertion(_scheduler != null, "_scheduler!=null");

        return _scheduler;
    }

    /**
     * Helper method to determine whether the expiration time of the current AIB is greater than the alarm time just
     * scheduled.
     */
    private void compareAlarmTime(ActivityInstanceB aib, XTID xTID, TaskStatus taskStatus) throws EngineSchedulerNotFoundException {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        // compareAlarmTime keeps at most one live scheduler task registered per activity instance,
        // always the one that fires earliest. Whichever of the two tasks loses is cancelled.
        final Scheduler scheduler = getScheduler();

        // Determine the earliest alarm time for AIB and update the database
        // if necessary.
        Date alarmTime = taskStatus.getNextFireTime();
        // UTCDate is built from the epoch milliseconds of the scheduler's computed next fire time.
        // That is the time the scheduler actually uses, not the requested expiration date.
        UTCDate utcTime = new UTCDate(alarmTime.getTime());

        // With no expiration stored yet, the new task becomes the registered alarm whatever its
        // fire time is.
        if (aib.getExpires() == null) {
            // There was no previous alarm, so the scheduled alarm must be
            // registered as this AIB's alarm.
            aib.setExpires(utcTime);
            aib.setXTID(xTID);
            try {
                aib.setSchedulerTaskId(taskStatus.getTaskId());
            }
            catch (InvalidLengthException e) {
                // This should never happen!
                Assert.assertion(false, "Invalid Branch");
            }
        } else if (aib.getExpires().after(utcTime)) {
            // The alarm just scheduled is earlier than the current alarm.
            // Therefore the current alarm should be cancelled, and the scheduled alarm
            // should be registered as the new alarm for this AIB
            try {
                // A failure to cancel the superseded task is only reported. The new task is
                // registered anyway, so a failed cancel can leave the old task able to fire.
                scheduler.cancel(aib.getSchedulerTaskId(), true);
            }
            catch (Exception ex) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
                }
                // Exceptions are reported and otherwise ignored
                FFDCFilter.processException(ex, "com.ibm.bpe.framework.SchedulerImpl.compareAlarmTime", "341", new Object[] { aib });
            }

            aib.setExpires(utcTime);
            aib.setXTID(xTID);
            try {
                aib.setSchedulerTaskId(taskStatus.getTaskId());
            }
            catch (InvalidLengthException e) {
                // This should never happen!
                Assert.assertion(false, "Invalid Branch");
            }
        } else {
            // The alarm just scheduled is not earlier than the current alarm.
            // Therefore the scheduled alarm should be cancelled.

            try {
                // Here the newly created task is the one dropped, and the stored expiry, XTID and
                // task ID stay as they were.
                scheduler.cancel(taskStatus.getTaskId(), true);
            }
            catch (Exception ex) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
                }
                // Exceptions are reported and otherwise ignored
                FFDCFilter.processException(ex, "com.ibm.bpe.framework.SchedulerImpl.compareAlarmTime", "359", new Object[] { aib });
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Method that is called from the scope instance framework to schedule java alarms for event handlers.
     */
    @Override
    public void scheduleJavaAlarm(EngineNavigationContext ctx, ScopeInstanceB siB, EHIID ehiid, EHAlarmTemplateB ehAlarm,
                                  boolean useRepeatDate, Date expirationDate)
        throws EngineSchedulerNotFoundException, EngineSchedulerException, EngineInvalidDurationInEventHandlerException {

        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        boolean isSchedulerAvail = Environment.isSchedulerWithoutJMS();
        // Event handler alarms always build a BPEL message, without checking the process language.
        BpelOnAlarmEngineMessageForEH bpelMessage = new BpelOnAlarmEngineMessageForEH(siB.getPIID(), siB.getSIID(), ehiid);
        byte[] abMessage = null;

        TaskInfo taskInfo = null;
        final Scheduler scheduler = getScheduler();

        try {
            if (isSchedulerAvail) {
                taskInfo = (TaskInfo) scheduler.createTaskInfo(BeanTaskInfo.class);
                ((BeanTaskInfo) taskInfo).setTaskHandler(Environment.getSchedulerTaskHandlerJNDI());
            } else {
                abMessage = SERIALIZER.serializeWithSizeInfo(bpelMessage);
                taskInfo = (TaskInfo) scheduler.createTaskInfo(MessageTaskInfo.class);
                ((MessageTaskInfo) taskInfo).initialize(Environment.getProperty("BFMInternalConnectionFactoryJNDIName"), Environment
                    .getProperty("InternalQueueJNDIName"), abMessage);
            }
        }
        catch (Exception e) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }

            throw new EngineSchedulerException(new Object[] {}, e);
        }

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Duration:" + expirationDate);
        }

        // Set the expiration time of the alarm immediately
        taskInfo.setStartTime(expirationDate);

        // The alarm should be repeated only once.
        taskInfo.setNumberOfRepeats(1);

        // The execution of the task should be purged if it failed or was
        // successfully executed.
        taskInfo.setAutoPurge(true);

        // The PIID name lets cancelAlarms remove event handler alarms together with the instance's
        // other alarms.
        taskInfo.setName(siB.getPIID().toString());

        TaskStatus taskStatus = null;
        try {
            Tom tom = ctx.getTom();
            taskStatus = scheduler.create(taskInfo);
            // Stores the scheduler task id within the eventhandler
            EventHandlerInstanceB ehiB = tom.getEventHandlerInstanceB(ehiid, true);

            ehiB.setSchedulerTaskId(taskStatus.getTaskId());

            if (isSchedulerAvail) {
                String schedulerID = taskStatus.getTaskId();

                tom.deleteSchedulerAction(schedulerID);
                SchedulerAction sa = tom.newSchedulerAction(schedulerID, siB.getPIID());
                sa.setActionObject(bpelMessage);

                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "New scheduler action with ID " + schedulerID + " was created.");
                }
            }
        }
        catch (UserCalendarPeriodInvalid e) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }
            String expressionName = null;
            // The duration is not accepted by the scheduler.
            // Need to get the expression name for the exception
            if (useRepeatDate) {
                expressionName = ehAlarm.getRepeatExpName();
            } else {
                expressionName = ehAlarm.getExpressionName();
            }
            Object[] parameters = { expressionName };

            // Tell the people there's an invalid duration
            throw new EngineInvalidDurationInEventHandlerException(parameters, e);

        }
        catch (Exception e) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }
            // Tell the people there's a scheduler failure
            throw new EngineSchedulerException(null, e);
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Method that is called from the scope instance framework to schedule calendar alarms for event handlers.
     */
    @Override
    public void scheduleCalendarAlarm(EngineNavigationContext ctx, ScopeInstanceB siB, EHIID ehiid, EHAlarmTemplateB ehAlarm,
                                      boolean useRepeatDate)
        throws EngineCalendarNotFoundException, EngineSchedulerNotFoundException, EngineSchedulerException,
        EngineInvalidDurationInEventHandlerException {

        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        boolean isSchedulerAvail = Environment.isSchedulerWithoutJMS();
        BpelOnAlarmEngineMessageForEH bpelMessage = new BpelOnAlarmEngineMessageForEH(siB.getPIID(), siB.getSIID(), ehiid);
        byte[] abMessage = null;
        TaskInfo taskInfo = null;
        final Scheduler scheduler = getScheduler();

        try {
            if (isSchedulerAvail) {
                taskInfo = (TaskInfo) scheduler.createTaskInfo(BeanTaskInfo.class);
                ((BeanTaskInfo) taskInfo).setTaskHandler(Environment.getSchedulerTaskHandlerJNDI());
            } else {
                abMessage = SERIALIZER.serializeWithSizeInfo(bpelMessage);
                taskInfo = (TaskInfo) scheduler.createTaskInfo(MessageTaskInfo.class);
                ((MessageTaskInfo) taskInfo).initialize(Environment.getProperty("BFMInternalConnectionFactoryJNDIName"), Environment
                    .getProperty("InternalQueueJNDIName"), abMessage);
            }

        }
        catch (Exception e) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }

            throw new EngineSchedulerException(new Object[] {}, e);
        }

        String jndiCalendar = null;
        String calendarName = null;
        String durationStr = null;

        // useRepeatDate chooses the repeat calendar, its JNDI name and its duration as one set.
        // The initial and repeat definitions are never mixed.
        if (useRepeatDate) {
            jndiCalendar = ehAlarm.getRepeatCalendarJndiName();
            calendarName = ehAlarm.getRepeatCalendar();
            durationStr = ehAlarm.getRepeatDuration();
        } else {
            jndiCalendar = ehAlarm.getCalendarJndiName();
            calendarName = ehAlarm.getCalendar();
            durationStr = ehAlarm.getDuration();
        }

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Duration: " + durationStr);
        }

        // The time interval of the alarm.
        taskInfo.setStartTimeInterval(durationStr);

        // The alarm should be repeated only once.
        taskInfo.setNumberOfRepeats(1);

        // The execution of the task should be purged if it failed or was
        // successfully executed.
        taskInfo.setAutoPurge(true);

        taskInfo.setName(siB.getPIID().toString());

        // Check if jndiCalendar or calendarName present. If so, then set
        // the user calendar on task info.
        if (calendarName != null || jndiCalendar != null) {

            // The calendarName is enhanced with the application name.
            // Therefore the business calendar needs to be referenced as follows:
            // <applicationName>#<calendarName>
            if ("com/ibm/wbiserver/calendar/BusinessCalendarHome".equals(jndiCalendar)) {
                Tom tom = ctx.getTom();
                // Get the application name from the engine
                ProcessInstanceB procInstB = tom.getProcessInstanceB(siB.getPIID(), false);
                ProcessTemplateB procTemplB = procInstB.getProcessTemplate(tom);
                String applicationName = procTemplB.getApplicationName();
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Prepending ApplicationName: " + applicationName + " to calendarName");
                }
                // Set the actual calendar name
                calendarName = applicationName + "#" + calendarName;
            }

            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Calendar JNDI name: " + jndiCalendar + " Calendar: " + calendarName);
            }

            try {
                taskInfo.setUserCalendar(jndiCalendar, calendarName);
            }
            catch (Exception e) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
                }

                Object[] parameters = { calendarName };
                throw new EngineCalendarNotFoundException(parameters, e);
            }
        }

        TaskStatus taskStatus = null;
        try {
            Tom tom = ctx.getTom();
            taskStatus = scheduler.create(taskInfo);
            // Stores the scheduler task id within the eventhandler
            EventHandlerInstanceB ehiB = tom.getEventHandlerInstanceB(ehiid, true);
            ehiB.setSchedulerTaskId(taskStatus.getTaskId());

            if (isSchedulerAvail) {
                tom = ctx.getTom();
                String schedulerID = taskInfo.getTaskId();

                tom.deleteSchedulerAction(schedulerID);
                SchedulerAction sa = tom.newSchedulerAction(schedulerID, siB.getPIID());
                sa.setActionObject(bpelMessage);

                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "New scheduler action with ID " + schedulerID + " was created.");
                }
            }
        }
        catch (UserCalendarInvalid e) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }
            Object[] parameters = { calendarName };
            throw new EngineCalendarNotFoundException(parameters, e);
        }
        catch (UserCalendarSpecifierInvalid e) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }
            Object[] parameters = { calendarName };
            throw new EngineCalendarNotFoundException(parameters, e);
        }
        catch (UserCalendarPeriodInvalid e) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }
            // The duration is not accepted by the scheduler
            Object[] parameters = { ehAlarm.getExpressionName() };

            throw new EngineInvalidDurationInEventHandlerException(parameters, e);
        }
        catch (Exception e) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }
            // Tell the people there's a scheduler failure
            throw new EngineSchedulerException(null, e);

        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }

    }

    /**
     * Interface implementation for alarms. Cancels any previously scheduled bpel:onAlarm that is associated with an
     * eventhandler instance
     */
    @Override
    public void cancelAlarm(EngineNavigationContext ctx, EventHandlerInstanceB ehiB) {
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "About to cancel alarm for eventhandler instance ");
        }

        try {
            // Check if there is actually an alarm for the eventhandler. If so, cancel
            // its underlying scheduler task.
            String schedulerTaskId = ehiB.getSchedulerTaskId();

            // A null task ID means the handler has no alarm, and the call does nothing.
            if (schedulerTaskId != null) {
                final Scheduler scheduler = getScheduler();

                // cancels the relevant task
                scheduler.cancel(schedulerTaskId, true);

                // delete scheduler item from database
                Tom tom = ctx.getTom();
                tom.deleteSchedulerAction(schedulerTaskId);

                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "About to delete scheduler item with ID " + schedulerTaskId + " from database");
                }

            }
        }
        catch (Exception ex) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
            }

            // Exceptions are reported and otherwise ignored
            FFDCFilter.processException(ex, "com.ibm.bpe.framework.SchedulerImpl.cancelAlarm", "547", new Object[] { ehiB });
        }
    }

    /**
     * Interface implementation for alarms. Cancels any previously scheduled alarm of the process instance.
     */
    @Override
    public void cancelAlarm(EngineNavigationContext ctx, ProcessInstanceB procInstB) {
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "About to cancel alarm for " + procInstB.getPIID());
        }

        try {
            String schedulerTaskId = procInstB.getSchedulerTaskId();

            if (schedulerTaskId != null) {
                final Scheduler scheduler = getScheduler();

                // deletes the relevant task
                scheduler.cancel(schedulerTaskId, true);

                // The task ID is cleared only after a successful cancel, so a retry can still find
                // the task.
                procInstB.setSchedulerTaskId(null);

                Tom tom = ctx.getTom();
                // Deletes the scheduler item from the database
                tom.deleteSchedulerAction(schedulerTaskId);

                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "About to delete scheduler item with ID " + schedulerTaskId + " from database");
                }
            }
        }
        catch (Exception ex) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
            }

            // Exceptions are reported and otherwise ignored
            FFDCFilter.processException(ex, "com.ibm.bpe.framework.SchedulerImpl.cancelAlarm", "556", new Object[] { procInstB });
        }
    }

    /**
     * Interface implementation for alarms. Schedules an alarm for the process instance at the given date.
     * 
     */
    @Override
    public void scheduleJavaAlarm(EngineNavigationContext ctx, ProcessInstanceB procInstB, Date expirationDate)
        throws EngineSchedulerNotFoundException, EngineSchedulerException {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        boolean isSchedulerAvail = Environment.isSchedulerWithoutJMS();
        // create engine message
        final EngineMessage engineMessage = createOnAlarmEngineMessage(procInstB, ctx);
        byte[] abMessage = null;
        TaskInfo taskInfo = null;
        final Scheduler scheduler = getScheduler();

        try {
            if (isSchedulerAvail) {
                taskInfo = (TaskInfo) scheduler.createTaskInfo(BeanTaskInfo.class);
                ((BeanTaskInfo) taskInfo).setTaskHandler(Environment.getSchedulerTaskHandlerJNDI());
            } else {
                abMessage = SERIALIZER.serializeWithSizeInfo(engineMessage);
                taskInfo = (TaskInfo) scheduler.createTaskInfo(MessageTaskInfo.class);
                ((MessageTaskInfo) taskInfo).initialize(Environment.getProperty("BFMInternalConnectionFactoryJNDIName"), Environment
                    .getProperty("InternalQueueJNDIName"), abMessage);
            }
        }
        catch (Exception e) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }

            throw new EngineSchedulerException(new Object[] {}, e);
        }

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "expirationDate:" + expirationDate);
        }

        // Set the expiration time of the alarm immediately
        taskInfo.setStartTime(expirationDate);

        // The alarm should be repeated only once.
        taskInfo.setNumberOfRepeats(1);

        // The execution of the task should be purged if it failed or was
        // successfully executed.
        taskInfo.setAutoPurge(true);

        taskInfo.setName(procInstB.getPIID().toString());

        TaskStatus taskStatus = null;
        try {
            taskStatus = scheduler.create(taskInfo);

            if (isSchedulerAvail) {
                Tom tom = ctx.getTom();
                String schedulerID = taskStatus.getTaskId();

                tom.deleteSchedulerAction(schedulerID);
                SchedulerAction sa = tom.newSchedulerAction(schedulerID, procInstB.getPIID());
                sa.setActionObject(engineMessage);

                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "New scheduler action with ID " + schedulerID + " was created.");
                }
            }
        }
        catch (Exception ex) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
            }
            ProcessTemplateB processTemplate = procInstB.getProcessTemplate(ctx.getTom());
            FFDCFilter.processException(ex, "com.ibm.bpe.framework.SchedulerImpl.scheduleJavaAlarm", "618", new Object[] {
                processTemplate, procInstB });
            // Tell the people there's a scheduler failure
            throw new EngineSchedulerException(null, ex);
        }

        // The process's resume time is taken from the scheduler's next fire time, not from
        // expirationDate, so it reflects what the scheduler accepted.
        Date alarmTime = taskStatus.getNextFireTime();
        UTCDate utcTime = new UTCDate(alarmTime.getTime());
        // resumes is set before the task ID. An unexpected InvalidLengthException on the ID does
        // not undo the resume time.
        procInstB.setResumes(utcTime);

        try {
            procInstB.setSchedulerTaskId(taskStatus.getTaskId());
        }
        catch (InvalidLengthException e) {
            Assert.assertion(false, "Invalid Branch");
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }

    }

    /**
     * Interface implementation for alarms. Schedules a calendar based alarm for the process instance.
     */
    @Override
    public void scheduleCalendarAlarm(EngineNavigationContext ctx, ProcessInstanceB procInstB, String alarmLengthDurationString,
                                      String calendarName, String jndiCalendarName)
        throws EngineSchedulerNotFoundException, EngineCalendarNotFoundException, EngineSchedulerException {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        boolean isSchedulerAvail = Environment.isSchedulerWithoutJMS();
        // create engine message (type independent)
        final EngineMessage engineMessage = createOnAlarmEngineMessage(procInstB, ctx);
        byte[] abMessage = null;
        TaskInfo taskInfo = null;
        final Scheduler scheduler = getScheduler();

        try {
            if (isSchedulerAvail) {
                taskInfo = (TaskInfo) scheduler.createTaskInfo(BeanTaskInfo.class);
                ((BeanTaskInfo) taskInfo).setTaskHandler(Environment.getSchedulerTaskHandlerJNDI());
            } else {
                abMessage = SERIALIZER.serializeWithSizeInfo(engineMessage);
                taskInfo = (TaskInfo) scheduler.createTaskInfo(MessageTaskInfo.class);
                ((MessageTaskInfo) taskInfo).initialize(Environment.getProperty("BFMInternalConnectionFactoryJNDIName"), Environment
                    .getProperty("InternalQueueJNDIName"), abMessage);
            }
        }
        catch (Exception e) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }

            throw new EngineSchedulerException(new Object[] {}, e);
        }

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "timeoutExpression:" + alarmLengthDurationString);
        }

        // The time interval of the alarm.
        taskInfo.setStartTimeInterval(alarmLengthDurationString);

        // The alarm should be scheduled one time only.
        taskInfo.setNumberOfRepeats(1);

        // The execution of the task should be purged if it failed or was
        // successfully executed.
        taskInfo.setAutoPurge(true);

        taskInfo.setName(procInstB.getPIID().toString());

        // To enable the user to simply specify a
        // business calendar by its name, the calendarName is enhanced
        // with the application name.
        // Therefore the business calendar needs to be referenced as follows:
        // <applicationName>#<calendarName>
        String newCalendarName = calendarName;
        if (null != jndiCalendarName && null != calendarName
            && "com/ibm/wbiserver/calendar/BusinessCalendarHome".equals(jndiCalendarName)) {
            // get the application name from the engine
            Tom tom = ctx.getTom();
            // The application name comes from this process instance's own template.
            ProcessInstanceB processInstance = procInstB;
            ProcessTemplateB processTempl = processInstance.getProcessTemplate(tom);
            String applicationName = processTempl.getApplicationName();
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Prepending ApplicationName: " + applicationName + " to calendarName");
            }
            // Set the actual calendar name
            newCalendarName = applicationName + "#" + calendarName;
        }

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Calendar JNDI name: " + jndiCalendarName + " Calendar: " + newCalendarName);
        }

        try {
            taskInfo.setUserCalendar(jndiCalendarName, newCalendarName);
        }
        catch (Exception e) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }
            Object[] parameters = { calendarName };
            throw new EngineCalendarNotFoundException(parameters, e);
        }

        TaskStatus taskStatus = null;
        try {
            taskStatus = scheduler.create(taskInfo);

            if (isSchedulerAvail) {
                Tom tom = ctx.getTom();
                String schedulerID = taskStatus.getTaskId();

                tom.deleteSchedulerAction(schedulerID);
                SchedulerAction sa = tom.newSchedulerAction(schedulerID, procInstB.getPIID());
                sa.setActionObject(engineMessage);

                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "New scheduler action with ID " + schedulerID + " was created.");
                }
            }
        }
        catch (Exception ex) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
            }
            ProcessTemplateB processTemplate = procInstB.getProcessTemplate(ctx.getTom());
            FFDCFilter.processException(ex, "com.ibm.bpe.framework.SchedulerImpl.scheduleJavaAlarm", "618", new Object[] {
                processTemplate, procInstB });
            // Tell the people there's a scheduler failure
            throw new EngineSchedulerException(null, ex);
        }

        Date alarmTime = taskStatus.getNextFireTime();
        UTCDate utcTime = new UTCDate(alarmTime.getTime());
        procInstB.setResumes(utcTime);

        try {
            procInstB.setSchedulerTaskId(taskStatus.getTaskId());
        }
        catch (InvalidLengthException e) {
            Assert.assertion(false, "Invalid Branch");
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Initialize (or reinitialize) the task scheduler for scheduling the periodic task to scan for aged messages. The
     * initial start time of the timer will be set to the supplied value. The configured message cleanup interval is
     * used as the interval between scheduled runs.
     */
    public void reScheduleMessageRecovery(Date date) throws EngineSchedulerException, EngineInvalidDurationException {
        BpelRecoverAgedMsgsMessage engineMessage = new BpelRecoverAgedMsgsMessage();

        byte[] abMessage = null;
        MessageTaskInfo taskInfo = null;
        TaskStatus taskStatus = null;
        Scheduler scheduler = null;
        try {
            scheduler = getScheduler();
        }
        catch (EngineSchedulerNotFoundException e) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Tried to lookup scheduler and caught JMS Exception " + e);
            }
            // A lookup failure here becomes an assertion instead of a declared exception.
            Assert.assertion(false, "Cannot lookup scheduler");
        }

        try {
            // delete and reschedule the messageRecovery alarm
            Iterator tasks = scheduler.findTasksByName(MESSAGE_RECOVERY);
            while (tasks.hasNext()) {
                final TaskInfo ti = (TaskInfo) tasks.next();
                String id = ti.getTaskId();
                // deletes the relevant task
                scheduler.cancel(id, true);

                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Deleted scheduler item with ID " + id);
                }
            }

            // Message recovery always uses a MessageTaskInfo, whichever scheduler mode is
            // configured, so no SchedulerAction row is written for it.
            abMessage = SERIALIZER.serializeWithSizeInfo(engineMessage);
            taskInfo = (MessageTaskInfo) scheduler.createTaskInfo(MessageTaskInfo.class);

        }
        catch (Exception e) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }
            throw new EngineSchedulerException(new Object[] {}, e);
        }

        taskInfo.initialize(Environment.getProperty("BFMInternalConnectionFactoryJNDIName"), Environment
            .getProperty("InternalQueueJNDIName"), abMessage);

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Duration:" + date);
        }

        // Set the expiration time of the alarm immediately
        taskInfo.setStartTime(date);

        // A repeat count of -1 repeats the task indefinitely. The task fires first at date and
        // then at every configured cleanup interval.
        taskInfo.setNumberOfRepeats(-1); // repeat indefinitely

        // The execution of the task should never be purged
        taskInfo.setAutoPurge(false);

        taskInfo.setRepeatInterval(Environment.getIntervalForMessageCleanup());

        // The fixed name is what lets this method and cancelMessageRecovery find the task again.
        taskInfo.setName(MESSAGE_RECOVERY);
        try {

            taskStatus = scheduler.create(taskInfo);
            return;
        }
        catch (UserCalendarPeriodInvalid e) {
            // The configured repeat interval is not accepted by the scheduler,
            // try again with 2 minutes
            FFDCFilter.processException(e, "com.ibm.bpe.framework.SchedulerImpl.scheduleMessageRecovery", "876", new Object[] {
                "CleanupTimer", null, date });

            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "tried repeat interval " + Environment.getIntervalForMessageCleanup()
                    + " and caught " + e);
            }

            // We try repeating message recovery every 2 minutes after that
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "now trying with 2minutes");
            }

            taskInfo.setRepeatInterval("2minutes");

            try {
                taskStatus = scheduler.create(taskInfo);
                return;
            }
            catch (Exception ex) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
                }
                FFDCFilter.processException(ex, "com.ibm.bpe.framework.SchedulerImpl.scheduleMessageRecovery", "888", new Object[] {
                    "CleanupTimer", null, date });
                throw new EngineSchedulerException(null, ex);
            }
        }
        catch (Exception e) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }
            FFDCFilter.processException(e, "com.ibm.bpe.framework.SchedulerImpl.scheduleMessageRecovery", "894", new Object[] {
                "CleanupTimer", null, date });
            throw new EngineSchedulerException(null, e);
        }
    }

    /**
     * Interface implementation for cancelling messageRecovery timer.
     */
    public void cancelMessageRecovery() {
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "About to cancel alarm for message recovery ");
        }
        // The ID is kept outside the try block so that the FFDC report shows the last task that
        // was being cancelled.
        String id = null;

        try {
            final Scheduler scheduler = getScheduler();
            // cleanup any existing alarm messages, if one would have been
            // scheduled
            Iterator tasks = scheduler.findTasksByName(MESSAGE_RECOVERY);
            while (tasks.hasNext()) {

                final TaskInfo ti = (TaskInfo) tasks.next();
                id = ti.getTaskId();

                // deletes the relevant task
                scheduler.cancel(id, true);

                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Deleted scheduler item with ID " + id);
                }
            }
        }
        catch (Exception e) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }
            FFDCFilter.processException(e, "com.ibm.bpe.framework.SchedulerImpl.cancelMessageRecovery", "915", new Object[] { id });
        }

    }

    /**
     * creates a bpel or bpmn onAlarm engine message depending on process type
     * 
     * @param procInstB
     * @param ctx
     */
    private EngineMessage createOnAlarmEngineMessage(ProcessInstanceB procInstB, EngineNavigationContext ctx) {
        // create engine message (type independent)
        EngineMessage engineMessage = null;
        ProcessTemplateB procTempl = procInstB.getProcessTemplate(ctx.getTom());
        // Language type 1 selects a BPEL message. Any other value builds a BPMN message.
        if (procTempl.getLanguageType() == ProcessTemplateB.LANGUAGE_TYPE_BPEL) {
            // BPEL
            engineMessage = new BpelOnAlarmEngineMessage(procInstB.getPIID(), null, null, -1, null);
        } else {
            // BPMN
            engineMessage = new BpmnOnAlarmEngineMessage(procInstB.getPIID(), null, -1);
        }
        return engineMessage;
    }

    /**
     * creates a bpel or bpmn onAlarm engine message depending on process type
     * 
     * @param aib
     * @param ctx
     */
    private EngineMessage createOnAlarmEngineMessage(ActivityInstanceB aib, XTID xTID, EngineNavigationContext ctx) {
        // create engine message (type independent)
        EngineMessage engineMessage = null;

        Tom tom = ctx.getTom();
        ActivityTemplateB atb = aib.getActivityTemplate(tom);
        ProcessTemplateB procTempl = tom.getProcessTemplateB(atb.getPTID());
        // The process template is resolved through the activity template's PTID.
        if (procTempl.getLanguageType() == ProcessTemplateB.LANGUAGE_TYPE_BPEL) {
            // BPEL
            engineMessage = new BpelOnAlarmEngineMessage(aib.getPIID(), aib.getSIID(), aib.getAIID(), aib.getExpirationCounter(),
                xTID);
        } else {
            // BPMN
            engineMessage = new BpmnOnAlarmEngineMessage(aib.getPIID(), aib.getAIID(), aib.getExpirationCounter());
        }
        return engineMessage;
    }

    /** Scheduler */
    private Scheduler _scheduler = null;

    private TaskHandlerHome _taskHandlerHome;

    /** Serializer Deserializer */
    private static final SerializerDeserializer SERIALIZER = new ExtendedSerializerDeserializer();

    /**
     * This fixed task name identifies the periodic message recovery task in the scheduler.
     */
    private static final String MESSAGE_RECOVERY = "messageRecovery";

}
