package com.ibm.task.core.message;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.ApplicationComponent;
import com.ibm.bpe.database.CompletionInstance;
import com.ibm.bpe.database.EscalationInstance;
import com.ibm.bpe.database.SavedTaskMessage;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.TaskTimer;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.flavor.FlavorManager;
import com.ibm.bpe.framework.infrastructure.InfrastructureRunnableException;
import com.ibm.bpe.framework.infrastructure.InfrastructureRunnableWithException;
import com.ibm.bpe.framework.infrastructure.InfrastructureServices;
import com.ibm.bpe.framework.infrastructure.InfrastructureServicesFactory;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.wim.WorkItemManager;
import com.ibm.task.api.ACOID;
import com.ibm.task.api.SchedulingFailedException;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.scheduler.CalendarInfo;
import com.ibm.task.core.scheduler.CalendarServices;
import com.ibm.task.core.scheduler.HTMScheduler;
import com.ibm.task.core.scheduler.SchedulerResult;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.TraceLog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/**
 * Creates, schedules, resends and cancels saved task messages. Each saved message row is paired
 * with either a scheduler timer or a direct send to a queue. The row is always deleted when the
 * message is cancelled.
 */
public class MessageController
{

  //---Public Class Variables-----------------------------------------------
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2010, 2011.\n\n";

  public static void cancelCompletionCondition(final TaskInstance taskInstance,
                                               final CompletionInstance completionInstance,
                                               final CallContext callContext)
  throws UnexpectedFailureException
  {
    // check parameters
    if (completionInstance == null || callContext == null) {
      Assert.precondition(completionInstance != null, "completionInstance is null");
      Assert.precondition(callContext != null, "callContext is null");
    }


    if (TraceLog.isTracing) {
      TraceLog.entry(completionInstance.getCMIID());
    }

    // If a saved task message exists it is used, otherwise the scheduler ID
    SavedTaskMessage savedTaskMessage =
      SavedTaskMessageHelper.getSingleton(completionInstance.getCMIID(),
                                          4,
                                          true,
                                          callContext);
    // A saved message and a scheduler ID on the completion instance are mutually exclusive. When a
    // saved message exists, the saved message carries the scheduler ID and the instance field must
    // be null.
    if (savedTaskMessage != null) {
      Assert.assertion(completionInstance.getSchedulerId() == null,
                       "schedulerID is NOT null, but it should be");
      internalCancelAndDeleteMessage(savedTaskMessage, callContext);
    } else {
      // With no saved message, a scheduler ID stored directly on the completion instance is
      // cancelled and cleared. A null or empty ID means nothing is scheduled.
      String schedulerID = completionInstance.getSchedulerId();
      if (schedulerID != null && schedulerID.length() > 0) {
        HTMScheduler.getInstance().cancel(completionInstance.getSchedulerId());
        try {
          // The ID is cleared after cancelling so that a later cancel call does not cancel the
          // same timer again.
          completionInstance.setSchedulerId(null);
        } catch (InvalidLengthException e) {
          // should not happen
          FFDCFilter.processException(
            e,
            MessageController.class.getName() + ".cancelCompletionCondition",
            "106",
            MessageController.class,
            new Object[] {completionInstance});
          Assert.assertion(false,
                           "InvalidLengthException should not occur when setting null");
        }
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  public static void cancelDeletion(final TaskInstance taskInstance,
                                    final CallContext callContext)
  throws UnexpectedFailureException
  {
    // check parameters
    if (taskInstance == null || callContext == null) {
      Assert.precondition(taskInstance != null, "taskInstance is null");
      Assert.precondition(callContext != null, "callContext is null");
    }


    if (TraceLog.isTracing) {
      TraceLog.entry(taskInstance.getTKIID());
    }

    //get saved task message
    SavedTaskMessage savedTaskMessage =
      SavedTaskMessageHelper.getSingleton(taskInstance.getTKIID(),
                                          2,
                                          true, callContext);
    if (savedTaskMessage != null) {
      Assert.assertion(taskInstance.getSchedulerID() == null,
                       "schedulerID is NOT null, but it should be");

      // cancel scheduled message and delete message
      internalCancelAndDeleteMessage(savedTaskMessage,
                                     callContext);
    } else if (isScheduledOldStyle(taskInstance.getSchedulerID())) {
      // dangling old style timer
      internalCancelAlarmData(taskInstance);
    } else {
      if (TraceLog.isTracing) {
        TraceLog.entry("the task's expiration is not scheduled");
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  public static void cancelEscalation(final EscalationInstance escalationInstance,
                                      final CallContext callContext)
  throws UnexpectedFailureException
  {
    // check parameters
    if (escalationInstance == null || callContext == null) {
      Assert.precondition(escalationInstance != null, "taskInstance is null");
      Assert.precondition(callContext != null, "callContext is null");
    }


    if (TraceLog.isTracing) {
      TraceLog.entry(escalationInstance.getESIID());
    }

    //get saved task message
    List<SavedTaskMessage> savedTaskMessages =
      SavedTaskMessageHelper.getByRelatedOID(escalationInstance.getESIID(),
                                             callContext);
    if (savedTaskMessages.size() > 0) {
      Assert.assertion(escalationInstance.getSchedulerID() == null,
                       "schedulerID is NOT null, but it should be");
      // Only the first saved message is cancelled. If there are more than one, the assertion
      // reports it and the rest are not cancelled here.
      if (savedTaskMessages.size() > 1) {
        Assert.assertion(false,"There is more than one SavedTaskMessage for the escalation.  Should not happen!");
      }

      // cancel scheduled message and delete message
      internalCancelAndDeleteMessage(savedTaskMessages.get(0),
                                     callContext);
    } else if (isScheduledOldStyle(escalationInstance.getSchedulerID())) {
      // dangling old style timer
      internalCancelAlarmData(escalationInstance);
    } else {
      if (TraceLog.isTracing) {
        TraceLog.entry("the escalation is not scheduled");
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  public static void cancelExpiration(final TaskInstance taskInstance,
                                      final CallContext callContext)
  throws UnexpectedFailureException
  {
    // check parameters
    if (taskInstance == null || callContext == null) {
      Assert.precondition(taskInstance != null, "taskInstance is null");
      Assert.precondition(callContext != null, "callContext is null");
    }


    if (TraceLog.isTracing) {
      TraceLog.entry(taskInstance.getTKIID());
    }

    //get saved task message
    SavedTaskMessage savedTaskMessage =
      SavedTaskMessageHelper.getSingleton(taskInstance.getTKIID(),
                                          3,
                                          true, callContext);
    if (savedTaskMessage != null) {
      Assert.assertion(taskInstance.getSchedulerID() == null,
                       "schedulerID is NOT null, but it should be");

      // cancel scheduled message and delete message
      internalCancelAndDeleteMessage(savedTaskMessage,
                                     callContext);
    } else if (isScheduledOldStyle(taskInstance.getSchedulerID())) {
      // dangling old style timer
      internalCancelAlarmData(taskInstance);
    } else {
      if (TraceLog.isTracing) {
        TraceLog.entry("the task's expiration is not scheduled");
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * Cancels and deletes all messages with the specified related oid and kind.
   * 
   * @param relatedOID the related oid
   * @param kind the message kind
   * @param callContext the call context
   * @return the number of canceled messages
   * @throws UnexpectedFailureException on unexpected error
   */
  public static int cancel(final OID relatedOID, final int kind,
                           final CallContext callContext)
  throws UnexpectedFailureException
  {
    // check parameters
    if (relatedOID == null || callContext == null) {
      Assert.precondition(relatedOID != null, "acoid is null");
      Assert.precondition(callContext != null, "callContext is null");
    }

    if (TraceLog.isTracing) {
      TraceLog.entry(relatedOID,
                     SavedTaskMessage.getKindAsString(kind));
    }

    //get saved task messages
    final boolean isForUpdate = true;
    List<SavedTaskMessage> savedTaskMessages =
      SavedTaskMessageHelper.getByRelatedOIDAndKind(relatedOID, kind, isForUpdate,
                                                    callContext);

    for (SavedTaskMessage savedTaskMessage : savedTaskMessages) {

      // cancel scheduled message and delete message
      internalCancelAndDeleteMessage(savedTaskMessage,
                                     callContext);
    }

    if (TraceLog.isTracing) {
      TraceLog.exit("No. of messages canceled: "+Integer.toString(savedTaskMessages.size()));
    }
    
    // Returns the number of messages found and cancelled. If none are found, it returns 0 and
    // nothing is cancelled.
    return savedTaskMessages.size();
  }

  public static void cancelResumption(final TaskInstance taskInstance,
                                      final CallContext callContext)
  throws UnexpectedFailureException
  {
    // check parameters
    if (taskInstance == null || callContext == null) {
      Assert.precondition(taskInstance != null, "taskInstance is null");
      Assert.precondition(callContext != null, "callContext is null");
    }


    if (TraceLog.isTracing) {
      TraceLog.entry(taskInstance.getTKIID());
    }

    //get saved task message
    SavedTaskMessage savedTaskMessage =
      SavedTaskMessageHelper.getSingleton(taskInstance.getTKIID(),
                                          1,
                                          true, callContext);
    if (savedTaskMessage != null) {

      // cancel scheduled message and delete message
      internalCancelAndDeleteMessage(savedTaskMessage,
                                     callContext);
    } else {
      // With no saved message, a resumption timer held in a separate timer row is looked for. If
      // one exists, it is cancelled in the scheduler and then its row is deleted.
      TaskTimer resumptionTimer =
        callContext.getTom().getTaskTimer(taskInstance.getTKIID(),
                                          1,
                                          true);

      if (resumptionTimer != null) {

        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINER,
                         "Cancel resumption timer: "+resumptionTimer.traceString());
        }
        // Cancel it
        HTMScheduler.getInstance().cancel(resumptionTimer.getSchedulerId());

        // delete it too
        callContext.getTom().deleteTaskTimer(resumptionTimer.getOID(),
                                             1);

      } // else (the timer does not exist)
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  public static void cancelDaemon(final ACOID acoid, final int kind,
                                  final CallContext callContext)
  throws UnexpectedFailureException
  {

    if (TraceLog.isTracing) {
      TraceLog.entry(acoid,
                     SavedTaskMessage.getKindAsString(kind));
    }

    //get saved task messages
    final boolean isForUpdate = false;
    List<SavedTaskMessage> savedTaskMessages =
      SavedTaskMessageHelper.getByRelatedOIDAndKind(acoid, kind, isForUpdate,
                                                    callContext);

    // Duplicate daemons are only traced, not asserted. All daemons found are still cancelled.
    if (savedTaskMessages.size() > 1 && TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.LEVEL_FINE,
                     "WARNING: There is more than 1 daemon of type "+SavedTaskMessage.getKindAsString(kind));
    }

    for (SavedTaskMessage savedTaskMessage : savedTaskMessages) {

      // cancel scheduled message and delete message
      internalCancelAndDeleteMessage(savedTaskMessage,
                                     callContext);
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  private static void internalCancelAlarmData(final EscalationInstance escalationInstance)
  throws UnexpectedFailureException
  {

    if (TraceLog.isTracing) {
      TraceLog.entry(escalationInstance.getESIID(),
                     String.valueOf(escalationInstance.getSchedulerID()));
    }

    HTMScheduler.getInstance().cancel(escalationInstance.getSchedulerID());
    try {
      escalationInstance.setSchedulerID(null);
    } catch (InvalidLengthException e) {
      // should not happen
      FFDCFilter.processException(
        e,
        MessageController.class.getName() + ".internalCancelAlarmData",
        "281",
        MessageController.class,
        new Object[] {escalationInstance});
      Assert.assertion(false,
                       "InvalidLengthException should not occur when setting null");
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  private static void internalCancelAlarmData(final TaskInstance taskInstance)
  throws UnexpectedFailureException
  {

    if (TraceLog.isTracing) {
      TraceLog.entry(taskInstance.getTKIID(),
                     String.valueOf(taskInstance.getSchedulerID()));
    }

    HTMScheduler.getInstance().cancel(taskInstance.getSchedulerID());
    try {
      taskInstance.setSchedulerID(null);
    } catch (InvalidLengthException e) {
      // should not happen
      FFDCFilter.processException(
        e,
        MessageController.class.getName() + ".internalCancelAlarmData",
        "313",
        MessageController.class,
        new Object[] {taskInstance});
      Assert.assertion(false,
                       "InvalidLengthException should not occur when setting null");
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  private static void internalCancelAndDeleteMessage(final SavedTaskMessage savedTaskMessage,
                                                     final CallContext callContext)
  throws UnexpectedFailureException
  {
    // check parameters
    if (savedTaskMessage == null || callContext == null) {
      Assert.precondition(savedTaskMessage != null, "savedTaskMessage is null");
      Assert.precondition(callContext != null, "callContext is null");
    }


    if (TraceLog.isTracing) {
      TraceLog.entry(savedTaskMessage.traceString());
    }

    //cancel scheduled message
    // the scheduler ID may be null or empty, in that case there is nothing to cancel
    String schedulerID = savedTaskMessage.getSchedulerID();
    // A message sent directly to the internal queue never gets a scheduler ID, so a null or empty
    // ID means there is no timer to cancel and only the database row is deleted.
    if (schedulerID != null && !schedulerID.isEmpty()) {
      HTMScheduler.getInstance().cancel(schedulerID);
    }

    //and delete saved task message
    Tom tom = callContext.getTom();
    tom.deleteSavedTaskMessage(savedTaskMessage.getSTMID());

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * True when a scheduler ID is held directly on an instance, with no saved message for it.
   */
  private static boolean isScheduledOldStyle(final String schedulerID)
  {
    return schedulerID != null && !schedulerID.isEmpty();
  }

  private static void validateDuration(final String duration)
  {
    // Empty strings, null and the two sentinel values "DURATION_INFINITE" and "DURATION_NOT_USED"
    // are rejected, because none of them can become a scheduled delivery. "DURATION_ZERO" is
    // allowed, because internalCreate handles it.
    if (duration == null || duration.isEmpty() || duration.equals("DURATION_INFINITE") || duration.equals("DURATION_NOT_USED")) {
      Assert.assertion(false,"Duration is invalid for MessageController: "+String.valueOf(duration));
    }

  }
  public static UTCDate create(final EscalationInstance escalationInstance,
                               final TaskInstance taskInstance,
                               final HtmMessage htmMessage,
                               final java.util.Calendar startTime,
                               final CallContext callContext)
  throws SchedulingFailedException, UnexpectedFailureException
  {

    // check parameters
    if (escalationInstance == null || htmMessage == null || startTime == null || callContext == null) {
      Assert.precondition(escalationInstance != null, "escalationInstance is null");
      Assert.precondition(htmMessage != null, "htmMessage is null");
      Assert.precondition(startTime != null, "startTime is null");
      Assert.precondition(callContext != null, "callContext is null");
    }


    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] {escalationInstance.getESIID(), htmMessage, startTime});
    }
    
    // Each related object may have only one saved message of each kind. Callers must cancel the
    // existing one before creating another.
    if(SavedTaskMessageHelper.exists(escalationInstance.getESIID(), 
                                     htmMessage.getSavedTaskMessageKind(), 
                                     callContext)) {
      Assert.assertion(false, 
                       "Only one instance of each SavedTaskMessage kind is allowed.  Cancel the previous msg before creating a new one!");
    }
    
    SavedTaskMessage savedTaskMessage =
      SavedTaskMessageHelper.create(escalationInstance, htmMessage, callContext);

    // The order of the object IDs is fixed: top task, task, and then escalation. The asynchronous
    // message is built from this list.
    List<OID> objectIDs = new ArrayList<OID>(3);
    objectIDs.add(taskInstance.getTopTKIID());
    objectIDs.add(taskInstance.getTKIID());
    objectIDs.add(escalationInstance.getESIID());

    CalendarInfo calendarInfo =
      CalendarServices.determineCalendar(taskInstance, callContext.getTom());

    internalCreate(calendarInfo, savedTaskMessage, objectIDs, startTime, callContext);

    if (TraceLog.isTracing) {
      TraceLog.exit(savedTaskMessage.getExpectedArrivalTime());
    }

    return savedTaskMessage.getExpectedArrivalTime();
  }

  public static UTCDate create(final EscalationInstance escalationInstance,
                               final TaskInstance taskInstance,
                               final HtmMessage htmMessage,
                               final String duration,
                               final CallContext callContext)
  throws SchedulingFailedException, UnexpectedFailureException
  {

    // check parameters
    if (escalationInstance == null || htmMessage == null || callContext == null) {
      Assert.precondition(escalationInstance != null, "escalationInstance is null");
      Assert.precondition(htmMessage != null, "htmMessage is null");
      Assert.precondition(callContext != null, "callContext is null");
    }


    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] {escalationInstance.getESIID(), htmMessage, String.valueOf(duration)});
    }
    
    if(SavedTaskMessageHelper.exists(escalationInstance.getESIID(), 
                                     htmMessage.getSavedTaskMessageKind(), 
                                     callContext)) {
      Assert.assertion(false, 
                       "Only one instance of each SavedTaskMessage kind is allowed.  Cancel the previous msg before creating a new one!");
    }
    
    // The duration is validated before the saved message is created, so an invalid duration does
    // not leave an orphaned database row behind.
    validateDuration(duration);
    SavedTaskMessage savedTaskMessage =
      SavedTaskMessageHelper.create(escalationInstance, htmMessage, callContext);

    List<OID> objectIDs = new ArrayList<OID>(3);
    objectIDs.add(taskInstance.getTopTKIID());
    objectIDs.add(taskInstance.getTKIID());
    objectIDs.add(escalationInstance.getESIID());

    CalendarInfo calendarInfo =
      CalendarServices.determineCalendar(taskInstance, callContext.getTom());

    internalCreate(calendarInfo, savedTaskMessage, objectIDs, duration, callContext);

    if (TraceLog.isTracing) {
      TraceLog.exit(savedTaskMessage.getExpectedArrivalTime());
    }

    return savedTaskMessage.getExpectedArrivalTime();
  }

  /**
   * Schedules a message associated with the specified task instance. <p> The persisted {@code
   * SavedTaskMessage} will record the following: <ul> <li>ID of the scheduler (aka
   * schedulerId)</li> <li>Expected Arrival Time</li> <li>ID of the top task instance</li>
   * <li>ID of the task instance</li> </ul> </p>
   * 
   * @param taskInstance the related task instance
   * @param htmMessage the HTM message to process
   * @param startTime the time of the message delivery
   * @param callContext the call context
   * @return the time of the message delivery
   * @throws SchedulingFailedException on scheduling error
   * @throws UnexpectedFailureException on unexpected error
   */
  public static UTCDate create(final TaskInstance taskInstance,
                               final HtmMessage htmMessage,
                               final java.util.Calendar startTime,
                               final CallContext callContext)
  throws SchedulingFailedException, UnexpectedFailureException
  {

    // check parameters
    if (taskInstance == null || htmMessage == null || startTime == null || callContext == null) {
      Assert.precondition(taskInstance != null, "taskInstance is null");
      Assert.precondition(htmMessage != null, "htmMessage is null");
      Assert.precondition(startTime != null, "startTime is null");
      Assert.precondition(callContext != null, "callContext is null");
    }


    if (TraceLog.isTracing) {
      TraceLog.entry(String.valueOf(startTime));
    }
    
    if(SavedTaskMessageHelper.exists(taskInstance.getTKIID(), 
                                     htmMessage.getSavedTaskMessageKind(), 
                                     callContext)) {
      Assert.assertion(false, 
                       "Only one instance of each SavedTaskMessage kind is allowed.  Cancel the previous msg before creating a new one!");
    }

    SavedTaskMessage savedTaskMessage =
      SavedTaskMessageHelper.create(taskInstance, htmMessage, callContext);

    List<OID> objectIDs = new ArrayList<OID>(2);
    objectIDs.add(taskInstance.getTopTKIID());
    objectIDs.add(taskInstance.getTKIID());

    CalendarInfo calendarInfo =
      CalendarServices.determineCalendar(taskInstance, callContext.getTom());

    internalCreate(calendarInfo, savedTaskMessage, objectIDs, startTime, callContext);

    if (TraceLog.isTracing) {
      TraceLog.exit(savedTaskMessage.getExpectedArrivalTime());
    }

    return savedTaskMessage.getExpectedArrivalTime();
  }

  /**
   * Schedules a message associated with the specified task instance. <p> The persisted {@code
   * SavedTaskMessage} will record the following: <ul> <li>ID of the scheduler (aka
   * schedulerId)</li> <li>Expected Arrival Time</li> <li>ID of the top task instance</li>
   * <li>ID of the task instance</li> </ul> </p>
   * 
   * @param taskInstance the related task instance
   * @param htmMessage the HTM message to process
   * @param duration the delay before the delivery of the message
   * @param callContext the call context
   * @return the time of the message delivery
   * @throws SchedulingFailedException on scheduling error
   * @throws UnexpectedFailureException on unexpected error
   */
  public static UTCDate create(final TaskInstance taskInstance,
                               final HtmMessage htmMessage,
                               final String duration,
                               final CallContext callContext)
  throws SchedulingFailedException, UnexpectedFailureException
  {

    // check parameters
    if (taskInstance == null || htmMessage == null || callContext == null) {
      Assert.precondition(taskInstance != null, "taskInstance is null");
      Assert.precondition(htmMessage != null, "htmMessage is null");
      Assert.precondition(callContext != null, "callContext is null");
    }


    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] {taskInstance.getTKIID(), htmMessage, String.valueOf(duration)});
    }
    
    if(SavedTaskMessageHelper.exists(taskInstance.getTKIID(), 
                                     htmMessage.getSavedTaskMessageKind(), 
                                     callContext)) {
      Assert.assertion(false, 
                       "Only one instance of each SavedTaskMessage kind is allowed.  Cancel the previous msg before creating a new one!");
    }
    
    validateDuration(duration);
    SavedTaskMessage savedTaskMessage =
      SavedTaskMessageHelper.create(taskInstance, htmMessage, callContext);

    List<OID> objectIDs = new ArrayList<OID>(2);
    objectIDs.add(taskInstance.getTopTKIID());
    objectIDs.add(taskInstance.getTKIID());

    CalendarInfo calendarInfo =
      CalendarServices.determineCalendar(taskInstance, callContext.getTom());

    internalCreate(calendarInfo, savedTaskMessage, objectIDs, duration, callContext);

    if (TraceLog.isTracing) {
      TraceLog.exit(savedTaskMessage.getExpectedArrivalTime());
    }

    return savedTaskMessage.getExpectedArrivalTime();
  }
  public static UTCDate create(final TaskInstance taskInstance,
                                        final CompletionInstance completionInstance,
                                        final HtmMessage htmMessage,
                                        final String duration,
                                        final CallContext callContext)
  throws SchedulingFailedException, UnexpectedFailureException
  {

    // check parameters
    if (taskInstance == null || completionInstance == null || htmMessage == null || callContext == null) {
      Assert.precondition(taskInstance != null, "taskInstance is null");
      Assert.precondition(completionInstance != null, "completionInstance is null");
      Assert.precondition(htmMessage != null, "htmMessage is null");
      Assert.precondition(callContext != null, "callContext is null");
    }


    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] {taskInstance.getTKIID(), completionInstance.getCMIID(), 
                                   htmMessage, String.valueOf(duration)});
    }
    
    if(SavedTaskMessageHelper.exists(completionInstance.getCMIID(), 
                                     htmMessage.getSavedTaskMessageKind(), 
                                     callContext)) {
      Assert.assertion(false, 
                       "Only one instance of each SavedTaskMessage kind is allowed.  Cancel the previous msg before creating a new one!");
    }
    
    validateDuration(duration);
    SavedTaskMessage savedTaskMessage =
      SavedTaskMessageHelper.create(completionInstance, htmMessage, callContext);

    List<OID> objectIDs = new ArrayList<OID>(3);
    objectIDs.add(taskInstance.getTopTKIID());
    objectIDs.add(taskInstance.getTKIID());
    objectIDs.add(completionInstance.getCMIID());

    CalendarInfo calendarInfo =
      CalendarServices.determineCalendar(taskInstance, callContext.getTom());

    internalCreate(calendarInfo, savedTaskMessage, objectIDs, duration, callContext);

    if (TraceLog.isTracing) {
      TraceLog.exit(savedTaskMessage.getExpectedArrivalTime());
    }

    return savedTaskMessage.getExpectedArrivalTime();
  }

  /**
   * Schedules the message for the provided saved task message, objectIDs and startTime.
   * 
   * @param calendarInfo the calendar to use for scheduling
   * @param savedTaskMessage the persisted saved task message
   * @param objectIDs the object IDs to associate with the message
   * @param startTime the time of the message delivery
   * @param callContext the call context
   * @throws SchedulingFailedException on scheduling error
   * @throws UnexpectedFailureException on unexpected error
   */
  private static void internalCreate(final CalendarInfo calendarInfo,
                                     final SavedTaskMessage savedTaskMessage,
                                     final List<OID> objectIDs,
                                     final Calendar startTime,
                                     final CallContext callContext)
  throws SchedulingFailedException, UnexpectedFailureException
  {

    if (TraceLog.isTracing) {
      TraceLog.entry();
    }


    // The Calendar is converted to a UTCDate using its absolute milliseconds, so the calendar's
    // own time zone has no effect on when the message is delivered.
    final UTCDate startTimeAsUTCDate = new UTCDate(startTime.getTimeInMillis());

    // delegate to corresponding internal create method
    internalCreate(calendarInfo, savedTaskMessage, objectIDs, startTimeAsUTCDate, callContext);

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * Schedules the message for the provided saved task message, objectIDs and startTime.
   * 
   * @param calendarInfo the calendar to use for scheduling
   * @param savedTaskMessage the persisted saved task message
   * @param objectIDs the object IDs to associate with the message
   * @param startTime the time of the message delivery
   * @param callContext the call context
   * @throws SchedulingFailedException on scheduling error
   * @throws UnexpectedFailureException on unexpected error
   */
  private static void internalCreate(final CalendarInfo calendarInfo,
                                     final SavedTaskMessage savedTaskMessage,
                                     final List<OID> objectIDs,
                                     final UTCDate startTime,
                                     final CallContext callContext)
  throws SchedulingFailedException, UnexpectedFailureException
  {

    if (TraceLog.isTracing) {
      TraceLog.entry();
    }


    AsynchronousMessage asynchMessage = new AsynchronousMessage(savedTaskMessage, objectIDs, true);

    SchedulerResult schedulerResult =
      HTMScheduler.getInstance().scheduleMessage(asynchMessage,
                                                 calendarInfo,
                                                 startTime,
                                                 callContext);

    String schedulerID = schedulerResult.getSchedulerID();
    // The returned time is the scheduler's computed arrival time, which calendar rules may shift
    // away from the requested start time.
    UTCDate expectedArrivalTime = schedulerResult.getExpectedArrivalTime();

    try {
      // The scheduler ID is stored on the saved message so that the cancel methods can later find
      // and cancel the timer. If it were not stored, the timer could never be cancelled.
      savedTaskMessage.setSchedulerID(schedulerID);
      savedTaskMessage.setExpectedArrivalTime(expectedArrivalTime);
    } catch (InvalidLengthException e) {
      // should not happen
      FFDCFilter.processException(
        e,
        MessageController.class.getName() + ".internalCreate",
        "823",
        MessageController.class,
        new Object[] {savedTaskMessage, schedulerID});
      // A length failure on the scheduler ID is turned into an unexpected failure. Without it, the
      // timer would be scheduled with no stored ID, and there would be no way to cancel it.
      throw new UnexpectedFailureException(new Object[] {}, e);
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * Schedules the message for the provided saved task message, object IDs and duration.
   * 
   * @param calendarInfo the calendar to use for scheduling
   * @param savedTaskMessage the persisted saved task message
   * @param objectIDs the object IDs to associate with the message
   * @param duration the time delay before delivery of the message
   * @param callContext the call context
   * @throws SchedulingFailedException on scheduling error
   * @throws UnexpectedFailureException on unexpected error
   */
  private static void internalCreate(final CalendarInfo calendarInfo,
                                     final SavedTaskMessage savedTaskMessage,
                                     final List<OID> objectIDs, final String duration,
                                     final CallContext callContext)
  throws SchedulingFailedException, UnexpectedFailureException
  {

    if (TraceLog.isTracing) {
      TraceLog.entry();
    }


    AsynchronousMessage asynchMessage = new AsynchronousMessage(savedTaskMessage, objectIDs, true);

    String schedulerID = null;
    UTCDate expectedArrivalTime = null;
    
    // Only the exact value "DURATION_ZERO" bypasses the scheduler: the message goes straight to
    // the internal queue, no scheduler ID is stored (it stays null) and the expected arrival time
    // is the current time. Any other string is handed to the scheduler as a duration.
    if(duration.equals("DURATION_ZERO")) {
      //skip timer service on zero and send directly to queue
      sendToInternalQueue(asynchMessage, callContext);
      expectedArrivalTime = new UTCDate();
    } else {
      //use timer service with specified duration
      final SchedulerResult schedulerResult =
        HTMScheduler.getInstance().scheduleMessage(asynchMessage,
                                                   calendarInfo,
                                                   duration,
                                                   callContext);
      schedulerID = schedulerResult.getSchedulerID();
      expectedArrivalTime = schedulerResult.getExpectedArrivalTime();
    }

    try {
      savedTaskMessage.setSchedulerID(schedulerID);
      savedTaskMessage.setExpectedArrivalTime(expectedArrivalTime);
    } catch (InvalidLengthException e) {
      // should not happen
      FFDCFilter.processException(
        e,
        MessageController.class.getName() + ".internalCreate",
        "342",
        MessageController.class,
        new Object[] {savedTaskMessage, schedulerID});
      throw new UnexpectedFailureException(new Object[] {}, e);
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * Sends the provided asynchronous message to the <em>HoldQueue</em>.
   * 
   * @param asyncMessage the message to send to the HoldQueue
   * @param callContext the call context
   * @throws UnexpectedFailureException on unexpected error
   */
   private static void sendToHoldQueue(final AsynchronousMessage asyncMessage,
                                       final CallContext callContext)
     throws UnexpectedFailureException
   {

     // check parameters
     if (asyncMessage == null || callContext == null) {
       Assert.precondition(asyncMessage != null, "asyncMessage is null");
       Assert.precondition(callContext != null, "callContext is null");
     }


     if (TraceLog.isTracing) {
       TraceLog.entry(asyncMessage);
     }

     // Infrastructure service 2 runs the send inside the component and transaction context. Any
     // exception thrown by QueueUtil comes back wrapped in InfrastructureRunnableException.
     InfrastructureServices ifSvc =
       InfrastructureServicesFactory.getInstance().getInfrastructureService(2);

     try {
       ifSvc.runInCScopeTxClassLoaderContextsWithException(null,
                                                           new InfrastructureRunnableWithException<Object>() {
                                                             @Override
                                                             public Object run() throws UnexpectedFailureException {
                                                               QueueUtil.sendToHoldQueue(asyncMessage);
                                                               return null;
                                                             }
                                                           });
     } catch (final InfrastructureRunnableException e) {
       Exception xcpt = e.getException();
       FFDCFilter.processException(
         xcpt,
         MessageController.class.getName() + ".sendToInternalQueue",
         "745",
         MessageController.class,
         new Object[] {asyncMessage});
       if (TraceLog.isTracing) {
         TraceLog.trace(TraceLogger.LEVEL_FINE,
                        xcpt);
       }
       // The exception type is recorded on the transactional context before the exception is
       // rethrown, so that the outer transaction handling can react to the kind of failure.
       callContext.getTransactionalContext().setExceptionType(e.getExceptionType());
       throw (UnexpectedFailureException)xcpt;
     } catch (com.ibm.bpe.api.UnexpectedFailureException e) {
       // wrap and rethrow
       throw new UnexpectedFailureException(new Object[] {}, e);
     }

     if (TraceLog.isTracing) {
       TraceLog.exit();
     }
  }

  /**
   * Sends the provided asynchronous message to the <em>InternalQueue</em>. A global transaction
   * is expected to be active.
   * 
   * @param asyncMessage the message to send to the InternalQueue
   * @param callContext the call context
   * @throws UnexpectedFailureException on unexpected error
   */
  private static void sendToInternalQueue(final AsynchronousMessage asyncMessage,
                                          final CallContext callContext)
  throws UnexpectedFailureException
  {

    // check parameters
    if (asyncMessage == null || callContext == null) {
      Assert.precondition(asyncMessage != null, "asyncMessage is null");
      Assert.precondition(callContext != null, "callContext is null");
    }


    if (TraceLog.isTracing) {
      TraceLog.entry(asyncMessage);
    }

    InfrastructureServices ifSvc =
      InfrastructureServicesFactory.getInstance().getInfrastructureService(2);

    try {
      // A global transaction must be active, so that the queue send commits or rolls back together
      // with the saved message row.
      Assert.assertion(ifSvc.isGlobalTransactionActive(), "ifSvc.isGlobalTransactionActive()" );
      ifSvc.runInCScopeTxClassLoaderContextsWithException(null,
                                                          new InfrastructureRunnableWithException<Object>() {
                                                            @Override
                                                            public Object run() throws UnexpectedFailureException {
                                                              QueueUtil.sendToInternalQueue(asyncMessage);
                                                              return null;
                                                            }
                                                          });
    } catch (final InfrastructureRunnableException e) {
      Exception xcpt = e.getException();
      FFDCFilter.processException(
        xcpt,
        MessageController.class.getName() + ".sendToInternalQueue",
        "745",
        MessageController.class,
        new Object[] {asyncMessage});
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINE,
                       xcpt);
      }
      callContext.getTransactionalContext().setExceptionType(e.getExceptionType());
      throw (UnexpectedFailureException)xcpt;
    } catch (com.ibm.bpe.api.UnexpectedFailureException e) {
      // wrap and rethrow
      throw new UnexpectedFailureException(new Object[] {}, e);
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * Retrieves the specified active StaffQueryRefresh message with the provided acoid.
   * 
   * @param acoid the related aco id
   * @param isForUpdate to be set {@code true} when fetching by using pessimistic locking, {@code
   * false} else
   * @param callContext the call context
   * @return the retrieved saved task message or <em>null</em> if none
   */
  public static SavedTaskMessage getActiveStaffQueryRefresh(final ACOID acoid,
                                                            final boolean isForUpdate,
                                                            final CallContext callContext)
  {

    if (TraceLog.isTracing) {
      TraceLog.entry(acoid, Boolean.toString(isForUpdate));
    }

    final SavedTaskMessage savedTaskMessage =
      SavedTaskMessageHelper.getSingleton(acoid,
                                          7,
                                          isForUpdate,
                                          callContext);

    if (TraceLog.isTracing) {
      TraceLog.exit(savedTaskMessage);
    }

    return savedTaskMessage;
  }

  /**
   * Retrieves the specified daemon with the provided related oid and kind.
   * 
   * @param acoid the related aco id
   * @param kind the message kind
   * @param isForUpdate to be set {@code true} when fetching by using pessimistic locking, {@code
   * false} else
   * @param callContext the call context
   * @return retrieved saved task message or <em>null</em> if none
   */
  public static SavedTaskMessage getDaemon(final ACOID acoid, final int kind,
                                           final boolean isForUpdate,
                                           final CallContext callContext)
  {

    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] {acoid, SavedTaskMessage.getKindAsString(kind), Boolean.toString(isForUpdate)});
    }


    final SavedTaskMessage savedTaskMessage =
      SavedTaskMessageHelper.getSingleton(acoid, kind, isForUpdate, callContext);

    if (TraceLog.isTracing) {
      TraceLog.exit(savedTaskMessage);
    }

    return savedTaskMessage;
  }

  /**
   * Checks whether or not the specified message is already scheduled.
   * 
   * @param relatedOID the related oid
   * @param kind the message kind
   * @param callContext the call context
   * @return {@code true} if the message is already scheduled, {@code false} else
   */
  public static boolean isScheduled(final OID relatedOID, int kind,
                                    final CallContext callContext)
  {

    if (TraceLog.isTracing) {
      TraceLog.entry(relatedOID, SavedTaskMessage.getKindAsString(kind));
    }

    final boolean isScheduled =
      SavedTaskMessageHelper.exists(relatedOID, kind, callContext);

    if (TraceLog.isTracing) {
      TraceLog.exit(Boolean.toString(isScheduled));
    }

    return isScheduled;
  }

  /**
   * Determines whether or not a staff query refresh is scheduled and active for the specified
   * acoid.
   * 
   * @param acoid the related aco id
   * @param callContext the call context
   * @return {@code true} when an active staff query refresh exists for the acoid,
   * {@code false} else
   */
  public static boolean isStaffQueryRefreshActive(final ACOID acoid,
                                                  final CallContext callContext)
  {

    // Reads without locking, because this method only checks whether a refresh exists.
    final SavedTaskMessage savedTaskMessage =
      getActiveStaffQueryRefresh(acoid,
                                 false /* no pessimistic locking */,
                                 callContext);

    return savedTaskMessage != null;
  }

  public static boolean isDaemonScheduled(final ACOID acoid, int kind,
                                          final CallContext callContext)
  {

    if (TraceLog.isTracing) {
      TraceLog.entry(acoid, SavedTaskMessage.getKindAsString(kind));
    }

    final SavedTaskMessage savedTaskMessage =
      SavedTaskMessageHelper.getSingleton(acoid, kind, false, callContext);

    final boolean isScheduled = (savedTaskMessage != null);
    if (TraceLog.isTracing) {
      TraceLog.exit(Boolean.toString(isScheduled));
    }

    return isScheduled;
  }

  /**
   * 
   * Attempts to resend a message that was previously sent.  This method should be called when it has already been found that message 
   * delivery failed.  This method first creates a SavedTaskMessage.
   * 
   * If the retry count has not been reached, the retry count is increased and the message is scheduled again.
   * 
   * Otherwise, if the hold queue is enabled, the retry count is reset and the message is sent to the hold queue.
   * 
   * @param escalationInstance the escalation instance
   * @param taskInstance the related task instance
   * @param htmMessage the HTM message to process
   * @param maxRetryCount the max retry count
   * @param startTime the time of the message delivery
   * @param callContext the call context
   * @return the expected arrival time of the message
   * @throws SchedulingFailedException on scheduling error
   * @throws UnexpectedFailureException on unexpected error
   */
  public static UTCDate resend(final EscalationInstance escalationInstance,
                               final TaskInstance taskInstance,
                               final HtmMessage htmMessage,
                               final int maxRetryCount,
                               final java.util.Calendar startTime,
                               final CallContext callContext)
  throws SchedulingFailedException, UnexpectedFailureException
  {

    // check parameters
    if (escalationInstance == null || htmMessage == null || startTime == null || callContext == null) {
      Assert.precondition(escalationInstance != null, "escalationInstance is null");
      Assert.precondition(htmMessage != null, "htmMessage is null");
      Assert.precondition(startTime != null, "startTime is null");
      Assert.precondition(callContext != null, "callContext is null");
    }


    if (TraceLog.isTracing) {
      TraceLog.entry(String.valueOf(startTime));
    }

    if(SavedTaskMessageHelper.exists(escalationInstance.getESIID(), 
                                     htmMessage.getSavedTaskMessageKind(), 
                                     callContext)) {
      Assert.assertion(false, 
                       "Only one instance of each SavedTaskMessage kind is allowed.  Cancel the previous msg before creating a new one!");
    }

    SavedTaskMessage savedTaskMessage =
      SavedTaskMessageHelper.create(escalationInstance, htmMessage, callContext);

    // The initial capacity of 2 is only a hint. The list grows to hold the three IDs.
    List<OID> objectIDs = new ArrayList<OID>(2);
    objectIDs.add(taskInstance.getTopTKIID());
    objectIDs.add(taskInstance.getTKIID());
    objectIDs.add(escalationInstance.getESIID());

    // Below the maximum, the retry count is increased and the message is rescheduled on the
    // default calendar. For example, with a maximum of 3, counts 0, 1 and 2 are retried, and at 3
    // the message goes to the hold queue.
    if(htmMessage.getRetryCount() < maxRetryCount) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINEST, "Resend the message");
        }
        //count has not been reached, increase the retry values and send
       htmMessage.increaseRetryCount();
       
       internalCreate(CalendarInfo.DEFAULT_CALENDAR, 
                      savedTaskMessage, 
                      objectIDs, 
                      startTime,
                      callContext);
    } else {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINEST, "Max retry count has been reached, copy to hold queue");
        }
       //max count has been reached, reset the retry count
       if(FlavorManager.getInstance().getHTMCoreCharacteristic().isHoldQueueEnabled()) {
         htmMessage.resetRetryCount();
         
         AsynchronousMessage asynchMessage = 
          new AsynchronousMessage(savedTaskMessage, objectIDs, true);

          sendToHoldQueue(asynchMessage, 
                          callContext);
       } else {
           if(TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.LEVEL_FINE, 
                             "Maximum retry count has been reached and hold queue is not enabled.  No email is sent.");
          }
       }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(savedTaskMessage.getExpectedArrivalTime());
    }

    return savedTaskMessage.getExpectedArrivalTime();
  }

    /**
   * 
   * Attempts to resend a message that was previously sent.  This method should be called when it has already been found that message 
   * delivery failed.  This method first creates a SavedTaskMessage.
   * 
   * If the retry count has not been reached, the retry count is increased and the message is scheduled again.
   * 
   * Otherwise, if the hold queue is enabled, the retry count is reset and the message is sent to the hold queue.
   * 
   * @param taskInstance the related task instance
   * @param htmMessage the HTM message to process
   * @param maxRetryCount the max retry count
   * @param startTime the time of the message delivery
   * @param callContext the call context
   * @return the expected arrival time of the message
   * @throws SchedulingFailedException on scheduling error
   * @throws UnexpectedFailureException on unexpected error
   */
  public static UTCDate resend(final TaskInstance taskInstance,
                               final HtmMessage htmMessage,
                               final int maxRetryCount,
                               final java.util.Calendar startTime,
                               final CallContext callContext)
  throws SchedulingFailedException, UnexpectedFailureException
  {

    // check parameters
    if (taskInstance == null || htmMessage == null || startTime == null || callContext == null) {
      Assert.precondition(taskInstance != null, "taskInstance is null");
      Assert.precondition(htmMessage != null, "htmMessage is null");
      Assert.precondition(startTime != null, "startTime is null");
      Assert.precondition(callContext != null, "callContext is null");
    }


    if (TraceLog.isTracing) {
      TraceLog.entry(String.valueOf(startTime));
    }
    
    if(SavedTaskMessageHelper.exists(taskInstance.getTKIID(), 
                                     htmMessage.getSavedTaskMessageKind(), 
                                     callContext)) {
      Assert.assertion(false, 
                       "Only one instance of each SavedTaskMessage kind is allowed.  Cancel the previous msg before creating a new one!");
    }

    SavedTaskMessage savedTaskMessage =
      SavedTaskMessageHelper.create(taskInstance, htmMessage, callContext);

    List<OID> objectIDs = new ArrayList<OID>(2);
    objectIDs.add(taskInstance.getTopTKIID());
    objectIDs.add(taskInstance.getTKIID());

    if(htmMessage.getRetryCount() < maxRetryCount) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINEST, "Resend the message");
        }
        //count has not been reached, increase the retry values and send
       htmMessage.increaseRetryCount();
       
       internalCreate(CalendarInfo.DEFAULT_CALENDAR, 
                      savedTaskMessage, 
                      objectIDs, 
                      startTime,
                      callContext);
    } else {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINEST, "Max retry count has been reached, copy to hold queue");
        }
       //max count has been reached, reset the retry count
       if(FlavorManager.getInstance().getHTMCoreCharacteristic().isHoldQueueEnabled()) {
         htmMessage.resetRetryCount();
         
         AsynchronousMessage asynchMessage = 
          new AsynchronousMessage(savedTaskMessage, objectIDs, true);

          sendToHoldQueue(asynchMessage, 
                          callContext);
       } else {
           if(TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.LEVEL_FINE, 
                             "Maximum retry count has been reached and hold queue is not enabled.  No email is sent.");
          }
       }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(savedTaskMessage.getExpectedArrivalTime());
    }

    return savedTaskMessage.getExpectedArrivalTime();
  }

  /**
   * Schedules a message for the specified acoid and htmMessage with a delivery after the specified
   * duration.  If the duration is zero, the message will be sent to the Internal Queue.
   *
   * @param acoid a reference to the ACO OID
   * @param htmMessage the message which will be scheduled
   * @param duration the time until the delivery of the message
   * @param callContext the call context
   * @return the time when the message is in fact scheduled for delivery
   * @throws SchedulingFailedException on scheduling error
   * @throws UnexpectedFailureException on unexpected error
   */
  public static UTCDate schedule(final ACOID acoid,
                                 final HtmMessage htmMessage,
                                 final String duration,
                                 final CallContext callContext)
  throws SchedulingFailedException, UnexpectedFailureException
  {

    // check parameters
    if (acoid == null || htmMessage == null || callContext == null) {
      Assert.precondition(acoid != null, "taskInstance is null");
      Assert.precondition(htmMessage != null, "htmMessage is null");
      Assert.precondition(callContext != null, "callContext is null");
    }

    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] {acoid, duration, htmMessage});
    }
    
    validateDuration(duration);

    SavedTaskMessage savedTaskMessage =
      SavedTaskMessageHelper.create(acoid, htmMessage, callContext);

    // Messages tied to an ACO carry no task object IDs, so the list is empty.
    List<OID> objectIDs = new ArrayList<OID>(0);

    // Scheduling tied to an ACO uses the cron calendar when the delay comes from a duration.
    internalCreate(CalendarInfo.CRON_CALENDAR, savedTaskMessage, objectIDs, duration, callContext);

    if (TraceLog.isTracing) {
      TraceLog.exit(savedTaskMessage.getExpectedArrivalTime());
    }

    return savedTaskMessage.getExpectedArrivalTime();
  }

  public static UTCDate startPeopleQueryRefresh(final ACOID acoid,
                                                final HtmMessage htmMessage,
                                                final CallContext callContext)
    throws SchedulingFailedException, UnexpectedFailureException
  {

    // check parameters
    if (acoid == null || htmMessage == null || callContext == null) {
      Assert.precondition(acoid != null, "acoid is null");
      Assert.precondition(htmMessage != null, "htmMessage is null");
      Assert.precondition(callContext != null, "callContext is null");
    }

    if (TraceLog.isTracing) {
      TraceLog.entry(acoid, htmMessage);
    }

    if(SavedTaskMessageHelper.exists(acoid, 
                                   htmMessage.getSavedTaskMessageKind(), 
                                   callContext)) {
      Assert.assertion(false, 
                       "Only one active people query refresh is supported.  Cancel the previous refresh before starting a new one!");
    }
    
    //create a new SavedTaskMessage
    SavedTaskMessage savedTaskMessage =
      SavedTaskMessageHelper.create(acoid, htmMessage, callContext);

    List<OID> objectIDs = new ArrayList<OID>(0);

    // A people query refresh starts right away through the internal queue, not through the
    // scheduler.
    internalCreate(CalendarInfo.CRON_CALENDAR, savedTaskMessage, objectIDs, "DURATION_ZERO", callContext);

    if (TraceLog.isTracing) {
      TraceLog.exit(savedTaskMessage.getExpectedArrivalTime());
    }

    return savedTaskMessage.getExpectedArrivalTime();
  }
   
  public static UTCDate startStaffQueryRefresh(final ACOID acoid,
                                               final HtmMessage htmMessage,
                                               final CallContext callContext)
    throws SchedulingFailedException, UnexpectedFailureException
  {

    // check parameters
    if (acoid == null || htmMessage == null || callContext == null) {
      Assert.precondition(acoid != null, "acoid is null");
      Assert.precondition(htmMessage != null, "htmMessage is null");
      Assert.precondition(callContext != null, "callContext is null");
    }

    if (TraceLog.isTracing) {
      TraceLog.entry(acoid, htmMessage);
    }

    // The duplicate check is done through getActiveStaffQueryRefresh, meaning kind 7 for this ACO,
    // without locking.
    if(isStaffQueryRefreshActive(acoid, callContext)) {
      Assert.assertion(false, 
                       "Only one active staff query refresh is supported.  Cancel the previous refresh before starting a new one!");
    }
    
    SavedTaskMessage savedTaskMessage =
      SavedTaskMessageHelper.create(acoid, htmMessage, callContext);

    List<OID> objectIDs = new ArrayList<OID>(0);

    internalCreate(CalendarInfo.CRON_CALENDAR, savedTaskMessage, objectIDs, "DURATION_ZERO", callContext);

    if (TraceLog.isTracing) {
      TraceLog.exit(savedTaskMessage.getExpectedArrivalTime());
    }

    return savedTaskMessage.getExpectedArrivalTime();
  }

  /**
   * Schedules a daemon for the specified acoid and htmMessage with a delivery at the specified
   * startTime.
   * If a daemon of the same kind is already scheduled, the method will raise an assertion error.
   * Callers must explicitly cancel the daemon.
   *
   * @param acoid a reference to the ACO OID
   * @param htmMessage the message which will be scheduled
   * @param startTime when the daemon will first fire
   * @param callContext the call context
   * @return the time when the message is in fact scheduled for delivery
   * @throws SchedulingFailedException on scheduling error
   * @throws UnexpectedFailureException on unexpected error
   */

  public static UTCDate scheduleDaemon(final ACOID acoid,
                                       final HtmMessage htmMessage,
                                       final Calendar startTime,
                                       final CallContext callContext)
  throws SchedulingFailedException, UnexpectedFailureException
  {

    // check parameters
    if (acoid == null || htmMessage == null || startTime == null || callContext == null) {
      Assert.precondition(acoid != null, "taskInstance is null");
      Assert.precondition(htmMessage != null, "htmMessage is null");
      Assert.precondition(startTime != null, "startTime is null");
      Assert.precondition(callContext != null, "callContext is null");
    }

    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] {acoid, startTime, htmMessage});
    }

    if(isDaemonScheduled(acoid, 
                          htmMessage.getSavedTaskMessageKind(), 
                          callContext)) {
      Assert.assertion(false, 
                       "Only one daemon of kind \'"+SavedTaskMessage.getKindAsString(htmMessage.getSavedTaskMessageKind())+"\' may be scheduled.");
    }

    SavedTaskMessage savedTaskMessage =
      SavedTaskMessageHelper.create(acoid, htmMessage, callContext);

    List<OID> objectIDs = new ArrayList<OID>(0);

    internalCreate(CalendarInfo.DEFAULT_CALENDAR, savedTaskMessage, objectIDs, startTime, callContext);

    if (TraceLog.isTracing) {
      TraceLog.exit(savedTaskMessage.getExpectedArrivalTime());
    }

    return savedTaskMessage.getExpectedArrivalTime();
  }

  /**
   * Schedules a daemon for the specified acoid and htmMessage with a delivery after the specified
   * duration.
   * If a daemon of the same kind is already scheduled, the method will raise an assertion error.
   * Callers must explicitly cancel the daemon.
   *
   * @param acoid a reference to the ACO OID
   * @param htmMessage the message which will be scheduled
   * @param duration the time until the delivery of the message
   * @param callContext the call context
   * @return the time when the message is in fact scheduled for delivery
   * @throws SchedulingFailedException on scheduling error
   * @throws UnexpectedFailureException on unexpected error
   */
  public static UTCDate scheduleDaemon(final ACOID acoid,
                                       final HtmMessage htmMessage,
                                       final String duration,
                                       final CallContext callContext)
  throws SchedulingFailedException, UnexpectedFailureException
  {

    // check parameters
    if (acoid == null || htmMessage == null || callContext == null) {
      Assert.precondition(acoid != null, "taskInstance is null");
      Assert.precondition(htmMessage != null, "htmMessage is null");
      Assert.precondition(callContext != null, "callContext is null");
    }

    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] {acoid, htmMessage, String.valueOf(duration)});
    }

    if(isDaemonScheduled(acoid, 
                          htmMessage.getSavedTaskMessageKind(), 
                          callContext)) {
      Assert.assertion(false, 
                       "Only one daemon of kind \'"+SavedTaskMessage.getKindAsString(htmMessage.getSavedTaskMessageKind())+"\' may be scheduled.");
    }

    validateDuration(duration);

    SavedTaskMessage savedTaskMessage =
      SavedTaskMessageHelper.create(acoid, htmMessage, callContext);

    List<OID> objectIDs = new ArrayList<OID>(0);

    internalCreate(CalendarInfo.CRON_CALENDAR, savedTaskMessage, objectIDs, duration, callContext);

    if (TraceLog.isTracing) {
      TraceLog.exit(savedTaskMessage.getExpectedArrivalTime());
    }

    return savedTaskMessage.getExpectedArrivalTime();
  }
  
  /**
   * Schedules a daemon for the specified acoid and htmMessage with a delivery at the specified
   * startTime.
   * If a daemon of the same kind is already scheduled, the method will raise an assertion error.
   * Callers must explicitly cancel the daemon.
   *
   * @param acoid a reference to the ACO OID
   * @param htmMessage the message which will be scheduled
   * @param startTime when the daemon will first fire
   * @param callContext the call context
   * @return the time when the message is in fact scheduled for delivery
   * @throws SchedulingFailedException on scheduling error
   * @throws UnexpectedFailureException on unexpected error
   */
  public static UTCDate scheduleDaemon(final ACOID acoid,
                                       final HtmMessage htmMessage,
                                       final UTCDate startTime,
                                       final CallContext callContext)
  throws SchedulingFailedException, UnexpectedFailureException
  {

    // check parameters
    if (acoid == null || htmMessage == null || startTime == null || callContext == null) {
      Assert.precondition(acoid != null, "taskInstance is null");
      Assert.precondition(htmMessage != null, "htmMessage is null");
      Assert.precondition(startTime != null, "startTime is null");
      Assert.precondition(callContext != null, "callContext is null");
    }

    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] {acoid, startTime, htmMessage});
    }

    if(isDaemonScheduled(acoid, 
                          htmMessage.getSavedTaskMessageKind(), 
                          callContext)) {
      Assert.assertion(false, 
                       "Only one daemon of kind \'"+SavedTaskMessage.getKindAsString(htmMessage.getSavedTaskMessageKind())+"\' may be scheduled.");
    }

    SavedTaskMessage savedTaskMessage =
      SavedTaskMessageHelper.create(acoid, htmMessage, callContext);

    // This is the only caller that passes the shared immutable empty list. It must not be modified
    // downstream.
    internalCreate(CalendarInfo.DEFAULT_CALENDAR, savedTaskMessage, Collections.EMPTY_LIST, startTime, callContext);

    if (TraceLog.isTracing) {
      TraceLog.exit(savedTaskMessage.getExpectedArrivalTime());
    }

    return savedTaskMessage.getExpectedArrivalTime();
  }
  
  public static UTCDate startAsyncWorkItemUpdate(final WorkItemManager.WorkItemUpdateWorker worker,
                                                  final CallContext context)
      throws SchedulingFailedException, UnexpectedFailureException
  {

    // check parameters
    if (worker == null || context == null) {
      Assert.precondition(worker != null, "worker is null");
      Assert.precondition(context != null, "context is null");
    }

    if (TraceLog.isTracing) {
      TraceLog.entry(worker, context);
    }
    
    WorkItemUpdateMessage htmMessage = new WorkItemUpdateMessage(worker);

    //create a new SavedTaskMessage for the HTM application component
    ApplicationComponent applicationComponent =
      context.getTom().getApplicationComponent("HTM");
      
    SavedTaskMessage savedTaskMessage =
      SavedTaskMessageHelper.create(applicationComponent.getACOID(), htmMessage, context);

    List<OID> objectIDs = new ArrayList<OID>(0);

    // The update is queued immediately, and there is no duplicate check, so several updates may be
    // pending at the same time.
    internalCreate(CalendarInfo.DEFAULT_CALENDAR, savedTaskMessage, objectIDs, "DURATION_ZERO", context);

    if (TraceLog.isTracing) {
      TraceLog.exit(savedTaskMessage.getExpectedArrivalTime());
    }

    return savedTaskMessage.getExpectedArrivalTime();
  }
  
  public static UTCDate continueAsyncWorkItemUpdate(final WorkItemManager.WorkItemUpdateWorker worker,
                                                    final CallContext context)
      throws SchedulingFailedException, UnexpectedFailureException
  {
    // Continuing an update is the same as starting a new one: each step creates its own saved
    // message.
    return startAsyncWorkItemUpdate(worker, context);
  }
  

}
