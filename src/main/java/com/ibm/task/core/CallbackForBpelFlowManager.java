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
import com.ibm.bpe.api.SIID;
import com.ibm.bpe.database.Tom;
import com.ibm.task.api.InvalidLengthException;
import com.ibm.task.api.ParallelRoutingTaskStartFailedException;
import com.ibm.task.api.SCAServiceAccessFailureException;
import com.ibm.task.api.SCAServiceResultErrorException;
import com.ibm.task.api.UserDoesNotExistException;
import com.ibm.bpe.api.EIID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.api.WorkItemManagerException;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.util.Environment;
import com.ibm.task.api.EverybodyWorkItemException;
import com.ibm.task.api.GroupWorkItemException;
import com.ibm.task.api.TaskDelegationNotSupportedException;
import com.ibm.task.api.TaskDoesNotExistException;
import com.ibm.task.api.TaskException;
import com.ibm.task.api.UserRegistryException;
import com.ibm.task.api.WorkItemDoesNotExistException;
import com.ibm.task.util.CaseConversionUtils;
import com.ibm.task.util.UserRegistryProxy;
import com.ibm.bpe.api.WIID;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.WorkItem;
import com.ibm.bpe.wim.WorkItemManager;
import com.ibm.task.api.InvalidAssignmentReasonException;
import com.ibm.task.api.LastAdminWorkItemException;
import com.ibm.task.spi.FlowManagerPlugin;
import com.ibm.task.spi.PeopleAssignmentService;
import com.ibm.bpe.api.StaffResultSet;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.ITaskMessageDefinition;
import com.ibm.bpe.database.TTaskMessageDefinition;
import com.ibm.bpe.database.TaskMessageInstance;
import com.ibm.bpe.message.DeployedSDOMessageType;
import com.ibm.bpe.staff.StaffPluginUtil;
import com.ibm.task.api.CustomClientSettings;
import com.ibm.task.api.DataHandlingException;
import com.ibm.task.api.InvalidApplicationStateException;
import com.ibm.task.enums.ETaskTemplateAction;
import com.ibm.task.util.CommonHTMEnvironment;
import com.ibm.websphere.security.WSSecurityHelper;
import java.util.Arrays;
import com.ibm.bpe.api.WorkItemData;
import com.ibm.bpe.staff.StaffQueryResultImpl;
import com.ibm.bpe.wim.UserInformation;
import com.ibm.task.api.IsInlineException;
import com.ibm.task.api.TaskNotAuthorizedException;
import com.ibm.task.api.WrongTaskKindException;
import com.ibm.task.api.WrongTaskStateException;
import com.ibm.bpe.api.BpelException;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.invocation.InvocationResultB;
import com.ibm.bpe.invocation.InvocationResultBImpl;
import com.ibm.task.admin.TaskRebaser;
import com.ibm.task.api.TaskMigrationAdhocNotSupportedException;
import com.ibm.task.api.TaskMigrationNotSupportedException;
import com.ibm.task.api.TaskMigrationToAdhocNotSupportedException;
import com.ibm.task.enums.ETaskInstanceProperty;
import javax.security.auth.Subject;
import com.ibm.bpe.database.TaskInstCProp;
import com.ibm.task.api.BinaryCustomProperty;
import com.ibm.task.api.InvalidDurationException;
import com.ibm.task.api.ParameterNullException;
import java.io.IOException;
import com.ibm.task.api.ChildTaskInstanceActiveException;
import com.ibm.task.enums.ETaskStateValidation;
import com.ibm.task.util.ExceptionSupportUtil;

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


	/**
	 * Creates an administrative task and starts it asynchronously.
	 * The new task is associated with the given activity and with the
	 * objects in the given list.
	 * Returns null if a parameter is missing.
	 * @param taskName name 
	 * @param namespace namespace
	 * @param applicationName application name
	 * @param activityServiceID aiid of the activity
	 * @param processServiceID piid of the process
	 * @param workitemObjectidList 
	 *            a list of OIDs (TKIIDs or PIIDs) that will be associated with
	 *            the newly created work item and with the activity. 
	 *            Can be null.
	 * @param callContext call context
	 * @return tkiid
	 * @throws CannotCreateWorkItemException
	 * @throws InvalidLengthException
	 * @throws ObjectDoesNotExistException
	 * @throws UnexpectedFailureException
	 */
	public static TKIID createAndStartAdminTask(
			String taskName, 
			String namespace,
			String applicationName,
			AIID activityServiceID,
			PIID processServiceID,
			java.util.List<OID> workitemObjectidList, 
			CallContext callContext) 
	throws CannotCreateWorkItemException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException {
        
        // refresh cached settings
        TraceLog.refreshCachedSettings();

        // Tracing is checked after the cached trace settings are refreshed, so a trace level
        // changed at runtime takes effect on this call.
        if (APIBasicTraceLogger.isTracing){
			APIBasicTraceLogger.entry(taskName, activityServiceID);
		}
		
        // parameter checking
		if(!(taskName != null && taskName.length()!=0) || 
		   !(applicationName != null && applicationName.length()!=0) || 
		   !(activityServiceID != null) || 
		   !(processServiceID != null) || 
		   !(callContext != null)){
			Assert.assertion((taskName != null && taskName.length() > 0), "name != null || name.length() > 0");
			Assert.assertion(applicationName != null && applicationName.length() > 0, "applicationName != null || applicationName.length() > 0");
			Assert.assertion(activityServiceID != null, "aiid != null");
			Assert.assertion(processServiceID != null, "piid != null");
			Assert.assertion(callContext != null, "context != null");
			return null;
		}
        
	    // Declared outside the try block so the catch handlers can pass the partly built task to
	    // FFDC.
	    TaskInstance newTask = null;
		// 1. create an administrative task
		try {
		    // Create and start share one try block, so any failure in either step is mapped by the
		    // same handlers. newTask is still null in the first-failure data when createTask
		    // itself throws.
		    newTask = CoreHelper.createTask(
		    		106,
	                taskName,
	                namespace,
	                applicationName,
	                processServiceID,
	                activityServiceID,
	                null,
	                null,
	                true,
	                callContext);
		    
	        // 2. start the created task
		    CoreHelper.startTask(
		    		newTask,
		            null,
		            null,
		            CoreHelper.START_ASYNC,
		            false,
		            callContext);
       
		} catch (UserDoesNotExistException e) {	
	        // Each of these checked exceptions is recorded through FFDC, together with the inputs
	        // and the task as far as it was built, and is then reported through a failing
	        // assertion instead of being passed to the caller.
	        FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".createAndStartAdminTask", "820", 
	                newTask, 
	                new Object[] {taskName, namespace, applicationName, processServiceID, activityServiceID, workitemObjectidList, callContext});				
            
			Assert.assertion(false, "Invalid exception");
		} catch (NotAuthorizedException e) {
	        // An authorization failure is the only one passed on to the caller, wrapped as
	        // UnexpectedFailureException with the original as its cause.
	        FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".createAndStartAdminTask", "824", 
	                newTask, 
	                new Object[] {taskName, namespace, applicationName, processServiceID, activityServiceID, workitemObjectidList, callContext});				
            
			throw new UnexpectedFailureException(null, e);
		} catch (WrongMessageTypeException e) {
	        FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".createAndStartAdminTask", "828", 
	                newTask, 
	                new Object[] {taskName, namespace, applicationName, processServiceID, activityServiceID, workitemObjectidList, callContext});				
            
			Assert.assertion(false, "Invalid exception");
		} catch (AdministratorCannotBeResolvedException e) {
	        FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".createAndStartAdminTask", "832", 
	                newTask, 
	                new Object[] {taskName, namespace, applicationName, processServiceID, activityServiceID, workitemObjectidList, callContext});				
            
			Assert.assertion(false, "Invalid exception");
		} catch (SCAServiceAccessFailureException e) {
	        FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".createAndStartAdminTask", "836", 
	                newTask, 
	                new Object[] {taskName, namespace, applicationName, processServiceID, activityServiceID, workitemObjectidList, callContext});				
            
			Assert.assertion(false, "Invalid exception");
		} catch (SCAServiceResultErrorException e) {
	        FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".createAndStartAdminTask", "840", 
	                newTask, 
	                new Object[] {taskName, namespace, applicationName, processServiceID, activityServiceID, workitemObjectidList, callContext});				

			Assert.assertion(false, "Invalid exception");
		} catch (ParallelRoutingTaskStartFailedException e) {
	        FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".createAndStartAdminTask", "844", 
	                newTask, 
	                new Object[] {taskName, namespace, applicationName, processServiceID, activityServiceID, workitemObjectidList, callContext});				
           
			Assert.assertion(false, "Invalid exception");
		} catch (ParallelRoutingTaskCompletionFailedException e) {
	        FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".createAndStartAdminTask", "848", 
	                newTask, 
	                new Object[] {taskName, namespace, applicationName, processServiceID, activityServiceID, workitemObjectidList, callContext});				
            
			Assert.assertion(false, "Invalid exception");
		} catch (SchedulingFailedException e) {
			// A scheduling failure on the asynchronous start is rethrown as SchedulerError with no
			// message arguments and without an FFDC record.
			throw new SchedulerError(new Object[]{}, e);
		}
		
		// associate newly created task (=WI) with the activity
        TKIID tkiidInstance = newTask.getTKIID();
        // The new task is linked to the activity first. Each list entry is then linked both to the
        // new task and to the activity, so either side can reach the other.
        AssignmentHandler.createInlineAssocWIs(tkiidInstance, activityServiceID, callContext);
        
        if (workitemObjectidList != null){
        	Iterator<OID> iter = workitemObjectidList.iterator();
            while (iter.hasNext()){
        		OID nextObj = iter.next();
        		// TKIIDs are linked through the inline association handler and PIIDs through the
        		// BFM handler. Any other OID subtype fails the precondition. Duplicate entries are
        		// passed on twice; nothing here removes them.
        		if (nextObj instanceof TKIID) {
        			AssignmentHandler.createInlineAssocWIs((TKIID)nextObj, tkiidInstance, callContext);
        			AssignmentHandler.createInlineAssocWIs((TKIID)nextObj, activityServiceID, callContext);
        		} else if (nextObj instanceof PIID) { 
        			// For a PIID the activity link is made before the task link, the reverse of
        			// the TKIID branch.
        			BFMAssignmentHandler.createAssocWIs((PIID)nextObj, activityServiceID, callContext);
        			BFMAssignmentHandler.createAssocWIs((PIID)nextObj, tkiidInstance, callContext);
        		} else {
        			Assert.precondition(	false, "This method is not implemented for this class: "+nextObj.getClass().getName());
        		}
        	}
        }
        
        // The exit trace records the returned TKIID, unlike the other overloads, which trace exit
        // without a value.
        if (APIBasicTraceLogger.isTracing){
	        APIBasicTraceLogger.exit(tkiidInstance);
	    }

		return tkiidInstance;
	}
	
	/**
	 * Creates an administrative task from the given template and starts it
	 * asynchronously. The new task is associated with the given activity and
	 * with the objects in the given list.
	 * @param tktid tktid
	 * @param activityServiceID aiid of the activity
	 * @param processServiceID piid of the process
	 * @param workitemObjectidList 
	 *            a list of OIDs (TKIIDs or PIIDs) that will be associated with
	 *            the newly created work item and with the activity. 
	 *            Can be null.
	 * @param callContext call context
	 * @return tkiid
	 * @throws AdministratorCannotBeResolvedException 
	 * @throws CannotCreateWorkItemException 
	 * @throws InvalidLengthException 
	 * @throws ObjectDoesNotExistException 
	 * @throws UnexpectedFailureException 
	 */
	public static TKIID createAndStartAdminTask(
			TKTID tktid, 
			AIID activityServiceID,
			PIID processServiceID,
			java.util.List<OID> workitemObjectidList, // OIDs to be associated with the newly created WI
			CallContext callContext) 
	throws AdministratorCannotBeResolvedException, CannotCreateWorkItemException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException {
        
        // refresh cached settings
        TraceLog.refreshCachedSettings();

        if (APIBasicTraceLogger.isTracing){
			APIBasicTraceLogger.entry(tktid, activityServiceID);
		}
		
		// Unlike the name-based overloads, this check has no return, so a null tktid, aiid, piid
		// or call context continues past the assertions and is used below.
		if(!(tktid != null) || !(activityServiceID != null) || 
		   !(processServiceID != null) || !(callContext != null)){
			Assert.assertion(tktid != null, 	"tktid != null");
			Assert.assertion(activityServiceID != null, 	"aiid != null");
			Assert.assertion(processServiceID != null, 	"piid != null");
			Assert.assertion(callContext != null, 	"context != null");
		}
	    // if the administrative task template has been deleted at runtime then we throw an exception
		Tom tom = callContext.getTom();
	    TaskInstance newTask = null;
		// The template is read again through the call context's Tom on every call, so a template
		// deleted since the caller obtained its TKTID leads to TaskTemplateDoesNotExistException
		// rather than a task created from stale data.
		TaskTemplate taskTemplate = tom.getTaskTemplate(tktid);
		if (taskTemplate==null){
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.LEVEL_FINER, "Task template with TKTID: "+tktid+" has already been deleted. IGNORED!");
					throw new TaskTemplateDoesNotExistException(new Object[]	{tktid});
		}
		
		try{
		    // 1. create an administrative task from the template
		    newTask = CoreHelper.createTask(
		            taskTemplate,
		            processServiceID,
		            activityServiceID,
	                null,
	                null,
	                true,
		            callContext);
	        // 2. start the created task
		    CoreHelper.startTask(
		    		newTask,
		            null,
		            null,
		            CoreHelper.START_ASYNC,
		            false,
		            callContext);
       
		} catch (UserDoesNotExistException e) {	
	        // AdministratorCannotBeResolvedException is not caught in this overload; it is
	        // declared in the throws clause and reaches the caller unchanged.
	        FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".createAndStartAdminTask", "856", 
	            	newTask, 
	                new Object[] {tktid, processServiceID, activityServiceID, workitemObjectidList, callContext});				
            
			Assert.assertion(false, "Invalid exception");
		} catch (NotAuthorizedException e) {
	        // An authorization failure is wrapped in UnexpectedFailureException. The other checked
	        // exceptions below are recorded and reported through assertions.
	        FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".createAndStartAdminTask", "866", 
	            	newTask, 
	                new Object[] {tktid, processServiceID, activityServiceID, workitemObjectidList, callContext});				
            
			throw new UnexpectedFailureException(null, e);
		} catch (WrongMessageTypeException e) {
	        FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".createAndStartAdminTask", "866", 
	            	newTask, 
	                new Object[] {tktid, processServiceID, activityServiceID, workitemObjectidList, callContext});				
           
			Assert.assertion(false, "Invalid exception");
		} catch (SCAServiceAccessFailureException e) {
	        FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".createAndStartAdminTask", "875", 
	            	newTask, 
	                new Object[] {tktid, processServiceID, activityServiceID, workitemObjectidList, callContext});				
            
			Assert.assertion(false, "Invalid exception");
		} catch (SCAServiceResultErrorException e) {
	        FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".createAndStartAdminTask", "884", 
	            	newTask, 
	                new Object[] {tktid, processServiceID, activityServiceID, workitemObjectidList, callContext});				

			Assert.assertion(false, "Invalid exception");
		} catch (ParallelRoutingTaskStartFailedException e) {
	        FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".createAndStartAdminTask", "911", 
	            	newTask, 
	                new Object[] {tktid, processServiceID, activityServiceID, workitemObjectidList, callContext});				
            
			Assert.assertion(false, "Invalid exception");
		} catch (ParallelRoutingTaskCompletionFailedException e) {
	        FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".createAndStartAdminTask", "940", 
	            	newTask, 
	                new Object[] {tktid, processServiceID, activityServiceID, workitemObjectidList, callContext});				
            
			Assert.assertion(false, "Invalid exception");
		} catch (SchedulingFailedException e) {
			// A scheduling failure is rethrown unchecked as SchedulerError.
			throw new SchedulerError(new Object[]{}, e);
		}
		
		// associate newly created task (=WI) with the activity
        TKIID tkiidInstance = newTask.getTKIID();
        AssignmentHandler.createInlineAssocWIs(tkiidInstance, activityServiceID, callContext);
        
        if (workitemObjectidList != null){
        	Iterator<OID> iter = workitemObjectidList.iterator();
            while (iter.hasNext()){
        		OID nextObj = iter.next();
        		// Same linking as the name-based overload: a TKIID is linked to the new task and
        		// then to the activity, a PIID to the activity and then to the new task. Any other
        		// OID type fails the precondition.
        		if (nextObj instanceof TKIID) {
        			AssignmentHandler.createInlineAssocWIs((TKIID)nextObj, tkiidInstance, callContext);
        			AssignmentHandler.createInlineAssocWIs((TKIID)nextObj, activityServiceID, callContext);
        		} else if (nextObj instanceof PIID) { 
        			BFMAssignmentHandler.createAssocWIs((PIID)nextObj, activityServiceID, callContext);
        			BFMAssignmentHandler.createAssocWIs((PIID)nextObj, tkiidInstance, callContext);
        		} else {
        			Assert.precondition(	false, "This method is not implemented for this class: "+nextObj.getClass().getName());
        		}
        	}
        }

        if (APIBasicTraceLogger.isTracing){
	        APIBasicTraceLogger.exit();
	    }

		return tkiidInstance;
	}
	
	/**
	 * Creates an administrative task and starts it asynchronously.
	 * This API will only associate the admin task to the provided PIID.
	 * Returns null if a parameter is missing.
	 * @param taskName name 
	 * @param namespace namespace
	 * @param applicationName application name
	 * @param processServiceID piid of the process
	 * @param callContext call context
	 * @return tkiid
	 * @throws CannotCreateWorkItemException
	 * @throws InvalidLengthException
	 * @throws ObjectDoesNotExistException
	 * @throws UnexpectedFailureException
	 */
	public static TKIID createAndStartAdminTask(
			String taskName, 
			String namespace,
			String applicationName,
			PIID processServiceID,
			CallContext callContext) 
	throws CannotCreateWorkItemException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException {
        
        // refresh cached settings
        TraceLog.refreshCachedSettings();

        if (APIBasicTraceLogger.isTracing){
			APIBasicTraceLogger.entry(taskName, processServiceID);
		}
		
		// The checks mirror the assertions below: the outer test finds any missing argument, the
		// assertions record which one, and the method returns null. Namespace is not checked and
		// may be null.
		if(!(taskName != null && taskName.length()!=0) 	|| 
			!(applicationName != null && applicationName.length()!=0) || 
			!(processServiceID != null) 	|| 
			!(callContext != null)){
			Assert.assertion((taskName != null && taskName.length() > 0), 
					"name != null || name.length() > 0");
			Assert.assertion(applicationName != null && applicationName.length() > 0, 
					"applicationName != null || applicationName.length() > 0");
			Assert.assertion(processServiceID != null, 	"piid != null");
			Assert.assertion(callContext != null, 	"context != null");
			return null;
		}
        
	    TaskInstance newTask = null;
		// 1. create an administrative task
		try{
		    newTask = CoreHelper.createTask(
		    		106,
	                taskName,
	                namespace,
	                applicationName,
	                processServiceID,
	                null,
	                null,
	                null,
	                true,
	                callContext);
		    
		    // set parent context id
		    newTask.setParentContextID(processServiceID);

	        // 2. start the created task
		    CoreHelper.startTask(
		    		newTask,
		            null,
		            null,
		            CoreHelper.START_ASYNC,
		            true,
		            callContext);
       
		} catch (UserDoesNotExistException e) {	
	        FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".createAndStartAdminTask", "969", 
	                newTask, 
	                new Object[] {taskName, namespace, applicationName, processServiceID, callContext});				
            
			Assert.assertion(false, "Invalid exception");
		} catch (NotAuthorizedException e) {
	        // Only the authorization failure reaches the caller, as UnexpectedFailureException.
	        // The scheduling failure below is rethrown as SchedulerError.
	        FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".createAndStartAdminTask", "973", 
	                newTask, 
	                new Object[] {taskName, namespace, applicationName, processServiceID, callContext});				
            
			throw new UnexpectedFailureException(null, e);
		} catch (WrongMessageTypeException e) {
	        FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".createAndStartAdminTask", "973", 
	                newTask, 
	                new Object[] {taskName, namespace, applicationName, processServiceID, callContext});				
            
			Assert.assertion(false, "Invalid exception");
		} catch (AdministratorCannotBeResolvedException e) {
	        FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".createAndStartAdminTask", "977", 
	                newTask, 
	                new Object[] {taskName, namespace, applicationName, processServiceID, callContext});				
            
			Assert.assertion(false, "Invalid exception");
		} catch (SCAServiceAccessFailureException e) {
	        FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".createAndStartAdminTask", "981", 
	                newTask, 
	                new Object[] {taskName, namespace, applicationName, processServiceID, callContext});				

			Assert.assertion(false, "Invalid exception");
		} catch (SCAServiceResultErrorException e) {
	        FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".createAndStartAdminTask", "985", 
	                newTask, 
	                new Object[] {taskName, namespace, applicationName, processServiceID, callContext});				
            
			Assert.assertion(false, "Invalid exception");
		} catch (ParallelRoutingTaskStartFailedException e) {
	        FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".createAndStartAdminTask", "989", 
	                newTask, 
	                new Object[] {taskName, namespace, applicationName, processServiceID, callContext});				
            
			Assert.assertion(false, "Invalid exception");
		} catch (ParallelRoutingTaskCompletionFailedException e) {
	        FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".createAndStartAdminTask", "993", 
	                newTask, 
	                new Object[] {taskName, namespace, applicationName, processServiceID, callContext});				
            
			Assert.assertion(false, "Invalid exception");
		} catch (SchedulingFailedException e) {
			// SchedulerError carries the original SchedulingFailedException as its cause.
			throw new SchedulerError(new Object[]{}, e);
		}
		
		// associate newly created task (=WI) with its process service
        TKIID tkiidInstance = newTask.getTKIID();
        // This overload has no activity, so the task is associated with the process only, through
        // the process-level handler.
        AssignmentHandler.createAssocProcessWIs(	
        		tkiidInstance,
                processServiceID,
                callContext);

        if (APIBasicTraceLogger.isTracing){
	        APIBasicTraceLogger.exit();
	    }

		return tkiidInstance;
	}
	
	/**
	 * Creates an administrative task from the given template and starts it
	 * asynchronously. The new task is not associated with other work items.
	 * Returns null if a parameter is missing.
	 * @param tktid tktid
	 * @param siid siid
	 * @param processServiceID piid of the process
	 * @param callContext call context
	 * @return tkiid
	 * @throws AdministratorCannotBeResolvedException 
	 * @throws CannotCreateWorkItemException 
	 * @throws InvalidLengthException 
	 * @throws ObjectDoesNotExistException 
	 * @throws UnexpectedFailureException 
	 */
	public static TKIID createAndStartAdminTask(
			TKTID tktid, 
			SIID siid,
			PIID processServiceID,
			CallContext callContext) 
	throws AdministratorCannotBeResolvedException, CannotCreateWorkItemException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException {
        
        // refresh cached settings
        TraceLog.refreshCachedSettings();

        if (APIBasicTraceLogger.isTracing){
			APIBasicTraceLogger.entry(tktid, siid);
		}
		
		// Every required argument is checked here; if any is missing, the assertions record which
		// one and the method returns null without creating a task.
		if(!(tktid != null) || !(siid != null) || 
		   !(processServiceID != null) || !(callContext !=null)){
			Assert.assertion(tktid != null, 	"tktid != null");
			Assert.assertion(siid != null, 	"siid != null");
			Assert.assertion(processServiceID != null, 	"piid != null");
			Assert.assertion(callContext != null, "context != null");
			return null;
		}
		
	    // if the administrative task template has been deleted at runtime then we throw an exception
	    
		Tom tom = callContext.getTom();	    
	    TaskInstance newTask = null;
		// The template is looked up before any task exists, so a deleted template fails the call
		// before anything is created or started.
		TaskTemplate taskTemplate = tom.getTaskTemplate(tktid);
		if (taskTemplate==null){
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.LEVEL_FINER, "Task template with TKTID: "+tktid+" has already been deleted. IGNORED!");
					throw new TaskTemplateDoesNotExistException(new Object[]	{tktid});
		}

		try{
		    // 1. create an administrative task from the template
		    newTask = CoreHelper.createTask(
		            taskTemplate,
		            processServiceID,
		            siid,
	                null,
	                null,
	                true,
		            callContext);
	        // 2. start the created task
		    CoreHelper.startTask(
		    		newTask,
		            null,
		            null,
		            CoreHelper.START_ASYNC,
		            false,
		            callContext);
       
		} catch (UserDoesNotExistException e) {	
	        FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".createAndStartAdminTask", "1092", 
	            	newTask, 
	                new Object[] {taskTemplate, siid, processServiceID, callContext});				
            
			Assert.assertion(false, "Invalid exception");
		} catch (NotAuthorizedException e) {
	        // The authorization failure is wrapped, and the other checked exceptions are recorded
	        // and reported through assertions. AdministratorCannotBeResolvedException is not
	        // caught here, so it can reach the caller, as the throws clause declares.
	        FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".createAndStartAdminTask", "1096", 
	            	newTask, 
	                new Object[] {taskTemplate, siid, processServiceID, callContext});				
            
			throw new UnexpectedFailureException(null, e);
		} catch (WrongMessageTypeException e) {
	        FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".createAndStartAdminTask", "1096", 
	            	newTask, 
	                new Object[] {taskTemplate, siid, processServiceID, callContext});				
           
			Assert.assertion(false, "Invalid exception");
		} catch (SCAServiceAccessFailureException e) {
	        FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".createAndStartAdminTask", "1100", 
	            	newTask, 
	                new Object[] {taskTemplate, siid, processServiceID, callContext});				
            
			Assert.assertion(false, "Invalid exception");
		} catch (SCAServiceResultErrorException e) {
	        FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".createAndStartAdminTask", "1104", 
	            	newTask, 
	                new Object[] {taskTemplate, siid, processServiceID, callContext});				

			Assert.assertion(false, "Invalid exception");
		} catch (ParallelRoutingTaskStartFailedException e) {
	        FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".createAndStartAdminTask", "1108", 
	            	newTask, 
	                new Object[] {taskTemplate, siid, processServiceID, callContext});				
            
			Assert.assertion(false, "Invalid exception");
		} catch (ParallelRoutingTaskCompletionFailedException e) {
	        FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".createAndStartAdminTask", "1112", 
	            	newTask, 
	                new Object[] {taskTemplate, siid, processServiceID, callContext});				
            
			Assert.assertion(false, "Invalid exception");
		} catch (SchedulingFailedException e) {
			throw new SchedulerError(new Object[]{}, e);
		}
		
        // The task is created against the SIID, and its TKIID is returned without adding any
        // association.
        TKIID tkiidInstance = newTask.getTKIID();

        if (APIBasicTraceLogger.isTracing){
	        APIBasicTraceLogger.exit();
	    }

		return tkiidInstance;
	}
  /**
   * Create and start a top level task for administration.
   * 
   * @param tktid
   * @param piid
   * @param context
   * 
   * @return tkiid    TKIID of the started task instance.
   * @throws CannotCreateWorkItemException
   * @throws InvalidLengthException
   * @throws UnexpectedFailureException
   * @throws ObjectDoesNotExistException
   * @throws AdministratorCannotBeResolvedException
   */

  public static TKIID createAndStartAdminTask
  ( TKTID         tktid,
    PIID          piid,
    CallContext   context)
    throws
    AdministratorCannotBeResolvedException,
    CannotCreateWorkItemException,
    InvalidLengthException,
    ObjectDoesNotExistException,
    UnexpectedFailureException
  {

    TraceLog.refreshCachedSettings();
    if (APIBasicTraceLogger.isTracing)
    {
      APIBasicTraceLogger.entry(tktid,piid);
    }

    Assert.precondition(tktid != null , "tktid != null");
    Assert.precondition(piid != null , "piid != null");
    Assert.precondition(context != null , "context != null");

    // get the task template

    TaskTemplate taskTemplate = context.getTom().getTaskTemplate(tktid);

    // task template does not exist anymore

    if (taskTemplate == null)
    {
      if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.LEVEL_FINER, "Task template with TKTID: " + tktid + " has already been " +
                        "deleted. IGNORED!");

         // Although the trace says the deletion is ignored, a missing template is signalled to the
         // caller by the exception.
         throw new TaskTemplateDoesNotExistException(new Object[] {tktid});
    }


    TaskInstance task = null;

    try
    {
      // The piid is passed both as the process instance and as the parent reference of the admin
      // task.
      task = CoreHelper.createTask(taskTemplate, piid, piid, null, null, true, context);

      // start the task asynchronously
      CoreHelper.startTask(task, null, null, CoreHelper.START_ASYNC, true, context);

    }

    // Following exceptions never occur here
    catch(UserDoesNotExistException userDoesNotExistExcpt)
    {
      FFDCFilter.processException(userDoesNotExistExcpt,
                  CallbackForBpelFlowManager.class.getName() + ".createAndStartAdminTask",
                  "1205", task, new Object[] {taskTemplate, piid, context});
      // If Assert.assertion does not throw, execution continues with task possibly still null, and
      // task.getTKIID() below would fail.
      Assert.assertion(false, "Invalid exception");
    }
    catch(NotAuthorizedException naExcpt)
    {
      FFDCFilter.processException(naExcpt,
                  CallbackForBpelFlowManager.class.getName() + ".createAndStartAdminTask",
                  "1208", task, new Object[] {taskTemplate, piid, context});
      // An authorization failure is wrapped as an unexpected failure, unlike the other caught
      // exceptions, which are treated as impossible.
      throw new UnexpectedFailureException(null, naExcpt);
    }
    catch(WrongMessageTypeException wrongMsgTypeExcpt)
    {
      FFDCFilter.processException(wrongMsgTypeExcpt,
                  CallbackForBpelFlowManager.class.getName() + ".createAndStartAdminTask",
                  "1211", task, new Object[] {taskTemplate, piid, context});
      Assert.assertion(false, "Invalid exception");
    }
    catch(SCAServiceAccessFailureException scaServAccessFailExcpt)
    {
      FFDCFilter.processException(scaServAccessFailExcpt,
                  CallbackForBpelFlowManager.class.getName() + ".createAndStartAdminTask",
                  "1217", task, new Object[] {taskTemplate, piid, context});
      Assert.assertion(false, "Invalid exception");
    }
    catch(SCAServiceResultErrorException scaServFailExcpt)
    {
      FFDCFilter.processException(scaServFailExcpt,
                  CallbackForBpelFlowManager.class.getName() + ".createAndStartAdminTask",
                  "1223", task, new Object[] {taskTemplate, piid, context});
      Assert.assertion(false, "Invalid exception");
    }
    catch(ParallelRoutingTaskStartFailedException parRoutTaskStartFailExcpt)
    {
      FFDCFilter.processException(parRoutTaskStartFailExcpt,
                  CallbackForBpelFlowManager.class.getName() + ".createAndStartAdminTask",
                  "1227", task, new Object[] {taskTemplate, piid, context});
      Assert.assertion(false, "Invalid exception");
    }
    catch(ParallelRoutingTaskCompletionFailedException parRoutTaskCompFailExcpt)
    {
      FFDCFilter.processException(parRoutTaskCompFailExcpt,
                  CallbackForBpelFlowManager.class.getName() + ".createAndStartAdminTask",
                  "1231", task, new Object[] {taskTemplate, piid, context});
      Assert.assertion(false, "Invalid exception");
    }
    catch(SchedulingFailedException schedFailExcpt)
    {
      // A scheduling failure during the asynchronous start is rethrown as an unchecked
      // SchedulerError and is not declared on the method.
      throw new SchedulerError(new Object[] {}, schedFailExcpt);
    }

    // create Admin process work items

    TKIID tkiid = task.getTKIID();
    // The admin work items are created only after the task has been created and its asynchronous
    // start has been requested.
    AssignmentHandler.createAssocProcessWIs(tkiid , piid , context);

    if (APIBasicTraceLogger.isTracing)
    {
      APIBasicTraceLogger.exit();
    }

    return tkiid;
  }

  
  /**
   * Creates a fault message described by the fault QName for BFM processes.
   * 
   * @param tkiid
   *          of the task
   * @param faultQName
   *          qualified name of the fault.
   * @param callContext
   *          call context
   * 
   * @return fault message.
   * 
   * @throws ObjectDoesNotExistException
   * @throws WrongStateException
   * @throws WrongKindException
   */
  public static Serializable createFaultMessage( TKIID       tkiid,
                                                 QName       faultQName,
                                                 CallContext callContext)
  throws ObjectDoesNotExistException, WrongStateException, WrongKindException
  {
    // The precondition checks run only when something is null, so a valid call pays just for the
    // combined null test.
    if (tkiid == null || faultQName == null || callContext == null)
    {
      Assert.precondition(tkiid != null , "tkiid != null");
      Assert.precondition(faultQName != null , "faultQName != null");
      Assert.precondition(callContext != null , "callContext != null");
    }

    TraceLog.refreshCachedSettings();
    if (APIBasicTraceLogger.isTracing)
    {
      APIBasicTraceLogger.entry(tkiid, faultQName);
    }

    Serializable faultMessage = null;
    // The task method begin call may change the action on the call context. The finally block
    // restores the original action whether fault message creation succeeds or fails.
    int originalAction = callContext.getAction();

    try
    {
      TaskInstance taskInstance = null;

      try
      {
        taskInstance = CoreHelper.taskMethodBegin(tkiid,
                                                  false,
                                                  ETaskInstanceAction.CREATEFAULTMESSAGE,
                                                  CoreHelper.ECheckRequestType.NONE,
                                                  CoreHelper.DONT_SETUP_CLASSPATH,
                                                  callContext);
      }
      catch (IsNotTopLevelTaskException isNotTopLevelTaskWrongMsgTypeExcpt)
      {
        // Top-level and authorization failures are not expected for this callback. They are logged
        // and turned into an assertion failure rather than declared to the caller.
        FFDCFilter.processException(isNotTopLevelTaskWrongMsgTypeExcpt,
                                   CallbackForBpelFlowManager.class.getName() + ".createFaultMessage",
                                   "1420",
                                   CallbackForBpelFlowManager.class,
                                   new Object[] { tkiid, faultQName, callContext });
        Assert.assertion(false, "Invalid exception");
      }
      catch (NotAuthorizedException notAuthorizedExcpt)
      {
        FFDCFilter.processException(notAuthorizedExcpt,
                                   "CallbackForBpelFlowManager.createFaultMessage",
                                   "1424",
                                   CallbackForBpelFlowManager.class,
                                   new Object[] { tkiid, faultQName, callContext });
        Assert.assertion(false, "Invalid exception");
      }

      // Only the local part of the fault QName is passed on; the namespace is not used here.
      faultMessage = MessageHelper.createFaultMessage(taskInstance, faultQName.getLocalPart(), callContext.getTom());
    }
    finally
    {
      ((CallContextImpl) callContext).setAction(originalAction);
    }

    if (APIBasicTraceLogger.isTracing)
      APIBasicTraceLogger.exit();

    return faultMessage;
  }
  
  
  /**
   * Creates an outcome task for an inline manual task of a process,
   * together with its associated work items.
   * 
   * @param tktid TKTID of the outcome task template
   * @param piid
   * @param eiid
   * @param context
   *
   * @return TKIID for outcome task
   * 
   * @throws CannotCreateWorkItemException
   * @throws InvalidLengthException
   * @throws ObjectDoesNotExistException
   * @throws UnexpectedFailureException
   * @throws ApplicationVetoException
   */
  public static TKIID createOTask(TKTID        tktid,
                                  PIID         piid,
                                  EIID         eiid,
                                  CallContext  context)
      throws
      CannotCreateWorkItemException,
      InvalidLengthException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      ApplicationVetoException
  {
     TraceLog.refreshCachedSettings();
     if (APIBasicTraceLogger.isTracing)
     {
       APIBasicTraceLogger.entry(new Object[]{tktid,piid,eiid});
     }

     // These are assertions, not preconditions. Because execution goes on if they pass silently, a
     // null argument then fails further down.
     Assert.assertion(tktid != null, "tktid != null");
     Assert.assertion(eiid != null, "eiid != null");
     Assert.assertion(piid != null, "piid != null");
     Assert.assertion(context != null, "context != null");

     Tom tom = context.getTom();

     // get the task template
     TaskTemplate taskTemplate = tom.getTaskTemplate(tktid);

    // task template does not exist anymore
    if (taskTemplate == null)
    {
      if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.LEVEL_FINER, "Task template with TKTID: " + tktid + " has already been " +
                        "deleted. IGNORED!");

      // The exception carries all three identifiers for diagnostics.
      throw new TaskTemplateDoesNotExistException(new Object[] {tktid,piid,eiid});
    }
      
    TaskInstance task = null;

    try
    {
      // trigger pre API Event business logic
      EventManager.APIEventPreData preEventData =
           EventManager.getInstance().handleAPIEventPreCreateTask(taskTemplate, null, null, context);
          
      // create the outcome task instance
      task =  CoreHelper.createTask(taskTemplate, piid, eiid, null, null, true, context);
      
      // create the outcome task work items
      AssignmentHandler.createInlineOTaskAssocWIs(task.getTKIID(),  eiid, context);
      

      // set the ContainingTask properties related to BFM;  
      task.setInvokedInstanceType( 1 );
      // The invoked instance is the process, so the outcome task can be found from its process
      // instance.
      task.setInvokedInstanceID( piid );
      
      // trigger Post API Event business logic
      EventManager.getInstance().handleAPIEventPostCreateTask(task, null, null, null,preEventData, context);
      
    }
    catch(WrongMessageTypeException wme)
    {
      FFDCFilter.processException(wme,
          "CallbackForBpelFlowManager.createOTask",
                                  "1631", taskTemplate, new Object[] {piid,eiid,context});
      Assert.assertion(false, "Invalid exception");
      // This is only reached if the assertion does not throw; the caller then receives a null
      // TKIID.
      return null;
    }

    if (APIBasicTraceLogger.isTracing)
       APIBasicTraceLogger.exit(task.getTKIID());

    return task.getTKIID();

  }   

  /**
   * Create a process starter work item for the given process instance.
   * 
   * @param piid
   * @param context
   * 
   * @throws CannotCreateWorkItemException
   */
  public static void createProcessStarterWorkItem(PIID         piid , CallContext context) throws CannotCreateWorkItemException
  {

    TraceLog.refreshCachedSettings();
    if (APIBasicTraceLogger.isTracing)
    {
      APIBasicTraceLogger.entry(piid);
    }

    // Missing arguments trip the assertions. If those do not throw, the method returns without
    // creating anything and without tracing the exit.
    if (piid == null || context == null)
    {
      Assert.assertion(piid != null , "piid != null");
      Assert.assertion(context != null , "context != null");
      return;
    }

    // give the caller an ad-hoc work item for the process instance
    context.getWIM().newAdHocWorkItem(3,
                         piid,
                         3,
                         piid,
                         6,
                         new String[] {context.getPrincipal()},
                         new UTCDate());

    if (APIBasicTraceLogger.isTracing)
    {
      APIBasicTraceLogger.exit();
    }

  }

  /**
   * Create the initial process work items for a given process instance.
   * 
   * @param piid
   *          process instance id
   * @param context
   *          used for WI manager and TOM.
   * 
   * @throws CannotCreateWorkItemException
   */
  public static void createProcessWorkitems(PIID piid, CallContext context)
      throws CannotCreateWorkItemException
  {
    TraceLog.refreshCachedSettings();
    if (APIBasicTraceLogger.isTracing)
      APIBasicTraceLogger.entry(piid); 

    // Null arguments end the method silently after the assertions, with no work items created.
    if (piid == null || context == null)
    {
      Assert.assertion(piid != null, "piid != null");
      Assert.assertion(context != null, "context != null"); 
      return;
    }

    BFMAssignmentHandler.createInitialProcessWIs(piid, context);

    if (APIBasicTraceLogger.isTracing)
      APIBasicTraceLogger.exit(); 
  }
  
  /**
   * Create the initial process work items for a process instance,
   * using the given task template.
   * 
   * @param tktid task template id
   * @param piid process instance id
   * @param context callcontext
   * 
   * @throws CannotCreateWorkItemException
   * @throws TaskTemplateDoesNotExistException 
   * @throws AdministratorCannotBeResolvedException 
   */
  public static void createProcessWorkitems(TKTID       tktid,
                                            PIID        piid,
                                            CallContext context)
      throws CannotCreateWorkItemException, TaskTemplateDoesNotExistException, AdministratorCannotBeResolvedException
  {
    TraceLog.refreshCachedSettings();
    if (APIBasicTraceLogger.isTracing)
      APIBasicTraceLogger.entry(tktid, piid); 

    // The TOM is checked here as well, because the template lookup below needs it. The
    // short-circuit in this test also keeps getTom from being called on a null context.
    if (tktid == null || piid == null || context == null || context.getTom() == null)
    {
      Assert.assertion(tktid != null, "tktid != null");
      Assert.assertion(piid != null, "piid != null");
      Assert.assertion(context != null, "context != null");
      // This line is reached only if context is not null or if the earlier assertion did not
      // throw. With a null context, getTom fails here.
      Assert.assertion(context.getTom() != null, "tom != null");
      return;
    }

    // read the task template
    TaskTemplate taskTemplate = context.getTom().getTaskTemplate(tktid);

    // A template deleted between scheduling and this call raises TaskTemplateDoesNotExistException
    // rather than creating work items.
    if ( taskTemplate == null ) // Template may have been deleted in the meantime.
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.LEVEL_FINER, "Task template with TKTID: " + tktid + " has already been " +
                       "deleted. IGNORED!");

      throw new TaskTemplateDoesNotExistException(new Object[]{tktid});
    }

    // create the WIs
    BFMAssignmentHandler.createInitialProcessWIs( taskTemplate, piid, context );

    if (APIBasicTraceLogger.isTracing)
      APIBasicTraceLogger.exit(); 

  }


  
  /**
   * Creates a task instance from the given task template.
   * 
   * @param tktid TaskTemplateId
   * @param piid ProcessInstanceId
   * @param aiid ActivityInstanceId
   * @param inputMessage the input message of the task
   * @param context the call context
   * @return the generated Task Id, or null if a parameter is missing
   * @throws InvalidLengthException
   * @throws AdministratorCannotBeResolvedException
   * @throws ObjectDoesNotExistException
   * @throws CannotCreateWorkItemException
   * @throws UnexpectedFailureException
   * @throws WrongMessageTypeException
   * @throws ApplicationVetoException
   */
  
  public static TKIID createTask( TKTID        tktid,
                                  PIID         piid,
                                  AIID         aiid,
                                  Serializable inputMessage,
                                  CallContext  context)
      throws
       AdministratorCannotBeResolvedException,
       CannotCreateWorkItemException,
       InvalidLengthException,
       ObjectDoesNotExistException,
       UnexpectedFailureException,
       WrongMessageTypeException,
       ApplicationVetoException
   {
      TraceLog.refreshCachedSettings();
      if (APIBasicTraceLogger.isTracing)
      {
        APIBasicTraceLogger.entry(tktid, aiid);
      }

      // Missing identifiers yield null rather than an exception, once the assertions pass
      // silently. inputMessage may be null and is not checked.
      if (tktid == null || piid == null || aiid == null || context == null)
      {
        Assert.assertion(tktid != null, "tktid != null");
        Assert.assertion(aiid != null, "aiid != null");
        Assert.assertion(piid != null, "piid != null");
        Assert.assertion(context != null, "context != null");
        return null;
      }


      Tom tom = context.getTom();
      TaskInstance task = null;

      // get the task template
      TaskTemplate taskTemplate = tom.getTaskTemplate(tktid);

      // task template does not exist anymore
      if (taskTemplate == null)
      {
        if (TraceLog.isTracing)
           TraceLog.trace(TraceLogger.LEVEL_FINER, "Task template with TKTID: " + tktid + " has already been " +
                          "deleted. IGNORED!");

           throw new TaskTemplateDoesNotExistException(new Object[] {tktid});
      }

      // trigger pre API Event business logic
      EventManager.APIEventPreData preEventData =
           EventManager.getInstance().handleAPIEventPreCreateTask(taskTemplate, inputMessage, null, context);

      // create the task instance
      task =  CoreHelper.createTask(taskTemplate,piid,aiid,null,inputMessage,true,context);

      // trigger Post API Event business logic
      EventManager.getInstance().handleAPIEventPostCreateTask(task, inputMessage, null,null,preEventData, context);

      if (APIBasicTraceLogger.isTracing)
         APIBasicTraceLogger.exit(task.getTKIID());

      return task.getTKIID();
   }

  /**
   * Creates a work item for the given user on the activity instance,
   * or on the task instance related to it.
   *
   * @param aiid              Activity instance id
   * @param assignmentReason  assignment reason type
   * @param userID            userID of the user who will get the created WI
   * @param context           call context
   *
   * @throws InvalidLengthException
   * @throws UserDoesNotExistException
   * @throws ObjectDoesNotExistException
   * @throws WorkItemManagerException
   * @throws NotAuthorizedException
   * @throws GroupWorkItemException
   * @throws EverybodyWorkItemException
   * @throws TaskDelegationNotSupportedException 
   * @throws ApplicationVetoException 
   */
  public static void createWorkItem
  ( AIID         aiid ,
    int          assignmentReason,
    String       userID,
    CallContext  context
  )
  throws
     EverybodyWorkItemException,
     GroupWorkItemException,
     NotAuthorizedException,
     WorkItemManagerException,
     ObjectDoesNotExistException,
     UserDoesNotExistException,
     InvalidLengthException,
     TaskDelegationNotSupportedException, ApplicationVetoException
  {
    TraceLog.refreshCachedSettings();
    if (APIBasicTraceLogger.isTracing)
    {
      APIBasicTraceLogger.entry(userID , aiid);
    }

    // userID is not checked for null here. A null userID reaches case conversion and validation
    // unchanged.
    if (aiid == null || context == null)
    {
      Assert.precondition( aiid != null , "Activity (instance) Id != null");
      Assert.precondition( context != null , "call context != null");
      return;
    }

    // The case-converted ID is used for authorization and work item creation. The raw userID is
    // still used for the registry validation and in the missing-user exception.
    String caseConvertedUserID = CaseConversionUtils.convertUserIfNeeded(userID);
    String curUserId = caseConvertedUserID;
    
    Tom curTom = context.getTom();

    // read the activity instance for the AIID
    ActivityInstanceB curActivity = curTom.getActivityInstanceB(aiid, false);

    TaskInstance tmpTask = null;

    if (curActivity == null)
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.LEVEL_FINE, "createWorkItem(): AIID = " + aiid + " - userId = " +
                                              curUserId + " - AssignmentReason = " + assignmentReason);

      // An AIID with no activity instance is reported as a missing task, not as a missing
      // activity.
      throw new TaskDoesNotExistException(new Object[] {"createWorkItem(): AIID = " + aiid});
    }

    // check the task reference for the given activity
    TKIID curTkiId = getTaskIdFromActivity( curActivity, curTom);

    if ( curTkiId == null )
    {
        // we have an activity instance without relation to a task
        // check if an administrator work item for an activity exists
        if (!existsActivityWorkitem(aiid, context))
        {
            Environment.ProcessAdministration setting = getBFMPlugin(context).getProcessAdministrationProperty();
            // Work item creation without a task needs an existing activity work item. Otherwise
            // the process administration property decides which exception is thrown: the two
            // system-admin style settings report a missing task, while the two process-admin style
            // settings report a missing work item.
            switch (setting)
            {
                case notSet:
                case useSystemAdminAuthorizationOnly:
                    throw new TaskDoesNotExistException(new Object[] {"<null>"});
                case optimize:
                case useProcessAdminAuthorizationOnly:
                    throw new WorkItemDoesNotExistException(null);
                // Any value outside the four listed settings fails the precondition. If assertions
                // do not throw, execution falls through to the authorization check with no task.
                default:
                    // any other value of the custom property is unexpected
                    Assert.precondition(false,
                                        "Wrong setting for the custom property: " + setting);
                    break;
            }
        }
    }

    // check the authorization to do this
    BFMAuthChecker.checkWIAuthorization( aiid, curTkiId, 3023, null,
                                         caseConvertedUserID, assignmentReason, context );

    // read the task instance by the TKIID
    if ( curTkiId != null )
    {   tmpTask = curTom.getTaskInstance(curTkiId, false);

       // the task must support delegation
       if (!tmpTask.getSupportsDelegation())
       {
          throw new TaskDelegationNotSupportedException(null);
       }  
    }    
       
    // check if the user exists in the user repository
    try
    {
       // User validation is skipped in the JUnit environment. A registry lookup failure is
       // reported as a missing user, with the registry exception kept as the cause.
       if (!context.runsInJUnitEnvironment() && !UserRegistryProxy.validateUser(userID, false))
         throw new UserDoesNotExistException(new Object[] {userID});
    }
    catch (UserRegistryException userRegExcpt)
    {
      FFDCFilter.processException( userRegExcpt,
                                   CallbackForBpelFlowManager.class.getName() + ".createWorkItem",
                                   "1713",
                                   CallbackForBpelFlowManager.class,
                                   new Object[] { aiid, assignmentReason, userID, context });
      throw new UserDoesNotExistException(new Object[] {userID}, userRegExcpt);
    }

    // This starts as null so that the catch blocks can pass it to the post event even when the
    // failure happened before or without the pre event.
    EventManager.APIEventPreData preEventData =null;
    
    try
    {
    	// tmpTask is set only when the activity refers to a task. In that case the work item goes
    	// on the task and the pre and post work item events fire. Otherwise the work item goes
    	// directly on the activity and no pre event is raised, so preEventData stays null.
    	if( tmpTask != null )
    	{
	        // trigger pre API Event business logic
	        preEventData =
	             EventManager.getInstance().handleAPIEventPreCreateWorkItem(tmpTask, assignmentReason, curUserId, context);

	        AssignmentHandler.createWorkItem(tmpTask, assignmentReason, curUserId, context);
	        EventManager.getInstance().handleAPIEventPostCreateWorkItem( assignmentReason,curUserId, null, preEventData,context);
    	}
    	else // no task: create the work item for the activity
    	{
    		 BFMAssignmentHandler.createWorkItem( curActivity.getAIID(), curActivity.getPIID(), 
                 3, assignmentReason,  
                 curUserId, context );
    	}
    }
    catch(CannotCreateWorkItemException parCannotCreateWorkItemExcpt)
    {
      // The post event is raised on every failure path so that listeners see the failure. The same
      // exception object that is reported to them is then thrown to the caller.
      FFDCFilter.processException(parCannotCreateWorkItemExcpt,
                  CallbackForBpelFlowManager.class.getName() + ".createWorkItem",
                  "1745", CallbackForBpelFlowManager.class, new Object[] {aiid, assignmentReason, caseConvertedUserID, context});
      // cannot create work item in Task
      WorkItemManagerException wimExcpt = new WorkItemManagerException(null, parCannotCreateWorkItemExcpt);
      EventManager.getInstance().handleAPIEventPostCreateWorkItem( assignmentReason,curUserId, new TaskException(null,wimExcpt), preEventData,context);
      throw wimExcpt;
    }
    catch( RuntimeException runTimeExcpt)
     {
	      FFDCFilter.processException(runTimeExcpt,
	                  CallbackForBpelFlowManager.class.getName() + ".createWorkItem",
	                  "1763", CallbackForBpelFlowManager.class, new Object[] {aiid, assignmentReason, caseConvertedUserID, context});
	      EventManager.getInstance().handleAPIEventPostCreateWorkItem( assignmentReason,curUserId, new TaskException(null,runTimeExcpt), preEventData,context);
	      throw runTimeExcpt;
	 }
    catch( Error runTimeError)
    {
	      EventManager.getInstance().handleAPIEventPostCreateWorkItem( assignmentReason,curUserId, new TaskException(null,runTimeError), preEventData,context);
	      throw runTimeError;
	 }
    if (APIBasicTraceLogger.isTracing)
      APIBasicTraceLogger.exit();
  }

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
  }

	/**
	 * Gets the custom client settings stored for the task.
	 *
	 * @param tkiid
	 * 		the id of the task instance
	 * @param context
	 * 		the runtime context for the current call
	 * 
	 * @return the custom client settings
	 * 
	 * @throws WrongKindException
	 *             if the task instance with the specified ID does not represent a task.
	 * @throws ObjectDoesNotExistException
	 *             if no task instance with the specified ID exists.
	 */
	public static CustomClientSettings getClientSettings(TKIID tkiid, CallContext context) throws WrongKindException, ObjectDoesNotExistException {
		// Assertions run only when an argument is null, so the common path skips both checks.
		if (tkiid == null || context == null) {
			Assert.precondition(tkiid != null, "tkiid is null");
			Assert.precondition(context != null, "context is null");
		} // if
		// Trace settings are refreshed first so that the isTracing flag read next is current.
		TraceLog.refreshCachedSettings();
		if (APIBasicTraceLogger.isTracing) {
			APIBasicTraceLogger.entry(tkiid);
		}
		CustomClientSettings settings = null;
		// save current action
		int originalAction = context.getAction();
		try {
			// Get task and check access rights
			TaskInstance taskInstance = null;
			// This is a read-only access (not for update) with no request check. The checked
			// exceptions caught below are not expected for this kind of call, so each is reported
			// through FFDC and then fails an assertion instead of reaching the caller.
			try {
				taskInstance = CoreHelper.taskMethodBegin(
										tkiid,
										false, // not for update
										ETaskInstanceAction.GETUISETTINGS,
										CoreHelper.ECheckRequestType.NONE,
										CoreHelper.DONT_SETUP_CLASSPATH,
										context);
			} catch (IsNotTopLevelTaskException e) {
				// shouldn't happen
				FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".getClientSettings", "2692", CallbackForBpelFlowManager.class, new Object[] { tkiid, context });
				Assert.assertion(false, "Invalid exception"); // this is definitively not expected, so here is no API Exception to throw
			} catch (NotAuthorizedException e) {
				// shouldn't happen
				FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".getClientSettings", "2696", CallbackForBpelFlowManager.class, new Object[] { tkiid, context });
				Assert.assertion(false, "Invalid exception"); // this is definitively not expected, so here is no API Exception to throw
			} catch (WrongStateException e) {
				// shouldn't happen
				FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".getClientSettings", "2700", CallbackForBpelFlowManager.class, new Object[] { tkiid, context });
				Assert.assertion(false, "Invalid exception"); // this is definitively not expected, so here is no API Exception to throw
			}
			// Get client settings
			try {
				// Settings are read from the instance that taskMethodBegin returned, after it has
				// been checked.
				settings = CoreHelper.getUISettings(taskInstance, context);
			} catch (UnexpectedFailureException e) {
				FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".getClientSettings", "2708", CallbackForBpelFlowManager.class, new Object[] { tkiid, context });
				Assert.assertion(false, "Invalid exception"); // this is definitively not expected, so here is no API Exception to throw
			}
		} finally {
			((CallContextImpl) context).setAction(originalAction);
		}
		if (APIBasicTraceLogger.isTracing) {
			APIBasicTraceLogger.exit(settings);
		}
		return settings;
	}


		/**
		 * Gets the custom client settings stored for the task template.
		 * 
		 * @param tktid
		 * 		the id of the task template
		 * @param context
		 * 		the runtime context for the current call
		 *
		 * @return the custom client settings
		 * 
		 * @throws WrongKindException
		 *             if the task template with the specified ID does not represent a task template.
		 * @throws ObjectDoesNotExistException
		 *             if no task template with the specified ID exists.
		 */
		public static CustomClientSettings getClientSettings(TKTID tktid, CallContext context) throws WrongKindException, ObjectDoesNotExistException {
			// Unlike the instance variant, null arguments do not stop this method early. It
			// asserts and returns null on the else branch.
			TraceLog.refreshCachedSettings();
			if (APIBasicTraceLogger.isTracing) {
				APIBasicTraceLogger.entry(tktid);
			}
			if (tktid != null && context != null) {
				CustomClientSettings settings = null;
				// Get task template and check access rights
				TaskTemplate taskTemplate = null;
				// The template check and the settings lookup share one try block, so any of the
				// listed exceptions from either step goes to the same FFDC plus assertion
				// handling.
				try {
					// check rights
					taskTemplate = CoreHelper.taskTemplateMethodBegin(
																		tktid,
																		ETaskTemplateAction.GETUISETTINGS,
																		CoreHelper.ECheckRequestType.NONE,
																		CoreHelper.DONT_SETUP_CLASSPATH,
																		context);
					// Get client settings
					settings = CoreHelper.getUISettings(taskTemplate, context);
				} catch (NotAuthorizedException e) {
					// shouldn't happen
					FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".getClientSettings", "2758", CallbackForBpelFlowManager.class, new Object[] { tktid, context });
					Assert.assertion(false, "Invalid exception"); // this is definitively not expected, so here is no API Exception to throw
				} catch (WrongStateException e) {
					// shouldn't happen
					FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".getClientSettings", "2774", CallbackForBpelFlowManager.class, new Object[] { tktid, context });
					Assert.assertion(false, "Invalid exception"); // this is definitively not expected, so here is no API Exception to throw
				} catch (UnexpectedFailureException e) {
					FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".getClientSettings", "2782", CallbackForBpelFlowManager.class, new Object[] { tktid, context });
					Assert.assertion(false, "Invalid exception"); // this is definitively not expected, so here is no API Exception to throw
				} catch (InvalidApplicationStateException e) {
					FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".getClientSettings", "2790", CallbackForBpelFlowManager.class, new Object[] { tktid, context });
					Assert.assertion(false, "Invalid exception"); // this is definitively not expected, so here is no API Exception to throw
				}
				if (APIBasicTraceLogger.isTracing) {
					APIBasicTraceLogger.exit();
				}
				return settings;
			} else {
				Assert.assertion(tktid != null, "tktid != null");
				Assert.assertion(context != null, "context != null");
				// Reached only when tktid or context is null.
				return null;
			}
		}

		
		/**
		 *<p>Gets the fault message of a task which has been completed with a fault - if any.</p>
		 *
		 * <p>If the fault message is of type <code>SDO</code>, then keep in mind that this method only returns
		 * a reference to that SDO.</p>
		 * 
		 * @param  tkiid
		 *           The task instance id
		 * @param  context
		 *           Context for the execution of the method
		 * 
		 * @return The fault message - if it is available. If no fault message is available, NULL will be returned.
		 * 
		 * @throws WrongKindException
		 *             if the task instance with the specified ID does not represent a task.
		 * @throws ObjectDoesNotExistException
		 *             if no task instance with the specified ID exists.
		 */
		public static Serializable getFaultMessage(TKIID tkiid, CallContext context)
		 throws DataHandlingException, NotAuthorizedException, WrongStateException, WrongKindException, ObjectDoesNotExistException, 
				UnexpectedFailureException
		{
			if (tkiid == null || context == null)
			{
				Assert.precondition(tkiid != null, "tkiid is null"); 
				Assert.precondition(context != null, "context is null");
			}

			TraceLog.refreshCachedSettings();
			if (APIBasicTraceLogger.isTracing) {
				APIBasicTraceLogger.entry(tkiid);
			}
			
			Serializable faultMessage = null;

		
			// save current action
			int originalAction = context.getAction();
			try{
				try {
					// Uses the ALL request check, unlike getClientSettings and
					// getInputMessageAuthorized. The returned instance is not needed, because the
					// message is read by tkiid.
					CoreHelper.taskMethodBegin(tkiid,
							false, // not for update
							ETaskInstanceAction.GETFAULTMESSAGE,
							CoreHelper.ECheckRequestType.ALL,
							CoreHelper.DONT_SETUP_CLASSPATH,
							context);
				} catch (IsNotTopLevelTaskException e) {
							// shouldn't happen
							FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".getFaultMessage", "2692", CallbackForBpelFlowManager.class, new Object[] { tkiid, context });
							Assert.assertion(false, "Invalid exception"); // this is definitively not expected, so here is no API Exception to throw
						} //catch
	
				//get TaskMessageInstance (kind 3: fault message)
	
				TaskMessageInstance faultMessageInstance = context.getTom().getTaskMessageInstance(tkiid, 3, false);
	
				// No stored fault message means the method returns null; this is not an error.
				if (faultMessageInstance!=null){
					faultMessage = faultMessageInstance.getData();
				}
			} finally {
		        // restore current action
				((CallContextImpl) context).setAction(originalAction);
			}
			
			if (APIBasicTraceLogger.isTracing) {
				APIBasicTraceLogger.exit(faultMessage);
			}
			
			return faultMessage;
		}
		
		/**
		* <p>Gets the fault message definition for the fault a task has been completed with.</p>
		*
		* @param tkiid the task instance id
		*
		* @param context context for the execution of the method
		* @return the <code>DeployedSDOMessageType</code> of the fault message, or null if there is none
		*/
		public static DeployedSDOMessageType getFaultMessageDefinition(TKIID tkiid, CallContext context) {

			// This method does no access check through taskMethodBegin and does not touch the
			// context action. It reads straight from Tom.
			TraceLog.refreshCachedSettings();
			if (APIBasicTraceLogger.isTracing) {
			   APIBasicTraceLogger.entry(tkiid);
			}

			if (tkiid !=null && context != null)
			{
				Tom tom = context.getTom();
				
				DeployedSDOMessageType msgDefinition = null;
				ITaskMessageDefinition msgDef;
				
				//get fault (kind 3: fault message)
				TaskMessageInstance fault = tom.getTaskMessageInstance(tkiid, 3, false);
				if (fault != null) {
					// A fault without a template message definition id belongs to an ad hoc task.
					// Its definitions are then looked up per instance and matched by fault name.
					if (fault.getTMTID() == null) {
						// Adhoc
						List<ITaskMessageDefinition> adHocDefs = tom.getITaskMessageDefinitions(tkiid, 3);
						Iterator <ITaskMessageDefinition> adHocIterator = adHocDefs.iterator();
						while (adHocIterator.hasNext()) {
							msgDef = adHocIterator.next();				
							// The first definition whose fault name matches ends the search. If
							// that definition is not a DeployedSDOMessageType, the result stays
							// null, and later entries with the same name are never checked.
							if (msgDef.getFaultName().equals(fault.getFaultName())){								
								if (msgDef.getMessageDefinition() != null && msgDef.getMessageDefinition() instanceof DeployedSDOMessageType) {																									
									msgDefinition = (DeployedSDOMessageType)msgDef.getMessageDefinition();	
									
								}//if
								break;
							}//if					
						}//while						
					} else {
						// get the fault definition
						TTaskMessageDefinition  templateMsgDef = tom.getTTaskMessageDefinition(fault.getTMTID());
						// The instanceof test already rejects null, so the result is null whenever
						// the stored definition is not an SDO message type.
						if (templateMsgDef.getMessageDefinition() != null && templateMsgDef.getMessageDefinition() instanceof DeployedSDOMessageType) {						
							msgDefinition = (DeployedSDOMessageType)templateMsgDef.getMessageDefinition();						
						}//if	
					}//if
					
				}//if

				if (APIBasicTraceLogger.isTracing) {
					APIBasicTraceLogger.exit();
				}
	            
				return msgDefinition;
			}else{
			   Assert.assertion(tkiid != null,"tkiid != null");
		       Assert.assertion(context != null,"context != null");
			}


			// Reached only after the assertions for a null tkiid or context.
			return null;	
		}
		
		/**
		* <p>Gets the fault message definition for a task with a certain fault.</p>
		*
		* @param tkiid the task instance id
		* @param faultName the name of the fault for which the fault message definition shall be returned
		* @param context context for the execution of the method
		* @return the <code>DeployedSDOMessageType</code> of the fault message, or null if there is none
		*/
		public static DeployedSDOMessageType getFaultMessageDefinition(TKIID tkiid, String faultName, CallContext context) {
			TraceLog.refreshCachedSettings();
			if (TraceLog.isTracing) {
				TraceLog.entry(new Object[] { tkiid, faultName });
			}
			// All three arguments are required. If any is null, the method asserts and returns
			// null.
			if ((tkiid != null) && (context != null) && (faultName != null)) {
				Tom tom = context.getTom();
				DeployedSDOMessageType msgDefinition = null;
				ITaskMessageDefinition msgDef;
				TaskInstance taskInstance = tom.getTaskInstance(tkiid, false);
				if (taskInstance != null) {
					// Template-based tasks resolve the fault by template id and fault name. Ad hoc
					// tasks resolve it by instance id and fault name.
					if (!taskInstance.getIsAdHoc()) {
						// get the fault definition
						TTaskMessageDefinition templateMsgDef = tom.getTTaskFaultMessageDefinition(taskInstance.getTKTID(), faultName);
						if ((templateMsgDef.getMessageDefinition() != null) && (templateMsgDef.getMessageDefinition() instanceof DeployedSDOMessageType)) {
							msgDefinition = (DeployedSDOMessageType) templateMsgDef.getMessageDefinition();
						}
					} else {
						msgDef = tom.getITaskFaultMessageDefinition(tkiid, faultName);
						if ((msgDef.getMessageDefinition() != null) && (msgDef.getMessageDefinition() instanceof DeployedSDOMessageType)) {
							msgDefinition = (DeployedSDOMessageType) msgDef.getMessageDefinition();
						}
					}
				}
				if (TraceLog.isTracing) {
					TraceLog.exit();
				}
				// Null if the task instance does not exist or its definition is not an SDO message
				// type.
				return msgDefinition;
			} else {
				Assert.assertion(tkiid != null, "tkiid != null");
				Assert.assertion(faultName != null, "faultName != null");
				Assert.assertion(context != null, "context != null");
			}
			return null;
		}
		
	
	/**
	 * Gets the fault names of a task
	 *
	 * @param  tkiid
	 *           The task instance id
	 * @param  context
	 *           Context for the execution of the method
	 * 
	 * @return <code>List</code> with all fault names defined for this task.
	 * @throws ObjectDoesNotExistException 
	 * @throws WrongKindException 
	 * @throws WrongStateException 
	 * @throws UnexpectedFailureException 
	 * @throws NotAuthorizedException 
	 */
	public static List<?> getFaultNames(TKIID tkiid, CallContext context) throws NotAuthorizedException, WrongKindException, WrongStateException, ObjectDoesNotExistException, UnexpectedFailureException {
		// These are assertions, not preconditions. Execution goes on to context.getAction()
		// afterwards.
		if (tkiid == null || context == null) {
			Assert.assertion(tkiid != null, "tkiid != null");
			Assert.assertion(context != null, "context != null");					
		} // if
		TraceLog.refreshCachedSettings();
		if (APIBasicTraceLogger.isTracing) {
			APIBasicTraceLogger.entry(tkiid);
		}
		List<?> faultNameList = null;
		// save current action
		int originalAction = context.getAction();
		try {
			// Get task and check access rights
			TaskInstance taskInstance = null;
			try {
				// No request check is made. Only existence, kind and access are verified before
				// the fault names are read.
				taskInstance = CoreHelper.taskMethodBegin(tkiid,
						false, // not for update
						ETaskInstanceAction.GETFAULTNAMES, CoreHelper.ECheckRequestType.NONE, CoreHelper.DONT_SETUP_CLASSPATH, context);
			} // try
			catch (IsNotTopLevelTaskException e) {
				// shouldn't happen
				FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".getFaultNames", "3043", CallbackForBpelFlowManager.class, new Object[] { tkiid, context });
				Assert.assertion(false, "Invalid exception"); // this is definitively not expected, so here is no API Exception to throw
			} // catch
			// Get fault names
			faultNameList = CoreHelper.getFaultNames(taskInstance, context);
		} finally {
			// Restore old action
			((CallContextImpl) context).setAction(originalAction);
		}
		if (APIBasicTraceLogger.isTracing) {
			APIBasicTraceLogger.exit();
		}
		return (faultNameList);
	}




		/**
		 * Gets the fault names of a task template
		 *
		 * @param  tktid
		 *           The task template id
		 * @param  context
		 *           Context for the execution of the method
		 * 
		 * @return <code>List</code> with all fault names defined for this task template.
		 * @throws UnexpectedFailureException 
		 * @throws ObjectDoesNotExistException 
		 * @throws WrongStateException 
		 * @throws WrongKindException 
		 * @throws NotAuthorizedException 
		 */
		public static List<?> getFaultNames(TKTID tktid, CallContext context) throws NotAuthorizedException, WrongKindException, WrongStateException, ObjectDoesNotExistException, UnexpectedFailureException {
			TraceLog.refreshCachedSettings();
			if (APIBasicTraceLogger.isTracing) {
				APIBasicTraceLogger.entry(tktid);
			}
			// This needs no instance lookup and no action save or restore, because the names come
			// straight from the template.
			if (tktid != null && context != null) {
				List<?> faultNameList = null;
				// Get fault names from template
				faultNameList = CoreHelper.getFaultNamesFromTemplate(tktid, context);
				
				if (APIBasicTraceLogger.isTracing) {
					APIBasicTraceLogger.exit();
				}
				return (faultNameList);
			} else {
				Assert.assertion(tktid != null, "tktid != null");
				Assert.assertion(context != null, "context != null");
				return null;
			}
		}
		

	/**
	 * Get the set of all groups associated with the current user of this requestor thread.
	 * 
	 * @return String[] as an array with names of groups; empty if group work items are not enabled.
	 */
	public static String[] getGroupsForCurrentUser() {
		 // When group work items are disabled, the result is an empty array, never null. Compare
		 // getGroupsForUser, which returns null when security is off.
		 if(CommonHTMEnvironment.isGroupWorkItemsEnabled()) {
			    return UserRegistryProxy.getGroupsForCurrentUser();
		 } else {
			 return new String[0];
		 }
	}

	/**
	 * Get the set of all groups associated with the given user.
	 * Only a system administrator or system monitor may call this.
	 * 
	 * @return String[] as an array with names of groups; null if server security is not enabled.
	 */
	public static String[] getGroupsForUser(String userid, CallContext context) throws UserDoesNotExistException, UserRegistryException,
			NotAuthorizedException {
		if (userid == null || context == null) {
			Assert.assertion(userid != null, "userid != null");
			Assert.assertion(context != null, "context != null");
		} // if
		
		TraceLog.refreshCachedSettings();
		if (APIBasicTraceLogger.isTracing) {
			APIBasicTraceLogger.entry(userid, context);
		}
		// Authorization is checked before the registry is queried. Callers who are neither system
		// administrator nor system monitor get NotAuthorizedException even when security is off.
		if (!context.isSystemAdministrator() && !context.isSystemMonitor()) {
			throw new NotAuthorizedException(null);
		}
		String[] answer = null;
		// With server security disabled, answer stays null and null is returned.
		if (WSSecurityHelper.isServerSecurityEnabled()) {
			// delegate to the user registry
			answer = UserRegistryProxy.getGroupNames(userid);
		}
		if (APIBasicTraceLogger.isTracing) {
			// Arrays.toString accepts null, so tracing a null answer prints "null".
			APIBasicTraceLogger.exit(Arrays.toString(answer));
		}
		return answer;
	}

	/**
	 * Gets the Serializable input message of this task. Unlike getInputMessage, no request check is made.
	 *
	 * @param  tkiid
	 *           The task instance id
	 * @param  context
	 *           Context for the execution of the method
	 * 
	 * @return The input message - if it is already set. If no input message is available, NULL will be returned.
	 * @throws WrongKindException
	 *             if the task instance with the specified ID does not represent a task.
	 * @throws ObjectDoesNotExistException
	 *             if no task instance with the specified ID exists.
	 */
	public static Serializable getInputMessageAuthorized(TKIID tkiid, CallContext context)
	 throws DataHandlingException, NotAuthorizedException, WrongKindException, WrongStateException, ObjectDoesNotExistException, 
			UnexpectedFailureException
	{
		if (tkiid == null || context == null)
		{
			Assert.precondition(tkiid != null, "tkiid is null"); 
			Assert.precondition(context != null, "context is null"); 
		}

		TraceLog.refreshCachedSettings();
		if (TraceLog.isTracing) {
			TraceLog.entry(tkiid);
		}		
		
		Serializable inputMessage = null;

		
		// save current action
		int originalAction = context.getAction();
		try{
			try {
				// Uses request check NONE, so unlike getInputMessage this returns the input
				// message without the request checks. Existence, kind and access are still
				// verified.
				CoreHelper.taskMethodBegin(tkiid,
						false, // not for update
						ETaskInstanceAction.GETINPUTMESSAGE,
						CoreHelper.ECheckRequestType.NONE,
						CoreHelper.DONT_SETUP_CLASSPATH,
						context);
			} catch (IsNotTopLevelTaskException e) {
				// shouldn't happen
				FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".getInputMessageAuthorized", "3219", CallbackForBpelFlowManager.class, new Object[] { tkiid, context });
				Assert.assertion(false, "Invalid exception"); // this is definitively not expected, so here is no API Exception to throw
			} //catch
	
			//get TaskMessageInstance (kind 1: input message)
	
			TaskMessageInstance inputMessageInstance = context.getTom().getTaskMessageInstance(tkiid, 1, false);
	
			// A task whose input message is not yet set yields null.
			if (inputMessageInstance!=null){
				inputMessage =  inputMessageInstance.getData();
			}
		} finally {
	        // restore current action
			((CallContextImpl) context).setAction(originalAction);
		}
		
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}	
		return inputMessage;
	}

	/**
	 * Get the Serializable input message of the task.
	 * The receiver of this data should cast the data to the expected Java type.
	 *  
	 *<p> If the input message is of type SDO, then keep in mind that this method only returns a reference to that SDO.</p>
	 *
	 * @param tkiid the task instance id
	 * @param context context for the execution of the method
	 * @return the input message, or null if no input message is available
	 */
	public static Serializable getInputMessage(TKIID tkiid, CallContext context)
	 throws DataHandlingException, NotAuthorizedException, WrongKindException, WrongStateException, ObjectDoesNotExistException, 
			UnexpectedFailureException
	{
		if (tkiid == null || context == null)
		{
			Assert.precondition(tkiid != null, "tkiid is null"); 
			Assert.precondition(context != null, "context is null"); 
		}

		TraceLog.refreshCachedSettings();
		if (APIBasicTraceLogger.isTracing) {
			APIBasicTraceLogger.entry(tkiid);
		}		
		
		Serializable inputMessage = null;

		
		// save current action
		int originalAction = context.getAction();
		try{
			try {
				// The ALL request check is the only difference from getInputMessageAuthorized.
				CoreHelper.taskMethodBegin(tkiid,
						false, // not for update
						ETaskInstanceAction.GETINPUTMESSAGE,
						CoreHelper.ECheckRequestType.ALL,
						CoreHelper.DONT_SETUP_CLASSPATH,
						context);
			} catch (IsNotTopLevelTaskException e) {
				// shouldn't happen
				FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".getInputMessage", "3297", CallbackForBpelFlowManager.class, new Object[] { tkiid, context });
				Assert.assertion(false, "Invalid exception"); // this is definitively not expected, so here is no API Exception to throw
			} //catch
	
			//get TaskMessageInstance (kind 1: input message)
	
			TaskMessageInstance inputMessageInstance = context.getTom().getTaskMessageInstance(tkiid, 1, false);
	
			if (inputMessageInstance!=null){
				inputMessage =  inputMessageInstance.getData();
			}
		} finally {
	        // restore current action
			((CallContextImpl) context).setAction(originalAction);
		}
		
		
		if (APIBasicTraceLogger.isTracing) {
			APIBasicTraceLogger.exit();
		}
		return inputMessage;
	}

	/**
	 * Gets the Serializable output message of this task. The receiver of this data should cast the data to the expected Java type.
	 * 
	 *<p> If the output message is of type SDO, then keep in mind that this method only returns a reference to that SDO.</p>
	 *
	 * @param  tkiid
	 *           The task instance id
	 * @param  context
	 *           Context for the execution of the method
	 * 
	 * @return The output message - if no output message is available, NULL will be returned.
	 * @throws WrongKindException
	 *             if the task instance with the specified ID does not represent a task.
	 * @throws ObjectDoesNotExistException
	 *             if no task instance with the specified ID exists.
	 */
	public static Serializable getOutputMessage(TKIID tkiid, CallContext context)
	 throws DataHandlingException, NotAuthorizedException, WrongKindException, WrongStateException, ObjectDoesNotExistException, 
			UnexpectedFailureException
	{
		if (tkiid == null || context == null)
		{
			Assert.precondition(tkiid != null, "tkiid is null"); 
			Assert.precondition(context != null, "context is null"); 
		}

		TraceLog.refreshCachedSettings();
		if (APIBasicTraceLogger.isTracing) {
			APIBasicTraceLogger.entry(tkiid);
		}		
		
		Serializable outputMessage = null;

		
		// save current action
		int originalAction = context.getAction();
		try{
			try {
				CoreHelper.taskMethodBegin(tkiid,
						false, // not for update
						ETaskInstanceAction.GETOUTPUTMESSAGE,
						CoreHelper.ECheckRequestType.ALL,
						CoreHelper.DONT_SETUP_CLASSPATH,
						context);
			} catch (IsNotTopLevelTaskException e) {
				// shouldn't happen
				FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".getOutputMessage", "3346", CallbackForBpelFlowManager.class, new Object[] { tkiid, context });
				Assert.assertion(false, "Invalid exception"); // this is definitively not expected, so here is no API Exception to throw
			} //catch
	
			//get TaskMessageInstance (kind 2: output message)
	
			TaskMessageInstance outputMessageInstance = context.getTom().getTaskMessageInstance(tkiid, 2, false);
	
			// A task with no output message yet yields null.
			if (outputMessageInstance!=null){
				outputMessage = outputMessageInstance.getData();
			}
		} finally {
	        // restore current action
			((CallContextImpl) context).setAction(originalAction);
		}
		
		
		if (APIBasicTraceLogger.isTracing) {
			APIBasicTraceLogger.exit();
		}
		return outputMessage;
	}
	
	/**
	 * Gets the timestamp when the information from the staff resolver is out of date.
	 * 
	 * @return the timestamp when the information is out-dated
	 */
	public static UTCDate getStaffExpirationTimestamp() {
		// Pure delegation; no context or access check is involved.
		return StaffPluginUtil.getStaffExpirationTimestamp();
	}

	/**
	 * Retrieves the TKIID of an activity.
	 * For an activity of kind 43 the parent TKIID is returned if set, otherwise the activity's own TKIID.
	 * 
	 * @param activity the activity instance
	 * @param tom the database access object
	 * @return the TKIID of the activity or of its parent
	 */
		private static TKIID getTaskIdFromActivity(ActivityInstanceB activity, Tom tom) {
			// Used when the activity template cannot be found, so that case falls through to the
			// activity's own TKIID.
			int curActivityKind = 44; 
			ActivityTemplateB tmpActivityTmplte = tom.getActivityTemplateB(activity.getATID());
			if (tmpActivityTmplte != null ) 
			{
				curActivityKind = tmpActivityTmplte.getKind();
			}
			TKIID retTkiId;
			// For kind 43 the parent TKIID is preferred, falling back to the activity's own TKIID
			// when no parent is set. Every other kind always uses its own TKIID.
			if ( curActivityKind == 43 )
			{
			 retTkiId = activity.getPTKIID();
			if (retTkiId == null)
			{
			  retTkiId = activity.getATKIID();
				}
			} else 
			{
				retTkiId = activity.getATKIID();
				}
			
			return retTkiId;
		}



	   /**
	    * <p> Gets the users in the role of an activity for the given assignment reason.
	    * 
	    * @param  aiid 
	    * 		  activity instance id
	    * @param assignmentReason 
	    *        assignment reason 
	    * @param  context 
	    *        Context for the execution of the method
	    * @return Matching users of the role as a StaffResultSet 
	    */
	   
	   public static StaffResultSet getUsersInRole(AIID aiid,int assignmentReason,  CallContext context){
	   	  TraceLog.refreshCachedSettings();
	      if(APIBasicTraceLogger.isTracing){
	      	APIBasicTraceLogger.entry(aiid, new Integer(assignmentReason));
	      }//if
	      // No access check or action bracketing is done here. The work item manager from the
	      // context is queried directly.
	      if(aiid !=null && context != null){
	       
	        WorkItemManager wim = context.getWIM();
	      
	        StaffResultSet result = null;
	        
	        // The result of the work item manager is passed back unchanged, and may be null.
	        result = wim.getUsersInRole(aiid, 1, assignmentReason);
	        if(APIBasicTraceLogger.isTracing){
	      	  APIBasicTraceLogger.exit(result);
	        }//if
	        return result;
	      
	   }else{
	       Assert.assertion(aiid != null,"aiid != null");
	       Assert.assertion(context != null,"context != null");
	   } // else
	   // Reached only when aiid or context is null, after the assertions.
	   return null;
	   }
	/**
	 * Returns the list of users/groups (= staff query result) which are result of the evaluation of the role, which is specified by the
	 * assignment reason, for the business process instance, which is identified by the PIID.
	 * 
	 * @param piid
	 *            The PIID identifies the business process instance.
	 * @param assignmentReason
	 *            The assignment reason identifies the role for which to get the list of users/groups.
	 * @param context
	 *            The CallContext which provides the work item manager.
	 * 
	 * @return Returns the StaffResultSet 
	 */
    public static StaffResultSet getUsersInRole(PIID piid, int assignmentReason, CallContext context) {
    	// Refreshes the cached trace flags first, so the entry trace below follows the current
    	// settings.
    	TraceLog.refreshCachedSettings();
    	
        if (APIBasicTraceLogger.isTracing)
        	APIBasicTraceLogger.entry(piid, new Integer(assignmentReason));
        // A null argument fails the assertion. If assertions are turned off, the method returns
        // null and does not throw.
        if (piid == null || context == null) {
            Assert.assertion(piid != null, "piid != null");
            Assert.assertion(context != null, "context != null");
            return null;
        }
        
    	WorkItemManager wim = context.getWIM();
    	StaffResultSet result = null;

    	// object type 3 = process instance
    	result = wim.getUsersInRole(piid, 3, assignmentReason);

        if (APIBasicTraceLogger.isTracing)
        	APIBasicTraceLogger.exit(result);
    	
        return result;
	}
	
	/**
	 * Gets the list of users/group being in the requested role for the task template identified by the TKTID.
	 * 
	 * @param tktid
	 *            The TKTID identifies the task template for which to get the list of users/groups which are in the requested role.
	 * @param assignmentReason
	 *            The assignment reason identifies the role.
	 * @param context
	 *            The context
	 * 
	 * @return Returns a StaffResultSet object containing the names of the users and groups.
	 * 
	 * @throws WorkItemManagerException
	 *             Indicates that an error occured in the work item manager.
	 */
	public static StaffResultSet getUsersInRole(TKTID tktid, int assignmentReason, CallContext context) throws WorkItemManagerException {

		TraceLog.refreshCachedSettings();
		if (APIBasicTraceLogger.isTracing) {
			APIBasicTraceLogger.entry(tktid, new Integer(assignmentReason));
		}
		if (tktid == null || context == null) {
			Assert.assertion(tktid != null, "tktid != null");
			Assert.assertion(context != null, "context != null");
			return null;
		}
		StaffResultSet result = null;

		try {
			// No request check is done, so authorization and state exceptions mean an internal
			// error. Each one is recorded for first-failure data capture with a distinct probe id,
			// then asserted.
			TaskTemplate template = CoreHelper.taskTemplateMethodBegin(tktid, ETaskTemplateAction.GETROLEINFO, CoreHelper.ECheckRequestType.NONE,
					CoreHelper.DONT_SETUP_CLASSPATH, context);

			com.ibm.task.api.StaffResultSet taskResult = CoreHelper.getUsersInRole(template, assignmentReason, context);
			// Turns the task API result set into the process API result set that the flow manager
			// expects. User IDs, group IDs and the result type are copied across unchanged.
			result = new StaffQueryResultImpl(taskResult.getUserIDs(), taskResult.getGroupIDs(), taskResult.getResultType());

		} catch (InvalidApplicationStateException e) {
			// not expected here
			FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".getUsersInRole", "3520", CallbackForBpelFlowManager.class,
					new Object[] { tktid, context });
			Assert.assertion(false, "Invalid exception");
		} catch (WrongKindException e) {
			// not expected here
			FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".getUsersInRole", "3536", CallbackForBpelFlowManager.class, new Object[] {
					tktid, context });
			Assert.assertion(false, "Invalid exception");
		} catch (WrongStateException e) {
			// not expected here
			FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".getUsersInRole", "3544", CallbackForBpelFlowManager.class, new Object[] {
					tktid, context });
			Assert.assertion(false, "Invalid exception");
		} catch (NotAuthorizedException e) {
			// not expected here, no request check is performed
			FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".getUsersInRole", "3552", CallbackForBpelFlowManager.class, new Object[] {
					tktid, context });
			Assert.assertion(false, "Invalid exception");
		} catch (InvalidAssignmentReasonException e) {
			FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".getUsersInRole", "3560", CallbackForBpelFlowManager.class, new Object[] {
					tktid, context });
			Assert.assertion(false, "Invalid assignment reason");
		} catch (TaskTemplateDoesNotExistException e) {
			FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".getUsersInRole", "3568", CallbackForBpelFlowManager.class, new Object[] {
					tktid, context });
			// If assertions do not throw, the method returns null for an unknown template or
			// assignment reason.
			Assert.assertion(false, "Task template not found.");
		}
		if (APIBasicTraceLogger.isTracing)
			APIBasicTraceLogger.exit(result);
		return result;
	}

	/**
	 * Returns an array of WorkItems which are associated with the specified activity instance and the specified user.
	 * 
	 * @param aiid
	 *            The AIID of the activity instance for which to get the associated work items.
	 * @param principal
	 *            The user for which to get the WorkItems.
	 * @param context
	 *            The context
	 * 
	 * @return WorkItemData[]
	 * 
	 */
	public static WorkItemData[] getWorkItems(AIID aiid, String principal, CallContext context) throws UserDoesNotExistException, UserRegistryException,
			WorkItemManagerException {
		TraceLog.refreshCachedSettings();
		if (APIBasicTraceLogger.isTracing) {
			APIBasicTraceLogger.entry(aiid, principal);
		}
		if (aiid == null || context == null) {
			Assert.assertion(aiid != null, "aiid != null");
			Assert.assertion(context != null, "context != null");
			return null;
		}
		WorkItemManager wim = context.getWIM();
		// The principal is resolved to user information before the query. Unknown users or
		// registry failures show up as the declared exceptions and not as an empty array.
		UserInformation userInfo = CoreHelper.getUserInformation(principal, context);
		// object type 1 = activity instance
		WorkItemData[] workItems = wim.getWorkItems(1, aiid, userInfo);
		if (APIBasicTraceLogger.isTracing) {
			APIBasicTraceLogger.exit();
		}
		return workItems;
	}

	/**
	 * Returns an array of WorkItem data that corresponds to the passed process instance and user.
	 * 
	 * @param piid
	 *            The PIID of the process instance
	 * @param principal
	 *            The user principal for which to get the WorkItem data.
	 * @param context
	 *            The context
	 * 
	 * 
	 * @return the WorkItem data.
	 * 
	 */
	public static WorkItemData[] getWorkItems(PIID piid, String principal, CallContext context) throws UserDoesNotExistException, UserRegistryException,
			WorkItemManagerException {
		TraceLog.refreshCachedSettings();
		if (APIBasicTraceLogger.isTracing) {
			APIBasicTraceLogger.entry(piid, principal);
		}
		if (piid == null || context == null) {
			Assert.assertion(piid != null, "piid != null");
			Assert.assertion(context != null, "context != null");
			return null;
		}
		WorkItemManager wim = context.getWIM();
		UserInformation userInfo = CoreHelper.getUserInformation(principal, context);
		// object type 3 = process instance
		WorkItemData[] workItems = wim.getWorkItems(3, piid, userInfo);
		if (APIBasicTraceLogger.isTracing) {
			APIBasicTraceLogger.exit();
		}
		return workItems;
	}

	/**
	 * Gets the parent WorkItem of the given TaskInstance/Assignment Reason if it matchs the given process. This is used when transferring.
	 * 
	 * @param piid
	 *            The process instance id
	 * @param tkiid
	 *            The task instance id, may be null
	 * @param assignmentReason
	 *            The assignment reason
	 * @param context
	 *            The context
	 * @throws TaskDelegationNotSupportedException
	 */
	private static WorkItem getWI4Transfer(PIID piid, TKIID tkiid, int assignmentReason, CallContext context) throws TaskDelegationNotSupportedException,
			TaskDoesNotExistException {
		// Uses TraceLog.isTracing without refreshing the settings, unlike the public callbacks;
		// the private helper relies on its caller's refresh.
		if (TraceLog.isTracing) {
			TraceLog.entry(new Object[] { piid, tkiid, WorkItem.getReasonAsString(assignmentReason), context });
		}

		// If assertions do not throw, a null argument makes the method return null and not a work
		// item.
		if (piid == null || context == null) {
			Assert.assertion(piid != null, "piid != null");
			Assert.assertion(context != null, "context != null");
			return null;
		}
		WorkItem retVal = null;

		Tom tom = context.getTom();
		WorkItemManager wim = context.getWIM();
		Assert.assertion(tom != null, "tom != null");
		Assert.assertion(wim != null, "wim != null");

		// The associated work items for the process instance decide the path. If there are any,
		// the transfer target is the parent of the first one, and this path needs a task instance.
		// If there are none, a given tkiid means the task has no matching work item, so the call
		// fails. Without a tkiid, the process instance's own parent work items are used.
		List<WorkItem> tmpWIAssocList = WorkItem.getAssociatedWorkByObjectIdReason(tom, piid, assignmentReason);

		if (tmpWIAssocList != null && tmpWIAssocList.size() > 0) {
			// This is a precondition and not an assertion: associated work items exist, so a null
			// tkiid here breaks the caller's contract.
			Assert.precondition(tkiid != null, "Process admin task is missing.");
			TaskInstance tmpTask = tom.getTaskInstance(tkiid, false);

			// if the task does not support delegation then throw an exception
			if (!tmpTask.getSupportsDelegation()) {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.LEVEL_FINE, "Task '" + tmpTask.getName() + "/" + tkiid + "' (kind = " + tmpTask.getKindAsString()
							+ ") must not be delegated.");
				}
				// The check happens before the parent work item is read, so a task that does not
				// support delegation is never transferred, even when its parent work item exists.
				throw new TaskDelegationNotSupportedException(null);
			}

			WorkItem curAssocWI = tmpWIAssocList.get(0);
			// Only the first associated work item is used; all entries of the list are expected to
			// share the same parent.
			retVal = WorkItem.get(tom, curAssocWI.getParentWIID(), true);
		} else {
			if (tkiid != null) {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.LEVEL_FINE, "createWorkItem(): PIID = " + piid + " - TKIID = " + tkiid + " - AssignmentReason = "
							+ assignmentReason);
				}

				TaskInstance tmpTask = tom.getTaskInstance(tkiid, false);
				// The task instance is loaded only to put its name into the exception message.
				throw new TaskDoesNotExistException(new Object[] { tmpTask.getName() });
			} else {

				// object type 3 = process instance
				List<WorkItem> tmpWiList = wim.getParentWorkItems(3, piid, assignmentReason, true);

				if (tmpWiList == null || tmpWiList.size() <= 0) {
					if (TraceLog.isTracing) {
						TraceLog.trace(TraceLogger.LEVEL_FINE, "getWI(): PIID = " + piid + " - TKIID = " + tkiid + " - AssignmentReason = " + assignmentReason);
					}
					// There is no task to name, so the message argument is the literal "<null>".
					throw new TaskDoesNotExistException(new Object[] { "<null>" });
				}

				// Uses the first parent work item only if none of the list is still being changed:
				// if removeInProgressWorkItemsIfNeeded drops any entry, or an asynchronous work
				// item update is running, the call fails instead of returning a work item that may
				// be out of date.
				if (wim.removeInProgressWorkItemsIfNeeded(tmpWiList).size() != tmpWiList.size() || wim.isAsyncWorkItemUpdateRunning()) {
					throw new RuntimeException("WorkItem update in progress");
				}

				retVal = tmpWiList.get(0);

			}
		}

		if (TraceLog.isTracing) {
			TraceLog.exit(retVal);
		}

		return retVal;
	}

	/**
	 * Method that checks if groupWorkItems is enabled or not.
	 * 
	 * @return boolean value
	 */
	public static boolean isGroupWorkItemsEnabled() {
		return CommonHTMEnvironment.isGroupWorkItemsEnabled();
	}

	/**
	 * Checks if the task is in an end state of the state machine.
	 * 
	 * @param tkiid
	 *            is the unique identifier of the task.
	 * @param context
	 *            The context
	 * 
	 * @return <code>true</code>if the task is in an end state.
	 * 
	 * @exception TaskDoesNotExistException
	 *                Given task does not exist.
	 */
	public static boolean isInEndState(TKIID tkiid, CallContext context) throws TaskDoesNotExistException {
		// Precondition failures are expected to throw. If they did not, the code would go on and
		// fail when it first uses context.
		if (tkiid == null || context == null) {
			Assert.precondition(tkiid != null, "tkiid is null");
			Assert.precondition(context != null, "context is null");
		}

		TraceLog.refreshCachedSettings();

		if (TraceLog.isTracing) {
			TraceLog.entry(tkiid);
		}

		boolean isInEndState = false;
		// The action is saved before taskMethodBegin, which may change it. The finally block
		// restores it, so the caller's context keeps its own action after this callback, even when
		// the lookup throws.
		int originalAction = context.getAction();
		try {
			TaskInstance taskInstance = null;

			try {
				taskInstance = CoreHelper.taskMethodBegin(tkiid, false, ETaskInstanceAction.GETTASK, CoreHelper.ECheckRequestType.NONE,
						CoreHelper.DONT_SETUP_CLASSPATH, context);
			} catch (IsNotTopLevelTaskException e) {
				// not expected here
				FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".isInEndState", "3849", CallbackForBpelFlowManager.class, new Object[] {
						tkiid, context });
				Assert.assertion(false, "Invalid exception");
			} catch (NotAuthorizedException e) {
				// not expected here, no request check is performed
				FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".isInEndState", "3853", CallbackForBpelFlowManager.class, new Object[] {
						tkiid, context });
				Assert.assertion(false, "Invalid exception");
			} catch (WrongKindException e) {
				// not expected here
				FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".isInEndState", "3857", CallbackForBpelFlowManager.class, new Object[] {
						tkiid, context });
				Assert.assertion(false, "Invalid exception");
			} catch (WrongStateException e) {
				// not expected here
				FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".isInEndState", "3861", CallbackForBpelFlowManager.class, new Object[] {
						tkiid, context });
				Assert.assertion(false, "Invalid exception");
			} catch (TaskDoesNotExistException e) {
				FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".isInEndState", "3865", CallbackForBpelFlowManager.class, new Object[] {
						tkiid, context });
				// A missing task is treated as an internal error here and not passed on, even
				// though the method declares TaskDoesNotExistException.
				Assert.assertion(false, "Invalid exception");
			}

			// If an exception above was only recorded and the assertion did not throw,
			// taskInstance is still null when it reaches the state check.
			isInEndState = TaskStateManager.isTaskInEndState(taskInstance, context);
		} finally {
			((CallContextImpl)context).setAction(originalAction);
		}

		if (TraceLog.isTracing) {
			TraceLog.exit(Boolean.toString(isInEndState));
		}
		return isInEndState;
	}

	/**
	 * Checks whether the user has a work item for the activity instance with one of the given assignment reasons.
	 * 
	 * @param aiid
	 * @param principal
	 * @param assignmentReasons
	 * @param context
	 * @return A boolean indicating whether the user is in one of the roles for this activity.
	 * @throws WorkItemManagerException
	 */
	public static boolean isUserInRoles(AIID aiid, String principal, int[] assignmentReasons, CallContext context)
			throws UserDoesNotExistException, UserRegistryException, WorkItemManagerException {

		TraceLog.refreshCachedSettings();

		if (TraceLog.isTracing) {
			TraceLog.entry(new Object[] { aiid, principal, assignmentReasons });
		}

		// A null ID or context fails the assertion. If assertions are turned off, the answer is
		// false, so the user is treated as not in the role.
		if (aiid == null || context == null) {
			Assert.assertion(aiid != null, "aiid != null");
			Assert.assertion(context != null, "context != null");
			return false;
		}
		UserInformation userInfo = CoreHelper.getUserInformation(principal, context);

		// object type 1 = activity instance
		boolean isInRoles = context.getWIM().existWorkItem(1, aiid, userInfo, assignmentReasons);

		if (TraceLog.isTracing) {
			TraceLog.exit(Boolean.toString(isInRoles));
		}
		return isInRoles;
	}

	/**
	 * Checks whether the user has a work item for the given EIID with one of the given assignment reasons.
	 */
	public static boolean isUserInRoles(EIID eiid, String principal, int[] assignmentReasons, CallContext context)
			throws UserDoesNotExistException, UserRegistryException, WorkItemManagerException {
		TraceLog.refreshCachedSettings();
		if (TraceLog.isTracing) {
			TraceLog.entry(new Object[] { eiid, principal, assignmentReasons });
		}
		if (eiid == null || context == null) {
			Assert.assertion(eiid != null, "eiid != null");
			Assert.assertion(context != null, "context != null");
			return false;
		}
		UserInformation userInfo = CoreHelper.getUserInformation(principal, context);
		// Object type 4 is used for event instance IDs, next to 1 for activity instances and 3 for
		// process instances.
		boolean isInRoles = context.getWIM().existWorkItem(4, eiid, userInfo, assignmentReasons);

		if (TraceLog.isTracing) {
			TraceLog.exit(Boolean.toString(isInRoles));
		}
		return isInRoles;
	}

	/**
	 * Checks whether the user has a work item for the process instance with one of the given assignment reasons.
	 * 
	 * @param piid
	 * @param principal
	 * @param assignmentReasons
	 * @param context
	 * @return A boolean indicating whether the user is in one of the roles for this process.
	 * @throws WorkItemManagerException
	 */
	public static boolean isUserInRoles(PIID piid, String principal, int[] assignmentReasons, CallContext context)
			throws UserDoesNotExistException, UserRegistryException, WorkItemManagerException {

		TraceLog.refreshCachedSettings();

		if (APIBasicTraceLogger.isTracing) {
			APIBasicTraceLogger.entry(new Object[] { piid, principal, assignmentReasons });
		}
		if (piid == null || context == null) {
			Assert.assertion(piid != null, "piid != null");
			Assert.assertion(context != null, "context != null");
			return false;
		}
		UserInformation userInfo = CoreHelper.getUserInformation(principal, context);
		// object type 3 = process instance
		boolean isInRoles = context.getWIM().existWorkItem(3, piid, userInfo, assignmentReasons);

		if (APIBasicTraceLogger.isTracing) {
			APIBasicTraceLogger.exit(Boolean.toString(isInRoles));
		}
		return isInRoles;
	}

	/**
	 * Checks whether the given user is in one of the given roles of the given inline task template.
	 * 
	 * @param tktid
	 *            the task template id
	 * @param principal
	 *            the user
	 * @param assignmentReasons
	 *            what types of assignment reason to check
	 * @param context
	 *            the call context
	 * 
	 * @return true if the user is at least in one assignment of the desired type
	 * 
	 */
	public static boolean isUserInRoles(TKTID tktid, String principal, int[] assignmentReasons, CallContext context)
			throws UserDoesNotExistException, UserRegistryException, WorkItemManagerException {
		TraceLog.refreshCachedSettings();
		if (APIBasicTraceLogger.isTracing) {
			APIBasicTraceLogger.entry(new Object[] { tktid, principal, assignmentReasons });
		}
		if (tktid == null || context == null) {
			Assert.assertion(tktid != null, "tktid != null");
			Assert.assertion(context != null, "context != null");
			return false;
		}
		boolean result = false;
	
		TaskTemplate template = context.getTom().getTaskTemplate(tktid);
		// Inline templates keep their role queries on the template itself. That is why the query
		// IDs are read here and not resolved through the work item manager.
		Assert.assertion(template.getIsInline(), "To be called for inline tasks only");
		
		UserInformation userInfo = CoreHelper.getUserInformation(principal, context);

		// Reasons are checked in order and the loop stops at the first one that qualifies the
		// user. So with {5, 7}, an empty potential starter assignment returns true before the
		// admin query is run.
		for (int i = 0; i < assignmentReasons.length; i++) {
			CoreHelper.PCreatorResult pCreatorResult = null;
			switch (assignmentReasons[i]) {
				case 7:
					pCreatorResult = new CoreHelper.PCreatorResult(template.getAdminQTID(), tktid);
					break;
				case 3:
					pCreatorResult = new CoreHelper.PCreatorResult(template.getReaderQTID(), tktid);
					break;
				case 11:
					pCreatorResult = CoreHelper.getPotentialInstanceCreatorOID(template, context.getTom());
					// A missing query or people resolution ID means the role is unassigned, which
					// is treated as open to everyone and not as empty.
					if (pCreatorResult.getQtidOrPrrtid() == null) {
						// no assignment: everyone qualifies
						result = true;
					}
					break;
				case 5:
					pCreatorResult = new CoreHelper.PCreatorResult(template.getPotentialStarterQTID(), tktid);
					if (pCreatorResult.getQtidOrPrrtid() == null) {
						// no assignment: everyone qualifies
						result = true;
					}
					break;
				// Only reasons 7, 3, 11 and 5 are handled here. Any other value ends the loop and
				// returns the result so far, even if later reasons could match.
				default:
					Assert.assertion(false, "Unsupported assignment reason.");
					return result;
			}

			// Skips the assignment lookup when the role is already open to everyone, or when it
			// has no query to evaluate.
			if (pCreatorResult.getQtidOrPrrtid() != null && !result) {
				result = AssignmentHandler.isUserInAssignment(pCreatorResult.getQtidOrPrrtid(), null, userInfo, pCreatorResult.getObjectId(), assignmentReasons[i], context);
			}

			if (result)
				break;
		}

		if (APIBasicTraceLogger.isTracing)
			APIBasicTraceLogger.exit(Boolean.toString(result));
		return result;
	}

	/**
	 * Checks whether the user has a work item with one of the given assignment reasons for at least one of the given task instances.
	 * 
	 * @param tkiids
	 * @param principal
	 * @param assignmentReasons
	 * @param context
	 * @return boolean indicating that user is in one of the roles
	 * @throws WorkItemManagerException
	 * 
	 */
	public static boolean isUserInRoles(List<TKIID> tkiids, String principal, int[] assignmentReasons, CallContext context)
			throws ObjectDoesNotExistException, UserDoesNotExistException, UserRegistryException, WorkItemManagerException {

		TraceLog.refreshCachedSettings();

		if (APIBasicTraceLogger.isTracing) {
			APIBasicTraceLogger.entry(new Object[] { tkiids, principal, assignmentReasons });
		}
		if (tkiids == null || context == null) {
			Assert.assertion(tkiids != null, "tkiids != null");
			Assert.assertion(context != null, "context != null");
			return false;
		}
		boolean isInRoles = false;

		WorkItemManager wim = context.getWIM();
		UserInformation userInfo = CoreHelper.getUserInformation(principal, context);

		for (TKIID tkiid : tkiids) {
			// Object type 5 is used for task instances. The result is true as soon as any task in
			// the list has a matching work item, and false for an empty list.
			isInRoles = wim.existWorkItem(5, tkiid, userInfo, assignmentReasons);
			if (isInRoles)
				break;
		}

		if (APIBasicTraceLogger.isTracing)
			APIBasicTraceLogger.exit(Boolean.toString(isInRoles));
		return isInRoles;
	}

	/**
	 * Method that performs the OTask completion of top level tasks..
	 * 
	 * @param tkiid
	 *            is the ID of the task.
	 * 
	 * @exception ObjectDoesNotExistException
	 *                thrown if either given object does not exist.
	 */
	public static void oTaskCompleted(TKIID tkiid, CallContext context) throws ObjectDoesNotExistException {
		TraceLog.refreshCachedSettings();

		if (APIBasicTraceLogger.isTracing) {
			APIBasicTraceLogger.entry(tkiid);
		}
		if (tkiid == null || context == null) {
			Assert.precondition(tkiid != null, "tkiid is null");
			Assert.precondition(context != null, "context is null");
		}

		TaskInstance taskInstance = null;
		// The action is saved because taskMethodBegin runs with the COMPLETE action. The finally
		// block restores the caller's action whether or not the completion step throws.
		int originalAction = context.getAction();
		try {
			// Request checks are turned off (NONE), so state, kind, authorization and inline
			// exceptions should never happen. SETUP_CLASSPATH is used here, unlike the read-only
			// callbacks.
			taskInstance = CoreHelper.taskMethodBegin(tkiid, false, ETaskInstanceAction.COMPLETE, CoreHelper.ECheckRequestType.NONE, CoreHelper.SETUP_CLASSPATH,
					context);

			// only traced, the state is not changed here
			if (!TaskStateManager.isTaskInEndState(taskInstance, context))
				TraceLog.trace(TraceLogger.LEVEL_FINE, "The task is not in end-state.");
		} catch (WrongTaskStateException e) {
			// should not appear, because the request check is disabled
			FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".oTaskCompleted()", "4107", CallbackForBpelFlowManager.class,
					new Object[] { taskInstance });
			Assert.assertion(false, "Invalid exception - request check shouldn't have been performed");
		} catch (IsInlineException e) {
			// should not appear, because the request check is disabled
			FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".oTaskCompleted()", "4110", CallbackForBpelFlowManager.class,
					new Object[] { taskInstance });
			Assert.assertion(false, "Invalid exception - request check shouldn't have been performed");
		} catch (TaskNotAuthorizedException e) {
			// should not appear, because the request check is disabled
			FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".oTaskCompleted()", "4113", CallbackForBpelFlowManager.class,
					new Object[] { taskInstance });
			Assert.assertion(false, "Invalid exception - request check shouldn't have been performed");
		} catch (WrongTaskKindException e) {
			// should not appear, because the request check is disabled
			FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".oTaskCompleted()", "4116", CallbackForBpelFlowManager.class,
					new Object[] { taskInstance });
			Assert.assertion(false, "Invalid exception - request check shouldn't have been performed");
		} catch (IsNotTopLevelTaskException e) {
			// should not appear, because the request check is disabled
			FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".oTaskCompleted()", "4119", CallbackForBpelFlowManager.class,
					new Object[] { taskInstance });
			Assert.assertion(false, "Invalid exception - request check shouldn't have been performed");
		} finally {
			((CallContextImpl)context).setAction(originalAction);
		}

		if (APIBasicTraceLogger.isTracing) {
			APIBasicTraceLogger.exit();
		}
	}

    ///////////////////////////////////////////////////////////////////////////
    //  TASK LIFECYCLE CALLBACK 
    ///////////////////////////////////////////////////////////////////////////

    /**
     * @param tkiid
     * @param outputMessage
     * @param context
     * @throws ObjectDoesNotExistException
     * 
     * @ibm-private-in-use
     */
    public static void oTaskCompleted(TKIID tkiid, 
                                      Serializable outputMessage, 
                                      CallContext context) 
                                              throws ObjectDoesNotExistException {
        // for some static exit points it's necessary to refresh the cached trace settings
        TraceLog.refreshCachedSettings();

        if (APIBasicTraceLogger.isTracing)
            APIBasicTraceLogger.entry(tkiid);

        if (tkiid != null && context != null)
        {
            Tom dbSession = context.getTom();
            TaskInstance task = dbSession.getTaskInstance(tkiid, true);
            if (task == null)
                throw new TaskDoesNotExistException(new Object[] { tkiid });

            // Result code 10 marks a normal completion carrying the output message; the fault
            // overload uses 20 and 30 for faults.
            InvocationResultB result = new InvocationResultBImpl(
                                              10, 
                                              outputMessage);

            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.LEVEL_FINER, "Result is: " + result);

            // Hands the completion to the task callback handler, which continues the task as a
            // response to its started service.
            OTaskCallbackHandler.onStartServiceResponse(task, result, context);

            if (APIBasicTraceLogger.isTracing)
                APIBasicTraceLogger.exit();
        }
        else
        {
            // Reached only when an argument is null; the assertions report which of the two was
            // missing.
            Assert.assertion(tkiid != null, "tkiid != null");
            Assert.assertion(context != null, "context != null");
        }
    }

    /**
     * @param tkiid
     * @param outputMessage
     * @param faultQName
     * @param context
     * @throws ObjectDoesNotExistException
     * 
     * @ibm-private-in-use
     */
    public static void oTaskCompleted(TKIID tkiid, 
                                      Serializable outputMessage,
                                      QName       faultQName,
                                      CallContext context) 
                                              throws ObjectDoesNotExistException {
        // for some static exit points it's necessary to refresh the cached trace settings
        TraceLog.refreshCachedSettings();

        if (APIBasicTraceLogger.isTracing)
            APIBasicTraceLogger.entry(tkiid, faultQName);

        if (tkiid != null && context != null)
        {
            Tom dbSession = context.getTom();
            TaskInstance task = dbSession.getTaskInstance(tkiid, true);
            if (task == null)
                throw new TaskDoesNotExistException(new Object[] { tkiid });

            // Both fault branches use only the local part of faultQName, so the namespace is not
            // passed on and faultQName must not be null here.
            InvocationResultB result = null;

            // differntiate between BPEL and non BPEL faults
            if (outputMessage instanceof BpelException)
            {
                // we have a BPEL fault!
                result = new InvocationResultBImpl(
                                    30, 
                                    outputMessage, 
                                    faultQName.getLocalPart ());
            }
            else
            {
                // we have to construct a fault mapped btw. java fault name and fault data
                result = new InvocationResultBImpl(
                                    20, 
                                    outputMessage, 
                                    faultQName.getLocalPart ());
            }

            // The result is traced before being handed on, so the fault kind and name appear in
            // the trace even if the handler fails.
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.LEVEL_FINER, "Result is: " + result);

            OTaskCallbackHandler.onStartServiceResponse(task, result, context);

            if (APIBasicTraceLogger.isTracing)
                APIBasicTraceLogger.exit();
        }
        else
        {
            // The faultQName assertion always succeeds here, since this branch is only entered
            // when tkiid or context is null.
            Assert.assertion(tkiid != null, "tkiid != null");
            Assert.assertion(faultQName != null, "faultQName != null");
            Assert.assertion(context != null, "context != null");
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    //  TASK REBASE CALLBACK 
    ///////////////////////////////////////////////////////////////////////////

	/**
	 * Rebase the task instance to the new application and the new process
	 * template
     * @param taskInstanceID the instance ID of the task that shall be rebased
	 * @param newTaskTemplateID a task template id
     * @param newApplicationName the application name of the new application state
     * @param newProcessTemplateID the process template id of the new process state and it's callable processes
	 * @throws InvalidLengthException if the length of the parameter is invalid
	 * @throws TaskMigrationNotSupportedException if a task migration is requested that is currently not supported
	 * @throws TaskDoesNotExistException if a parameter of type TKIID does not point to a corresponding object.
	 * 
	 * @ibm-private-in-use
	 */
	public static void rebase(TKIID taskInstanceID, TKTID newTaskTemplateID, String newDescription, String newApplicationName, PTID newProcessTemplateID, CallContext context)
		throws InvalidLengthException, TaskDoesNotExistException, TaskTemplateDoesNotExistException,
        TaskMigrationNotSupportedException
	{
        // for some static entry points it's necessary to refresh the cached trace settings
        TraceLog.refreshCachedSettings();

		// precondition checks
		Assert.precondition(taskInstanceID != null, "task instance != null");
		Assert.precondition(newApplicationName != null, "new application name != null");
		Assert.precondition(newProcessTemplateID != null, "new process template != null");
		Assert.precondition(context != null, "call context != null");

		if (APIBasicTraceLogger.isTracing)
			APIBasicTraceLogger.entry(new Object[] { taskInstanceID, newTaskTemplateID, newApplicationName, newProcessTemplateID });

		// The action is saved before taskMethodBegin, which is given UPDATE, so the original value
		// can be restored in the finally block.
		int originalAction = context.getAction();
		try
		{
			TaskTemplate oldTemplate = null;
			TaskTemplate newTemplate = null;
			
			// check task instance can be rebased
			TaskInstance taskInstance = null;		
			try
			{
				taskInstance = CoreHelper.taskMethodBegin(taskInstanceID,
                                           true, 
                                           ETaskInstanceAction.UPDATE,
                                           CoreHelper.ECheckRequestType.NONE,
                                           CoreHelper.DONT_SETUP_CLASSPATH, 
                                           context);
				// The instance was fetched for UPDATE, so the action on the call context may have
				// changed; the finally block below puts the caller's action back whichever way
				// this method leaves.
				Assert.assertion(taskInstance.getIsInline(), "task instance must be inline");
			}
			catch (IsNotTopLevelTaskException isntlte) {
                FFDCFilter.processException(isntlte,
                                      CallbackForBpelFlowManager.class.getName() + ".rebase",
                                     "4706",
                                      CallbackForBpelFlowManager.class,
                                      new Object[] { taskInstanceID, newTaskTemplateID, context });
                // None of these four exceptions is expected from this callback, so each is
                // recorded through FFDC and then turned into a failed assertion rather than passed
                // to the caller.
                Assert.assertion(false, "Invalid exception");
            } catch (NotAuthorizedException e) {
                FFDCFilter.processException(e,
                                      CallbackForBpelFlowManager.class.getName() + ".rebase",
                                     "4710",
                                      CallbackForBpelFlowManager.class,
                                      new Object[] { taskInstanceID, newTaskTemplateID, context });
                Assert.assertion(false, "Invalid exception");
            } catch (WrongKindException e) {
                FFDCFilter.processException(e,
                                      CallbackForBpelFlowManager.class.getName() + ".rebase",
                                     "4714",
                                      CallbackForBpelFlowManager.class,
                                      new Object[] { taskInstanceID, newTaskTemplateID, context });
                Assert.assertion(false, "Invalid exception");
            } catch (WrongStateException e) {
                FFDCFilter.processException(e,
                                      CallbackForBpelFlowManager.class.getName() + ".rebase",
                                     "4718",
                                      CallbackForBpelFlowManager.class,
                                      new Object[] { taskInstanceID, newTaskTemplateID, context });
                Assert.assertion(false, "Invalid exception");
            }
			
			// check the task for rebase
			try {
                // This check must come before the template lookups: an adhoc task has no template
                // ID, and an adhoc/template mismatch is reported here as a migration exception
                // instead of failing later on a null template.
                checkTaskForRebase(taskInstance, newTaskTemplateID, context);
            }
			catch (TaskMigrationNotSupportedException e) 
			{
                FFDCFilter.processException(e,
                                      CallbackForBpelFlowManager.class.getName() + ".rebase",
                                     "4494",
                                      CallbackForBpelFlowManager.class,
                                      new Object[] { taskInstanceID, newTaskTemplateID, context });
                // The exception is rethrown after being recorded, so the caller sees that this
                // migration is not supported.
                throw e;
            }
            
            // check the task template for rebase
            if (taskInstance.getTKTID() != null)
            {
                // An adhoc task has a null template ID, so oldTemplate stays null for it; the
                // check above ensures newTaskTemplateID is then null as well.
                oldTemplate = checkTaskTemplateForRebase(taskInstance.getTKTID (), context);
            }
            if (newTaskTemplateID != null)
            {
                newTemplate = checkTaskTemplateForRebase(newTaskTemplateID, context);
            }
            
			
			// create the task rebaser instance
			TaskRebaser handler = null;
			// A null oldTemplate means an adhoc task, which is rebased against the new process
			// template only; a template-based task also carries its old and new templates.
			if (oldTemplate == null)
				handler = new TaskRebaser(taskInstance, newProcessTemplateID, context);
			else
				handler = new TaskRebaser(taskInstance, oldTemplate, newTemplate, newProcessTemplateID, context);
				
			// perform the rebase
			handler.rebase();
			
			// set the new values
			if ( newDescription != null )
                handler.setTaskProperty(ETaskInstanceProperty.DESCRIPTION, newDescription);

			// The application name is always set after the rebase, while the description is only
			// replaced when a new one is given; a null newDescription keeps the current text.
			handler.setTaskProperty(ETaskInstanceProperty.APPLICATION_NAME, newApplicationName);
            
		}
		finally
		{
			// restore original action
			((CallContextImpl)context).setAction(originalAction);
		}			

		if (APIBasicTraceLogger.isTracing)
			APIBasicTraceLogger.exit();
	}

	
	/**
	 * Rebase the activity service instances of an activity instance to a new
	 * task template.
	 * 
	 * @param oldTaskTemplateID a task template id
	 * @param newTaskTemplateID a task template id
     * @param activityInstanceID the activity instance ID 
     * @param context the call context
	 * @throws InvalidLengthException if the length of the parameter is invalid
	 * @throws TaskMigrationNotSupportedException if a task migration is requested that is currently not supported
	 * @throws TaskTemplateDoesNotExistException if a parameter of type TKTID does not point to a corresponding object.
	 * 
	 * @ibm-private-in-use
	 */
	public static void rebaseActivityWorkitems(TKTID oldTaskTemplateID, TKTID newTaskTemplateID, AIID activityInstanceID, CallContext context)
		throws InvalidLengthException, TaskTemplateDoesNotExistException, TaskMigrationNotSupportedException
	{
        // for some static entry points it's necessary to refresh the cached trace settings
        TraceLog.refreshCachedSettings();

        // precondition checks
        Assert.precondition(oldTaskTemplateID != null, "old task template != null");
        Assert.precondition(newTaskTemplateID != null, "new task template != null");
        Assert.precondition(activityInstanceID != null, "activity instance != null");
        Assert.precondition(context != null, "call context != null");

        if (TraceLog.isTracing)
            TraceLog.entry(new Object[] { oldTaskTemplateID, newTaskTemplateID, activityInstanceID });

        // check template for rebase
        TaskTemplate oldTemplate = null;
        // Both templates are loaded and checked before the rebaser is created, so a missing or
        // non-inline template stops the rebase before any work item is touched.
        oldTemplate = checkTaskTemplateForRebase(oldTaskTemplateID, context);
        TaskTemplate newTemplate = null;
        newTemplate = checkTaskTemplateForRebase(newTaskTemplateID, context);

        // create the rebase handler
        TaskRebaser handler = null;
        // Unlike the task instance rebase, the activity form requires both template IDs and has no
        // adhoc case.
        handler = new TaskRebaser(activityInstanceID, oldTemplate, newTemplate, context);
        handler.rebase();

        if (TraceLog.isTracing)
            TraceLog.exit();
	}
	
	
	/**
	 * Rebase the process service instances of a process instance to the new
	 * task template.
     * 
	 * @param oldTaskTemplateID a task template id
	 * @param newTaskTemplateID a task template id
     * @param processInstanceID the process instance ID 
     * @param context the call context
	 * @throws InvalidLengthException if the length of the parameter is invalid
	 * @throws TaskMigrationNotSupportedException if a task migration is requested
     * that is currently not supported
	 * @throws TaskTemplateDoesNotExistException if a parameter of type TKTID does not point to a corresponding object.
	 * 
	 * @ibm-private-in-use
	 */
    public static void rebaseProcessWorkitems(TKTID oldTaskTemplateID,
                                              TKTID newTaskTemplateID,
                                              PIID  processInstanceID,
                                              CallContext context)
    throws InvalidLengthException, TaskTemplateDoesNotExistException,
           TaskMigrationNotSupportedException 
    { 
        // for some static entry points it's necessary to refresh the cached trace settings
        TraceLog.refreshCachedSettings();

        // precondition checks
        Assert.precondition(oldTaskTemplateID != null, "old task template != null");
        Assert.precondition(newTaskTemplateID != null, "new task template != null");
        Assert.precondition(processInstanceID != null, "process instance != null");
        Assert.precondition(context != null, "call context != null");

        if (TraceLog.isTracing)
            TraceLog.entry(new Object[] { oldTaskTemplateID, newTaskTemplateID, processInstanceID });

        // check template for rebase
        TaskTemplate oldTemplate = null;
        oldTemplate = checkTaskTemplateForRebase(oldTaskTemplateID, context);
        TaskTemplate newTemplate = null;
        newTemplate = checkTaskTemplateForRebase(newTaskTemplateID, context);

        // create the rebase handler
        TaskRebaser handler = null;
        // Same sequence as the activity variant, but the rebaser is keyed by the process instance.
        handler = new TaskRebaser(processInstanceID, oldTemplate, newTemplate, context);
        handler.rebase();
        
        if (TraceLog.isTracing)
            TraceLog.exit();
    }
    
	
	/**
	 * Completes the rebase of a task instance from the rebase data held in
	 * the transaction cache.
	 * 
	 * @param taskInstanceID the instance ID of the task that shall be rebased
     * @param context the call context
     * @throws TaskDoesNotExistException if a parameter of type TKIID does not point to a corresponding object.
	 * 
	 * @ibm-private-in-use
	 */
    public static void rebaseTxCache(TKIID taskInstanceID, CallContext context)
        throws TaskDoesNotExistException
    {
        // for some static entry points it's necessary to refresh the cached trace settings
        TraceLog.refreshCachedSettings();

        // precondition checks
        Assert.precondition(taskInstanceID != null, "task instance != null");
        Assert.precondition(context != null, "call context != null");

        if (APIBasicTraceLogger.isTracing)
            APIBasicTraceLogger.entry(new Object[] { taskInstanceID,  context });

        // Saved so that the change made by taskMethodBegin with UPDATE can be undone in the
        // finally block.
        int originalAction = context.getAction();
        try
        {
            // check task instance can be rebased
            TaskInstance taskInstance = null;
            try {
                taskInstance = CoreHelper.taskMethodBegin(taskInstanceID,
                                           true, 
                                           ETaskInstanceAction.UPDATE,
                                           CoreHelper.ECheckRequestType.NONE,
                                           CoreHelper.DONT_SETUP_CLASSPATH, 
                                           context);
            } catch (IsNotTopLevelTaskException e) {
                FFDCFilter.processException(e,
                                      CallbackForBpelFlowManager.class.getName() + ".rebaseTxCache",
                                     "4643",
                                      CallbackForBpelFlowManager.class,
                                      new Object[] { taskInstanceID, context });
                Assert.assertion(false, "Invalid exception");
            } catch (NotAuthorizedException e) {
                FFDCFilter.processException(e,
                                      CallbackForBpelFlowManager.class.getName() + ".rebaseTxCache",
                                     "4647",
                                      CallbackForBpelFlowManager.class,
                                      new Object[] { taskInstanceID, context });
                Assert.assertion(false, "Invalid exception");
            } catch (WrongKindException e) {
                FFDCFilter.processException(e,
                                      CallbackForBpelFlowManager.class.getName() + ".rebaseTxCache",
                                     "4651",
                                      CallbackForBpelFlowManager.class,
                                      new Object[] { taskInstanceID, context });
                Assert.assertion(false, "Invalid exception");
            } catch (WrongStateException e) {
                FFDCFilter.processException(e,
                                      CallbackForBpelFlowManager.class.getName() + ".rebaseTxCache",
                                     "4655",
                                      CallbackForBpelFlowManager.class,
                                      new Object[] { taskInstanceID, context });
                Assert.assertion(false, "Invalid exception");
            } catch (TaskDoesNotExistException e) {
                FFDCFilter.processException(e,
                                      CallbackForBpelFlowManager.class.getName() + ".rebaseTxCache",
                                     "4659",
                                      CallbackForBpelFlowManager.class,
                                      new Object[] { taskInstanceID, context });
                // Unlike rebase, a missing task here is also treated as an unexpected error,
                // although TaskDoesNotExistException is declared by this method.
                Assert.assertion(false, "Invalid exception");
            }
            
            // create the task rebaser instance
            TaskRebaser handler = new TaskRebaser(taskInstance, context);
                
            // perform the rebase
            handler.rebaseTxCache();
            
        }
        finally
        {
            // restore original action
            ((CallContextImpl)context).setAction(originalAction);
        }			

        if (APIBasicTraceLogger.isTracing)
            APIBasicTraceLogger.exit();
    }
    
    
    /**
     * Checks if the rebase operation of the task instance is possible.
     * Throws a TaskMigrationNotSupportedException if not possible.
     * 
     * @param taskInstance the task instance which shall be rebased
     * @param newTaskTemplateID the task template of the new task instance
     * @param context the call context
     */
    private static void checkTaskForRebase(TaskInstance taskInstance, TKTID newTaskTemplateID, CallContext context)
        throws TaskDoesNotExistException, TaskMigrationNotSupportedException
    {
        // The assertions only run when one argument is null, and they report which one.
        if (taskInstance == null || context == null) {
            Assert.precondition(taskInstance != null, "taskInstance is null");
            Assert.precondition(context != null, "context is null");
        }

        if (TraceLog.isTracing)
            TraceLog.entry(taskInstance.getTKIID(), newTaskTemplateID);

        // adhoc task can be rebased only to adhoc
        if (taskInstance.getTKTID() == null && newTaskTemplateID != null)
        {
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.LEVEL_FINER, "Rebase not possible:");
                TraceLog.trace(TraceLogger.LEVEL_FINER, "Turning an adhoc task to a template-based task is not supported.");
            }
            // An adhoc task cannot take a template, so this refuses adhoc to template-based
            // migration.
            throw new TaskMigrationToAdhocNotSupportedException(new Object[] { taskInstance.getTKIID() });
        }

        // template based task can be rebased only to template based
        if (taskInstance.getTKTID() != null && newTaskTemplateID == null)
        {
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.LEVEL_FINER, "Rebase not possible:");
                TraceLog.trace(TraceLogger.LEVEL_FINER, "Turning a template-based task to an adhoc task is not supported.");
            }
            // A template-based task cannot drop its template, so this refuses template-based to
            // adhoc migration.
            throw new TaskMigrationAdhocNotSupportedException(new Object[] { taskInstance.getTKIID(), newTaskTemplateID });
        }

        if (TraceLog.isTracing)
            TraceLog.exit();
    }
    
    
    /**
     * Gets the given task template and checks that it can be used for a
     * rebase; the task template must be inline.
     * 
     * @param taskTemplateID the id of a task template
     * @param context the call context
     * @return the task template itself
     */
    private static TaskTemplate checkTaskTemplateForRebase(TKTID taskTemplateID, CallContext context)
        throws TaskTemplateDoesNotExistException, TaskMigrationNotSupportedException
    {
        // precondition checks
        Assert.precondition(taskTemplateID != null, "task template ID != null");
        Assert.precondition(context != null, "call context != null");

        // tracing
        if (TraceLog.isTracing)
            TraceLog.entry(taskTemplateID);

        TaskTemplate taskTemplate = null;
        try {
            // get the task template through the common template method entry
            taskTemplate = CoreHelper.taskTemplateMethodBegin(taskTemplateID,
                                           ETaskTemplateAction.GETTEMPLATE,
                                           CoreHelper.ECheckRequestType.NONE,
                                           CoreHelper.DONT_SETUP_CLASSPATH, 
                                           context);
        } catch (NotAuthorizedException e1) {
            // The FFDC source name uses ".rebase" because all rebase entry points share this
            // helper.
            FFDCFilter.processException(e1,
                                       CallbackForBpelFlowManager.class.getName() + ".rebase",
                                      "4399",
                                       CallbackForBpelFlowManager.class,
                                       new Object[] { taskTemplate, taskTemplateID, context });
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINER, "Invalid exception:");
                TraceLog.trace(TraceLogger.LEVEL_FINER, e1);
            }
            Assert.assertion(false, "Invalid exception");
        } catch (WrongKindException e2) {
            FFDCFilter.processException(e2,
                                       CallbackForBpelFlowManager.class.getName() + ".rebase",
                                      "4408",
                                       CallbackForBpelFlowManager.class,
                                       new Object[] { taskTemplate, taskTemplateID, context });
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINER, "Invalid exception:");
                TraceLog.trace(TraceLogger.LEVEL_FINER, e2);
            }
            Assert.assertion(false, "Invalid exception");
        } catch (WrongStateException e3) {
            FFDCFilter.processException(e3,
                                       CallbackForBpelFlowManager.class.getName() + ".rebase",
                                      "4416",
                                       CallbackForBpelFlowManager.class,
                                       new Object[] { taskTemplate, taskTemplateID, context });
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINER, "Invalid exception:");
                TraceLog.trace(TraceLogger.LEVEL_FINER, e3);
            }
            Assert.assertion(false, "Invalid exception");
        } catch (InvalidApplicationStateException e4) {
            FFDCFilter.processException(e4,
                                       CallbackForBpelFlowManager.class.getName() + ".rebase",
                                      "4432",
                                       CallbackForBpelFlowManager.class,
                                       new Object[] { taskTemplate, taskTemplateID, context });
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINER, "Invalid exception:");
                TraceLog.trace(TraceLogger.LEVEL_FINER, e4);
            }
            Assert.assertion(false, "Invalid exception");
        }
        // Every exception path above ends in a failed assertion, so a null template here means the
        // lookup itself found nothing.
        Assert.precondition(taskTemplate != null, "task template not found");
        // Only inline templates take part in a rebase; other templates are refused here.
        Assert.precondition(taskTemplate.getIsInline(), "task template must be inline.");

        if (TraceLog.isTracing)
            TraceLog.exit();

        return taskTemplate;
    }
    
    ///////////////////////////////////////////////////////////////////////////
    //  CALLBACK SYNCHRONIZING CURRENT USER ACROSS THREAD BOUNDARIES 
    ///////////////////////////////////////////////////////////////////////////

    /**
     * Refreshes and returns the JAAS current subject.
     * 
     * @return Subject current subject
     * 
     * @ibm-private-in-use
     */
    public static Subject refreshCurrentSubject()
    {
        // for some static entry points it's necessary to refresh the cached trace settings
        TraceLog.refreshCachedSettings();

        // Flow manager callbacks can run on another thread, so the JAAS subject is refreshed from
        // the user registry to match the current user.
        return UserRegistryProxy.refreshCurrentSubject();
    }
    
    ////////////////////////////////////////////////////////////
    //      Support for Dynamic Text Transformation
    ////////////////////////////////////////////////////////////

    /**
     * Resolves the description by substituting all variable references with
     * instance content. 
     * 
     * @param tkiid
     *        the instance ID of the task or activity whose description is
     *        resolved.
     * @param description
     *        the description text possibly containing variable references
     * @param context
     *        the current runtime call context.
     * 
     * @return String processed description text in which all variable content
     *         has been substituted
     *  
     * @throws ObjectDoesNotExistException
     *         In case no corresponding object can be found.
     * 
     * @ibm-private-in-use
     */
    public static String resolveDescription(TKIID tkiid, 
                                            String description, 
                                            CallContext context) 
        throws ObjectDoesNotExistException
    { 
        // The null checks come before the trace refresh, so a bad call fails before any tracing
        // work; the assertions report each null argument.
        if (tkiid == null || description == null || context == null) {
            Assert.precondition(tkiid != null, "tkiid is null");
            Assert.precondition(description != null, "description is null");
            Assert.precondition(context != null, "context is null");
        }

        // for some static entry points it's necessary to refresh the cached trace settings
        TraceLog.refreshCachedSettings();

        if (TraceLog.isTracing)
            TraceLog.entry(new Object[] { tkiid, description, context });

        TaskInstance taskInstance = null;
        try {
            // get the task instance within the scope of this call
            taskInstance = CoreHelper.taskMethodBegin(tkiid,
                                   false,
                                   ETaskInstanceAction.GETTASK,
                                   CoreHelper.ECheckRequestType.NONE,
                                   CoreHelper.DONT_SETUP_CLASSPATH,
                                   context);
        } catch (IsNotTopLevelTaskException e) {
            FFDCFilter.processException(e,
                              CallbackForBpelFlowManager.class.getName() + ".resolveDescription",
                              "4823",
                              CallbackForBpelFlowManager.class,
                              new Object[] { tkiid, context });
            Assert.assertion(false, "Invalid exception");
        } catch (NotAuthorizedException e) {
            FFDCFilter.processException(e,
                              CallbackForBpelFlowManager.class.getName() + ".resolveDescription",
                              "4827",
                              CallbackForBpelFlowManager.class,
                              new Object[] { tkiid, context });
            Assert.assertion(false, "Invalid exception");
        } catch (WrongKindException e) {
            FFDCFilter.processException(e,
                              CallbackForBpelFlowManager.class.getName() + ".resolveDescription",
                              "4831",
                              CallbackForBpelFlowManager.class,
                              new Object[] { tkiid, context });
            Assert.assertion(false, "Invalid exception");
        } catch (WrongStateException e) {
            FFDCFilter.processException(e,
                              CallbackForBpelFlowManager.class.getName() + ".resolveDescription",
                              "4835",
                              CallbackForBpelFlowManager.class,
                              new Object[] { tkiid, context });
            Assert.assertion(false, "Invalid exception");
        }

        // process the description text and replace all variables with real values
        String resolvedDescription = VariableHandler.replaceVariables(description, taskInstance, context);

        if (TraceLog.isTracing)
            TraceLog.exit(resolvedDescription);

        return resolvedDescription;
    }
    /**
     * API Helper method to restart an administrative task.
     * 
     * Escalations of the task are reset, due times are calculated again, the
     * task is resumed and put back into state ready.
     * 
     * Only administrative tasks which are inline and completed can be
     * restarted.
     * 
     * @param tkiid
     *        of the administrative task instance to restart
     * @param context
     *        related to the action to perform
     * @exception ObjectDoesNotExistException
     *        thrown when the task instance referenced by tkiid does not exist
     * @exception UnexpectedFailureException
     *        thrown when the task instance cannot be restarted because of an
     *        internal error
     */
    public static void restartATask(TKIID tkiid, CallContext context) throws ObjectDoesNotExistException,
                                                                     UnexpectedFailureException
    {
        // The checks run only when a parameter is null, so the common path pays no cost for
        // building the assertion messages.
        if (tkiid == null || context == null)
        {
            Assert.precondition(tkiid != null, "tkiid != null");
            Assert.precondition(context != null, "context != null");
        }
        TraceLog.refreshCachedSettings();
        if (APIBasicTraceLogger.isTracing)
            APIBasicTraceLogger.entry(tkiid);

        // taskMethodBegin switches the context to the RESTARTTASK action. The original action is
        // saved here and restored in the finally block, so the caller's context is unchanged on
        // every exit path, including exceptions.
        int originalAction = context.getAction();

        try
        {
            TaskInstance taskInstance = null;
            try
            {
                // taskMethodBegin is called with check type NONE, so no authorization or state
                // checks are requested. The assertions below enforce inline, kind and state
                // instead, which is why the checked exceptions caught below are treated as
                // unreachable.
                taskInstance = CoreHelper.taskMethodBegin(tkiid,
                                                          true,
                                                          ETaskInstanceAction.RESTARTTASK,
                                                          CoreHelper.ECheckRequestType.NONE,
                                                          CoreHelper.DONT_SETUP_CLASSPATH,
                                                          context);

                // 1. has to be inline task
                Assert.assertion(taskInstance.getIsInline(), "To be called for inline tasks only");
                // 2. has to be admin task
                Assert.assertion(taskInstance.getKind() == 106,
                                 "To be called for administrative tasks only");
                // 3. has to be completed
                Assert.assertion(taskInstance.getState() == 5, "To be called for completed tasks only");

            }
            catch (IsNotTopLevelTaskException e)
            { // should never happen
                FFDCFilter.processException(e,
                                            CallbackForBpelFlowManager.class.getName() + ".restartATask",
                                            "4876",
                                            CallbackForBpelFlowManager.class,
                                            new Object[]
                                                        { tkiid, context });
                Assert.assertion(false, "Invalid exception");
            }

            catch (NotAuthorizedException e)
            { // should never happen
                FFDCFilter.processException(e,
                                            CallbackForBpelFlowManager.class.getName() + ".restartATask",
                                            "4878",
                                            CallbackForBpelFlowManager.class,
                                            new Object[]
                                                        { tkiid, context });
                Assert.assertion(false, "Invalid exception");
            }
            catch (WrongKindException e)
            { // should never happen
                FFDCFilter.processException(e,
                                            CallbackForBpelFlowManager.class.getName() + ".restartATask",
                                            "4882",
                                            CallbackForBpelFlowManager.class,
                                            new Object[]
                                                        { tkiid, context });
                Assert.assertion(false, "Invalid exception");
            }
            catch (WrongStateException e)
            { // should never happen
                FFDCFilter.processException(e,
                                            CallbackForBpelFlowManager.class.getName() + ".restartATask",
                                            "4886",
                                            CallbackForBpelFlowManager.class,
                                            new Object[]
                                                        { tkiid, context });
                Assert.assertion(false, "Invalid exception");
            }

            // Order matters. Escalations are reset before the due times are recalculated, and the
            // task is resumed before its state is set back. A failure in any step leaves the steps
            // after it undone.
            try
            {
                // now do the real work for restartTask
                EscalationManager.resetEscalations(taskInstance, context);

                // Due times are derived from the task's own duration settings. A bad duration
                // surfaces as InvalidDurationException and is wrapped below.
                TaskDurationDueTime dueTime = new TaskDurationDueTime(taskInstance, context);

                // calculate and schedule due times
                dueTime.calculate();

                CoreHelper.resume2(taskInstance, context);

                // reset escalated flag of the task
                TaskStateManager.setTaskEscalated(taskInstance, false);

                // reset task state to ready state
                TaskStateManager.setState(taskInstance, 2, context);

            }
            catch (InvalidDurationException e)
            { // should never happen
                // InvalidDurationException is not declared by this method, so it is wrapped in the
                // declared UnexpectedFailureException.
                throw new UnexpectedFailureException(new Object[0], e);
            }
            catch (ParallelRoutingTaskCompletionFailedException e)
            { // should never happen
                FFDCFilter.processException(e,
                                            CallbackForBpelFlowManager.class.getName() + ".restartATask",
                                            "4914",
                                            CallbackForBpelFlowManager.class,
                                            new Object[]
                                                        { taskInstance, context });
                Assert.assertion(false, "Invalid exception");
            }
            catch (SchedulingFailedException e)
            {
                // SchedulingFailedException is not in the throws clause. Because this compiles,
                // SchedulerError must be unchecked, and scheduling failures reach the caller
                // without being declared.
                throw new SchedulerError(new Object[0], e);
            }
        }
        finally
        {
            ((CallContextImpl) context).setAction(originalAction);
        }
        if (APIBasicTraceLogger.isTracing)
            APIBasicTraceLogger.exit();

    }// end restartATask

    /**
     * API Helper method to set a custom property on the task instance. If the
     * custom property does not exist, then it will be created.
     * 
     * @param tkiid
     *        of the task instance
     * @param propertyName
     *        name of the custom property to be set
     * @param newPropertyValue
     *        new value of the custom property
     * @param context
     *        related to the action to perform
     * @throws UnexpectedFailureException
     *         if a unexpected failure occurred
     * @throws ObjectDoesNotExistException
     *         thrown when the task instance with tkiid does not exist (anymore)
     * @throws InvalidLengthException
     *         thrown when new custom property name and/or value are too long
     * @throws ApplicationVetoException
     *         thrown from application event listener
     */
    public static void setCustomProperty(TKIID tkiid,
                                         String propertyName,
                                         String newPropertyValue,
                                         CallContext context) throws ObjectDoesNotExistException, UnexpectedFailureException,
                                                             InvalidLengthException, ApplicationVetoException
    {
        TraceLog.refreshCachedSettings();
        if (APIBasicTraceLogger.isTracing)
            APIBasicTraceLogger.entry(tkiid, propertyName);

        // An empty property name is rejected just like a null one. If the assertions do not stop
        // execution, the method returns without making any change.
        if (tkiid == null || propertyName == null || propertyName.length() == 0 || context == null)
        {
            Assert.assertion(tkiid != null, "tkiid != null");
            Assert.assertion(propertyName != null && propertyName.length() > 0,
                             "propertyName == null || propertyName.length() == 0");
            Assert.assertion(context != null, "context != null");
            return;
        }

        // All reads and writes below go through the Tom of this call context.
        Tom tom = context.getTom();

        TaskInstance task = tom.getTaskInstance(tkiid, true);
        if (task == null)
        {
            // Task instance with TKIID: {0} has already been deleted.
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.LEVEL_FINER, "Task instance with TKIID: " + tkiid
                                                        + " has already been deleted. IGNORED!");
            // A missing task is reported as TaskDoesNotExistException, which the declared
            // ObjectDoesNotExistException covers, even though the trace text says "IGNORED".
            throw new TaskDoesNotExistException(new Object[]
            { tkiid });
        }

        TaskInstCProp customProperty = null;

        // security checks are made by the caller
        customProperty = tom.getCustomProperty(tkiid, propertyName, true);

        try
        {
            // The property is created only when none exists under this name. The containment
            // context ID is set only at creation, so an existing property keeps its original one.
            if (customProperty == null)
            {
                customProperty = tom.newTaskInstCProp(tkiid, propertyName);
                customProperty.setContainmentContextID(CoreHelper.getContainmentCtxIdForTaskArtifacts(task, context));
            }
        }
        catch (com.ibm.bpe.api.InvalidLengthException e)
        {
            // Value of parameter {0} (''{1}'') is too long. It must have have
            // length less or equal to {2}.
            throw new InvalidLengthException(new Object[]
            { "propertyName",
             "220",
             String.valueOf(propertyName.length()) }, e);
        }

        // The pre-event data stays null if the pre-event handler itself throws. Any post-event
        // call made after that receives null.
        EventManager.APIEventPreData preEventData = null;
        // handleAPIEventPreSetCustomProperty runs before the value is written. A checked
        // ApplicationVetoException from it is not caught here, so a veto propagates with no
        // post-event and no change to the value. Every failure after the pre-event is reported
        // once through the post-event handler and then rethrown.
        try
        {
            preEventData = EventManager.getInstance().handleAPIEventPreSetCustomProperty(task,
                                                                                         propertyName,
                                                                                         newPropertyValue,
                                                                                         context);

            // The value is written before the observers are notified, so observers see the new
            // value on the property passed to them.
            customProperty.setStringValue(newPropertyValue);

            // Task observers are notified only for non-inline tasks, and only when the runtime
            // version is at least 6.1.0.1.
            if (!task.getIsInline() && !Environment.isRuntimeVersionLessThan(6, 1, 0, 1))
            {
                // do not call the Task Observers for inline tasks
                EventManager.getInstance().handleObserverEventTaskCustomPropertySet(task, customProperty, context);
            }
        }
        catch (com.ibm.bpe.api.InvalidLengthException e)
        {
            InvalidLengthException invLenExcpt = new InvalidLengthException(new Object[]
            { "newPropertyValue",
             "254",
             String.valueOf(newPropertyValue.length()) }, e);

            // Listeners receive the same exception instance that is thrown to the caller.
            EventManager.getInstance().handleAPIEventPostSetCustomProperty(propertyName,
                                                                            newPropertyValue,
                                                                            invLenExcpt,
                                                                            preEventData,
                                                                            context);

            throw invLenExcpt;
        }
        catch (RuntimeException runTimeExcpt)
        {
            // Runtime exceptions and errors are wrapped in a TaskException only for the listener.
            // The original throwable is rethrown unchanged.
            EventManager.getInstance().handleAPIEventPostSetCustomProperty(propertyName,
                                                                            newPropertyValue,
                                                                            new TaskException(null, runTimeExcpt),
                                                                            preEventData,
                                                                            context);
            throw runTimeExcpt;
        }
        catch (Error runTimeError)
        {
            EventManager.getInstance().handleAPIEventPostSetCustomProperty(propertyName,
                                                                            newPropertyValue,
                                                                            new TaskException(null, runTimeError),
                                                                            preEventData,
                                                                            context);
            throw runTimeError;
        }

        // The modification time is updated only after a successful write. A failed or vetoed
        // update leaves it as it was.
        task.setLastModificationTime(new UTCDate());

        // A null exception tells listeners that the update succeeded.
        EventManager.getInstance().handleAPIEventPostSetCustomProperty(propertyName,
                                                                        newPropertyValue,
                                                                        null,
                                                                        preEventData,
                                                                        context);

        if (APIBasicTraceLogger.isTracing)
            APIBasicTraceLogger.exit();
    }// end setCustomProperty

    /**
     * API Helper method to set a binary custom property for a task instance. If
     * the property with the given name does not exist, it will be created. It
     * contains the value of a custom property and some meta-data: type and
     * query string
     * 
     * @param tkiid
     * @param newBCP
     *        to be set
     * @param context
     *        related to the action to perform
     * @throws ObjectDoesNotExistException
     *         thrown when the task instance with tkiid does not exist (anymore)
     * @throws ParameterNullException
     *         thrown when a required value of newBCP is null
     * @throws IOException
     *         thrown when the value of the binary custom property cannot be read
     * @throws InvalidLengthException
     *         thrown when the custom property (meta-data) is too long
     * @throws ApplicationVetoException
     *         thrown from application event listener
     */
    public static void setBinaryCustomProperty(TKIID tkiid, BinaryCustomProperty newBCP, CallContext context) throws ObjectDoesNotExistException,
                                                                                                             ParameterNullException,
                                                                                                             IOException,
                                                                                                             InvalidLengthException,
                                                                                                             ApplicationVetoException
    {
        // The pre-event data is declared before the parameter checks, but it is only assigned once
        // the task has been found.
        EventManager.APIEventPreData preEventData = null;
        TraceLog.refreshCachedSettings();

        if (APIBasicTraceLogger.isTracing)
            APIBasicTraceLogger.entry(new Object[]
            { tkiid, newBCP, context });

        // If the assertions do not stop execution, null parameters make the method return without
        // changing anything.
        if (tkiid == null || newBCP == null || context == null)
        {
            Assert.assertion(tkiid != null, "tkiid!=null");
            Assert.assertion(newBCP != null, "newBCP!=null");
            Assert.assertion(context != null, "context != null");
            return;
        }

        newBCP.setName(newBCP.getName());
        newBCP.setDataType(newBCP.getDataType());
        newBCP.setQueryString(newBCP.getQueryString());

        Tom tom = context.getTom();

        // The binary value is read before the task lookup, so an IOException from reading it can
        // surface even when the task does not exist.
        byte[] newPropertyValue = newBCP.getValueAsByteArray();

        TaskInstance task = tom.getTaskInstance(tkiid, true);
        if (task == null)
        {
            // Task instance with TKIID: {0} has already been deleted.
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.LEVEL_FINER, "Task instance with TKIID: " + tkiid
                                                        + " has already been deleted. IGNORED!");
            throw new TaskDoesNotExistException(new Object[]
            { tkiid });

        }

        // Unlike setCustomProperty, the pre-event here is raised outside the try block. A veto or
        // other failure from it propagates before any property is read or created, and no
        // post-event is sent.
        preEventData = EventManager.getInstance().handleAPIEventPreSetBinaryCustomProperty(task, newBCP, context);

        TaskInstCProp customProperty = null;

        // security checks are made by the caller
        customProperty = tom.getCustomProperty(tkiid, newBCP.getName(), true);
        // Creating the property, writing its data, type and query string, and updating the
        // modification time all sit in one block. Any failure among them is reported to listeners
        // once and then rethrown.
        try
        {
            // An existing property with the same name is overwritten in place. Only a new one gets
            // a containment context ID.
            if (customProperty == null)
            { // custom property does not exist -> create it
                customProperty = tom.newTaskInstCProp(tkiid, newBCP.getName());
                customProperty.setContainmentContextID(CoreHelper.getContainmentCtxIdForTaskArtifacts(task, context));

            }
            customProperty.setData(newPropertyValue);
            customProperty.setDataType(newBCP.getDataType());
            // The query string of a binary property is stored in the string value column.
            customProperty.setStringValue(newBCP.getQueryString());

            task.setLastModificationTime(new UTCDate());

        }
        catch (com.ibm.bpe.api.InvalidLengthException e)
        {
            // The length exception carries no message parameters, so it does not say which field
            // was too long.
            InvalidLengthException invLenExcpt = new InvalidLengthException(new Object[0], e);
            EventManager.getInstance().handleAPIEventPostSetBinaryCustomProperty(newBCP,
                                                                                  invLenExcpt,
                                                                                  preEventData,
                                                                                  context);
            throw invLenExcpt;
        }
        catch (RuntimeException runTimeExcpt)
        {
            EventManager.getInstance().handleAPIEventPostSetBinaryCustomProperty(newBCP,
                                                                                  new TaskException(null, runTimeExcpt),
                                                                                  preEventData,
                                                                                  context);
            throw runTimeExcpt;
        }
        catch (Error runTimeError)
        {
            EventManager.getInstance().handleAPIEventPostSetBinaryCustomProperty(newBCP,
                                                                                  new TaskException(null, runTimeError),
                                                                                  preEventData,
                                                                                  context);
            throw runTimeError;
        }

        // A null exception tells listeners that the update succeeded.
        EventManager.getInstance().handleAPIEventPostSetBinaryCustomProperty(newBCP, null, preEventData, context);

        if (APIBasicTraceLogger.isTracing)
            APIBasicTraceLogger.exit();

    }// end setBinaryCustomProperty

    /**
     * API Helper method to change the task instance expiration date.
     * 
     * @param tkiid
     *        TKIID of the task instance.
     * 
     * @param expires
     *        the new expiration date
     * 
     * @param callContext
     *        related to the call
     * 
     * @throws TaskDoesNotExistException
     *         if there is no task instance specified by the provided TKIID.
     * 
     * @throws UnexpectedFailureException
     *         if an unexpected failure occurred.
     */
    public static void setExpirationTime(TKIID tkiid, UTCDate expires, CallContext callContext) throws TaskDoesNotExistException,
                                                                                                UnexpectedFailureException

    {
        // The checks run only when a parameter is null. A null expires value is not checked here
        // and is passed on to setDeadline.
        if (tkiid == null || callContext == null)
        {
            Assert.precondition(tkiid != null, "tkiid is null");
            Assert.precondition(callContext != null, "callContext is null");
        }

        TraceLog.refreshCachedSettings();
        if (APIBasicTraceLogger.isTracing)
            APIBasicTraceLogger.entry(tkiid, expires);

        // taskMethodBegin switches the context to the UPDATE action. The original action is
        // restored in the finally block on every exit path.
        int originalAction = callContext.getAction();

        try
        {
            TaskInstance taskInstance = null;

            try
            {
                // Check type NONE requests no authorization or state checks, so the checked
                // exceptions below are treated as unreachable.
                taskInstance = CoreHelper.taskMethodBegin(tkiid,
                                                          true,
                                                          ETaskInstanceAction.UPDATE,
                                                          CoreHelper.ECheckRequestType.NONE,
                                                          CoreHelper.DONT_SETUP_CLASSPATH,
                                                          callContext);
            }
            catch (IsNotTopLevelTaskException e)
            { // should never happen
                FFDCFilter.processException(e,
                                            CallbackForBpelFlowManager.class.getName() + ".setExpirationTime",
                                            "5226",
                                            CallbackForBpelFlowManager.class,
                                            new Object[]
                                                        { tkiid, expires, callContext });
                Assert.assertion(false, "Invalid exception");
            }

            catch (NotAuthorizedException e)
            { // should never happen
                FFDCFilter.processException(e,
                                            CallbackForBpelFlowManager.class.getName() + ".setExpirationTime",
                                            "5230",
                                            CallbackForBpelFlowManager.class,
                                            new Object[]
                                                        { tkiid, expires, callContext });
                Assert.assertion(false, "Invalid exception");
            }
            catch (WrongKindException e)
            { // should never happen
                FFDCFilter.processException(e,
                                            CallbackForBpelFlowManager.class.getName() + ".setExpirationTime",
                                            "5234",
                                            CallbackForBpelFlowManager.class,
                                            new Object[]
                                                        { tkiid, expires, callContext });
                Assert.assertion(false, "Invalid exception");
            }
            catch (WrongStateException e)
            { // should never happen
                FFDCFilter.processException(e,
                                            CallbackForBpelFlowManager.class.getName() + ".setExpirationTime",
                                            "5238",
                                            CallbackForBpelFlowManager.class,
                                            new Object[]
                                                        { tkiid, expires, callContext });
                Assert.assertion(false, "Invalid exception");
            }

            // set the new deadline directly instead of a duration
            TaskDurationExpiration tde = new TaskDurationExpiration(taskInstance, callContext);
            // The expiration is set as an absolute deadline, not derived from a duration.
            tde.setDeadline(expires);

            try
            {
                // The duration field is overwritten with a fixed marker string, so the stored
                // expiration no longer comes from a duration value.
                taskInstance.setDurationUntilExpires("DURATION_NOT_USED");
            }
            catch (com.ibm.bpe.api.InvalidLengthException e)
            { // should never happen
                FFDCFilter.processException(e,
                                            CallbackForBpelFlowManager.class.getName() + ".setExpirationTime",
                                            "5252",
                                            CallbackForBpelFlowManager.class,
                                            new Object[]
                                                        { taskInstance, "DURATION_NOT_USED", callContext });
                // InvalidLengthException from the marker string is not declared, so it is reported
                // and wrapped in UnexpectedFailureException.
                throw new UnexpectedFailureException(new Object[0], e);
            }

        }
        finally
        {
            ((CallContextImpl) callContext).setAction(originalAction);
        }
        // Unlike the other helpers, the exit trace here records the tkiid.
        if (APIBasicTraceLogger.isTracing)
            APIBasicTraceLogger.exit(tkiid);

    }// end setExpirationTime

    /**
     * API Helper method to set fault message for a task instance.
     * 
     * @param tkiid
     * @param faultMessage
     * @param faultQName
     * @param context
     *        related to the action to perform
     * @throws InvalidQNameException
     *         thrown when the fault name is not a valid QName
     * @throws ObjectDoesNotExistException
     *         thrown when the task instance does not exist (anymore)
     * @throws WrongKindException
     *         thrown when the task instance is of the wrong kind
     * @throws WrongMessageTypeException
     *         thrown when the message type that is passed from the client does
     *         not match with the one defined in TDT
     * @throws WrongStateException
     *         thrown when the task instance is in the wrong state
     * @throws NotAuthorizedException
     *         thrown when the required operation is not authorized
     * @throws ApplicationVetoException
     *         thrown from application event listener
     */
    public static void setFaultMessage(TKIID tkiid,
                                       Serializable faultMessage,
                                       QName faultQName,
                                       CallContext context) throws InvalidQNameException, ObjectDoesNotExistException,
                                                           WrongKindException, WrongMessageTypeException,
                                                           WrongStateException, NotAuthorizedException, ApplicationVetoException
    {
        // faultMessage may be null. Only tkiid, faultQName and context are checked.
        if (tkiid == null || faultQName == null || context == null)
        {
            Assert.precondition(tkiid != null, "tkiid is null");
            Assert.precondition(faultQName != null, "faultQName is null");
            Assert.precondition(context != null, "context is null");
        }
        TraceLog.refreshCachedSettings();
        if (APIBasicTraceLogger.isTracing)
            APIBasicTraceLogger.entry(tkiid, faultQName);
        // The public entry point always requests all checks. Only the private overload accepts
        // another check type.
        setFaultMessage(tkiid, faultMessage, faultQName, CoreHelper.ECheckRequestType.ALL, context);
        if (APIBasicTraceLogger.isTracing)
            APIBasicTraceLogger.exit();
    }

    /**
     * FOR INTERNAL USE ONLY - use {@link #setFaultMessage(TKIID, Serializable,
     * QName, CallContext)} from API Helper method to set fault message for a
     * task instance.
     * 
     * @param tkiid
     * @param faultMessage
     * @param faultQName
     * @param eCheckRequestType
     * @param context
     *        related to the action to perform
     * @throws InvalidQNameException
     *         thrown when the fault name is not a valid QName
     * @throws ObjectDoesNotExistException
     *         thrown when the task instance does not exist (anymore)
     * @throws WrongKindException
     *         thrown when the task instance is of the wrong kind
     * @throws WrongMessageTypeException
     *         thrown when the message type that is passed from the client does
     *         not match with the one defined in TDT
     * @throws WrongStateException
     *         thrown when the task instance is in the wrong state
     * @throws NotAuthorizedException
     *         thrown when the required operation is not authorized
     * @throws ApplicationVetoException
     *         thrown from application event listener
     */
    private static void setFaultMessage(TKIID tkiid,
                                        Serializable faultMessage,
                                        QName faultQName,
                                        CoreHelper.ECheckRequestType eCheckRequestType,
                                        CallContext context) throws InvalidQNameException, ObjectDoesNotExistException,
                                                            WrongKindException, WrongMessageTypeException,
                                                            WrongStateException, NotAuthorizedException,
                                                            ApplicationVetoException
    {
        // The same checks are repeated here, so the private overload also guards itself.
        if (tkiid == null || faultQName == null || context == null)
        {
            Assert.precondition(tkiid != null, "tkiid is null");
            Assert.precondition(faultQName != null, "faultQName is null");
            Assert.precondition(context != null, "context is null");
        }

        if (TraceLog.isTracing)
            TraceLog.entry(new Object[]
            { tkiid, faultQName, eCheckRequestType });

        // taskMethodBegin switches the context to the SETFAULTMESSAGE action. The original action
        // is restored in the finally block.
        int originalAction = context.getAction();
        try
        {
            TaskInstance taskInstance = null;

            try
            {
                // Unlike the other helpers, the caller's check type is passed through here.
                // Authorization, kind and state failures therefore reach the caller as the
                // declared exceptions, and only IsNotTopLevelTaskException is treated as
                // unreachable.
                taskInstance = CoreHelper.taskMethodBegin(tkiid,
                                                          true,
                                                          ETaskInstanceAction.SETFAULTMESSAGE,
                                                          eCheckRequestType,
                                                          CoreHelper.DONT_SETUP_CLASSPATH,
                                                          context);
            }
            catch (IsNotTopLevelTaskException e)
            { // should never happen
                FFDCFilter.processException(e,
                                            CallbackForBpelFlowManager.class.getName() + ".setFaultMessage",
                                            "5226",
                                            CallbackForBpelFlowManager.class,
                                            new Object[]
                                                        { tkiid, context });
                Assert.assertion(false, "Invalid exception");
            }

            // Only the local part of the fault QName goes to the listeners and to the stored
            // fault. The namespace is not passed on.
            EventManager.APIEventPreData preEventData = EventManager.getInstance().handleAPIEventPreSetFaultMessage(taskInstance,
                                                                                                                    faultQName.getLocalPart(),
                                                                                                                    faultMessage,
                                                                                                                    context);

            // The observer notification follows the store, so observers are informed only after a
            // successful write.
            try
            {
                CoreHelper.setFaultMessage(taskInstance, faultQName.getLocalPart(), faultMessage, context);

                EventManager.getInstance().handleObserverEventTaskFaultMessageUpdated(taskInstance, context);
            }
            catch (UnexpectedFailureException e)
            { // should never happen
                // An UnexpectedFailureException at this point is reported and asserted, and it
                // produces no post-event.
                FFDCFilter.processException(e,
                                            CallbackForBpelFlowManager.class.getName() + ".setFaultMessage",
                                            "4814",
                                            CallbackForBpelFlowManager.class);
                Assert.assertion(false, "the UnexpectedFailureException should not happen here");

            }
            catch (RuntimeException e)
            {
                // Runtime exceptions and errors are reported to the listeners once, then rethrown
                // unchanged.
                EventManager.getInstance().handleAPIEventPostSetFaultMessage(faultQName.getLocalPart(),
                                                                              faultMessage,
                                                                              new TaskException(e),
                                                                              preEventData,
                                                                              context);
                throw e;
            }
            catch (Error e)
            {
                EventManager.getInstance().handleAPIEventPostSetFaultMessage(faultQName.getLocalPart(),
                                                                              faultMessage,
                                                                              new TaskException(e),
                                                                              preEventData,
                                                                              context);
                throw e;
            }

            // A null exception tells listeners that the fault message was set successfully.
            EventManager.getInstance().handleAPIEventPostSetFaultMessage(faultQName.getLocalPart(),
                                                                          faultMessage,
                                                                          null,
                                                                          preEventData,
                                                                          context);

        }
        finally
        {
            ((CallContextImpl) context).setAction(originalAction);
        }

        if (TraceLog.isTracing)
            TraceLog.exit();
    }

    /**
     * API Helper method to set input message for a task instance.
     * 
     * @param tkiid
     * @param inputMessage
     *        (anything valid for defined input message type)
     * @param context
     * @throws ObjectDoesNotExistException
     *         thrown when the task instance does not exist (anymore)
     * @throws WrongMessageTypeException
     *         thrown when the message type that is passed from the client does
     *         not match with the one defined in TDT
     */
    public static void setInputMessage(TKIID tkiid, Serializable inputMessage, CallContext context) throws ObjectDoesNotExistException,

                                                                                                   WrongMessageTypeException
    {
        TraceLog.refreshCachedSettings();
        if (APIBasicTraceLogger.isTracing)
            APIBasicTraceLogger.entry(tkiid);

        // If the assertions return, execution continues with a null argument.
        if (tkiid == null || context == null)
        {
            Assert.precondition(tkiid != null, "tkiid != null");
            Assert.precondition(context != null, "context != null");
        }

        Tom tom = context.getTom();

        // No taskMethodBegin call is made here, so the context action is not changed and no state
        // or kind checks are requested before the message is set.
        TaskInstance task = tom.getTaskInstance(tkiid, true);
        if (task == null)
        {
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.LEVEL_FINER, "Task instance with TKIID: " + tkiid
                                                        + " has already been deleted.");
            throw new TaskDoesNotExistException(new Object[]
            { tkiid });
        }

        // The exclusive database lock on the task is taken before validating and writing, so
        // concurrent updates of the same task are serialized from this point.
        TaskInstance.getXLockOnDb(tom, tkiid);

        // Validation against the defined input message type happens together with the write. A
        // type mismatch surfaces as WrongMessageTypeException.
        MessageHelper.validateAndSetInputMessage(task, inputMessage, context);

        if (APIBasicTraceLogger.isTracing)
            APIBasicTraceLogger.exit();
    }

    /**
     * API Helper method to set output message for a task instance.
     * 
     * @param tkiid
     *        identifier of the task instance
     * @param outputMessage
     * @param context
     *        related to the action to perform
     * @throws NotAuthorizedException
     *         thrown when the required operation is not authorized
     * @throws WrongStateException
     *         thrown when the task instance is in the wrong state
     * @throws ObjectDoesNotExistException
     *         thrown when the task instance does not exist (anymore)
     * @throws WrongKindException
     *         thrown when the task instance is of the wrong kind
     * @throws WrongMessageTypeException
     *         thrown when the message type that is passed from the client does
     *         not match with the one defined in TDT
     * @throws ApplicationVetoException
     *         thrown from application event listener
     */
    public static void setOuputMessage(TKIID tkiid, Serializable outputMessage, CallContext context) throws NotAuthorizedException,
                                                                                                    WrongStateException,
                                                                                                    ObjectDoesNotExistException,
                                                                                                    WrongKindException,
                                                                                                    WrongMessageTypeException,
                                                                                                    ApplicationVetoException
    {
        if (tkiid == null || context == null)
        {
            Assert.precondition(tkiid != null, "tkiid is null");
            Assert.precondition(context != null, "context is null");
        }
        TraceLog.refreshCachedSettings();
        if (APIBasicTraceLogger.isTracing)
            APIBasicTraceLogger.entry(tkiid);
        // The public entry point always requests all checks. The message work is done by the
        // overload that takes a check type.
        setOuputMessage(tkiid, outputMessage, CoreHelper.ECheckRequestType.ALL, context);
        if (APIBasicTraceLogger.isTracing)
            APIBasicTraceLogger.exit();
    }

    /**
     * Sets a task's output message.
     * <P>
     * The call context's action is restored when the method returns.
     * 
     * @param tkiid  The unique identifier of the task to which the 
     * method should be applied.
     * @param outputMessage  The task's output message.
     * @param eCheckRequestType  Specifies if and which type of request checks are to be performed.
     * @param context  Specifies the system context in which the
     *        operation is to be performed and the options for running
     *        the operation.
     */
    private static void setOuputMessage(final TKIID tkiid, final Serializable outputMessage, final CoreHelper.ECheckRequestType eCheckRequestType, final CallContext context)
    throws NotAuthorizedException, WrongStateException, ObjectDoesNotExistException, WrongKindException,
           WrongMessageTypeException, ApplicationVetoException {
        
        // Check preconditions
        if (tkiid == null || context == null) {
            Assert.precondition(tkiid != null, "tkiid is null");
            Assert.precondition(context != null, "context is null");
        }
        
        if (TraceLog.isTracing) {
            TraceLog.entry(tkiid);
        }
        
        // The action is saved before taskMethodBegin, which sets it to SETOUTPUTMESSAGE. The
        // finally block below puts it back.
        int originalAction = context.getAction();
        
        try{
            TaskInstance taskInstance = null;
            try {
                // The 'true' argument and the request-check type are passed through unchanged, so
                // authorization is decided by the caller's eCheckRequestType.
                taskInstance = CoreHelper.taskMethodBegin(tkiid, true,
                        ETaskInstanceAction.SETOUTPUTMESSAGE, eCheckRequestType,
                        CoreHelper.DONT_SETUP_CLASSPATH, context);
            }
            catch( IsNotTopLevelTaskException e ) {
                FFDCFilter.processException( e, CallbackForBpelFlowManager.class.getName() + ".setOutputMessage", "5527",
                        CallbackForBpelFlowManager.class, new Object[] { tkiid, context } );
                // taskMethodBegin is called with the top-level check enabled, yet this exception
                // is treated as impossible. If the assertion does not throw, taskInstance stays
                // null and the event handler below receives null.
                Assert.assertion(false, "Invalid exception");
            }
            
            // The pre-event data is handed to every post-event call below. A post event is
            // therefore fired exactly once, whether the update succeeds or fails with a runtime
            // exception or error. Checked exceptions other than UnexpectedFailureException
            // propagate without a post event.
            EventManager.APIEventPreData preEventData = EventManager.getInstance()
                    .handleAPIEventPreSetOutputMessage(taskInstance, outputMessage, context);
            
            try {
                // Now, set the output message
                CoreHelper.setOutputMessage(taskInstance, outputMessage, context);
                
                // Call the OBSERVER event handler
                EventManager.getInstance().handleObserverEventTaskOutputMessageUpdated(taskInstance, context);
            }
            catch (UnexpectedFailureException e) {
                FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".setOutputMessage", "5544",
                                  CallbackForBpelFlowManager.class);
                Assert.assertion(false, "the UnexpectedFailureException should not happen here");
            }
            catch(RuntimeException runtimeEx) {
                // The runtime exception is wrapped only so observers receive a TaskException. The
                // original exception is rethrown unchanged.
                EventManager.getInstance().handleAPIEventPostSetOutputMessage(outputMessage, new TaskException(null, runtimeEx), preEventData, context);
                throw runtimeEx;
            }
            catch(Error error) {
                EventManager.getInstance().handleAPIEventPostSetOutputMessage(outputMessage, new TaskException(null, error), preEventData, context);
                throw error;
            }
            
            EventManager.getInstance().handleAPIEventPostSetOutputMessage(outputMessage, null, preEventData, context);
        }
        finally {
            ((CallContextImpl) context).setAction(originalAction);
        }
        
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
        
    }
    
    /**
     * Links the task to the given process instance and context, and creates its work items.
     */
    public static void setOTaskContext(TKIID tkiid, PIID piid, EIID eiid, CallContext context)
            throws AdministratorCannotBeResolvedException, CannotCreateWorkItemException,
                   ObjectDoesNotExistException {

        // Trace settings are re-read on each entry, so a change to the trace level takes effect on
        // the next call.
        TraceLog.refreshCachedSettings();
        if( APIBasicTraceLogger.isTracing ) {
            APIBasicTraceLogger.entry( new Object[] { tkiid, piid, eiid } );
        }

        // Check preconditions
        if (tkiid == null || eiid == null || piid == null || context == null) {
            Assert.precondition(tkiid != null, "tkiid != null");
            Assert.precondition(eiid != null, "eiid != null");
            Assert.precondition(piid != null, "piid != null");
            Assert.precondition(context != null, "context != null");
        }

        Tom tom = context.getTom();

        // Get the task instance; it may already have been deleted.
        TaskInstance task = tom.getTaskInstance(tkiid, true);
        // A deleted task is traced at FINER and then still reported to the caller as
        // TaskDoesNotExistException. Despite the trace text, the case is not ignored silently.
        if (task == null) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINER, "Task instance with TKIID: " + tkiid
                    + " has already been deleted. IGNORED!");
            }
            throw new TaskDoesNotExistException(new Object[] { tkiid });
        }

        // we now can update the context id of the task
        task.setParentContextID(eiid);

        // set type and ID of the invoked instance
        task.setInvokedInstanceType(1);
        task.setInvokedInstanceID(piid);

        // Create Associations
        AssignmentHandler.createInitialOTaskWorkItems(task, context);

        // Associations are created in three steps: the task inherits from its parent context, it
        // inherits from the process, and the context inherits from the process. Then the process
        // gets association work items for both the task and the context. Changing the order
        // changes which objects inherit which work items.
        AssignmentHandler.createInlineOTaskAssocWIs(tkiid, eiid, context);
        AssignmentHandler.createInheritedAssocWIs(tkiid, piid, context);

        // handle process instance association and its inherited ones
        AssignmentHandler.createInheritedAssocWIs(eiid, piid, context);
        BFMAssignmentHandler.createAssocWIs(piid, tkiid, context);
        BFMAssignmentHandler.createAssocWIs(piid, eiid, context);

        // update task's last modification time
        UTCDate now = new UTCDate();
        task.setLastModificationTime(now);

        if( APIBasicTraceLogger.isTracing ) {
            APIBasicTraceLogger.exit();
        }
    }

    /**
     * Starts the task as invoked by the given process instance and creates its association work items.
     */
    public static void startOTask(final TKIID tkiid, PIID piid, EIID eiid,
        Serializable inputMessage, CallContext context)
        throws AdministratorCannotBeResolvedException, CannotCreateWorkItemException,
            InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException,
            WrongKindException, WrongMessageTypeException, WrongStateException {
        int originalAction;

        // Check preconditions
        if (tkiid == null || context == null) {
            Assert.precondition(tkiid != null, "tkiid is null");
            Assert.precondition(context != null, "context is null");
        }

        TraceLog.refreshCachedSettings();
        if (APIBasicTraceLogger.isTracing) {
            APIBasicTraceLogger.entry(new Object[] { tkiid, piid, eiid, inputMessage });
        }

        TaskInstance taskInstance = null;
        // The action is saved before taskMethodBegin changes it to STARTTASK. It is restored in
        // the finally block around the start logic.
        originalAction = context.getAction();
        try {
            // Request checks are NONE, so authorization and top-level exceptions cannot occur here
            // and are asserted away. If an assertion returns, taskInstance remains null and the
            // next call fails.
            taskInstance = CoreHelper.taskMethodBegin(tkiid, true, ETaskInstanceAction.STARTTASK,
                CoreHelper.ECheckRequestType.NONE, CoreHelper.DONT_SETUP_CLASSPATH, context);
        }
        catch (TaskNotAuthorizedException e) {
            FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".startOTask()", "5386",
                CallbackForBpelFlowManager.class, new Object[] { tkiid });
            Assert.assertion(false, "Invalid exception - request check shouldn't have been performed");
        }
        catch (IsNotTopLevelTaskException e) {
            FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".startOTask()", "5389",
                CallbackForBpelFlowManager.class, new Object[] { tkiid });
            Assert.assertion(false, "Invalid exception - request check shouldn't have been performed");
        }

        // invoke observer preStartTask event handler (unvetoeable)
        EventManager.APIEventPreData preEventData = EventManager.getInstance()
            .handleAPIEventPreStartTaskUnvetoeable(taskInstance, inputMessage, null, context);

        try {
            // now set type of invoked instance and store ID of instance
            taskInstance.setInvokedInstanceType(1);
            taskInstance.setInvokedInstanceID(piid);

            // Override modeled durations
            CoreHelper.overrideModeledDurations(taskInstance);

            // Start the task
            CoreHelper
                .startTask(taskInstance, null, inputMessage, CoreHelper.START_NONE, true /* performPrevalidation */, context);

            // Create Associations
            AssignmentHandler.createInlineOTaskAssocWIs(tkiid, eiid, context);

            AssignmentHandler.createInheritedAssocWIs(tkiid, piid, context);

            // handle process instance association and its inherited ones
            AssignmentHandler.createInheritedAssocWIs(eiid, piid, context);
            BFMAssignmentHandler.createAssocWIs(piid, tkiid, context);
            BFMAssignmentHandler.createAssocWIs(piid, eiid, context);

        }
        catch (AdministratorCannotBeResolvedException e) {
            FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".startOTask()", "5426",
                CallbackForBpelFlowManager.class, new Object[] { taskInstance });
            EventManager.getInstance().handleAPIEventPostStartTask(taskInstance, inputMessage, null, e, preEventData,
                context);
            throw e;
        }
        catch (CannotCreateWorkItemException e) {
            FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".startOTask()", "5426",
                CallbackForBpelFlowManager.class, new Object[] { taskInstance });
            EventManager.getInstance().handleAPIEventPostStartTask(taskInstance, inputMessage, null, e, preEventData,
                context);
            throw e;
        }
        catch (InvalidLengthException e) {
            FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".startOTask()", "5426",
                CallbackForBpelFlowManager.class, new Object[] { taskInstance });
            EventManager.getInstance().handleAPIEventPostStartTask(taskInstance, inputMessage, null, e, preEventData,
                context);
            throw e;
        }
        catch (ObjectDoesNotExistException e) {
            FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".startOTask()", "5426",
                CallbackForBpelFlowManager.class, new Object[] { taskInstance });
            EventManager.getInstance().handleAPIEventPostStartTask(taskInstance, inputMessage, null, e, preEventData,
                context);
            throw e;
        }
        catch (NotAuthorizedException e) {
            // Handle event : POST startTask() Event
            EventManager.getInstance().handleAPIEventPostStartTask(taskInstance, inputMessage, null, e, preEventData,
                context);
            // Authorization failures are not expected with request checks disabled. They are
            // reported as an unexpected failure rather than passed to the caller.
            throw new UnexpectedFailureException(null, e);
        }
        catch (ParallelRoutingTaskException e) {
            FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".startOTask()", "5431",
                CallbackForBpelFlowManager.class, new Object[] { taskInstance });
            // The failure reaches FFDC, but no post-start event is fired for these asserted
            // exceptions.
            Assert.assertion(false, "Invalid exception!");
        }
        catch (SCAServiceAccessFailureException e) {
            FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".startOTask()", "5434",
                CallbackForBpelFlowManager.class, new Object[] { taskInstance });
            Assert.assertion(false, "Invalid exception!");
        }
        catch (SCAServiceResultErrorException e) {
            FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".startOTask()", "5437",
                CallbackForBpelFlowManager.class, new Object[] { taskInstance });
            Assert.assertion(false, "Invalid exception!");
        }
        catch (SchedulingFailedException e) {
            EventManager.getInstance().handleAPIEventPostStartTask(taskInstance, inputMessage, null, e,
                preEventData, context);
            // A scheduling failure is rethrown as a SchedulerError, so the caller cannot handle it
            // as a checked exception.
            throw new SchedulerError( new Object[]{}, e);
        }
        catch (WrongMessageTypeException e) {
            FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".startOTask()", "5426",
                CallbackForBpelFlowManager.class, new Object[] { taskInstance });
            EventManager.getInstance().handleAPIEventPostStartTask(taskInstance, inputMessage, null, e, preEventData,
                context);
            throw e;
        }
        catch (UnexpectedFailureException e) {
            FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".startOTask()", "5426",
                CallbackForBpelFlowManager.class, new Object[] { taskInstance });
            EventManager.getInstance().handleAPIEventPostStartTask(taskInstance, inputMessage, null, e, preEventData,
                context);
            throw e;
        }

        // catching other RuntimeException
        catch (RuntimeException e) {
            // Unlike setOuputMessage, unexpected runtime exceptions and errors are also logged to
            // FFDC before the post event and the rethrow.
            FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".startOTask()", "5450",
                CallbackForBpelFlowManager.class, new Object[] { taskInstance });
            EventManager.getInstance().handleAPIEventPostStartTask(taskInstance, inputMessage, null,
                new TaskException(null, e), preEventData, context);
            throw e;
        }
        catch (Error error) {
            FFDCFilter.processException(error, CallbackForBpelFlowManager.class.getName() + ".startOTask()", "5452",
                CallbackForBpelFlowManager.class, new Object[] { taskInstance });
            EventManager.getInstance().handleAPIEventPostStartTask(taskInstance, inputMessage, null,
                new TaskException(null, error), preEventData, context);
            throw error;
        }
        finally {
            ((CallContextImpl) context).setAction(originalAction);
        }
        // Handle event : POST startTask() Event
        EventManager.getInstance().handleAPIEventPostStartTask(taskInstance, inputMessage, null, null, preEventData,
            context);

        if (APIBasicTraceLogger.isTracing) {
            APIBasicTraceLogger.exit();
        }
    }

    /**
     * startTask 
     * <P>
     * Starts the specified task asynchronously and creates the association work items
     * for its parent context and for the given related objects.
     * 
     * @param tkiid  The unique identifier of the task to which the 
     * method should be applied.  
     * @param workitemObjectidList The object IDs of related objects, such as
     * process instances, activity instances or tasks; may be null.
     * @param inputMessage  The input message of the task.
     * @param context  Specifies the system context in which to perform the
     * operation and the options for running the operation.
     * 
     * @throws ObjectDoesNotExistException  There is no task associated with the specified task identifier.
     * @throws UnexpectedFailureException  An unexpected authorization failure occurred.
     */
    public static void startTask(final TKIID tkiid, final List<OID> workitemObjectidList,
            Serializable inputMessage, CallContext context)
            throws AdministratorCannotBeResolvedException, CannotCreateWorkItemException, InvalidLengthException,
            UserDoesNotExistException, ObjectDoesNotExistException, UnexpectedFailureException,
            WrongMessageTypeException, ApplicationVetoException, ParallelRoutingTaskException {

        // Refresh the cached trace settings
        TraceLog.refreshCachedSettings();
        if (APIBasicTraceLogger.isTracing) {
            APIBasicTraceLogger.entry(tkiid);
        }

        // Check preconditions
        if (tkiid == null || context == null) {
            Assert.precondition(tkiid != null, "tkiid != null");
            Assert.precondition(context != null, "context != null");
        }

        Tom tom = context.getTom();
        TaskInstance task = null;

        // Get the task; it may already have been deleted.
        task = tom.getTaskInstance(tkiid, true);
        if (task == null) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINER, "Task instance with TKIID: " + tkiid
                        + " has already been deleted. IGNORED!");
            }
            throw new TaskDoesNotExistException(new Object[] { tkiid });
        }

        // invoke APIEventPreStartTask event handler
        EventManager.APIEventPreData preEventData = EventManager.getInstance()
                .handleAPIEventPreStartTask(task, inputMessage, null, context);
        try {
            // start task
            CoreHelper.startTask(task, null, inputMessage, CoreHelper.START_ASYNC,
                                 true /* performPrevalidation */, context);
            // The parent context ID is cast to AIID with no type check, so a task whose parent
            // context is not an activity instance fails here with a ClassCastException. That
            // exception is caught below as a RuntimeException, which reports the post-start event
            // and then rethrows.
            AIID aiid = (AIID)task.getParentContextID();
            AssignmentHandler.createInlineAssocWIs(tkiid, aiid, context);
            // Create association work items for the related objects
            if (workitemObjectidList != null) {
                for (OID oid : workitemObjectidList) {
                    // A related task is linked to both the started task and its parent activity. A
                    // related process is linked the same way. A related activity is linked only to
                    // the task.
                    if (oid instanceof TKIID) {
                        AssignmentHandler.createInlineAssocWIs((TKIID)oid, tkiid, context);
                        AssignmentHandler.createInlineAssocWIs((TKIID)oid, aiid, context);  
                    }        
                    else if (oid instanceof PIID) {
                       BFMAssignmentHandler.createAssocWIs((PIID)oid, tkiid, context);
                       BFMAssignmentHandler.createAssocWIs((PIID)oid, aiid, context);
                    }
                    else if (oid instanceof AIID) {
                        BFMAssignmentHandler.createAssocWIs((AIID)oid, tkiid, context);
                    }
                    else 
                        Assert.precondition(false, 
                            "This method is not implemented for this class: " + oid.getClass().getName());
                }
            }

        }
        catch (SCAServiceAccessFailureException e) {
            // The FFDC source label names restartATask even though this is startTask. Keep it as
            // it is when searching FFDC logs.
            FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".restartATask", "5368",
                task, new Object[] { tkiid, workitemObjectidList, inputMessage, context } );
            EventManager.getInstance().handleAPIEventPostStartTask(task, inputMessage, null, e,
                preEventData, context);
            // The post event is fired before the assertion, so observers still see the failed
            // start.
            Assert.assertion(false, "Invalid exception");
        }
        catch (SCAServiceResultErrorException e) {
            FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".restartATask", "5376",
                task, new Object[] { tkiid, workitemObjectidList, inputMessage, context } );
            EventManager.getInstance().handleAPIEventPostStartTask(task, inputMessage, null, e,
                preEventData, context);
            Assert.assertion(false, "Invalid exception");
        }
        catch (CannotCreateWorkItemException e) {
            EventManager.getInstance().handleAPIEventPostStartTask(task, inputMessage, null, e, preEventData,
                context);
            throw e;
        }
        catch (UserDoesNotExistException e) {
            EventManager.getInstance().handleAPIEventPostStartTask(task, inputMessage, null, e, preEventData,
                context);
            throw e;
        }
        catch (AdministratorCannotBeResolvedException e) {
            EventManager.getInstance().handleAPIEventPostStartTask(task, inputMessage, null, e, preEventData,
                context);
            throw e;
        }
        catch (InvalidLengthException e) {
            EventManager.getInstance().handleAPIEventPostStartTask(task, inputMessage, null, e, preEventData,
                context);
            throw e;
        }
        catch (NotAuthorizedException e) {
            // Handle event : POST startTask() Event
            EventManager.getInstance().handleAPIEventPostStartTask(task, inputMessage, null, e, preEventData, context);

            throw new UnexpectedFailureException(null, e);
        }
        catch (WrongMessageTypeException e) {
            EventManager.getInstance().handleAPIEventPostStartTask(task, inputMessage, null, e, preEventData,
                context);
            throw e;
        }
        catch (UnexpectedFailureException e) {
            EventManager.getInstance().handleAPIEventPostStartTask(task, inputMessage, null, e, preEventData,
                context);
            throw e;
        }
        catch (ParallelRoutingTaskException e) {
            EventManager.getInstance().handleAPIEventPostStartTask(task, inputMessage, null, e, preEventData,
                    context);
            throw e;
        } 
        catch (SchedulingFailedException e) {
            EventManager.getInstance().handleAPIEventPostStartTask(task, inputMessage, null, e, preEventData,
                                                                   context);
            throw new SchedulerError( new Object[]{}, e);
        }
        catch (RuntimeException e) {
            EventManager.getInstance().handleAPIEventPostStartTask(task, inputMessage, null, 
                new TaskException( null, e), preEventData, context);
            throw e;
        }
        catch (Error error) {
            EventManager.getInstance().handleAPIEventPostStartTask(task, inputMessage, null, 
                new TaskException( null, error), preEventData, context);
            throw error;
        }
        // Handle event : POST startTask() Event
        EventManager.getInstance().handleAPIEventPostStartTask(task, inputMessage, null, null, preEventData,
            context);

        if (APIBasicTraceLogger.isTracing) {
            APIBasicTraceLogger.exit();
        }
    }

   // Public Methods

   /**
    * Terminates the inline task identified by the tkiid.
    * 
    * @param taskId
    *           the tkiid of the task that needs to be terminated
    * @exception ObjectDoesNotExistException
    *               the task does not exist
    * @exception WrongKindException
    *               the task is of a wrong kind
    * @exception WrongStateException
    *               the task is in a wrong state
    * @exception ApplicationVetoException
    *               an application for event handling vetoes this operation
    */
   public static void terminateTask(TKIID taskId, CallContext context)
         throws ObjectDoesNotExistException, WrongStateException,
         WrongKindException, ApplicationVetoException {
      // Both preconditions are evaluated only when one of the arguments is null. This keeps the
      // common path cheap.
      if (taskId == null || context == null) {
         Assert.precondition(taskId != null, "tkiid is null");
         Assert.precondition(context != null, "context is null");
      }
      // refresh the cached trace settings before tracing
      TraceLog.refreshCachedSettings();
      if (APIBasicTraceLogger.isTracing)
         APIBasicTraceLogger.entry(taskId);

      // Each catch block after taskMethodBegin only logs and asserts. Setting task to null first
      // keeps it definitely assigned for the code after them.
      TaskInstance task;
      // The caller's action is saved here because taskMethodBegin runs with TERMINATE on this
      // context. The finally block puts it back, even when an exception leaves this method.
      int originalAction = context.getAction(); // remember it
      boolean onlyForInlineTasks = true; // callback works only for inline tasks

      try {
         // do some common tasks at the beginning of a API method
         task = null;
         try {
            task = CoreHelper.taskMethodBegin(taskId, onlyForInlineTasks,
                  ETaskInstanceAction.TERMINATE, CoreHelper.ECheckRequestType.NONE,
                  CoreHelper.DONT_SETUP_CLASSPATH, context);
         } catch (IsNotTopLevelTaskException e) {
            // log exception
            FFDCFilter.processException(e,
                  CallbackForBpelFlowManager.class.getName() + ".terminateTask",
                  "5992", CallbackForBpelFlowManager.class, new Object[] { taskId,
                        context });

            // this is an internal error
            Assert.assertion(false, "Invalid exception");
         } catch (NotAuthorizedException e) {
            // log exception
            FFDCFilter.processException(e,
                  CallbackForBpelFlowManager.class.getName() + ".terminateTask",
                  "5996", CallbackForBpelFlowManager.class, new Object[] { taskId,
                        context });

            // this is an internal error
            Assert.assertion(false, "Invalid exception");
         } catch (WrongKindException e) {
            // log exception
            FFDCFilter.processException(e,
                  CallbackForBpelFlowManager.class.getName() + ".terminateTask",
                  "6000", CallbackForBpelFlowManager.class, new Object[] { taskId,
                        context });

            // this is an internal error
            Assert.assertion(false, "Invalid exception");
         } catch (WrongStateException e) {
            // log exception
            FFDCFilter.processException(e,
                  CallbackForBpelFlowManager.class.getName() + ".terminateTask",
                  "6004", CallbackForBpelFlowManager.class, new Object[] { taskId,
                        context });

            // this is an internal error
            Assert.assertion(false, "Invalid exception");
         }

         // Handle pre event TERMINATE_TASK
         EventManager.APIEventPreData preEventData = 
         		EventManager.getInstance()
               	.handleAPIEventPreTerminateTask(task, context);

         // now perfom terminate
         try {
            // A task of kind 103 in state 1 gets its initial work items before it is terminated.
            // If they cannot be created, or no administrator can be resolved, the failure is only
            // logged and the terminate still goes ahead.
            if (task.getKind() == 103 && task.getState() == 1) {
               try {
                  AssignmentHandler.createInitialOTaskWorkItems(task, context);
               }
               catch(CannotCreateWorkItemException ignThisOne) {
                  // log exception
                  FFDCFilter.processException(ignThisOne, CallbackForBpelFlowManager.class.getName()
                        + ".terminateTask", "6022", CallbackForBpelFlowManager.class,
                        new Object[] {task, context});            	 
               }
               catch(AdministratorCannotBeResolvedException ignThisOne) {
                  // log exception
                  FFDCFilter.processException(ignThisOne, CallbackForBpelFlowManager.class.getName()
                        + ".terminateTask", "6026", CallbackForBpelFlowManager.class,
                        new Object[] {task, context});            	 
               }
            }
            // Invoke core terminate
            CoreHelper.terminate2(task, context);
         } catch (UnexpectedFailureException e) {
            // log exception
            FFDCFilter.processException(e,
                  CallbackForBpelFlowManager.class.getName() + ".terminateTask",
                  "5794", CallbackForBpelFlowManager.class, new Object[] { task,
                        context });

            // this is an internal error
            Assert.assertion(false, "Invalid exception");
         } catch (ParallelRoutingTaskCompletionFailedException e) {
            // log exception
            FFDCFilter.processException(e,
                  CallbackForBpelFlowManager.class.getName() + ".terminateTask",
                  "5521", CallbackForBpelFlowManager.class, new Object[] { task,
                        context });

            // this is an internal error
            Assert.assertion(false, "Invalid exception");
         } catch (SchedulingFailedException e) {
            // log exception
            FFDCFilter.processException(e,
                  CallbackForBpelFlowManager.class.getName() + ".terminateTask",
                  "5527", CallbackForBpelFlowManager.class, new Object[] { task,
                        context });

            // this is an internal error
            Assert.assertion(false, "Invalid exception!  "
                  + "Nothing should be scheduled for inline tasks when terminating");
         }

         // Handle post event TERMINATE_TASK
         EventManager.getInstance().handleAPIEventPostTerminateTask(task, null,
               preEventData, context);
      } finally {
         ((CallContextImpl)context).setAction(originalAction); // reset old context
                                                // value
      }

      if (APIBasicTraceLogger.isTracing)
         APIBasicTraceLogger.exit();
   }

   /**
    * Sets the output or fault message of the task identified by the tkiid and
    * terminates it. A forwarded task is followed to its follow-on task.
    * 
    * @param taskId
    *           the tkiid of the task that needs to be terminated
    * @param message
    *           the output message, or the fault message if faultName is set
    * @param faultName
    *           the name of the fault response (null for output messages)
    * @exception InvalidQNameException
    *               the fault name is invalid
    * @exception ObjectDoesNotExistException
    *               the task does not exist
    * @exception WrongKindException
    *               the task is of a wrong kind
    * @exception WrongStateException
    *               the task is in a wrong state
    * @exception WrongMessageTypeException
    *               the message has a wrong type
    * @exception ApplicationVetoException
    *               an application for event handling vetoes this operation
    */
   public static void terminateTask(TKIID taskId, Serializable message,
         QName faultName, CallContext context) throws ApplicationVetoException,
         InvalidQNameException, ObjectDoesNotExistException, WrongStateException,
         WrongKindException, WrongMessageTypeException {
      if (taskId == null || context == null) {
         Assert.precondition(taskId != null, "tkiid is null");
         Assert.precondition(context != null, "context is null");
      }
      // refresh the cached trace settings before tracing
      TraceLog.refreshCachedSettings();
      if (APIBasicTraceLogger.isTracing)
         APIBasicTraceLogger.entry(new Object[] { taskId, faultName, message });

      try {
         // step 0: check parameters and state of task
         TaskInstance task = context.getTom().getTaskInstance(taskId, true);

         if (task == null) {
            throw new TaskDoesNotExistException(new Object[] { taskId });
         }

         // follow forwarded tasks to their follow-on task
         while (task.getState() == 101) {
            taskId = task.getFollowOnTKIID();

            if (taskId == null) {
               Assert.assertion(taskId != null, "task in state FORWARDED has "
                     + "no followon task: " + task.getTKIID());
            }

            task = context.getTom().getTaskInstance(taskId, true);
         }

         // step 1: set the output element
         if (faultName != null) {
            // A fault name takes priority. When it is set, the message is stored as a fault
            // message even if it is null. Without a fault name, a null message means no output is
            // set, and the task is only terminated.
            setFaultMessage(taskId, message, faultName,
                  CoreHelper.ECheckRequestType.NONE, context);
         } else if (message != null) {
            setOuputMessage(taskId, message, CoreHelper.ECheckRequestType.NONE, context);
         }

         // step 2: terminate the task
         terminateTask(taskId, context);
      } catch (NotAuthorizedException e) {
         // log exception
         FFDCFilter.processException(e,
               CallbackForBpelFlowManager.class.getName() + ".terminateTask", "6118",
               CallbackForBpelFlowManager.class, new Object[] { taskId, context });

         // this is an internal error
         Assert.assertion(false, "Invalid exception");
      }

      if (APIBasicTraceLogger.isTracing)
         APIBasicTraceLogger.exit();
   }

   /**
    * Deletes an inline task identified by <code>tkiid</code> with all its subtasks.
    * <br>
    * The task must be in state <i>expired </i>, <i>finished </i>, <i>failed </i> or
    * <i>terminated </i>. <br>
    * The task must be an inline task. <br> The work items of the task will be
    * deleted as well. <br> All timers for this task will be canceled. <br>
    * 
    * @param tkiid
    * @param context
    * @throws ObjectDoesNotExistException
    * @throws WrongStateException
    * @throws WrongKindException
    * @throws ApplicationVetoException
    * @throws UnexpectedFailureException
    */
   public static void deleteTask(TKIID tkiid, CallContext context)
         throws ObjectDoesNotExistException, WrongStateException,
         WrongKindException, ApplicationVetoException, UnexpectedFailureException {
      // refresh the cached trace settings before tracing
      TraceLog.refreshCachedSettings();
      if (APIBasicTraceLogger.isTracing)
         APIBasicTraceLogger.entry(tkiid);

      // In deleteTask the null checks come after the trace entry, so a null tkiid is still traced.
      if (tkiid == null || context == null) {
         Assert.precondition(tkiid != null, "tkiid != null");
         Assert.precondition(context != null, "context != null");
      }

      TaskInstance taskInstance;
      Tom tom = context.getTom();
      WorkItemManager wim = context.getWIM();
      Assert.precondition(tom != null, "tom != null");

      // check type of task
      boolean onlyForInlineTasks = true;
      // taskMethodBegin switches the context to DELETE. The finally block restores the caller's
      // action on every exit.
      int originalAction = context.getAction(); // remember it

      try {
         taskInstance = null;

         try {
            taskInstance = CoreHelper.taskMethodBegin(tkiid, onlyForInlineTasks,
                  ETaskInstanceAction.DELETE, CoreHelper.ECheckRequestType.NONE,
                  CoreHelper.DONT_SETUP_CLASSPATH, context);
         } catch (IsNotTopLevelTaskException e) {
            // should not happen at this place
            FFDCFilter.processException(e,
                  CallbackForBpelFlowManager.class.getName() + ".deleteTask", "5996",
                  CallbackForBpelFlowManager.class, new Object[] { tkiid, context });

            // this is an internal error
            Assert.assertion(false, "Unexpected exception: " + e.getMessage());
         } catch (TaskNotAuthorizedException e) {
            // log exception
            FFDCFilter.processException(e,
                  CallbackForBpelFlowManager.class.getName() + ".deleteTask", "5996",
                  CallbackForBpelFlowManager.class, new Object[] { tkiid, context });

            // this is an internal error
            Assert.assertion(false, "Invalid exception");
         }

         // The task must be an inline task
         Assert.precondition(taskInstance.getIsInline(), "Task must be inline task");

         // The task must be in one of the end states
         if (isInEndState(tkiid, context) == false) {
            // The end state is checked again by tkiid through isInEndState, not through the loaded
            // instance. The state string in the message comes from the loaded instance.
            Assert
               .precondition(false, "Wrong state: "
                     + taskInstance.getStateAsString() + "; " + "Task must be in one "
                     + "of these states: Expired, Finished, Failed, Terminated.");
         }

         // handle pre event DELETE_TASK
         EventManager.APIEventPreData preEventData = EventManager.getInstance()
               .handleAPIEventPreDeleteTask(taskInstance, context);

         // Cancel all relevant timers for this task
         TaskTimerManager.cancelAllTimers(taskInstance, context);
         // Delete all relevant workitems for this task
         wim.deleteWorkItems(taskInstance.getTKIID());

         // Delete task
         CoreHelper.deleteTaskAndChildTasks(taskInstance, context);

         // handle post event DELETE_TASK
         EventManager.getInstance().handleAPIEventPostDeleteTask(null, preEventData,
               context);
      } finally {
         ((CallContextImpl)context).setAction(originalAction); // reset old context
                                                // value
      }

      if (APIBasicTraceLogger.isTracing)
         APIBasicTraceLogger.exit();
   }

   /**
    * Transfers the work item from 'fromId' user/group to the 'toId' user/group. If
    * fromId refers to a group of the work item, the group is transferred.
    * Otherwise, the user fromId is transferred to the user toId.
    * 
    * @param aiid
    *           the activity id
    * @param assignmentReason
    *           the assignment reason
    * @param fromId
    *           user/group id from which the work item should be transfered
    * @param toId
    *           user/group id to which the work item should be transfered
    * @param context
    *           CallContext
    * @exception EverybodyWorkItemException
    * @exception NotAuthorizedException
    * @exception InvalidLengthException
    * @exception ObjectDoesNotExistException
    * @exception UserDoesNotExistException
    * @exception WorkItemManagerException
    * @exception TaskDelegationNotSupportedException
    * @exception ApplicationVetoException
    */
   public static void transferWorkItem(AIID aiid, int assignmentReason, String fromId,
         String toId, CallContext context)
           throws EverybodyWorkItemException, NotAuthorizedException,
                  InvalidLengthException, ObjectDoesNotExistException,
                  UserDoesNotExistException, WorkItemManagerException,
                  TaskDelegationNotSupportedException,
                  ApplicationVetoException {

      // refresh the cached trace settings before tracing
      TraceLog.refreshCachedSettings();
      if (APIBasicTraceLogger.isTracing) {
         APIBasicTraceLogger.entry(new Object[] { aiid, fromId, toId,
               WorkItem.getReasonAsString(assignmentReason) });
         TraceLog.trace(TraceLogger.LEVEL_FINEST, "Context: " + context);
      }

      // The return after the preconditions keeps the method from going on with a null aiid or
      // context if the assertions do not throw.
      if(aiid == null || context == null) {
         Assert.precondition(aiid != null, "aiid != null");
         Assert.precondition(context != null, "call context != null");
         return;
      }
      // All four ids pass through the same user conversion. So the group variants always hold the
      // same values as the user variants.
      String caseConvertedFromUserId = CaseConversionUtils.convertUserIfNeeded(fromId);
      String caseConvertedToUserId = CaseConversionUtils.convertUserIfNeeded(toId);
      String caseConvertedFromGroupId = CaseConversionUtils.convertUserIfNeeded(fromId);
      String caseConvertedToGroupId = CaseConversionUtils.convertUserIfNeeded(toId);

      WorkItem workItem;
      WorkItemManager curWorkItemManager = context.getWIM();
      Tom curTom = context.getTom();
      boolean isError = false;

      // if an activity with the given aiid exists
      ActivityInstanceB curActivity = curTom.getActivityInstanceB(aiid, false);
      if (curActivity != null) {
         // Retrieve the custom property for the BFM custom plug-in
         Environment.ProcessAdministration setting = 
         		getBFMPlugin(context).
         		getProcessAdministrationProperty();

         // Assume an HTM task with the given AIID exists
         TKIID curTkiId = getTaskIdFromActivity(curActivity, curTom);
         if (curTkiId == null) {
            // If an HTM task with the given AIID does not exist,
            // determine if a WorkItem exists for the activity
            if(!existsActivityWorkitem(aiid, context)) {
               // Neither a task nor an activity work item exists. The exception thrown depends on
               // the process administration setting, and a setting outside the listed values fails
               // the precondition.
               switch (setting) {
                  case notSet: {
                     throw new TaskDoesNotExistException(new Object[] {"<null>"});
                  }
                  case useSystemAdminAuthorizationOnly:
                  case optimize:
                  case useProcessAdminAuthorizationOnly: {
                     throw new WorkItemDoesNotExistException(null);
                  }
                  default: {
                     Assert.precondition(false,
                           "Wrong setting for the custom property: " + setting);
                  }                                    
               }
            }            
         }

         // check the authorization for transferring the work item
         try {
            // Authorization is checked before any work items are read. curTkiId may be null here
            // when only activity work items exist.
            BFMAuthChecker.checkWIAuthorization(aiid, curTkiId,
                  3025,
                  caseConvertedFromUserId, caseConvertedToUserId, assignmentReason,
                  context);
         } catch (GroupWorkItemException ignoreExcpt) {
            // log exception, the authorization check is not expected to throw
            // a group work item exception for this call
            FFDCFilter.processException(ignoreExcpt,
                  CallbackForBpelFlowManager.class.getName() + ".transferWorkItem",
                  "6110", CallbackForBpelFlowManager.class, new Object[] { aiid,
                        fromId, toId, WorkItem.getReasonAsString(assignmentReason),
                        context });
            // this is an internal error
            Assert.assertion(false, "Invalid exception");
         }

         // Assume an HTM task with the given AIID exists         
         if(curTkiId != null) {
            List<WorkItem> tmpWorkItemList = null;
   
            // STEP1. Retrieve the work items for the task
            tmpWorkItemList = curWorkItemManager.getParentWorkItems(
                  5, curTkiId, assignmentReason, true);
   
            // When no work items match the assignment reason, isError is set. That ends in a
            // TaskDoesNotExistException below rather than an exception thrown here.
            if ((tmpWorkItemList == null) || (tmpWorkItemList.size() <= 0)) {
               isError = true;
            } else {
               // STEP2. check the availability of this work item
               if(context.getWIM().removeInProgressWorkItemsIfNeeded(tmpWorkItemList).size()
                     !=  tmpWorkItemList.size() ||
                     context.getWIM().isAsyncWorkItemUpdateRunning()) {
                  throw new WorkItemManagerException(new RuntimeException(
                        "WorkItem update in progress"));
               }
               // Only the first returned parent work item is transferred.
               workItem = tmpWorkItemList.get(0);
   
               // STEP3. checks whether this task allows delegation or not
               TaskInstance curTask = curTom.getTaskInstance(curTkiId, true);
               // Delegation support is checked only after the work items are found available. A
               // task that refuses delegation fails before any pre event fires.
               if (curTask.getSupportsDelegation() == false) {
                  throw new TaskDelegationNotSupportedException(null);
               }
   
               // STEP4. check whether fromId is work item transfer source or not
               boolean isUserTransfer = AssignmentHandler.isWorkItemTranser4User(
                     workItem, caseConvertedFromUserId, context);
               boolean isGroupTransfer = AssignmentHandler.isWorkItemTranser4Group(
                     workItem, caseConvertedFromGroupId, context);
   
               // The group ids are used only when fromId matches a group of the work item and does
               // not match its user. When both match, the user transfer wins.
               String fromIdToWorkWith = (!isUserTransfer && isGroupTransfer) ? 
               			caseConvertedFromGroupId : caseConvertedFromUserId;
               String toIdToWorkWith = (!isUserTransfer && isGroupTransfer) ?
               			caseConvertedToGroupId : caseConvertedToUserId;
               // this is to handle business relevant work item transfer (from user/group -> user)
               if (isUserTransfer || !isGroupTransfer) {
                  // validate that the toId is a valid user in the user registry
                  try {
                     if (!context.runsInJUnitEnvironment()) {
                        if (!UserRegistryProxy.validateUser(toId, false)) {
                           throw new UserDoesNotExistException(new Object[]{toId});
                        }
                     }
                  }
                  catch(UserRegistryException ure) {
                     throw new UserDoesNotExistException(new Object[]{toId}, ure);
                  }
               }
               // Handle pre event TRANSFER_WORK_ITEM
               EventManager.APIEventPreData preEventData = 
               		EventManager.getInstance()
                     	.handleAPIEventPreTransferWorkItem(
                     	curTask, assignmentReason, 
                     	fromIdToWorkWith, toIdToWorkWith, context);
   
               // STEP5. transfer work item from 'fromID to 'toID' user/group
               try {
                  // Every failure of the transfer is reported to the post TRANSFER_WORK_ITEM event
                  // with the exception, then rethrown. This keeps each pre event paired with
                  // exactly one post event.
                  PeopleAssignmentService peopleAssignmentService = PeopleAssignmentService.getInstance();
                  peopleAssignmentService.transferUserOrGroupForWorkItem(workItem,
                        fromIdToWorkWith, toIdToWorkWith, curTom);
   
                  // STEP6. also update the HTM task and the activity with the new owner id
                  // for this assignment reason
                  if (assignmentReason == 4) {
                     // Assignment reason 4 also moves ownership. The task owner and the activity
                     // owner are both set to the new id.
                     curTask.setOwner(toIdToWorkWith);
                     CoreHelper.getBFMPlugin(
                     		context.runsInJUnitEnvironment()).
                     		setActivityOwner(aiid, toIdToWorkWith, context);
                  }
                  // New observer event
                  EventManager.getInstance().handleObserverEventTaskWorkItemTransferred(
                  		curTask, context, assignmentReason, 
                  		fromIdToWorkWith, toIdToWorkWith);
                  
                  // Handle post event TRANSFER_WORK_ITEM
                  EventManager.getInstance().handleAPIEventPostTransferWorkItem(
                        curTask, assignmentReason, fromIdToWorkWith, toIdToWorkWith,
                        null, preEventData, context);
                
               } 
               catch(com.ibm.bpe.api.InvalidLengthException bpeException) {
                  // Handle escaping the BPE exception and handle post event TRANSFER_WORK_ITEM
                  InvalidLengthException htmException = 
                  		new InvalidLengthException(null, bpeException);
                  // The BPE InvalidLengthException is wrapped into the task API's
                  // InvalidLengthException before it is reported and thrown.
                  EventManager.getInstance()
                        .handleAPIEventPostTransferWorkItem(
                        curTask, assignmentReason, 
                        fromIdToWorkWith, toIdToWorkWith, htmException, preEventData, context);
                  throw htmException;
               } 
               catch(ObjectDoesNotExistException odne) {
                  // Handle exception and handle post event TRANSFER_WORK_ITEM
                  EventManager.getInstance()
                        .handleAPIEventPostTransferWorkItem(
                        curTask, assignmentReason, 
                        fromIdToWorkWith, toIdToWorkWith, odne, preEventData, context);
                  throw odne;
               } 
               catch(UnexpectedFailureException uffe) {
                  // Escape nested exception and handle post event TRANSFER_WORK_ITEM
                  EventManager.getInstance()
                        .handleAPIEventPostTransferWorkItem(
                        curTask, assignmentReason, 
                        fromIdToWorkWith, toIdToWorkWith, uffe, preEventData, context);
                  // The event receives the original UnexpectedFailureException, but the caller
                  // gets it wrapped in a WorkItemManagerException.
                  throw new WorkItemManagerException(null, uffe);
               }
               catch(RuntimeException rt) {
                  // Escape nested exception and handle post event TRANSFER_WORK_ITEM
                  EventManager.getInstance()
                        .handleAPIEventPostTransferWorkItem(
                        curTask, assignmentReason, 
                        fromIdToWorkWith, toIdToWorkWith, new TaskException(null, rt), preEventData, context);
                  // Runtime exceptions and errors are wrapped in a TaskException only for the
                  // event. The caller gets the original object back.
                  throw rt;
               }
               catch(Error error) {
                  // Escape nested exception and handle post event TRANSFER_WORK_ITEM
                  EventManager.getInstance()
                        .handleAPIEventPostTransferWorkItem(
                        curTask, assignmentReason, 
                        fromIdToWorkWith, toIdToWorkWith, new TaskException(null, error), preEventData, context);
                  throw error;
               }
            }
         }         
         // No HTM task exists for the given AIID: use the work items of the activity
         else {
            // No task exists, but the activity has work items. This path fires no API or observer
            // events and does no delegation check. Failures are logged to FFDC and translated
            // instead.
            List<WorkItem> tmpWorkItemList = null;
   
            // Retrieve the work items for the activity
            tmpWorkItemList = curWorkItemManager.getParentWorkItems(
                  1, aiid, assignmentReason, true);
   
            if ((tmpWorkItemList == null) || (tmpWorkItemList.size() <= 0)) {
               isError = true;
            } else {
               try {
                  workItem = tmpWorkItemList.get(0);
   
                  // STEP3. check whether fromId is work item transfer source or not
                  boolean isUserTransfer = AssignmentHandler.isWorkItemTranser4User(
                        workItem, caseConvertedFromUserId, context);
                  boolean isGroupTransfer = AssignmentHandler.isWorkItemTranser4Group(
                        workItem, caseConvertedFromGroupId, context);
   
                  String fromIdToWorkWith = (!isUserTransfer && isGroupTransfer) ?
                  			caseConvertedFromGroupId : caseConvertedFromUserId;
                  String toIdToWorkWith = (!isUserTransfer && isGroupTransfer) ?
                  			caseConvertedToGroupId : caseConvertedToUserId;
                  // this is to handle business relevant work item transfer (from user/group -> user)
                  if (isUserTransfer || !isGroupTransfer) {
                     // validate that the toId is a valid user
                     try {
                        if (!context.runsInJUnitEnvironment()) {
                           if (!UserRegistryProxy.validateUser(toId, false)) {
                              throw new UserDoesNotExistException(new Object[]{toId});
                           }
                        }
                     }
                     catch(UserRegistryException ure) {
                        throw new UserDoesNotExistException(new Object[]{toId}, ure);
                     }
                  }
                  // STEP5. transfer work item from 'fromID to 'toID' user/group
                  PeopleAssignmentService peopleAssignmentService = PeopleAssignmentService.getInstance();
                  peopleAssignmentService.transferUserOrGroupForWorkItem(workItem,
                        fromIdToWorkWith, toIdToWorkWith, curTom);
   
                  // STEP6. also update the activity with the new owner id
                  // for this assignment reason
                  if (assignmentReason == 4) {                                          
                     // Assignment reason 4 updates only the activity owner here, because there is
                     // no task to update.
                     getBFMPlugin(context).setActivityOwner(
                           aiid, toIdToWorkWith, context);
                  }            
               } 
               catch(UnexpectedFailureException uffe) {
                  // Escape nested exception
                  FFDCFilter.processException(uffe,
                        CallbackForBpelFlowManager.class.getName() + ".transferWorkItem",
                        "6555", CallbackForBpelFlowManager.class, new Object[] { aiid,
                              fromId, toId, WorkItem.getReasonAsString(assignmentReason),
                              context });                  
                  throw new WorkItemManagerException(null, uffe);
               }
               catch(com.ibm.bpe.api.InvalidLengthException bpeException) {
                  // Escape the BPE exception
                  FFDCFilter.processException(bpeException,
                        CallbackForBpelFlowManager.class.getName() + ".transferWorkItem",
                        "6562", CallbackForBpelFlowManager.class, new Object[] { aiid,
                              fromId, toId, WorkItem.getReasonAsString(assignmentReason),
                              context });
                  throw new InvalidLengthException(null, bpeException);
               } 
               catch(ObjectDoesNotExistException odne) {
                  // Escape the exception
                  FFDCFilter.processException(odne,
                        CallbackForBpelFlowManager.class.getName() + ".transferWorkItem",
                        "6570", CallbackForBpelFlowManager.class, new Object[] { aiid,
                              fromId, toId, WorkItem.getReasonAsString(assignmentReason),
                              context }); 
                  // A missing object on the activity path is reported as
                  // WorkItemDoesNotExistException, not as the original exception.
                  throw new WorkItemDoesNotExistException(null, odne);
               }
            }
         }
      } else {
         // An unknown aiid takes the same error path as an empty work item list.
         isError = true;
      }

      // Throw exception in the error case
      if (isError) {
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.LEVEL_FINE, "transferWorkItem(): AIID = "
                  + aiid + " - fromId = " + fromId + " - toId = " + toId
                  + " -  AssignmentReason = " + assignmentReason);

         // This exception is thrown only for the isError cases. In every other outcome the method
         // has either completed or already thrown.
         throw new TaskDoesNotExistException(new Object[] { "transferWorkItem(): AIID = "
                + aiid });
      }

      if (APIBasicTraceLogger.isTracing)
         APIBasicTraceLogger.exit();
   }

    /**
     * Transfers a work item of a process instance from one user or group to another. The caller's
     * authorization is checked first, then the target id is validated, then the transfer is done.
     * When the process has an associated task, the transfer is bracketed by pre- and post-events.
     */
    public static void transferWorkItem(PIID piid, int assignmentReason, String fromId, String toId, CallContext context)
            throws EverybodyWorkItemException, 
                   NotAuthorizedException, 
                   WorkItemManagerException,
                   InvalidLengthException, 
                   ObjectDoesNotExistException,  
                   UserDoesNotExistException,
                   TaskDelegationNotSupportedException,
                   ApplicationVetoException
    {
    	// The settings are refreshed before the isTracing flags are read, so entry tracing
    	// reflects the current configuration.
    	TraceLog.refreshCachedSettings();
        if ( APIBasicTraceLogger.isTracing ) {
            APIBasicTraceLogger.entry(new Object[]{piid,
                                                   fromId,
                                                   toId,
                                                   WorkItem.getReasonAsString(assignmentReason)});
        }
        
        if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.LEVEL_FINEST, "Context: " + context);}

        // sanity tests
        if (piid == null || context == null) {
            // The assertions run only when one of the arguments is null, so the normal path does
            // no extra work.
            Assert.precondition(piid != null, "piid != null");
            Assert.precondition(context != null, "call context != null"); 
        }
        
        // case conversion of the user and group ids
        String caseConvertedFromUserId = CaseConversionUtils.convertUserIfNeeded(fromId);
        String caseConvertedToUserId = CaseConversionUtils.convertUserIfNeeded(toId);
        String caseConvertedFromGroupId = CaseConversionUtils.convertUserIfNeeded(fromId);
        String caseConvertedToGroupId = CaseConversionUtils.convertUserIfNeeded(toId);

        // get process instance B
        Tom curTom = context.getTom();
        // When the process instance is missing, the assertion fails here, before any of its
        // members are read.
        ProcessInstanceB curProcessInst = curTom.getProcessInstanceB(piid, false);
        if (curProcessInst == null) {
            Assert.assertion(false, "Process Instance is null");
        }

        // check if the TRANSFER WorkItem is associated with Task object
        boolean useAssocWIonProcess = true;
        // Without an associated task id, authorization is checked against the process rather than
        // a task work item.
        if (curProcessInst.getTKIID() == null) {
        	useAssocWIonProcess = false;
        }

        // no work item to transfer for this assignment reason
        if (assignmentReason == 6) {
            // This assignment reason is rejected before the authorization check, so no
            // authorization exceptions are raised for it.
            throw new WorkItemDoesNotExistException(null);
        }

        try {
            BFMAuthChecker.checkWIAuthorization(piid,
                					curProcessInst.getTKIID(),
                					2017,
                					assignmentReason,
                					useAssocWIonProcess,
                					context);
        }
        catch (InvalidAssignmentReasonException exa) {
		  // An invalid assignment reason is logged and then reported to the caller as a
		  // not-authorized failure, with the original exception as the cause.
		  FFDCFilter.processException( exa,
		      CallbackForBpelFlowManager.class.getName() + ".transferWorkItem",
		      "6289",curProcessInst,new Object[] { WorkItem.getReasonAsString(assignmentReason), context } );
            throw new NotAuthorizedException(new Object[0], exa);
        }
        catch (LastAdminWorkItemException exb) {
		  // The last-admin and group work item exceptions are not expected on this path. They are
		  // logged and then turned into assertion failures.
		  FFDCFilter.processException( exb,
		      CallbackForBpelFlowManager.class.getName() + ".transferWorkItem",
		      "6295",curProcessInst,new Object[] { WorkItem.getReasonAsString(assignmentReason), context } );
            Assert.assertion(false, "Invalid exception");
        }
        catch (GroupWorkItemException exc) {
		  FFDCFilter.processException( exc,
		      CallbackForBpelFlowManager.class.getName() + ".transferWorkItem",
		      "6301",curProcessInst,new Object[] { WorkItem.getReasonAsString(assignmentReason), context } );
            Assert.assertion(false, "Invalid exception");
        }
 
        // get WorkItem
        WorkItem workItem = null;
        try {
            workItem = getWI4Transfer(piid,
            						  curProcessInst.getTKIID(),
            						  assignmentReason,
            						  context);
        }
        catch (TaskDoesNotExistException exd) {
		  // A missing task is reported as a missing work item, so callers see only work item
		  // exceptions.
		  FFDCFilter.processException( exd,
		      CallbackForBpelFlowManager.class.getName() + ".transferWorkItem",
		      "6844",curProcessInst,new Object[] { WorkItem.getReasonAsString(assignmentReason), context } );
            throw new WorkItemDoesNotExistException(null, exd);
        }
        
        //determine if this is a user or group transfer and verify if either of those users/groups exist
        boolean isUserTransfer = AssignmentHandler.isWorkItemTranser4User(workItem, caseConvertedFromUserId, context);
        boolean isGroupTransfer = AssignmentHandler.isWorkItemTranser4Group(workItem, caseConvertedFromGroupId, context);

        // When the from id matches only a group on the work item, the group forms of both ids are
        // used, otherwise the user forms. A from id that matches both a user and a group is
        // therefore treated as a user transfer.
        String fromIdToWorkWith = ((!isUserTransfer) && (isGroupTransfer)) ? caseConvertedFromGroupId : caseConvertedFromUserId;
        String toIdToWorkWith = ((!isUserTransfer) && (isGroupTransfer)) ? caseConvertedToGroupId : caseConvertedToUserId;
        
        // The target is checked in the user registry for a user transfer and also when the from id
        // matches neither a user nor a group. A pure group transfer skips the check.
        if (isUserTransfer || (!isGroupTransfer)) //we verify the toId exists in the case that fromId exists or it exists in neither
        {
	        // Make sure the toUserId exists and is a valid user in the registry
	        try {
	            // In case of JUnit, we should bypass the check, as we are not hooked up to a registry.
	            // The CallContext object has this info.
	            if (!context.runsInJUnitEnvironment()) {
		            //validate the user in registry
		            if (!UserRegistryProxy.validateUser(toId, false))
		                throw new UserDoesNotExistException(new Object[]{toId});
	            }
	        } catch (UserRegistryException e) {
	            // Registry failures are reported as an unknown user, with the registry exception
	            // kept as the cause.
	            throw new UserDoesNotExistException(new Object[]{toId}, e);
	        }
        }
 
        // If getWI4Transfer returns null, nothing is transferred and the method returns without
        // error.
        if (workItem != null) {
            TaskInstance curTask=null;
            // get TaskInstance object
            if (curProcessInst.getTKIID() != null)
                curTask = curTom.getTaskInstance(curProcessInst.getTKIID(), false);

            // Events are raised only when the process instance has an associated task that still
            // exists. Without a task, the transfer runs with no events.
            if (curTask != null) {
                // The pre-event is raised before the transfer so that the post-event calls below
                // can pass its data back. Every exit path out of the transfer must raise exactly
                // one post-event, whether it succeeds or fails.
                EventManager.APIEventPreData preEventData =
                EventManager.getInstance().handleAPIEventPreTransferWorkItem(curTask,
                                                                             assignmentReason,
                                                                             fromIdToWorkWith,
                                                                             toIdToWorkWith,
                                                                             context);
                try {
                    PeopleAssignmentService.getInstance().transferUserOrGroupForWorkItem(workItem, fromIdToWorkWith, toIdToWorkWith, curTom);
                    // raise an event for a successful transfer ....
                    EventManager.getInstance().handleObserverEventTaskWorkItemTransferred(curTask,
                                                                                          context,
                                                                                          assignmentReason,
                                                                                          fromIdToWorkWith,
                                                                                          toIdToWorkWith);
                    EventManager.getInstance().handleAPIEventPostTransferWorkItem(curTask,
                                                                                  assignmentReason,
                                                                                  fromIdToWorkWith,
                                                                                  toIdToWorkWith,
                                                                                  null,
                                                                                  preEventData,
                                                                                  context);
                }
                catch (com.ibm.bpe.api.InvalidLengthException bpeException) {
                    // The process-side length exception is wrapped as the task API
                    // InvalidLengthException. The wrapped exception is reported in the post-event
                    // and then thrown, so callers see the same object.
                    InvalidLengthException htmException = new InvalidLengthException(bpeException.getMessageVariables(), bpeException );
                    EventManager.getInstance().handleAPIEventPostTransferWorkItem(curTask,
                                                                                  assignmentReason,
                                                                                  fromIdToWorkWith,
                                                                                  toIdToWorkWith,
                                                                                  htmException,
                                                                                  preEventData,
                                                                                  context);
                    throw htmException;
                }
                catch(ObjectDoesNotExistException ode)
                {
                    // The post-event receives the failure before it is rethrown, so the pre/post
                    // event pair stays balanced.
                    EventManager.getInstance().handleAPIEventPostTransferWorkItem(curTask,
                                                                                  assignmentReason,
                                                                                  fromIdToWorkWith,
                                                                                  toIdToWorkWith,
                                                                                  ode,
                                                                                  preEventData,
                                                                                  context);
                	throw ode;
                }
                catch(RuntimeException re)
                {
                    // Unchecked exceptions are wrapped in a TaskException only for the post-event.
                    // The original exception is rethrown unchanged.
                    EventManager.getInstance().handleAPIEventPostTransferWorkItem(curTask,
                                                                                  assignmentReason,
                                                                                  fromIdToWorkWith,
                                                                                  toIdToWorkWith,
                                                                                  new TaskException(null, re),
                                                                                  preEventData,
                                                                                  context);
                    throw re;
                }
                catch(Error e)
                {
                    // Errors are reported in the same way as runtime exceptions and then rethrown
                    // unchanged.
                    EventManager.getInstance().handleAPIEventPostTransferWorkItem(curTask,
                                                                                  assignmentReason,
                                                                                  fromIdToWorkWith,
                                                                                  toIdToWorkWith,
                                                                                  new TaskException(null, e),
                                                                                  preEventData,
                                                                                  context);
                    throw e;
                }
            } else {
                try {
                	// This path raises no events. Only the length exception is translated.
                	PeopleAssignmentService.getInstance().transferUserOrGroupForWorkItem(workItem, fromIdToWorkWith, toIdToWorkWith, curTom);
                } catch (com.ibm.bpe.api.InvalidLengthException e) {
                    throw new InvalidLengthException(e.getMessageVariables(), e);
                }
            }
        }
        if ( APIBasicTraceLogger.isTracing ) {
            APIBasicTraceLogger.exit();
        }
    }

    /**
     * Transfers the process starter work item of the process instance.
     * @throws UserDoesNotExistException if the target user is not known in the user registry
    */
    public static void transferProcessStarterWorkItem(PIID piid,
                                                      String fromId,
                                                      String toId,
                                                      CallContext context)
    throws EverybodyWorkItemException,
           NotAuthorizedException,
           WorkItemManagerException,
           InvalidLengthException,
           ObjectDoesNotExistException,
           UserDoesNotExistException {
    	
        TraceLog.refreshCachedSettings();
        if ( APIBasicTraceLogger.isTracing ) {
            APIBasicTraceLogger.entry(new Object[]{piid, fromId, toId});
        }
        
        if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.LEVEL_FINEST, "Context: " + context);}

        // sanity tests
        if (piid == null || context == null) {
            Assert.precondition(piid != null, "piid != null");
            Assert.precondition(context != null, "call context != null");
        }

        WorkItem curWorkItem = null;

        // case conversion of the user ids
        String caseConvertedFromUserId = CaseConversionUtils.convertUserIfNeeded(fromId);
        String caseConvertedToUserId = CaseConversionUtils.convertUserIfNeeded(toId);

        // get process instance B
        ProcessInstanceB curProcessInst = context.getTom().getProcessInstanceB(piid, false);
        if (curProcessInst == null) {
            Assert.assertion(false, "Process Instance is null");
        }

        TKIID tkiid = curProcessInst.getTKIID();

        // check authorization for the process starter work item
        try {
            // Authorization is always checked against the process here, never against the
            // associated task.
            boolean useAssocWIonProcess = false;
            // The returned work item only supplies its id. It is read again below with the flag
            // set to true, and that copy is the one transferred.
            curWorkItem = BFMAuthChecker.checkWIAuthorization
                    (piid,
                     tkiid,
                     2017,
                     6,
                     useAssocWIonProcess,
                     context);
        }
        catch (InvalidAssignmentReasonException exa) {
		  // None of these three exceptions is expected for this call. Each is logged and then
		  // turned into an assertion failure.
		  FFDCFilter.processException( exa,
		      CallbackForBpelFlowManager.class.getName() + ".transferWorkItem",
		      "7009",
		      curProcessInst,
		      new Object[] { piid, tkiid, context } );
            Assert.assertion(false, "Invalid exception");
        }
        catch (LastAdminWorkItemException exb) {
		  FFDCFilter.processException( exb,
		      CallbackForBpelFlowManager.class.getName() + ".transferWorkItem",
		      "7013",curProcessInst,
		      new Object[] { piid, tkiid, context } );
            Assert.assertion(false, "Invalid exception");
        }
        catch (GroupWorkItemException exc) {
		  FFDCFilter.processException( exc,
		      CallbackForBpelFlowManager.class.getName() + ".transferWorkItem",
		      "7017",
		      curProcessInst,
		      new Object[] { piid, tkiid, context } );
            Assert.assertion(false, "Invalid exception");
        }

        if (curWorkItem == null) {
            Assert.assertion(false, "Workitem is null");
        }

        WorkItem workItem;
        workItem = WorkItem.get(context.getTom(), curWorkItem.getWIID() , true);

        //if there's no from group which exists or
        //if there is a from user in the case that fromId exists or
        //if the fromId exists in neither ...
        //then
        //make sure the toUserId exists and is a valid user in the registry
        if ( (!AssignmentHandler.isWorkItemTranser4Group(workItem, caseConvertedFromUserId, context)) ||
              (AssignmentHandler.isWorkItemTranser4User(workItem, caseConvertedFromUserId, context)) ) {

            try {
                // In case of JUnit, we should bypass the check, as we are not hooked up to a registry.
                // The CallContext object has this info.
                if (!context.runsInJUnitEnvironment()) {
                    //validate the user in registry
                    if (!UserRegistryProxy.validateUser(toId, false))
                        throw new UserDoesNotExistException(new Object[]{toId});
                }
            } catch (UserRegistryException e) {
                throw new UserDoesNotExistException(new Object[]{toId}, e);
            }
        }

        try {
            // Only the length exception is translated. Its message variables are not carried over.
            PeopleAssignmentService.getInstance().transferUserOrGroupForWorkItem(workItem, caseConvertedFromUserId, caseConvertedToUserId, context.getTom());
        }
        catch (com.ibm.bpe.api.InvalidLengthException ile) {
            throw new InvalidLengthException( null, ile);
        }
        if (APIBasicTraceLogger.isTracing) {
         APIBasicTraceLogger.exit();
        }
    }



    /// Validate whether a template can be deleted
    public static void validateTaskTemplateDeletionReq(TKTID tktid,
                                                       boolean deleteInstances,
                                                       Tom tom)
    	throws ChildTaskInstanceActiveException,
		   TaskTemplateDoesNotExistException {
    	
        TraceLog.refreshCachedSettings();
        if (TraceLog.isTracing){TraceLog.entry(new Object[]{tktid, " - deleteInstance = ", Boolean.toString(deleteInstances)});}
        // The normal path returns inside this block. The preconditions below are reached only when
        // an argument is null.
        if (tktid != null && tom != null) {
            if ( tom.existChildTaskInstanceForTemplate(tktid) ) {
                TaskTemplate template;
                template = tom.getTaskTemplate(tktid);
                if ( template==null ) {
                    if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.LEVEL_FINE,
                        "Error: template with id '" + tktid + "' not found.");}
                    throw new TaskTemplateDoesNotExistException(new Object[] {tktid});
                }
                if ( !deleteInstances )
                    throw new ChildTaskInstanceActiveException(
                         new Object[] {template.getName()});
                if ( CoreHelper.existForeignChildTasksForTemplate(template, tom) )
                    throw new ChildTaskInstanceActiveException(
                         new Object[] {template.getName()});

            }
            if (TraceLog.isTracing){TraceLog.exit();}
            return;
        }
        Assert.precondition(tktid!=null, "tktid is null");
        Assert.precondition(tom!=null, "Tom is null");
    }


    /// Validate whether a task instance can be deleted
    public static void validateTaskInstanceDeletionReq(TKIID tkiid,
                                                      Tom tom)
	throws ChildTaskInstanceActiveException,
	       TaskDoesNotExistException {
	 
        TraceLog.refreshCachedSettings();
        if (TraceLog.isTracing){TraceLog.entry(new Object[]{tkiid});}
        if (tkiid != null && tom != null) {
            TaskInstance task = tom.getTaskInstance(tkiid, false);
            if (task == null )
            {
                if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.LEVEL_FINE,
                    "Error: task instance with id '" + tkiid + "' not found.");}
                throw new TaskDoesNotExistException(new Object[] {tkiid}, null);
            }

            // check only for toplevel task
            if (!tkiid.equals(task.getTopTKIID()))
            {
                if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.LEVEL_FINE,
                    "Error: task with id '" + tkiid + "' is not a toplevel task.");}
                // A non-top-level task is reported as having an active child, without message
                // variables.
                throw new ChildTaskInstanceActiveException(null, null);
            }

            if (TraceLog.isTracing){TraceLog.exit();}
            return;
        }
        Assert.precondition(tkiid != null, "tkiid is null");
        Assert.precondition(tom != null, "Tom is null");
    }


    /**
     * Deletes a top-level to-do child task that is in an end state, together with its own child
     * tasks. A task that taskMethodBegin returns as null is treated as nothing to delete.
     */
    public static void deleteChildTask(TKIID tkiid, CallContext context)
    throws TaskDoesNotExistException,
           WrongKindException,
           WrongStateException,
           UnexpectedFailureException {
	   
        if (tkiid == null || context == null) {
            Assert.assertion(tkiid!=null, "tkiid != null");
            Assert.assertion(context!=null, "context != null");
        }
        TraceLog.refreshCachedSettings();
        if (APIBasicTraceLogger.isTracing) {
            APIBasicTraceLogger.entry(tkiid);
        }
        try {
            // The action stored in the context is changed by taskMethodBegin and restored in the
            // inner finally block, including on failure.
            int originalAction = context.getAction();
            try {
                TaskInstance task = null;

		            // No request check is requested here, so the authorization and top-level
		            // exceptions are not expected and are asserted below.
		            task = CoreHelper.taskMethodBegin(tkiid,
		                                              true,
		                                              ETaskInstanceAction.DELETE,
		                                              CoreHelper.ECheckRequestType.NONE,
		                                              CoreHelper.DONT_SETUP_CLASSPATH,
		                                              context);
		            if (task == null ) {
		                return;
		            }
		
		            // check kind, autonomy, hierarchy, state
		            if (task.getKind() != 105)
		            {
		                if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.LEVEL_FINE,
		                    "Error: task with id '" + tkiid + "' is not a to-do task.");}
		                if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.LEVEL_FINE, task.traceString());}
		                throw ExceptionSupportUtil.createWrongTaskKindException(task,
		                                           3037,
		                                           context,
		                                           null);
		            }
		
		            if (!task.getIsChild())
		            {
		                if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.LEVEL_FINE,
		                    "Error: task with id '" + tkiid + "' is not a to-do task " +
		                    "with CHILD autonomy.");}
		                if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.LEVEL_FINE, task.traceString());}
		                throw ExceptionSupportUtil.createIsChildException(task,
		                                                   context,
		                                                   null);
		            }
		            if ( task.getHierarchyPosition()!= 0) {
		                if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.LEVEL_FINE,
		                    "Error: task with id '" + tkiid + "' is not a toplevel task.");}
		                if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.LEVEL_FINE, task.traceString());}
		                throw ExceptionSupportUtil.createWrongTaskKindException(task,
		                                           3037,
		                                           context,
		                                           null);
		            }
		
		            // task may not be deleted if it is not in an endstate
		            if ( !isInEndState(tkiid, context) ) {
		                WrongStateException xcp = ExceptionSupportUtil.createWrongTaskStateException(
		                                        task,
		                                        ETaskStateValidation.INVALID,
		                                        context,
		                                        null);
		                FFDCFilter.processException(xcp,
		                    CallbackForBpelFlowManager.class.getName() + ".deleteChildTask",
		                    "6500",
		                    CallbackForBpelFlowManager.class,
		                    new Object[]{tkiid, task, context});
		                if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.LEVEL_FINE,
		                        "Error: task with id '" + tkiid + "' is not in an endstate.");}
		                if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.LEVEL_FINE, task.traceString());}
		                throw xcp;
		            }
		
		            // delete task and child tasks 
		            Tom tom = context.getTom();

		            // lock the task in the database
		            TaskInstance.getXLockOnDb(tom, tkiid);

		            // cancel timers and scheduled escalations of the task
		            TaskTimerManager.cancelAllTimers(task, context);
		            EscalationManager.cancelScheduledEscalations(task, context);

		            // remove the work items of the task
		            context.getWIM().deleteWorkItems(task.getTKIID());

		            // delete task instance recursively.
		            CoreHelper.deleteTaskAndChildTasks(task, context);
		
		            // raise a task deleted event
		            EventManager.getInstance().
		                    handleObserverEventTaskDeleted(task, context);

            }
            catch (IsNotTopLevelTaskException ex) {
			  FFDCFilter.processException( ex,
			      CallbackForBpelFlowManager.class.getName() + ".deleteChildTask",
			      "6897",
			      CallbackForBpelFlowManager.class,
			      new Object[] { tkiid, context } );
                Assert.assertion(false, "Invalid exception");
            }
            catch (NotAuthorizedException ex) {
			  FFDCFilter.processException( ex,
			      CallbackForBpelFlowManager.class.getName() + ".deleteChildTask",
			      "6897",
			      CallbackForBpelFlowManager.class,
			      new Object[] { tkiid, context } );
              Assert.assertion(false, "Invalid exception");
            }
            finally {
                // reset original action in context
                ((CallContextImpl) context).setAction(originalAction);
            }
        }
        finally {
            if (APIBasicTraceLogger.isTracing) {
                APIBasicTraceLogger.exit(tkiid);
            }
        }
    }


    /**
     * Terminates a top-level to-do child task.
     */
    public static void terminateChildTask(TKIID tkiid, CallContext context)
    throws TaskDoesNotExistException,
           WrongKindException,
           WrongStateException,
           UnexpectedFailureException {
	   
	    TraceLog.refreshCachedSettings();
        if (APIBasicTraceLogger.isTracing) {
            APIBasicTraceLogger.entry(tkiid);
        }
        if (tkiid == null || context == null) {
            Assert.assertion(tkiid!=null, "tkiid != null");
            Assert.assertion(context!=null, "context != null");
        }

        TaskInstance task = null;
        // remember the original action
        int originalAction = context.getAction();
        try {
            try 
            {
                task = CoreHelper.taskMethodBegin(tkiid,
                        true,
                        ETaskInstanceAction.TERMINATE,  
                        CoreHelper.ECheckRequestType.NONE,
                        CoreHelper.DONT_SETUP_CLASSPATH,
                        context);
            }
            catch ( NotAuthorizedException ex ) {
			  FFDCFilter.processException( ex,
			      CallbackForBpelFlowManager.class.getName() + ".terminateChildTask",
			      "6968",
			      CallbackForBpelFlowManager.class,
			      new Object[] { tkiid, context } );
                  Assert.assertion(false, "Invalid exception");
            }
            catch ( IsNotTopLevelTaskException ex ) {
			  FFDCFilter.processException( ex,
			      CallbackForBpelFlowManager.class.getName() + ".terminateChildTask",
			      "6968",
			      CallbackForBpelFlowManager.class,
			      new Object[] { tkiid, context } );
                Assert.assertion(false, "Invalid exception");
            }
	
		            
	        // check only for to-do child task
	        if (task.getKind() != 105 || 
	        	!task.getIsChild() || 
	        	task.getHierarchyPosition() != 0) {
	        	throw new WrongKindException(null);
	        }
	        

            // resume the task if necessary
            CoreHelper.resume2(task, context);

            // set the task to the terminated state
            try {
            	TaskStateManager.setState(task, 7, context);
            }
            catch ( ParallelRoutingTaskCompletionFailedException ex ) {
  			  FFDCFilter.processException( ex,
  			      CallbackForBpelFlowManager.class.getName() + ".terminateChildTask",
  			      "7029",
  			      CallbackForBpelFlowManager.class,
  			      new Object[] { task, context } );
            	Assert.assertion(false, "Invalid exception");
            }
            catch ( SchedulingFailedException ex ) {
    			  FFDCFilter.processException( ex,
    			      CallbackForBpelFlowManager.class.getName() + ".terminateChildTask",
    			      "6687",
    			      CallbackForBpelFlowManager.class,
    			      new Object[] { task, context } );
            	// Scheduling failures are asserted as impossible for child tasks during
            	// termination.
            	Assert.assertion(false, "Invalid exception!  Nothing should be scheduled for child tasks when terminating");
            }
        }
        finally {
            // reset original action in context
            ((CallContextImpl) context).setAction(originalAction);
        }

        if (APIBasicTraceLogger.isTracing) {
            APIBasicTraceLogger.exit();
        }
    }
}
