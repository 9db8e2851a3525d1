package com.ibm.task.core;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.AdministratorCannotBeResolvedException;
import com.ibm.task.api.ApplicationVetoException;
import com.ibm.task.api.CannotCreateWorkItemException;
import com.ibm.task.api.InvalidQNameException;
import com.ibm.task.api.IsNotTopLevelTaskException;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.ParallelRoutingTaskCompletionFailedException;
import com.ibm.task.api.ParallelRoutingTaskException;
import com.ibm.task.api.SchedulingFailedException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TKTID;
import com.ibm.task.api.TaskTemplateDoesNotExistException;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.WrongKindException;
import com.ibm.task.api.WrongMessageTypeException;
import com.ibm.task.api.WrongStateException;
import com.ibm.task.basic.APIBasicTraceLogger;
import com.ibm.task.enums.ETaskInstanceAction;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.TraceLog;
import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import javax.xml.namespace.QName;

/**
 * Callbacks through which the BPEL flow completes, claims and cancels
 * tasks and creates work items for activities.
 */
public class CallbackForBpelFlowManager {

    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2011.\n\n";
    

    // ----------------------------------------------------------------------
    // METHODS CALLED ONLY BY BPEL-MANAGEMENT
    // ----------------------------------------------------------------------

    /**
     * This method sets the state of the given a-task to completed.
     * <br>
     * This method is only called by the BPEL engine.
     *
     * @param aTaskTKIID a-task identifier
     * @param context may contain additional context information
     * @exception ObjectDoesNotExistException is thrown if no task
     *            is found for the given identifier
     * @exception WrongStateException is thrown if the given
     *            a-task is in a state which cannot be changed
     *            to completed
     */
    static public void aTaskCompleted(TKIID aTaskTKIID, CallContext context)
        throws ObjectDoesNotExistException, WrongStateException {
        // The null tests wrap the assertions so the common non-null path costs a single check.
        // Each assertion then reports which argument was missing.
        if ((aTaskTKIID == null) || (context == null)) {
            Assert.precondition(aTaskTKIID != null, "tkiid is null");
            Assert.precondition(context != null, "context is null");
        }

        // Settings are refreshed before isTracing is read, so the entry and exit trace follow the
        // current configuration.
        TraceLog.refreshCachedSettings();

        if (APIBasicTraceLogger.isTracing) {
            APIBasicTraceLogger.entry(aTaskTKIID);
        }

        // This saves the caller's action so the finally block can put it back after
        // taskMethodBegin has run with COMPLETE.
        int userAction = context.getAction();
        try {
            TaskInstance taskInstance = null;

            // check preconditions
            try {
                // This uses ECheckRequestType.NONE, while every other callback here passes ALL.
                // Keep it that way unless completion of this task kind should face the same
                // request checks.
                taskInstance = CoreHelper.taskMethodBegin(aTaskTKIID, true, ETaskInstanceAction.COMPLETE, CoreHelper.ECheckRequestType.NONE, CoreHelper.DONT_SETUP_CLASSPATH, context);
                // Only inline tasks of kind 106 are accepted. Any other instance fails the
                // assertion before its state is read or changed.
                Assert.assertion(taskInstance.getIsInline(), "To be called for inline tasks only");
                Assert.assertion(taskInstance.getKind() == 106, "To be called for aTasks only");
            } catch (IsNotTopLevelTaskException e) {
                FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".aTaskCompleted",                                           "187",
                                            CallbackForBpelFlowManager.class, new Object[] { aTaskTKIID, context });
                Assert.assertion(false, "Invalid exception");
            } catch (NotAuthorizedException e) {
                FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".aTaskCompleted",                                           "191",
                                            CallbackForBpelFlowManager.class, new Object[] { aTaskTKIID, context });
                Assert.assertion(false, "Invalid exception");
            } catch (WrongKindException e) {
                FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".aTaskCompleted",                                           "195",
                                            CallbackForBpelFlowManager.class, new Object[] { aTaskTKIID, context });
                Assert.assertion(false, "Invalid exception");
            }

            // check the task's state
            if (taskInstance.getState() != 2) {
                throw new WrongStateException(null);
            }

            // change state
            try {
                // The target state is fixed at 5. The three exceptions below are not expected on
                // this path, so they are logged through FFDC and turned into assertion failures
                // instead of being passed to the caller.
                TaskStateManager.setState(taskInstance, 5, context);
            } catch (UnexpectedFailureException e) {
                FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".aTaskCompleted",                                           "208",
                                            CallbackForBpelFlowManager.class, new Object[] { taskInstance, context });
                Assert.assertion(false, "Invalid exception");
            } catch (ParallelRoutingTaskCompletionFailedException e) {
                FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".aTaskCompleted",                                          "212",
                                            CallbackForBpelFlowManager.class, new Object[] { taskInstance, context });
                Assert.assertion(false, "Invalid exception");
            } catch (SchedulingFailedException e) {
                FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".aTaskCompleted",                                          "216",
                                            CallbackForBpelFlowManager.class, new Object[] { taskInstance, context });
                Assert.assertion(false, "Invalid exception");
            }
        } finally {
            ((CallContextImpl) context).setAction(userAction);
        }

        if (APIBasicTraceLogger.isTracing) {
            APIBasicTraceLogger.exit();
        }
    }

    // ----------------------------------------------------------------------
    // METHODS CALLED ONLY BY BPEL-MANAGEMENT
    // FOR HUMAN-TASKS
    // ----------------------------------------------------------------------

    /**
     * This method releases the claim for a task.
     *
     * <br>
     * This method can only be called by the BPEL engine.
     *
     * @param taskTKIID task identifier
     * @param keepData true indicates not to delete task data
     * @param context may contain additional context information
     * @exception NotAuthorizedException
     * @exception ObjectDoesNotExistException
     * @exception UnexpectedFailureException
     * @exception WrongStateException
     * @exception WrongKindException
     * @exception ApplicationVetoException
     */
    static public void cancelClaimTask(TKIID taskTKIID, boolean keepData, CallContext context)
        throws NotAuthorizedException,
               ObjectDoesNotExistException,
               UnexpectedFailureException,
               WrongStateException,
               WrongKindException,
               ApplicationVetoException {
        if ((taskTKIID == null) || (context == null)) {
            Assert.precondition(taskTKIID != null, "tkiid is null");
            Assert.precondition(context != null, "context is null");
        }

        TraceLog.refreshCachedSettings();

        if (APIBasicTraceLogger.isTracing) {
            APIBasicTraceLogger.entry(taskTKIID);
        }

        // The caller's action is saved here and written back in the finally block, even when
        // cancelClaim throws.
        int userAction = context.getAction();
        try {
            TaskInstance taskInstance = null;

            // check preconditions
            try {
                // This method uses ECheckRequestType.ALL, unlike aTaskCompleted. An
                // IsNotTopLevelTaskException is not expected for an engine caller and is treated
                // as an assertion failure.
                taskInstance = CoreHelper.taskMethodBegin(taskTKIID, true, ETaskInstanceAction.CANCELCLAIM, CoreHelper.ECheckRequestType.ALL, CoreHelper.DONT_SETUP_CLASSPATH, context);
            } catch (IsNotTopLevelTaskException e) {
                FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".cancelClaimTask",                                           "271",
                                            CallbackForBpelFlowManager.class, new Object[] { taskTKIID, context });
                Assert.assertion(false, "Invalid exception");
            }


            // cancel claim
            CoreHelper.cancelClaim(taskInstance, keepData, context);
        } finally {
            ((CallContextImpl) context).setAction(userAction);
        }

        if (APIBasicTraceLogger.isTracing) {
            APIBasicTraceLogger.exit();
        }
    }

    /**
     * This method claims the task and returns its input message.
     *
     * <br>
     * This method can only be called by the BPEL engine.
     *
     * @param taskTKIID task identifier
     * @param context may contain additional context information
     * @return input message for the task
     * @exception CannotCreateWorkItemException
     * @exception NotAuthorizedException
     * @exception WrongStateException
     * @exception WrongKindException
     * @exception ObjectDoesNotExistException
     * @exception ApplicationVetoException
     */
    static public Serializable claimTask(TKIID taskTKIID, CallContext context)
        throws CannotCreateWorkItemException,
               NotAuthorizedException,
               WrongStateException,
               WrongKindException,
               ObjectDoesNotExistException,
               ApplicationVetoException {
        // This stays null if the claim ends in one of the handled failures that do not throw.
        Serializable answer = null;

        if ((taskTKIID == null) || (context == null)) {
            Assert.assertion(taskTKIID != null, "tkiid != null");
            Assert.assertion(context != null, "context != null");
        }

        TraceLog.refreshCachedSettings();

        if (APIBasicTraceLogger.isTracing) {
            APIBasicTraceLogger.entry(taskTKIID);
        }

        // The saved action is restored in the finally block below, on every exit from the claim.
        int userAction = context.getAction();
        try {
            TaskInstance taskInstance = null;

            // check preconditions
            try {
                taskInstance = CoreHelper.taskMethodBegin(taskTKIID, true, ETaskInstanceAction.CLAIM, CoreHelper.ECheckRequestType.ALL, CoreHelper.DONT_SETUP_CLASSPATH, context);
            } catch (IsNotTopLevelTaskException e) {
                FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".claimTask",                                           "333",
                                            CallbackForBpelFlowManager.class, new Object[] { taskTKIID, context });
                Assert.assertion(false, "Invalid exception");
            }


            // claim task
            try {
                // No extra argument is given to claim, only the task and the context. The input
                // message it returns is what this callback hands back to the engine.
                answer = CoreHelper.claim(taskInstance, null, context);
            } catch (UnexpectedFailureException e) {
                FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".claimTask",                                           "341",
                                            CallbackForBpelFlowManager.class, new Object[] { taskInstance, context });
                Assert.assertion(false, "Invalid exception");
            } catch (SchedulingFailedException e) {
                // The scheduling failure is wrapped with its cause. The method does not declare
                // SchedulerError, so it must be unchecked and reaches the engine outside the
                // declared exceptions.
                throw new SchedulerError(new Object[] { }, e);
            }
        } finally {
            ((CallContextImpl) context).setAction(userAction);
        }

        if (APIBasicTraceLogger.isTracing) {
            APIBasicTraceLogger.exit();
        }

        return answer;
    }

    /**
     * This method completes a task during execution
     * without an output or fault message.
     *
     * <br>
     * This method is only called by the BPEL engine.
     *
     * @param taskTKIID task identifier
     * @param context may contain additional context information
     * @exception NotAuthorizedException
     * @exception WrongStateException
     * @exception WrongKindException
     * @exception ObjectDoesNotExistException
     * @exception ApplicationVetoException
     */
    static public void completeTask(TKIID taskTKIID, CallContext context)
        throws NotAuthorizedException,
               WrongStateException,
               WrongKindException,
               ObjectDoesNotExistException,
               ApplicationVetoException {
        if ((taskTKIID == null) || (context == null)) {
            Assert.assertion(taskTKIID != null, "tkiid != null");
            Assert.assertion(context != null, "context != null");
        }

        TraceLog.refreshCachedSettings();

        if (APIBasicTraceLogger.isTracing) {
            APIBasicTraceLogger.entry(taskTKIID);
        }

        // Here the action is saved before taskMethodBegin, but only the complete call below sits
        // inside the try whose finally restores it.
        int userAction = context.getAction();
        TaskInstance taskInstance = null;

        // check preconditions
        try {
            taskInstance = CoreHelper.taskMethodBegin(taskTKIID, true, ETaskInstanceAction.COMPLETE, CoreHelper.ECheckRequestType.ALL, CoreHelper.DONT_SETUP_CLASSPATH, context);
        } catch (IsNotTopLevelTaskException e) {
            FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".completeTask",                                           "399",
                                        CallbackForBpelFlowManager.class, new Object[] { taskTKIID, context });
            Assert.assertion(false, "Invalid exception");
        }

        // call pre event handler
        EventManager eventManager = EventManager.getInstance();
        // The pre-complete event runs before the state change. Its result must be handed to the
        // post-complete handler so both sides of the event belong together.
        EventManager.APIEventPreData preEventData = eventManager.handleAPIEventPreComplete(taskInstance, context);

        try {
            // false together with three nulls means completion with no output and no fault. That
            // is why a WrongMessageTypeException is treated as impossible here.
            CoreHelper.complete(taskInstance, false, null, null, null, context);
        } catch (WrongMessageTypeException e) {
            // not expected, because no message or fault is provided
            FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".completeTask",                                           "392",
                                        CallbackForBpelFlowManager.class, new Object[] { taskInstance, context });
            Assert.assertion(false, "Invalid exception");
        } catch (UnexpectedFailureException e) {
            FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".completeTask",                                           "404",
                                        CallbackForBpelFlowManager.class, new Object[] { taskInstance, context });
            Assert.assertion(false, "Invalid exception");
        } catch (ParallelRoutingTaskException e) {
            FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".completeTask",                                           "408",
                                        CallbackForBpelFlowManager.class, new Object[] { taskInstance, context });
            Assert.assertion(false, "Invalid exception");
        } catch (SchedulingFailedException e) {
            FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".completeTask",                                           "412",
                                        CallbackForBpelFlowManager.class, new Object[] { taskInstance, context });
            Assert.assertion(false, "Invalid exception");
        } finally {
            ((CallContextImpl) context).setAction(userAction);
        }

        // call post event handler
        EventManager.getInstance().handleAPIEventPostComplete(taskInstance, null, null, null, null, preEventData, context);

        if (APIBasicTraceLogger.isTracing) {
            APIBasicTraceLogger.exit();
        }
    }

    /**
     * This method completes a task during execution
     * with a BPEL fault.
     * <br>
     * This method is only called by the BPEL engine.
     *
     * @param taskTKIID task identifier
     * @param faultMessage fault message for the task
     * @param faultQName identification of the BPEL fault
     * @param context may contain additional context information
     * @exception WrongMessageTypeException
     * @exception WrongStateException
     * @exception WrongKindException
     * @exception ObjectDoesNotExistException
     * @exception ApplicationVetoException
     * @exception NotAuthorizedException
     * @exception InvalidQNameException
     */
    static public void completeTask(TKIID taskTKIID, Serializable faultMessage, QName faultQName, CallContext context)
        throws WrongMessageTypeException,
               InvalidQNameException,
               NotAuthorizedException,
               WrongStateException,
               WrongKindException,
               ObjectDoesNotExistException,
               ApplicationVetoException {
        // faultQName is required in addition to the task id and context. faultMessage may be null
        // and is passed on as given.
        if ((taskTKIID == null) || (faultQName == null) || (context == null)) {
            Assert.precondition(taskTKIID != null, "tkiid is null");
            Assert.precondition(faultQName != null, "faultQName is null");
            Assert.precondition(context != null, "context is null");
        }

        TraceLog.refreshCachedSettings();

        if (APIBasicTraceLogger.isTracing) {
            APIBasicTraceLogger.entry(taskTKIID, faultQName);
        }

        int userAction = context.getAction();
        TaskInstance taskInstance = null;

        // check preconditions
        try {
            taskInstance = CoreHelper.taskMethodBegin(taskTKIID, true, ETaskInstanceAction.COMPLETE, CoreHelper.ECheckRequestType.ALL, CoreHelper.DONT_SETUP_CLASSPATH, context);
        } catch (IsNotTopLevelTaskException e) {
            FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".completeTask",                                           "480",
                                        CallbackForBpelFlowManager.class, new Object[] { taskTKIID, context });
            Assert.assertion(false, "Invalid exception");
        }

        // call pre event handler
        EventManager eventManager = EventManager.getInstance();
        // This pre-event data is the same object given to both post-complete calls below, on the
        // failure path and on the success path.
        EventManager.APIEventPreData preEventData = eventManager.handleAPIEventPreComplete(taskInstance, context);

        try {
            // Only the local part of the fault QName goes to completion and to the events. Two
            // faults that differ only by namespace are therefore handled alike.
            CoreHelper.complete(taskInstance, true, faultQName.getLocalPart(), faultMessage, null, context);
        } catch (WrongMessageTypeException wmte) {
            // call post event handler
            EventManager.getInstance().handleAPIEventPostComplete(taskInstance, null, faultQName.getLocalPart(), faultMessage, wmte, preEventData, context);
            // This is rethrown after the finally block below has restored the caller's action.
            throw wmte;
        } catch (UnexpectedFailureException e) {
            FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".completeTask",                                           "488",
                                        CallbackForBpelFlowManager.class, new Object[] { taskInstance, faultQName, faultMessage, context });
            Assert.assertion(false, "Invalid exception");
        } catch (ParallelRoutingTaskException e) {
            FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".completeTask",                                           "492",
                                        CallbackForBpelFlowManager.class, new Object[] { taskInstance, faultQName, faultMessage, context });
            Assert.assertion(false, "Invalid exception");
        } catch (SchedulingFailedException e) {
            FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".completeTask",                                           "497",
                                        CallbackForBpelFlowManager.class, new Object[] { taskInstance, faultQName, faultMessage, context });
            Assert.assertion(false, "Invalid exception");
        } finally {
            ((CallContextImpl) context).setAction(userAction);
        }

        // call post event handler
        EventManager.getInstance().handleAPIEventPostComplete(taskInstance, null, faultQName.getLocalPart(), faultMessage, null, preEventData, context);

        if (APIBasicTraceLogger.isTracing) {
            APIBasicTraceLogger.exit();
        }
    }


    /**
     * This method completes a task during execution
     * with an output message.
     * <br>
     * This method is only called by the BPEL engine.
     *
     * @param taskTKIID task identifier
     * @param outputMessage output message for the task
     * @param context may contain additional context information
     * @exception WrongMessageTypeException
     * @exception WrongStateException
     * @exception WrongKindException
     * @exception ObjectDoesNotExistException
     * @exception ApplicationVetoException
     * @exception NotAuthorizedException
     */
    static public void completeTask(TKIID taskTKIID, Serializable outputMessage, CallContext context)
        throws WrongMessageTypeException,
               NotAuthorizedException,
               WrongStateException,
               WrongKindException,
               ObjectDoesNotExistException,
               ApplicationVetoException {
        if ((taskTKIID == null) || (context == null)) {
            Assert.precondition(taskTKIID != null, "tkiid is null");
            Assert.precondition(context != null, "context is null");
        }

        TraceLog.refreshCachedSettings();

        if (APIBasicTraceLogger.isTracing) {
            APIBasicTraceLogger.entry(taskTKIID);
        }

        int userAction = context.getAction();
        TaskInstance taskInstance = null;

        // check preconditions
        try {
            taskInstance = CoreHelper.taskMethodBegin(taskTKIID, true, ETaskInstanceAction.COMPLETE, CoreHelper.ECheckRequestType.ALL, CoreHelper.DONT_SETUP_CLASSPATH, context);
        } catch (IsNotTopLevelTaskException e) {
            FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".completeTask",                                           "553",
                                        CallbackForBpelFlowManager.class, new Object[] { taskTKIID, context });
            Assert.assertion(false, "Invalid exception");
        }

        // call pre event handler
        EventManager eventManager = EventManager.getInstance();
        EventManager.APIEventPreData preEventData = eventManager.handleAPIEventPreComplete(taskInstance, context);

        try {
            // true with an output message and no fault name means a normal completion with output.
            // The message type is checked against the task, and a mismatch is reported below.
            CoreHelper.complete(taskInstance, true, null, null, outputMessage, context);
        } catch (WrongMessageTypeException wmte) {
            // call post event handler
            EventManager.getInstance().handleAPIEventPostComplete(taskInstance, outputMessage, null, null, wmte, preEventData, context);
            throw wmte;
        } catch (UnexpectedFailureException e) {
            FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".completeTask",                                           "561",
                                        CallbackForBpelFlowManager.class, new Object[] { taskInstance, outputMessage, context });
            Assert.assertion(false, "Invalid exception");
        } catch (ParallelRoutingTaskException e) {
            FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".completeTask",                                           "565",
                                        CallbackForBpelFlowManager.class, new Object[] { taskInstance, outputMessage, context });
            Assert.assertion(false, "Invalid exception");
        } catch (SchedulingFailedException e) {
            FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".completeTask",                                           "570",
                                        CallbackForBpelFlowManager.class, new Object[] { taskInstance, outputMessage, context });
            Assert.assertion(false, "Invalid exception");
        } finally {
            ((CallContextImpl) context).setAction(userAction);
        }

        // call post event handler
        EventManager.getInstance().handleAPIEventPostComplete(taskInstance, outputMessage, null, null, null, preEventData, context);

        if (APIBasicTraceLogger.isTracing) {
            APIBasicTraceLogger.exit();
        }
    }

    // ----------------------------------------------------------------------
    // METHODS CALLED ONLY BY BPEL-MANAGEMENT
    // FOR BPEL ACTIVITIES
    // ----------------------------------------------------------------------

    /**
     * This method creates all initial work items associated with an
     * activity.
     * <br>
     * This method is only called by the BPEL engine.
     *
     * @param aiid activity instance identifier
     * @param processInstanceIdentifier process instance identifier for which an activity
     *                      instance associate work items is created
     * @param workitemObjectidList list of (associate) object identifiers for which
     *                       work items must be created
     * @param context may contain additional context information
     * @exception CannotCreateWorkItemException
     * @exception AdministratorCannotBeResolvedException
     */
    static public void createActivityWorkitems(AIID aiid, PIID processInstanceIdentifier,
                                               List<OID> workitemObjectidList,
                                               CallContext context)
        throws CannotCreateWorkItemException, AdministratorCannotBeResolvedException {
        // Tracing is refreshed and the entry recorded before arguments are validated. The exit
        // trace is written only in the branch that actually creates work items.
        TraceLog.refreshCachedSettings();

        if (APIBasicTraceLogger.isTracing) {
            APIBasicTraceLogger.entry(aiid, processInstanceIdentifier);
        }

        // When any required argument is null, only the assertions run and no work item is created.
        // workitemObjectidList may be null.
        if ((aiid == null) || (processInstanceIdentifier == null) || (context == null)) {
            Assert.assertion(aiid != null, "aiid != null");
            Assert.assertion(processInstanceIdentifier != null, "piid != null");
            Assert.assertion(context != null, "context != null");
        } else {
            // generate all initial work items
            BFMAssignmentHandler.createInitialActivityWIs(aiid, processInstanceIdentifier,
                    context);

            // generate all associate work items
            if (null != workitemObjectidList) {
                // Associate work items are created after the initial ones, in list order, one call
                // per identifier. A null list means only initial work items are made.
                Iterator<OID> itOIDs = workitemObjectidList.iterator();
                while (itOIDs.hasNext()) {
                    final OID oid = itOIDs.next();

                    // The runtime type of each identifier chooses the handler: a TKIID gets
                    // inline-task associate items, and a PIID gets process associate items.
                    if (oid instanceof TKIID) {
                        AssignmentHandler.createInlineAssocWIs((TKIID) oid, aiid, context);
                    } else if (oid instanceof PIID) {
                        BFMAssignmentHandler.createAssocWIs((PIID) oid, aiid, context);
                    } else {
                        // Any other OID subtype is a precondition failure that names the class.
                        // Items already created for earlier list entries are not undone here.
                        Assert.precondition(false,
                                            "This method is not implemented for this oid: " +
                                            oid.getClass().getName());
                    }
                }
            }

            // The exit trace sits inside the else branch, so a call with invalid arguments records
            // an entry without an exit.
            if (APIBasicTraceLogger.isTracing) {
                APIBasicTraceLogger.exit();
            }
        }
    }

    /**
     * This method creates all initial work items associated with an
     * activity.
     * <br>
     * This method is only called by the BPEL engine.
     *
     * @param tktid task template identifier
     * @param aiid activity instance identifier
     * @param processInstanceIdentifier process instance identifier for which an activity
     *                                                     instance associate work items are created
     * @param workitemObjectidList list of (associate) object identifiers for which
     *                       work items must be created
     * @param context may contain additional context information
     * @exception CannotCreateWorkItemException
     * @exception AdministratorCannotBeResolvedException
     * @exception TaskTemplateDoesNotExistException
     */
    static public void createActivityWorkitems(TKTID tktid, AIID aiid, PIID processInstanceIdentifier,
                                        List<OID> workitemObjectidList,
                                        CallContext context)
        throws CannotCreateWorkItemException,
               AdministratorCannotBeResolvedException,
               TaskTemplateDoesNotExistException {
        // This overload begins like the one above, but it needs a task template id and reads the
        // template before creating anything.
        TraceLog.refreshCachedSettings();

        if (APIBasicTraceLogger.isTracing) {
            APIBasicTraceLogger.entry(tktid, aiid);
        }

        // All four references must be non-null. Otherwise the method only asserts, and neither the
        // template lookup nor work item creation takes place.
        if ((tktid == null) || (aiid == null) || (processInstanceIdentifier == null) ||
            (context == null)) {
            // parameter is invalid
            Assert.assertion(tktid != null, "tktid != null");
            Assert.assertion(aiid != null, "aiid != null");
            Assert.assertion(processInstanceIdentifier != null, "piid != null");
            Assert.assertion(context != null, "context != null");
        } else {
            // check if the task template still exists
            TaskTemplate taskTemplate = context.getTom().getTaskTemplate(tktid);
            // With no template, nothing is created, and the caller receives
            // TaskTemplateDoesNotExistException carrying the id. The FINER trace only marks the
            // case as ignored in the log.
            if (taskTemplate == null) {
                // task template has been deleted
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINER, "Task template with TKTID: " + tktid +
                                                            " has already been deleted. IGNORED!");

                }
                // This exception is thrown before any initial or associate work item exists, so a
                // missing template leaves no partial work items behind.
                throw new TaskTemplateDoesNotExistException(new Object[] {
                        tktid });
            }

            // generate all initial work items
            BFMAssignmentHandler.createInitialActivityWIs(taskTemplate, aiid,
                    processInstanceIdentifier, context);

            // generate all associate work items
            if (null != workitemObjectidList) {
                // The associate work items follow the same rules as the overload above: TKIID
                // gives inline items, PIID gives process items, and any other type fails the
                // precondition.
                Iterator<OID> itOIDs = workitemObjectidList.iterator();
                while (itOIDs.hasNext()) {
                    final OID oid = itOIDs.next();

                    if (oid instanceof TKIID) {
                        AssignmentHandler.createInlineAssocWIs((TKIID) oid, aiid, context);
                    } else if (oid instanceof PIID) {
                        BFMAssignmentHandler.createAssocWIs((PIID) oid, aiid, context);
                    } else {
                        Assert.precondition(false,
                                            "This method is not implemented for this class: " +
                                            oid.getClass().getName());
                    }
                }
            }
            // The exit trace is written only when creation ran to the end. A thrown exception or
            // invalid arguments leave no exit entry.
            if (APIBasicTraceLogger.isTracing) {
                APIBasicTraceLogger.exit();
            }
        }
    }
}
