package com.ibm.task.core;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.WIID;
import com.ibm.bpe.api.WorkItemManagerException;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.WorkItem;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.wim.WorkItemManager;
import com.ibm.task.api.ApplicationVetoException;
import com.ibm.task.api.CannotCreateWorkItemException;
import com.ibm.task.api.EverybodyWorkItemException;
import com.ibm.task.api.GroupWorkItemException;
import com.ibm.task.api.InvalidAssignmentReasonException;
import com.ibm.task.api.InvalidLengthException;
import com.ibm.task.api.LastAdminWorkItemException;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TaskDelegationNotSupportedException;
import com.ibm.task.api.TaskDoesNotExistException;
import com.ibm.task.api.TaskException;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.UserDoesNotExistException;
import com.ibm.task.api.UserRegistryException;
import com.ibm.task.api.WorkItemDoesNotExistException;
import com.ibm.task.basic.APIBasicTraceLogger;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.spi.FlowManagerPlugin;
import com.ibm.task.spi.PeopleAssignmentService;
import com.ibm.task.util.CaseConversionUtils;
import com.ibm.task.util.TraceLog;
import com.ibm.task.util.UserRegistryProxy;
import java.util.List;

/**
 * Callbacks for the BPEL flow manager. Among others, this class holds the work
 * item operations: creating, deleting and checking work items for process and
 * activity instances, with their authorization checks, events and error
 * handling.
 */
public class CallbackForBpelFlowManager {

  // static methods

  /**
   * Creates a new WorkItem for this task instance.
   *  @param processInstanceIdentifier
   *            synchronization PIID of the given process instance
   * @param assignmentReason
   *            reason, why the task instance should be assigned to the user
   * @param userId
   *            userId of the new worker who will own the new WorkItem
   * @param context
   *            the CallContext is required for the WorkItemManager and the TOM
   * @throws ObjectDoesNotExistException
   *             if db error
   * @throws WorkItemManagerException
   *             occurs when a problem related to the WorkItemManager occurs
   * @throws EverybodyWorkItemException
   *             occurs when a problem appeared while creating the WorkItem
   * @throws GroupWorkItemException
   *             occurs when a problem appeared while creating a group
   *             WorkItem
   * @throws InvalidLengthException
   *             if a value exceeds its allowed length
   * @throws NotAuthorizedException
   *             occurs if the current authenticated user of the provided
   *             context is not authorized
   * @throws UserDoesNotExistException
   *             if the user does not exist in the user registry
   * @throws ApplicationVetoException
   *             occurs if the application veto on this event
   */
  public static void createWorkItem(final PIID processInstanceIdentifier,
    final int assignmentReason, final String userId, final CallContext context)
    throws EverybodyWorkItemException, GroupWorkItemException,
    NotAuthorizedException, WorkItemManagerException,
    ObjectDoesNotExistException, UserDoesNotExistException,
    InvalidLengthException, TaskDelegationNotSupportedException,
    ApplicationVetoException {

    // reread the cached settings
    TraceLog.refreshCachedSettings();

    if (APIBasicTraceLogger.isTracing) {
      APIBasicTraceLogger.entry(new Object[] { processInstanceIdentifier,
        WorkItem.getReasonAsString(assignmentReason), userId });
    }

    // Null arguments trip the precondition; if assertions do not throw, the call returns without
    // doing anything.
    if ((processInstanceIdentifier == null) || (context == null)) {
      Assert
        .precondition(processInstanceIdentifier != null,
          "Process (instance) Id != null");
      Assert.precondition(context != null, "call context != null");
      return;
    } // if

    // check (and convert if needed) the user id
    final String caseConvertedUserID = CaseConversionUtils
      .convertUserIfNeeded(userId);

    // The TOM gives access to the persisted process and task instances for this call.
    final Tom curTom = context.getTom();

    TaskInstance curTask = null;
    ProcessInstanceB curProcessInst = curTom.getProcessInstanceB(
      processInstanceIdentifier, false);
    if (curProcessInst == null) {
      Assert.assertion(false, "Process Instance is null");
    }

    try {
      /*
       * perform authorization check
       */
      getBFMPlugin(context).getProcessAdministrationProperty();
      // The associated work item on the process is used only when the process has a task instance.
      boolean useAssocWIonProcess = true;
      if (curProcessInst.getTKIID() == null) {
        useAssocWIonProcess = false;
      }
      // Authorization is checked before the work item is looked up or the user is validated, so an
      // unauthorized caller learns nothing about either.
      BFMAuthChecker.checkWIAuthorization(processInstanceIdentifier,
        curProcessInst.getTKIID(), 2015,
        assignmentReason, useAssocWIonProcess, context);
    } catch (final LastAdminWorkItemException ae) {
      FFDCFilter.processException(ae,
        CallbackForBpelFlowManager.class.getName() + ".createWorkItem", "1845",
        curProcessInst,
        new Object[] { WorkItem.getReasonAsString(assignmentReason), context });
      // A LastAdminWorkItemException cannot arise when a work item is created, so it is treated as
      // an assertion failure.
      Assert.assertion(false, "Exception may never occur: " + ae);
    } catch (final InvalidAssignmentReasonException ie) {
      FFDCFilter.processException(ie,
        CallbackForBpelFlowManager.class.getName() + ".createWorkItem", "1851",
        curProcessInst,
        new Object[] { WorkItem.getReasonAsString(assignmentReason), context });
      // should never occur, but it might
      throw new NotAuthorizedException(new Object[] {}, ie);
    }

    // The WIID is taken from the work item found for the process and its associated task; when
    // none is found, no work item is created and the method ends without error.
    WIID curWIId = getWI4Transfer(processInstanceIdentifier,
      curProcessInst.getTKIID(), assignmentReason, context).getWIID();

    try {
      // check, that the new worker exists in the user registry
      if (!context.runsInJUnitEnvironment()) {
        // The registry check uses the user id as passed in, while the work item is created for the
        // case-converted id.
        if (!UserRegistryProxy.validateUser(userId, false)) {
          throw new UserDoesNotExistException(new Object[] { userId });
        }
      }
    } catch (final UserRegistryException ureExcpt) {
      throw new UserDoesNotExistException(new Object[] { userId }, ureExcpt);
    }

    // okay, so lets create a new work item
    if (curWIId != null) {
      EventManager.APIEventPreData preEventData = null;

      if (curProcessInst.getTKIID() != null) {
        curTask = curTom.getTaskInstance(curProcessInst.getTKIID(), false);
      } // if
      try {
        // When the process has an associated task, the work item is created on the task and framed
        // by pre and post create events; otherwise the flow manager creates it directly and no
        // events are sent.
        if (curTask != null) {
          preEventData = EventManager.getInstance()
            .handleAPIEventPreCreateWorkItem(curTask, assignmentReason,
              caseConvertedUserID, context);
          AssignmentHandler.createWorkItem(curTask, assignmentReason,
            caseConvertedUserID, context);
          EventManager.getInstance().handleAPIEventPostCreateWorkItem(
            assignmentReason, caseConvertedUserID, null, preEventData, context);
        } else {
          BFMAssignmentHandler.createWorkItem(
            processInstanceIdentifier, assignmentReason, caseConvertedUserID,
            context);
        }

      } catch (final CannotCreateWorkItemException cwe) {
        final Throwable cause = cwe.getCause();

        if (cause instanceof com.ibm.bpe.api.InvalidLengthException) {
          final InvalidLengthException invLenExcpt = new InvalidLengthException(
            null, cause);
          // Every failing path reports the failure through the post event before rethrowing, so
          // each pre event is always matched by exactly one post event.
          EventManager.getInstance().handleAPIEventPostCreateWorkItem(
            assignmentReason, caseConvertedUserID, invLenExcpt, preEventData,
            context);
          throw invLenExcpt;
        }
        if (cause instanceof com.ibm.bpe.api.ObjectDoesNotExistException) {
          // This path assumes curTask is set, which holds only when the task branch was taken.
          final TaskDoesNotExistException taskDoesNotExistExcpt = new TaskDoesNotExistException(
            new Object[] { curTask.getName() }, cause);
          EventManager.getInstance().handleAPIEventPostCreateWorkItem(
            assignmentReason, caseConvertedUserID, taskDoesNotExistExcpt,
            preEventData, context);
          throw taskDoesNotExistExcpt;
        }

        FFDCFilter.processException(cwe,
          CallbackForBpelFlowManager.class.getName() + ".createWorkItem",
          "2142", CallbackForBpelFlowManager.class, new Object[] {
          processInstanceIdentifier, context });

        // Any other cause of CannotCreateWorkItemException is recorded through FFDC and treated as
        // impossible, because a work item for an existing PIID is expected to exist.
        Assert
          .assertion(false,
            "invalid path, as the workitem for an existing PIID always exist");
      } // catch
      catch (final RuntimeException runTimeExcpt) {
        // Runtime exceptions and errors are wrapped in a TaskException only for the event; the
        // original throwable is rethrown unchanged.
        EventManager.getInstance().handleAPIEventPostCreateWorkItem(
          assignmentReason, caseConvertedUserID,
          new TaskException(null, runTimeExcpt), preEventData, context);
        throw runTimeExcpt;
      } // catch
      catch (final Error runTimeError) {
        EventManager.getInstance().handleAPIEventPostCreateWorkItem(
          assignmentReason, caseConvertedUserID,
          new TaskException(null, runTimeError), preEventData, context);
        throw runTimeError;
      } // catch
    }
    // else, we have no work item at all it seems, so there is nothing to
    // do...

    if (APIBasicTraceLogger.isTracing) {
      APIBasicTraceLogger.exit();
    }

  } // createWorkItem

  /**
   * Delete all workitems of this activity. This is done using the WorkItem
   * Manager.
   *  @param aiid
   *            AIID of the activity for which to delete its work items
   * @param context
   *            the CallContext is required for the WorkItemManager and the TOM
   */
  public static void deleteActivityWorkitems(final AIID aiid,
    final CallContext context) {

    // reread the cached settings
    TraceLog.refreshCachedSettings();

    if (APIBasicTraceLogger.isTracing) {
      APIBasicTraceLogger.entry(aiid);
    }

    if ((aiid == null) || (context == null)) {
      Assert.assertion(aiid != null, "aiid != null");
      Assert.assertion(context != null, "context != null");
      return;
    } // if

    // Deleting all work items of the activity is delegated to the WorkItemManager; there is no
    // authorization check and no event here.
    final WorkItemManager wim = context.getWIM();
    Assert.assertion(wim != null, "WorkItemManager != null");

    wim.deleteWorkItems(aiid);

    if (APIBasicTraceLogger.isTracing) {
      APIBasicTraceLogger.exit();
    }

  } // deleteActivityWorkitems

  /**
   * Deletes the input message of the task instance after taking an exclusive lock on the task.
   * Throws TaskDoesNotExistException if the task is already gone.
   */
  public static void deleteInputMessage(final TKIID tkiid,
    final CallContext context) throws ObjectDoesNotExistException {

    // reread the cached settings
    TraceLog.refreshCachedSettings();

    if (APIBasicTraceLogger.isTracing) {
      APIBasicTraceLogger.entry(tkiid);
    } // if

    if ((tkiid == null) || (context == null)) {
      Assert.assertion(tkiid != null, "tkiid != null");
      Assert.assertion(context != null, "context != null");
      return;
    } // if

    final Tom tom = context.getTom();

    // get the task instance from the database
    final TaskInstance task = tom.getTaskInstance(tkiid, true);
    // A task that has already been deleted is reported as an exception, not ignored.
    if (task == null) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINER,
          "Task instance with TKIID: " + tkiid
            + " has already been deleted.");
      }
      throw new TaskDoesNotExistException(new Object[] { tkiid });
    } // if

    // Lock the Task exclusively (for update) in the DB
    TaskInstance.getXLockOnDb(tom, tkiid);

    // message type 1: the input message
    tom.deleteTaskMessageInstance(tkiid, 1);

    if (APIBasicTraceLogger.isTracing) {
      APIBasicTraceLogger.exit();
    }

  } // deleteInputMessage

  /**
   * Deletes the WorkItem of the given user for the activity, or for its task
   * if the activity has one.
   * @param aiid
   *            the AIID of the activity
   * @param reason
   *            reason why the user has got this work item
   * @param userId
   *            owner of the WorkItem which will be deleted
   * @param context
   *            the CallContext is required for the WorkItemManager and the TOM
   * @throws ObjectDoesNotExistException
   *             if the activity, task or work item does not exist
   * @throws WorkItemManagerException
   *             occurs when a problem related to the WorkItemManager occurs,
   *             e.g. while a work item update is in progress
   * @throws InvalidLengthException
   *             if a value exceeds its allowed length
   * @throws NotAuthorizedException
   *             occurs if the current authenticated user of the provided
   *             context is not authorized
   * @throws TaskDelegationNotSupportedException
   *             is thrown if the task does not support delegation
   * @throws ApplicationVetoException
   *             occurs if the application veto on this event
   */
  public static void deleteWorkItem(final AIID aiid, final int reason,
    final String userId, final CallContext context)
    throws EverybodyWorkItemException, GroupWorkItemException,
    NotAuthorizedException, WorkItemManagerException,
    ObjectDoesNotExistException, InvalidLengthException,
    LastAdminWorkItemException, TaskDelegationNotSupportedException,
    ApplicationVetoException {

    // reread the cached settings
    TraceLog.refreshCachedSettings();

    /*
     * Check parameters
     */
    if (APIBasicTraceLogger.isTracing) {
      APIBasicTraceLogger.entry(new Object[] { aiid, Integer.toString(reason),
        userId });
    } // if

    if ((aiid == null) || (context == null)) {
      Assert.precondition(aiid != null, "aiid != null");
      Assert.precondition(context != null, "context != null");
    } // if

    // check (and convert if needed) the user id
    final String caseConvertedUserID = CaseConversionUtils
      .convertUserIfNeeded(userId);

    final WorkItemManager curWorkItemManager = context.getWIM();
    final Tom curTom = context.getTom();

    /*
     * Find the activity instance
     */
    ActivityInstanceB curActivity = curTom.getActivityInstanceB(aiid, false);

    if (curActivity != null) {
      WorkItem workItem = null;
      final Environment.ProcessAdministration setting = getBFMPlugin(context)
        .getProcessAdministrationProperty();

      // The task id is resolved before the existence check, because an activity without a task
      // must have its own activity work items.
      TKIID curTkiId = getTaskIdFromActivity(curActivity, curTom);
      // we have to check existency before authorization
      if (curTkiId == null && !existsActivityWorkitem(aiid, context)) {
        // The exception used for a missing work item depends on the process administration
        // setting: notSet reports a missing task, and every other known setting reports a missing
        // work item.
        switch (setting) {
          case notSet: {
            throw new TaskDoesNotExistException(new Object[] { "<null>" });
          }
          case useProcessAdminAuthorizationOnly:
          case optimize:
          case useSystemAdminAuthorizationOnly: {
            throw new WorkItemDoesNotExistException(null);
          }
          default: {
            Assert.precondition(false, "Wrong setting for the " + "custom "
              + "property: " + setting);
            break;
          }
        }
      }

      // perform authorization check on activity level
      BFMAuthChecker.checkWIAuthorization(aiid, curTkiId,
        3024, caseConvertedUserID, null, reason, context);

      List<WorkItem> tmpWorkItemList = null;
      // Work items are looked up on the task when there is one and on the activity otherwise, with
      // different lookup kinds and flags.
      if (curTkiId != null) {
        tmpWorkItemList = curWorkItemManager.getParentWorkItems(
          5, curTkiId, reason, false);
      } else {
        tmpWorkItemList = curWorkItemManager.getParentWorkItems(
          1, aiid, reason, true);
      }

      if (tmpWorkItemList != null && tmpWorkItemList.size() > 0) {
        // If any of the found work items is being updated, or an asynchronous update is running,
        // the delete is refused instead of working on stale data.
        if ((context.getWIM()).removeInProgressWorkItemsIfNeeded(
          tmpWorkItemList).size() == tmpWorkItemList.size()
          && !context.getWIM().isAsyncWorkItemUpdateRunning()) {
          // Only the first matching work item is used; it is needed later only when there is no
          // task.
          workItem = tmpWorkItemList.get(0);
        } else {
          throw new WorkItemManagerException(
            new RuntimeException("WorkItem update in progress"));
        }
      } else {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINE, "deleteWorkItem(): " + "AIID = " + aiid
            + " - userId = " + userId + " -  AssignmentReason = " + reason);
        } // if

        throw new WorkItemDoesNotExistException(null);
      } // else

      /*
       * Delete, if we have a work item
       */

      TaskInstance curTask = null;

      /*
       * Check if Delegation is allowed
       */
      if (curTkiId != null) {
        curTask = curTom.getTaskInstance(curTkiId, false);
        // Delegation support is checked before the pre-delete event is sent, so a refused delete
        // sends no event.
        if (!curTask.getSupportsDelegation()) {
          throw new TaskDelegationNotSupportedException(null);
        }
      }

      if (curTask != null) {
        EventManager.APIEventPreData preEventData = EventManager
          .getInstance().handleAPIEventPreDeleteWorkItem(curTask, reason,
            caseConvertedUserID, context);
        try {
          AssignmentHandler.deleteTaskWorkItem(curTask, reason,
            caseConvertedUserID, context);
        }
        catch (final InvalidLengthException e) {
          EventManager.getInstance().handleAPIEventPostDeleteWorkItem(
            reason, caseConvertedUserID, e, preEventData, context);
          throw e;
        }
        catch (final WorkItemDoesNotExistException e) {
          EventManager.getInstance().handleAPIEventPostDeleteWorkItem(
            reason, caseConvertedUserID, e, preEventData, context);
          throw e;
        }
        catch (final RuntimeException e) {
          EventManager.getInstance().handleAPIEventPostDeleteWorkItem(
            reason, caseConvertedUserID,
            new TaskException(null, e), preEventData, context);
          throw e;
        }
        catch (final Error e) {
          EventManager.getInstance().handleAPIEventPostDeleteWorkItem(
            reason, caseConvertedUserID,
            new TaskException(null, e), preEventData, context);
          throw e;
        }

        EventManager.getInstance().handleAPIEventPostDeleteWorkItem(reason,
          caseConvertedUserID, null, preEventData, context);
      } else {
        try {
          PeopleAssignmentService.getInstance().deleteUserFromWorkItem(
            workItem, caseConvertedUserID, curTom);
        } // try
        catch (final com.ibm.bpe.api.InvalidLengthException bpeException) {
          // Length and missing-object errors from the BPE layer are turned into their task API
          // equivalents.
          final InvalidLengthException htmException = new InvalidLengthException(
            bpeException.getMessageVariables(), bpeException);
          throw htmException;
        } catch (final ObjectDoesNotExistException e) {
          final WorkItemDoesNotExistException wiDoesNotExistExcpt = new WorkItemDoesNotExistException(
            null, e);
          throw wiDoesNotExistExcpt;
        } // catch
      }

    } else {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINE, "deleteWorkItem(): " + "AIID = " + aiid
          + " - userId = " + userId + " -  AssignmentReason = " + reason);
      } // if

      throw new TaskDoesNotExistException(
        new Object[] { "deleteWorkItem(): AIID = " + aiid });
    }

    if (APIBasicTraceLogger.isTracing) {
      APIBasicTraceLogger.exit();
    }

  } // deleteWorkItem AIID

  /**
   * Deletes the work item of the given user for the process instance, acting on its associated
   * task when there is one. Throws WorkItemDoesNotExistException if no transferable work item is
   * found.
   */
  public static void deleteWorkItem(final PIID piid, final int reason,
    final String userId, final CallContext context)
    throws EverybodyWorkItemException, GroupWorkItemException,
    NotAuthorizedException, WorkItemManagerException,
    ObjectDoesNotExistException, InvalidLengthException,
    LastAdminWorkItemException, TaskDelegationNotSupportedException,
    ApplicationVetoException {

    // reread the cached settings
    TraceLog.refreshCachedSettings();

    /*
     * Check parameters
     */
    if (APIBasicTraceLogger.isTracing) {
      APIBasicTraceLogger.entry(new Object[] { piid, Integer.toString(reason),
        userId });
    } // if

    // Unlike the other methods, this one does not return on null arguments; it depends on the
    // precondition throwing.
    if ((piid == null) || (context == null)) {
      Assert.precondition(piid != null, "piid != null");
      Assert.precondition(context != null, "context != null");
    } // if

    // check (and convert if needed) the user id
    final String caseConvertedUserID = CaseConversionUtils
      .convertUserIfNeeded(userId);

    final Tom curTom = context.getTom();

    TaskInstance curTask = null;
    ProcessInstanceB curProcessInst = curTom.getProcessInstanceB(piid, false);
    if (curProcessInst == null) {
      Assert.assertion(false, "Process Instance is null");
    }

    /*
     * perform authorization check
     */
    WorkItem workItem = null;
    try {
      boolean useAssocWIonProcess = true;
      if (curProcessInst.getTKIID() == null) {
        useAssocWIonProcess = false;
      }
      BFMAuthChecker.checkWIAuthorization(piid, curProcessInst.getTKIID(),
        2016, reason, useAssocWIonProcess, context);
    } catch (final InvalidAssignmentReasonException ie) {
      FFDCFilter.processException(ie,
        CallbackForBpelFlowManager.class.getName() + ".deleteWorkItem", "2316",
        curProcessInst,
        new Object[] { WorkItem.getReasonAsString(reason), context });
      // should never occur, but it might
      throw new NotAuthorizedException(new Object[] {}, ie);
    }

    try {
      // A missing task while the work item is being found is reported as a missing work item.
      workItem = getWI4Transfer(piid, curProcessInst.getTKIID(), reason,
        context);
    } catch (final TaskDoesNotExistException e) {
      FFDCFilter.processException(e,
        CallbackForBpelFlowManager.class.getName() + ".deleteWorkItem", "2597",
        curProcessInst,
        new Object[] { WorkItem.getReasonAsString(reason), context });
      throw new WorkItemDoesNotExistException(null, e);
    }

    /*
     * Delete, if we have a work item
     */
    if (workItem != null) {
      if (curProcessInst.getTKIID() != null) {
        curTask = curTom.getTaskInstance(curProcessInst.getTKIID(), false);
      }
      if (curTask != null) {
        EventManager.APIEventPreData preEventData = EventManager
          .getInstance().handleAPIEventPreDeleteWorkItem(curTask, reason,
            caseConvertedUserID, context);
        try {
          AssignmentHandler.deleteTaskWorkItem(curTask, reason,
            caseConvertedUserID, context);
        }
        catch (final InvalidLengthException e) {
          EventManager.getInstance().handleAPIEventPostDeleteWorkItem(
            reason, caseConvertedUserID, e, preEventData, context);
          throw e;
        }
        catch (final WorkItemDoesNotExistException e) {
          EventManager.getInstance().handleAPIEventPostDeleteWorkItem(
            reason, caseConvertedUserID, e, preEventData, context);
          throw e;
        }
        catch (final RuntimeException e) {
          EventManager.getInstance().handleAPIEventPostDeleteWorkItem(
            reason, caseConvertedUserID,
            new TaskException(null, e), preEventData, context);
          throw e;
        }
        catch (final Error e) {
          EventManager.getInstance().handleAPIEventPostDeleteWorkItem(
            reason, caseConvertedUserID,
            new TaskException(null, e), preEventData, context);
          throw e;
        }

        EventManager.getInstance().handleAPIEventPostDeleteWorkItem(reason,
          caseConvertedUserID, null, preEventData, context);
      } else {
        try {
          PeopleAssignmentService.getInstance().deleteUserFromWorkItem(
            workItem, caseConvertedUserID, curTom);
        } // try
        catch (final com.ibm.bpe.api.InvalidLengthException bpeException) {
          final InvalidLengthException htmException = new InvalidLengthException(
            bpeException.getMessageVariables(), bpeException);
          throw htmException;
        } catch (final ObjectDoesNotExistException e) {
          final WorkItemDoesNotExistException wiDoesNotExistExcpt = new WorkItemDoesNotExistException(
            null, e);
          throw wiDoesNotExistExcpt;
        } // catch
      }
    }

    if (APIBasicTraceLogger.isTracing) {
      APIBasicTraceLogger.exit();
    }

  } // deleteWorkItem PIID

  /**
   * Checks if there are WorkItems for this activity instance. This is done
   * using the WorkItem Manager.
   *  @param aiid
   *            AIID of the activity for which to retrieve its work items
   * @param context
   *            the CallContext is required for the WorkItemManager and the TOM
   * @return true, if work items exist for this activity instance
   */
  public static boolean existsActivityWorkitem(final AIID aiid,
    final CallContext context) {

    // reread the cached settings
    TraceLog.refreshCachedSettings();

    if (APIBasicTraceLogger.isTracing) {
      APIBasicTraceLogger.entry(aiid);
    }

    if ((aiid == null) || (context == null)) {
      Assert.assertion(aiid != null, "aiid != null");
      Assert.assertion(context != null, "context != null");
      return false;
    } // if

    boolean workitemsExist = false;
    final WorkItemManager wim = context.getWIM();

    // look up the work items of the activity instance,
    // first for reason 3, then for reason 7
    List<?> primaryWorkitems = wim.getParentWorkItems(
      1, aiid, 3, false);

    // A null list from the WorkItemManager counts as no work items.
    if (primaryWorkitems != null) {
      workitemsExist = (primaryWorkitems.size() > 0);
    } // if

    // Reason 7 is queried only when no work item with reason 3 was found.
    if (!workitemsExist) {
      primaryWorkitems = wim.getParentWorkItems(
        1, aiid, 7, false);

      if (primaryWorkitems != null) {
        workitemsExist = (primaryWorkitems.size() > 0);
      } // if
    } // if

    if (APIBasicTraceLogger.isTracing) {
      APIBasicTraceLogger.exit(Boolean.valueOf(workitemsExist));
    } // if

    return workitemsExist;
  } // existsActivityWorkitem

  /*
   * Gets the BFM plug-in out of the plug-in manager
   */
  private static FlowManagerPlugin getBFMPlugin(final CallContext context) {
    FlowManagerPlugin bfm = null;
    try {
      bfm = CoreHelper.getBFMPlugin(context.runsInJUnitEnvironment());
    } catch (final UnexpectedFailureException ignoreExcpt) {
      FFDCFilter.processException(ignoreExcpt,
        CallbackForBpelFlowManager.class.getName() + ".getBFMPlugin", "3170",
        CallbackForBpelFlowManager.class, new Object[] { context });
      // If the plug-in is missing, null is returned once the assertion has run, so callers that
      // use the result would fail.
      Assert.assertion(false,
        "Invalid exception: FlowManager plugin not available");
    } // catch
    return bfm;
  } // getBFMPlugin

} // CallbackForBpelFlowManager
