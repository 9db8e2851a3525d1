package com.ibm.task.workitem;

import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.ApplicationComponent;
import com.ibm.bpe.database.CleanupOptions;
import com.ibm.bpe.database.DbBulkOptions;
import com.ibm.bpe.database.SavedTaskMessage;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.UnusedStaffCleanup;
import com.ibm.bpe.database.WIPatternCleanup;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ACOID;
import com.ibm.task.api.SchedulingFailedException;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.CleanupWorkItemDuplicateException;
import com.ibm.task.core.message.CleanupSharedWorkItemMessage;
import com.ibm.task.core.message.CleanupUnusedStaffMessage;
import com.ibm.task.core.message.MessageController;
import com.ibm.task.core.message.SavedTaskMessageHelper;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.HTMEnvironment;
import com.ibm.task.util.TraceLog;

import java.sql.SQLException;

/**
 * The methods for cleaning up work items.
 */
public class WorkItemCleanup
{
  /** Copyright notice. */
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2011.\n\n";

  /**
   * The string used to create the synchronization identifier, see
   * {@link #performSyncLock(CallContext)}.
   */
  public static final String SYNCHRONIZATION_IDENTIFIER = "com.ibm.task.workitem.WorkItemCleanup#SYNC_LOCK";

  /** The message logger to use. */
  private static final MessageLogger _messageLogger = HTMEnvironment.getWICleanupMessageLogger();

  /** The start step */
  public static final int STEP_CLEANUP_START = 0;

  /** The done step */
  public static final int STEP_CLEANUP_DONE = 1;

  /** The shared work item clean up step */
  public static final int STEP_CLEANUP_SHARED_WORKITEM = 2;

  /** The unused staff clean up step */
  public static final int STEP_CLEANUP_UNUSED_STAFF = 3;

  /**
   * This method cancels the active cleanup methods.
   * 
   * @param callContext
   *          the call context.
   * 
   * @return the number of removed instances.
   * 
   * @throws UnexpectedFailureException
   *           An exception occurred while saving or deleting a message.
   */
  static int cancelCurrentCleanup(CallContext callContext)
      throws UnexpectedFailureException
  {
    if (TraceLog.isTracing)
      TraceLog.entry();

    // Message kinds: 10 = shared work item cleanup, 16 = unused staff cleanup
    int canceled = MessageController.cancel(getHtmACOID(callContext.getTom()),
        10, callContext);

    // The counts from both kinds are added, so the result is the total number of canceled messages
    // across both cleanup steps. It is zero when nothing was pending.
    canceled += MessageController.cancel(getHtmACOID(callContext.getTom()),
        16, callContext);


    if (TraceLog.isTracing)
      TraceLog.exit(Integer.toString(canceled));

    return canceled;
  }

  /**
   * Are there any active instances of the work item cleanup.
   * 
   * @param callContext
   *          the call context
   * 
   * @return <code>true</code> if there is currently an active cleanup process.
   * @throws UnexpectedFailureException
   *           Something unexpected happened while trying to communicate with the
   *           database.
   */
  public static boolean isActive(CallContext callContext)
  throws UnexpectedFailureException
  {
    if (TraceLog.isTracing) TraceLog.entry();

    boolean isActive = false;

    // Try to retrieve a saved cleanup message.
    // The kind of message is either the shared work item cleanup (10)
    // or the unused staff cleanup (16).
    ACOID acoid = getHtmACOID(callContext.getTom());
    // Passing true here asks for a single saved message of this kind. The result is null when no
    // cleanup of that kind is pending.
    SavedTaskMessage savedTaskMessage = SavedTaskMessageHelper
        .getSingleton(
          acoid,
          10,
          true,
          callContext);
    // Looks for the unused staff message only when no shared work item message is saved. At most
    // one of the two kinds is expected at a time, because each step is scheduled only after the
    // previous one completes.
    if (savedTaskMessage == null) {
      savedTaskMessage = SavedTaskMessageHelper
          .getSingleton(
            acoid,
            16,
            true,
            callContext);
    }
    // Check if a clean up is in progress.
    if (savedTaskMessage != null)
    {
      // There is a single instance of this that has been saved. If its
      // expected arrival time lies more than five minutes in the past,
      // assume the cleanup is hung and cancel it.

      long now = System.currentTimeMillis();
      UTCDate eta = savedTaskMessage.getExpectedArrivalTime();
      // Measures how far the saved message's expected arrival time lies in the past. 300000 ms is
      // five minutes, so a message due at 10:00:00 still counts as active at 10:04:59 and is
      // treated as hung from just after 10:05:00. A cleanup step that legitimately runs longer
      // than five minutes past its scheduled time will be canceled by the next caller.
      if (now - eta.getTime() > 300000L)
      {
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.LEVEL_FINE,
            "Assuming the current work item cleanup is hung, eta:" + eta +
              ".  Canceling.");

        // Cancels only the kind of the message found, not both kinds. When a shared work item
        // message exists, the unused staff kind is never looked up, so a stale message of that
        // kind can stay behind.
        MessageController.cancel(acoid, savedTaskMessage.getKind(),
            callContext);
        // After a hung message is canceled, the caller sees no active cleanup and may start a new
        // sequence.
        isActive = false;
      } else
      {
        // Else, is active.
        isActive = true;
      }
    }

    if (TraceLog.isTracing) TraceLog.exit(Boolean.toString(isActive));
    return isActive;
  }

  /**
   * Creates HTM's ACOID instance.
   * 
   * @param tom
   *          the TOM
   * @return the ACOID of HTM
   */
  public static ACOID getHtmACOID(Tom tom)
  {
    ApplicationComponent applicationComponent = tom
        .getApplicationComponent("HTM");
    // Every cleanup message is keyed by the "HTM" component's ACOID. If the component is not
    // registered, this fails here instead of scheduling or cancelling messages under a null id.
    Assert.assertion(applicationComponent != null, "ApplicationComponent != null");
    return applicationComponent.getACOID();
  }

  /**
   * Obtains a combined lock for the cleanup methods. This ensures that only
   * one server at a time is attempting to cleanup. It should be called by
   * daemons and the callers to manual cleanup methods.
   * 
   * @param callContext the call context
   * @throws UnexpectedFailureException when an exception occurs
   */
  public static void performSyncLock(CallContext callContext)
      throws UnexpectedFailureException
  {
    // The lock is taken through the database by a fixed identifier, so it serializes cleanup
    // across all servers sharing the database, not only threads in this JVM. It must be acquired
    // before isActive and any scheduling so that check and start happen under one lock.
    try {
      // Obtain a database synchronization lock for cleanup.
      callContext.getTom().synchronizeByIdentifier(WorkItemCleanup.SYNCHRONIZATION_IDENTIFIER);
    } catch (SQLException sqle) {
      FFDCFilter.processException(sqle, WorkItemCleanup.class
          .getName()
          + ".performSyncLock()",
          "165", WorkItemCleanup.class);
      // SQL failures reach callers only as UnexpectedFailureException, so they never have to
      // handle SQLException.
      throw new UnexpectedFailureException(new Object[] {}, sqle);
    }
  }

  /**
   * Initializes a {@link com.ibm.bpe.database.WIPatternCleanup} instance with
   * timeouts and defaults set based on the current configuration settings.
   * 
   * @return the clean up object
   */
  static WIPatternCleanup setupWIPatternCleanup()
  {
    // All four values are read from the current configuration on each call, so a changed setting
    // takes effect with the next scheduled shared work item step.
    CleanupOptions options = new CleanupOptions();
    options.setTimeBeforeDeletion(HTMEnvironment.getSharedWorkItemCleanupTimeForDeletion());
    options.setMaximumWaitTime(HTMEnvironment.getSharedWorkItemCleanupMaxWaitTime());
    options.setTimeout(HTMEnvironment.getSharedWorkItemCleanupTimeout());
    options.setSliceSize(HTMEnvironment.getSharedWorkItemCleanupSliceSize());
    WIPatternCleanup cleanup = new WIPatternCleanup(options);
    return cleanup;
  }

  /**
   * Initializes a {@link com.ibm.bpe.database.UnusedStaffCleanup} instance
   * with slice size and timeout set based on the current configuration
   * settings.
   * 
   * @return the clean up object
   */
  public static UnusedStaffCleanup setupUnusedStaffCleanup()
  {
    DbBulkOptions options = new DbBulkOptions();
    // No overall row limit is applied. Only the slice size and the timeout bound each pass of the
    // unused staff cleanup.
    options.setLimit(Integer.MAX_VALUE);
    int sliceSize = HTMEnvironment.getUnusedStaffCleanupSliceSize();
    options.setSliceSize(sliceSize);
    long timeout = HTMEnvironment.getUnusedStaffCleanupTimeout();
    options.setTimeout(timeout);
    UnusedStaffCleanup cleanup = new UnusedStaffCleanup(options);
    return cleanup;
  }

  /**
   * <b>For the daemon only.</b> Initiates the full batch HTM cleanup.
   * <p>
   * This method sets-up and starts the whole HTM clean up process. It is
   * started from the task manager daemon and schedules all needed
   * asynchronous work.
   * 
   * @param callContext
   *          the call context.
   * 
   * @throws CleanupWorkItemDuplicateException
   *           if something is already running.
   * @throws SchedulingFailedException
   *           if the first cleanup step could not be scheduled
   * @throws UnexpectedFailureException
   */
  public static void startFullDaemonCleanup(CallContext callContext)
      throws CleanupWorkItemDuplicateException,
      SchedulingFailedException, UnexpectedFailureException
  {
    if (TraceLog.isTracing)
      TraceLog.entry();

    // Acquire the system wide lock
    performSyncLock(callContext);

    // The check runs while the sync lock is held, so two servers cannot both see "not active" and
    // each start a sequence. A daemon start fails while a cleanup is running; only a hung one,
    // which isActive cancels, lets it through.
    if (isActive(callContext))
    {
      throw new CleanupWorkItemDuplicateException(new Object[] {});
    }

    // The next step is shared workitems. Once started, until it completes the
    // daemon
    // will not attempt another start (except when it seems hung, as in
    // isActive).
    startNextCleanupStep(STEP_CLEANUP_SHARED_WORKITEM, callContext);

    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * Initiates the full batch HTM cleanup manually.
   * <p>
   * This method sets-up and starts the whole HTM clean up process. A cleanup
   * that is already running is canceled first.
   * 
   * @param callContext
   *          the call context.
   * 
   * @throws SchedulingFailedException
   *           if the first cleanup step could not be scheduled
   * @throws UnexpectedFailureException
   */
  public static void startFullManualCleanup(CallContext callContext)
      throws SchedulingFailedException,
      UnexpectedFailureException
  {
    if (callContext == null) {
      Assert.precondition(callContext != null, "callContext is null");
    }
    if (TraceLog.isTracing)
      TraceLog.entry();

    // Acquire the system wide lock
    performSyncLock(callContext);

    // Unlike the daemon start, a manual start replaces a running cleanup instead of failing. This
    // holds even when that cleanup is in its unused staff step.
    if (isActive(callContext))
    {
      // Stop other already scheduled cleanup processes
      cancelCurrentCleanup(callContext);
      _messageLogger.message(MessageLogger.TYPE_INFO,
                             "Core.CleanupWorkItemCanceled", new Object[] {});
    }

    // The next step is shared workitems. Once started, until it completes the
    // daemon
    // will not attempt another start (except when it seems hung, as in
    // isActive).
    startNextCleanupStep(STEP_CLEANUP_SHARED_WORKITEM, callContext);

    // Log manual clean up
    _messageLogger.message(MessageLogger.TYPE_INFO,
                           "Core.CleanupWorkItemManualStarted", new Object[] {});

    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * Schedules a shared work item cleanup message with delay == 0.
   * 
   * @param callContext
   *          the call context
   * @throws SchedulingFailedException
   *           if not scheduled correctly
   * @throws UnexpectedFailureException
   *           during an internal error
   */
  private static void internalStartSharedWorkItemCleanup(
      CallContext callContext)
      throws SchedulingFailedException, UnexpectedFailureException
  {
    if (callContext == null) {
      Assert.precondition(callContext != null, "callContext is null");
    }
    if (TraceLog.isTracing)
      TraceLog.entry();

    // Create the WIPatternCleanup holding our options to pass to tom
    WIPatternCleanup cleanup = setupWIPatternCleanup();
    ACOID acoid = getHtmACOID(callContext.getTom());
    CleanupSharedWorkItemMessage htmMessage = new CleanupSharedWorkItemMessage(acoid, cleanup);

    // delay is zero
    try
    {
      // Now store the message for execution.
      MessageController.schedule(acoid, htmMessage,
          "DURATION_ZERO", callContext);
    } catch (SchedulingFailedException e)
    {
      {
        // The failure is recorded with the message attached and then rethrown unchanged, so
        // callers still see the original exception type.
        FFDCFilter.processException(e, WorkItemCleanup.class.getName()
            + ".internalStartSharedWorkItemCleanup", "296",
            WorkItemCleanup.class, new Object[] { htmMessage });
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.LEVEL_FINE,
              "Starting the shared work item cleanup failed!");
          TraceLog.trace(TraceLogger.LEVEL_FINE, e);
        }
        throw e;
      }
    } catch (UnexpectedFailureException e)
    {
      {
        FFDCFilter.processException(e, WorkItemCleanup.class.getName()
            + ".internalStartSharedWorkItemCleanup", "303",
            WorkItemCleanup.class, new Object[] { htmMessage });
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.LEVEL_FINE,
              "Starting the shared work item cleanup failed!");
          TraceLog.trace(TraceLogger.LEVEL_FINE, e);
        }
        throw e;
      }
    }

    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * 
   * This method cleans up unused staff query instances.
   * 
   * @param callContext
   *          the call context
   * @return the number of deleted rows
   * @throws UnexpectedFailureException
   *           if an internal error occurs
   */
  public static int startUnusedStaffManualCleanup(
      CallContext callContext)
      throws UnexpectedFailureException
  {
    if (callContext == null) {
      Assert.precondition(callContext != null, "callContext is null");
    }
    if (TraceLog.isTracing)
      TraceLog.entry();

    // Acquire the system wide lock
    performSyncLock(callContext);

    if (isActive(callContext))
    {
      // Stop other already scheduled cleanup processes
      cancelCurrentCleanup(callContext);
      _messageLogger.message(MessageLogger.TYPE_INFO,
                             "Core.CleanupWorkItemCanceled", new Object[] {});
    }

    // Log manual clean up
    _messageLogger.message(MessageLogger.TYPE_INFO,
                           "Core.CleanupWorkItemManualStarted", new Object[] {});

    // Unlike the full cleanup, this runs synchronously in the caller's transaction and schedules
    // no message. Any scheduled cleanup found active was canceled above and is not restarted
    // afterwards.
    int rowsDeleted = callContext.getTom().cleanupUnusedStaffQueryInstances();

    if (TraceLog.isTracing)
      TraceLog.exit(Integer.toString(rowsDeleted));

    return rowsDeleted;
  }

  /**
   * Schedules an unused staff cleanup message with delay == 0.
   * 
   * @param callContext
   *          the call context
   * @throws SchedulingFailedException
   *           if not scheduled correctly
   * @throws UnexpectedFailureException
   *           during an internal error
   */
  private static void internalStartUnusedStaffCleanup(
      CallContext callContext)
      throws SchedulingFailedException, UnexpectedFailureException
  {
    if (callContext == null) {
      Assert.precondition(callContext != null, "callContext is null");
    }
    if (TraceLog.isTracing)
      TraceLog.entry();

    // Create the UnusedStaffCleanup holding our options to pass to tom
    UnusedStaffCleanup cleanup = setupUnusedStaffCleanup();
    ACOID acoid = getHtmACOID(callContext.getTom());
    CleanupUnusedStaffMessage htmMessage = new CleanupUnusedStaffMessage(
        acoid, cleanup);

    // delay is zero
    try
    {
      // Now store the message for execution.
      MessageController.schedule(acoid, htmMessage, "DURATION_ZERO",
          callContext);
    } catch (SchedulingFailedException e)
    {
      {
        // The failure is recorded with the message attached and then rethrown unchanged, so
        // callers still see the original exception type.
        FFDCFilter.processException(e, WorkItemCleanup.class.getName()
            + ".internalStartUnusedStaffCleanup", "375",
            WorkItemCleanup.class, new Object[] { htmMessage });
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.LEVEL_FINE,
              "Starting the work item cleanup failed!");
          TraceLog.trace(TraceLogger.LEVEL_FINE, e);
        }
        throw e;
      }
    } catch (UnexpectedFailureException e)
    {
      {
        FFDCFilter.processException(e, WorkItemCleanup.class.getName()
            + ".internalStartUnusedStaffCleanup", "382",
            WorkItemCleanup.class, new Object[] { htmMessage });
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.LEVEL_FINE,
              "Starting the work item cleanup failed!");
          TraceLog.trace(TraceLogger.LEVEL_FINE, e);
        }
        throw e;
      }
    }

    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * Completes a previous step and starts the next logical step in the
   * cleanup sequence.
   * @param previousStep the previous step's type code
   * @param callContext the call context
   * @throws SchedulingFailedException for scheduling errors
   * @throws UnexpectedFailureException
   * @see WorkItemCleanup#STEP_CLEANUP_DONE
   * @see WorkItemCleanup#STEP_CLEANUP_SHARED_WORKITEM
   * @see WorkItemCleanup#STEP_CLEANUP_START
   * @see WorkItemCleanup#STEP_CLEANUP_UNUSED_STAFF
   */
  public static void completeCleanupStep(int previousStep,
                                         CallContext callContext)
    throws SchedulingFailedException,
           UnexpectedFailureException
  {
    if (TraceLog.isTracing)
      TraceLog.entry(Integer.toString(previousStep));

    // Defines the fixed order START, then SHARED_WORKITEM, then UNUSED_STAFF, then DONE. Any new
    // step has to be inserted both here and in startNextCleanupStep, otherwise the sequence ends
    // or asserts at that point.
    switch (previousStep) {
    case STEP_CLEANUP_START:
      startNextCleanupStep(STEP_CLEANUP_SHARED_WORKITEM, callContext);
      break;

    case STEP_CLEANUP_SHARED_WORKITEM:
      startNextCleanupStep(STEP_CLEANUP_UNUSED_STAFF, callContext);
      break;

    case STEP_CLEANUP_UNUSED_STAFF:
      startNextCleanupStep(STEP_CLEANUP_DONE, callContext);
      break;

    // DONE schedules nothing, so completing it again has no successor and is treated as a caller
    // error.
    case STEP_CLEANUP_DONE:
      Assert.assertion(false, "The previous cleanup set should not be DONE");
      break;

    default:
      Assert.assertion(false, "The cleanup step " + previousStep + " is not implemented");
    }
    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * Start the next step in cleanup sequence.
   * 
   * @param nextStep
   *          the type code of the next cleanup step to execute.
   * @param callContext
   *          the call context
   * @throws SchedulingFailedException
   *           if the step could not be scheduled
   * @throws UnexpectedFailureException
   *           during an internal error
   */
  static void startNextCleanupStep(int nextStep, CallContext callContext)
      throws SchedulingFailedException,
      UnexpectedFailureException
  {
    if (TraceLog.isTracing)
      TraceLog.entry(Integer.toString(nextStep));

    switch (nextStep) {
    case STEP_CLEANUP_SHARED_WORKITEM:
      // WORK ITEMS
      internalStartSharedWorkItemCleanup(callContext);
      break;

    case STEP_CLEANUP_UNUSED_STAFF:
      // UNUSED STAFF
      internalStartUnusedStaffCleanup(callContext);
      break;

    // Reaching DONE schedules no further message. Once no saved message of either kind remains,
    // isActive reports the cleanup as finished.
    case STEP_CLEANUP_DONE:
      // Done
      break;

    // START is only a marker for completeCleanupStep and has no work of its own to schedule.
    case STEP_CLEANUP_START:
      Assert.assertion(false, "The next cleanup step should not be START");
      break;

    default:
      Assert.assertion(false, "The cleanup step " + nextStep + " is not implemented");
    }

    if (TraceLog.isTracing)
      TraceLog.exit();
  }
}
