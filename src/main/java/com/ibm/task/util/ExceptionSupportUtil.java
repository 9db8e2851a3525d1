package com.ibm.task.util;

import com.ibm.bpe.database.EscalationInstance;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.database.WorkBasket;
import com.ibm.bpe.database.WorkItem;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Catalog;
import com.ibm.task.api.ChainIsCompletedException;
import com.ibm.task.api.ChainIsNotCompletedException;
import com.ibm.task.api.ESIID;
import com.ibm.task.api.ESTID;
import com.ibm.task.api.EscalationIsFinishedException;
import com.ibm.task.api.EscalationNotAuthorizedException;
import com.ibm.task.api.EscalationNotificationException;
import com.ibm.task.api.EscalationTemplateNotAuthorizedException;
import com.ibm.task.api.HeadTaskIsInlineException;
import com.ibm.task.api.IsChildException;
import com.ibm.task.api.IsRoutingTaskException;
import com.ibm.task.api.ParentTaskIsSuspendedException;
import com.ibm.task.api.PropertyControlledByHeadTaskException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TKTID;
import com.ibm.task.api.TaskIsEscalatedException;
import com.ibm.task.api.TaskIsSuspendedException;
import com.ibm.task.api.TaskIsWaitingForSubTaskException;
import com.ibm.task.api.TaskModelNotAuthorizedException;
import com.ibm.task.api.TaskNotAuthorizedException;
import com.ibm.task.api.TaskNotSuspendedException;
import com.ibm.task.api.TaskTemplateNotAuthorizedException;
import com.ibm.task.api.TaskTransferTargetNotAuthorizedException;
import com.ibm.task.api.WrongEscalationStateException;
import com.ibm.task.api.WrongTaskKindException;
import com.ibm.task.api.WrongTaskStateException;
import com.ibm.task.api.WrongTaskTemplateKindException;
import com.ibm.task.api.WrongTaskTemplateStateException;
import com.ibm.task.core.CallContext;
import com.ibm.task.enums.EAssignmentTargetRole;
import com.ibm.task.enums.ETaskStateValidation;

import java.util.Collection;
import java.util.Iterator;

/**
 * Support class used to provide back-stage methods for the creation of API
 * exception instances.
 */
public class ExceptionSupportUtil {
    public static final String COPYRIGHT = "\n\n(C) Copyright Acme Software  2005, 2011.\n\n";

    /** name of the message catalog used for the NLS strings */
    protected static final String MESSAGES_FILE = "com.ibm.task.catalog.htmPIINonMessages";

    /**
     * Fallback prefix for codes that no switch below maps. The code is appended, so an unmapped
     * task state 99 reads "unknown: 99".
     */
    private static final String NLS_UNKNOWN = "unknown";

    // API method name definitions
    private static final String API_METHOD_CALLTASK_STR = "callTask()";
    private static final String API_METHOD_CANCELCLAIM_STTR = "cancelClaim()";
    private static final String API_METHOD_CLAIM_STR = "claim()";
    private static final String API_METHOD_COMPLETE_STR = "complete()";
    private static final String API_METHOD_COMPLETEWITHFOLLOWONT_STR = "completeWithFollowOnTask()";
    private static final String API_METHOD_CREATEANDCALLTASK_STR = "createAndCallTask()";
    private static final String API_METHOD_CREATEANDSTARTTASK_STR = "createAndStartTask()";
    private static final String API_METHOD_CREATEANDSTARTTASKASSUBTASK_STR = "createAndStartTaskAsSubTask()";
    private static final String API_METHOD_CREATETASK_STR = "createTask()";
    private static final String API_METHOD_CREATETASKTEMPLATE_STR = "createTaskTemplate()";
    private static final String API_METHOD_CREATEFAULTMESSAGE_STR = "createFaultMessage()";
    private static final String API_METHOD_CREATEINPUTMESSAGE_STR = "createInputMessage()";
    private static final String API_METHOD_CREATEMESSAGE_STR = "createMessage()";
    private static final String API_METHOD_CREATEOUTPUTMESSAGE_STR = "createOutputMessage()";
    private static final String API_METHOD_CREATEWORKITEM_STR = "createWorkItem()";
    private static final String API_METHOD_DELETE_STR = "delete()";
    private static final String API_METHOD_DELETETEMPLATE_STR = "deleteTemplate()";
    private static final String API_METHOD_DELETEWORKITEM_STR = "deleteWorkItem()";
    private static final String API_METHOD_GETAPPLICATIONCOMP_STR = "getApplicationComponent()";
    private static final String API_METHOD_GETCUSTOMPROPERTIES_STR = "getCustomProperties()";
    private static final String API_METHOD_GETCUSTOMPROPERTY_STR = "getCustomProperty()";
    private static final String API_METHOD_GETDOCUMENTATION_STR = "getDocumentation()";
    private static final String API_METHOD_GETESCALATION_STR = "getEscalation()";
    private static final String API_METHOD_GETESCALATIONTEMPLATE_STR = "getEscalationTemplate()";
    private static final String API_METHOD_GETFAULTMESSAGE_STR = "getFaultMessage()";
    private static final String API_METHOD_GETFAULTNAMES_STR = "getFaultNames()";
    private static final String API_METHOD_GETINPUTMESSAGE_STR = "getInputMessage()";
    private static final String API_METHOD_GETOUTPUTMESSAGE_STR = "getOutputMessage()";
    private static final String API_METHOD_GETROLEINFO_STR = "getRoleInfo()";
    private static final String API_METHOD_GETTASK_STR = "getTask()";
    private static final String API_METHOD_GETTASKTEMPLATE_STR = "getTaskTemplate()";
    private static final String API_METHOD_GETUISETTINGS_STR = "getUISettings()";
    private static final String API_METHOD_RESTART_STR = "restart()";
    private static final String API_METHOD_RESUME_STR = "resume()";
    private static final String API_METHOD_SETCUSTOMPROPERTY_STR = "setCustomProperty()";
    private static final String API_METHOD_SETFAULTMESSAGE_STR = "setFaultMessage()";
    private static final String API_METHOD_SETINPUTMESSAGE_STR = "setInputMessage()";
    private static final String API_METHOD_SETOUTPUTMESSAGE_STR = "setOutputMessage()";
    private static final String API_METHOD_STARTTASK_STR = "startTask()";
    private static final String API_METHOD_STARTTASKASSUBTASK_STR = "startTaskAsSubTask()";
    private static final String API_METHOD_SUSPEND_STR = "suspend()";
    private static final String API_METHOD_SUSPEND_CANCELCLAIM_STR = "suspendWithCancelClaim()";
    private static final String API_METHOD_TERMINATE_STR = "terminate()";
    private static final String API_METHOD_TRASNFERWORKITEM_STR = "transferWorkItem()";
    private static final String API_METHOD_TRIGGERESCALATION_STR = "triggerEscalation()";
    private static final String API_METHOD_UPDATETASK_STR = "update()";
    private static final String API_METHOD_UPDATEESCALATION_STR = "update()";
    private static final String API_METHOD_UPDATEINACTIVETASK_STR = "updateInactiveTask()";
    private static final String API_METHOD_START_TEMPLATE_STR  = "startTemplate()";
    private static final String API_METHOD_STOP_TEMPLATE_STR  = "stopTemplate()";

    /**
     * The catalog is created once, when the class is loaded, and every NLS lookup in this class
     * goes through it.
     */
    private static Catalog _catalog = new Catalog(MESSAGES_FILE);

    /**
     * Creates a Task ChainIsCompletedException to indicate that the task chain
     * is already completed.
     *
     * @param tkiid
     *         Task identifier of the task
     * @param callContext
     *         Context of the API call that caused this exception
     * @param rootCause
     *         The causing exception or <code>null</code> if none
     */
    public static ChainIsCompletedException createChainIsCompletedException(TKIID tkiid, CallContext callContext,
            Throwable rootCause) {
        // The outer test keeps the usual non-null path to one check, and the asserts inside report
        // which argument was null.
        if (tkiid == null || callContext == null) {
            Assert.precondition(tkiid != null, "tkiid is null");
            Assert.precondition(callContext != null, "callContext is null");
        }
        // The method name comes first and the task id second; the message text substitutes by
        // position, so this order must match the catalog entry.
        Object[] parameters = new Object[] { getAPIMethodName(callContext), tkiid.toString() };
        return new ChainIsCompletedException(parameters, rootCause);
    }

    /**
     * Creates a Task ChainIsNotCompletedException to indicate that the task chain
     * is not yet completed.
     *
     * @param tkiid
     *         Task identifier of the task
     * @param callContext
     *         Context of the API call that caused this exception
     * @param rootCause
     *         The causing exception or <code>null</code> if none
     */
    public static ChainIsNotCompletedException createChainIsNotCompletedException(TKIID tkiid, CallContext callContext,
            Throwable rootCause) {
        if (tkiid == null || callContext == null) {
            Assert.precondition(tkiid != null, "tkiid is null");
            Assert.precondition(callContext != null, "callContext is null");
        }
        Object[] parameters = new Object[] { getAPIMethodName(callContext), tkiid.toString() };
        return new ChainIsNotCompletedException(parameters, rootCause);
    }

    /**
     * Creates an <code>EscalationIsFinishedException</code> exception.
     *
     * @param esiid
     * @param callContext
     * @param rootCause
     * @return EscalationIsFinishedException
     */
    public static EscalationIsFinishedException createEscalationIsFinishedException(ESIID esiid,
            CallContext callContext, Throwable rootCause) {
        if (esiid == null || callContext == null) {
            Assert.precondition(esiid != null, "esiid is null");
            Assert.precondition(callContext != null, "callContext is null");
        }
        // Here the escalation id comes before the method name, the reverse of the task chain
        // messages. Keep this order in step with the message text.
        Object[] parameters = new Object[] { esiid.toString(), getAPIMethodName(callContext) };
        return new EscalationIsFinishedException(parameters, rootCause);
    }

    /**
     * Creates an <code>EscalationNotAuthorizedException</code> exception.
     *
     * @param esiid
     * @param userId
     * @param callContext
     * @param rootCause
     * @return EscalationNotAuthorizedException
     */
    public static EscalationNotAuthorizedException createEscalationNotAuthException(ESIID esiid, String userId,
            CallContext callContext, Throwable rootCause) {
        if (esiid == null || userId == null || callContext == null) {
            Assert.precondition(esiid != null, "esiid is null");
            Assert.precondition(userId != null, "userId is null");
            Assert.precondition(callContext != null, "callContext is null");
        }
        // Authorization messages take the user first, then the method name, then the escalation
        // id.
        Object[] parameters = new Object[] { userId, getAPIMethodName(callContext), esiid.toString() };
        return new EscalationNotAuthorizedException(parameters, rootCause);
    }

    /**
     * Creates an <code>EscalationNotificationException</code> exception.
     *
     * @param escalationInstance
     * @param rootCause
     * @return EscalationNotificationException
     */
    public static EscalationNotificationException createEscalationNotificationException(
            EscalationInstance escalationInstance, Throwable rootCause) {
        if (escalationInstance == null) {
            Assert.precondition(false, "escalationInstance is null");
        }
        // The action text and the escalation id are the only values; no call context is used, so
        // no method name appears in this message.
        Object[] parameters = new Object[] { escalationInstance.getActionAsString(),
                escalationInstance.getESIID().toString() };
        return new EscalationNotificationException(parameters, rootCause);
    }

    /**
     * Creates an <code>EscalationTemplateNotAuthorizedException</code> exception.
     *
     * @param estid
     * @param userId
     * @param callContext
     * @param rootCause
     * @return EscalationTemplateNotAuthorizedException
     */
    public static EscalationTemplateNotAuthorizedException createEscalationTemplateNotAuthException(ESTID estid,
            String userId, CallContext callContext, Throwable rootCause) {
        if (estid == null || userId == null || callContext == null) {
            Assert.precondition(estid != null, "estid is null");
            Assert.precondition(userId != null, "userId is null");
            Assert.precondition(callContext != null, "callContext is null");
        }
        Object[] parameters = new Object[] { userId, getAPIMethodName(callContext), estid.toString() };
        return new EscalationTemplateNotAuthorizedException(parameters, rootCause);
    }

    /**
     * Creates a Task HeadTaskIsInlineException to indicate that the requested operation failed
     * because the top level task of the task hierarchy in which a particular task is a subtask
     * is in inline mode.
     *
     * @param tkiid
     *         Task identifier of the task
     * @param callContext
     *         Context of the API call that caused this exception
     * @param rootCause
     *         The causing exception or <code>null</code> if none
     */
    public static HeadTaskIsInlineException createHeadTaskIsInlineException(TKIID tkiid, CallContext callContext,
            Throwable rootCause) {
        if (tkiid == null || callContext == null) {
            Assert.precondition(tkiid != null, "tkiid is null");
            Assert.precondition(callContext != null, "callContext is null");
        }
        Object[] parameters = new Object[] { getAPIMethodName(callContext), tkiid.toString() };
        return new HeadTaskIsInlineException(parameters, rootCause);
    }

    /**
     * Creates a Task TaskNotAuthorizedException to indicate that a task operation is not
     * allowed for a user+task combination.
     *
     * @param tkiid
     *         Task identifier of the task
     * @param userId
     *         user id
     * @param callContext
     *         Context of the API call that caused this exception
     * @param rootCause
     *         The causing exception or <code>null</code> if none
     */
    public static TaskNotAuthorizedException createTaskNotAuthException(TKIID tkiid, String userId,
            CallContext callContext, Throwable rootCause) {
        if (tkiid == null || userId == null || callContext == null) {
            Assert.precondition(tkiid != null, "tkiid is null");
            Assert.precondition(userId != null, "userId is null");
            Assert.precondition(callContext != null, "callContext is null");
        }
        Object[] parameters = new Object[] { userId, getAPIMethodName(callContext), tkiid.toString() };
        return new TaskNotAuthorizedException(parameters, rootCause);
    }

    /**
     * Creates a Task TaskTransferTargetNotAuthorizedException to indicate that a particular target
     * is not authorized for a workitem transfer/distribute operation (taskId, targetId is not authorized
     * for any role with one of parAuthorizations).
     *
     * @param parTask
     *            Corresponding task
     * @param parUserId
     *            Target user id
     * @param parAuthorizations
     *            Authorization list
     * @param parRootCause
     *            cause
     */
    public static TaskTransferTargetNotAuthorizedException createTaskTransferTargetNotAuthException(
            TaskInstance parTask, String parUserId, int[] parAuthorizations, Throwable parRootCause) {
        // The authorization array is not checked here. A null or empty array gives the list "{}".
        if (parTask == null || parUserId == null) {
            Assert.precondition(parTask != null, "task is null");
            Assert.precondition(parUserId != null, "User Id is null");
        }

        // create the list of authorizations based on the input array of authorizations
        StringBuffer listOfAuthorizations = new StringBuffer();
        listOfAuthorizations.append("{");
        if (parAuthorizations != null && parAuthorizations.length > 0) {
            // The first entry is written without a separator, so the loop below can put ", "
            // before each later entry.
            listOfAuthorizations.append(getWorkItemReasonAsNLSString(parAuthorizations[0]));
            for (int i = 1; i < parAuthorizations.length; i++) {
                listOfAuthorizations.append(", ");
                listOfAuthorizations.append(getWorkItemReasonAsNLSString(parAuthorizations[i]));
            }
        }
        listOfAuthorizations.append("}");

        // The task id comes first, then the target user, then the authorization list.
        Object[] parameters = new Object[] { parTask.getTKIID().toString(), parUserId, listOfAuthorizations.toString() };

        return new TaskTransferTargetNotAuthorizedException(parameters, parRootCause);
    }

    /**
     * Creates a Task TaskTransferTargetNotAuthorizedException to indicate that a particular target
     * is not authorized for a workitem transfer/distribute operation (taskId, targetId is not authorized
     * for any role in targetRoles).
     *
     * @param tkiid
     *            Corresponding task
     * @param userID
     *            Target user id
     * @param targetRoles
     *            Transfer target roles
     * @param rootCause
     *            cause
     */
    public static TaskTransferTargetNotAuthorizedException createTaskTransferTargetNotAuthException(TKIID tkiid,
            String userID, Collection<EAssignmentTargetRole> targetRoles, Throwable rootCause) {
        if (tkiid == null || userID == null || targetRoles == null) {
            Assert.precondition(tkiid != null, "task is null");
            Assert.precondition(userID != null, "userID is null");
            Assert.precondition(targetRoles != null, "targetRoles is null");
        }
        // The collection is rendered as "{...}" in the same form as the int-array overload, so
        // both overloads fill the message the same way.
        String nlsString = convertTargetRolesToNLSString(targetRoles);
        Object[] parameters = new Object[] { tkiid.toString(), userID, nlsString };
        return new TaskTransferTargetNotAuthorizedException(parameters, rootCause);
    }

    /**
     * Creates a TaskModelNotAuthorizedException to indicate that a task model
     * operation is not allowed for a user+task model combination.
     *
     * @param tmName
     *         task model name
     * @param userId
     *         user id
     * @param callContext
     *         Context of the API call that caused this exception
     * @param rootCause
     *         The causing exception or <code>null</code> if none
     *
     * @return TaskModelNotAuthorizedException
     */
    public static TaskModelNotAuthorizedException createTaskModelNotAuthException(String tmName, String userId,
            CallContext callContext, Throwable rootCause) {
        if (tmName == null || userId == null || callContext == null) {
            Assert.precondition(tmName != null, "taskModelName is null");
            Assert.precondition(userId != null, "userId is null");
            Assert.precondition(callContext != null, "callContext is null");
        }
        Object[] parameters = new Object[] { userId, getAPIMethodName(callContext), tmName };
        return new TaskModelNotAuthorizedException(parameters, rootCause);
    }

    /**
     * Creates a Task TaskTemplateNotAuthorizedException to indicate that a task template
     * operation is not allowed for a user+task template combination.
     *
     * @param tktid
     *         Task template identifier of the task template
     * @param userId
     *         user id
     * @param callContext
     *         Context of the API call that caused this exception
     * @param rootCause
     *         The causing exception or <code>null</code> if none
     */
    public static TaskTemplateNotAuthorizedException createTaskTemplateNotAuthException(TKTID tktid, String userId,
            CallContext callContext, Throwable rootCause) {
        if (tktid == null || userId == null || callContext == null) {
            Assert.precondition(tktid != null, "tktid is null");
            Assert.precondition(userId != null, "userId is null");
            Assert.precondition(callContext != null, "callContext is null");
        }
        Object[] parameters = new Object[] { userId, getAPIMethodName(callContext), tktid.toString() };
        return new TaskTemplateNotAuthorizedException(parameters, rootCause);
    }

    /**
     * Creates a Task WrongTaskKindException to indicate that the requested operation failed
     * because of the wrong task type. For the update action the hierarchy position of the task
     * is reported instead of the task kind.
     *
     * @param taskInstance
     *         TaskInstance object of the task for which the task type is not allowed
     * @param taskAction
     *         Action which was called and caused this exception
     * @param callContext
     *         Context of the API call that caused this exception
     * @param rootCause
     *         The causing exception or <code>null</code> if none
     */
    public static WrongTaskKindException createWrongTaskKindException(TaskInstance taskInstance, int taskAction,
            CallContext callContext, Throwable rootCause) {
        if (taskInstance == null || callContext == null) {
            Assert.precondition(taskInstance != null, "taskInstance is null");
            Assert.precondition(callContext != null, "callContext is null");
        }
        // Three slots: the kind or hierarchy text, the task id, and the method name.
        Object[] parameters = new Object[3];
        switch (taskAction) {
        // Action 3059 is the one getAPIMethodName(int) maps to "update()". For it, the task's
        // place in the hierarchy is reported instead of its kind.
        case 3059: // update
            switch (taskInstance.getHierarchyPosition()) {
            // Hierarchy position 1 means subtask and 2 means follow-on task; any other value is
            // reported as a top-level task.
            case 1: // subtask
                parameters[0] = getNLSString("TASK.HIERARCHY.SUBTASK");
                break;
            case 2: // follow-on task
                parameters[0] = getNLSString("TASK.HIERARCHY.FOLLOWONTASK");
                break;
            default:
                parameters[0] = getNLSString("TASK.HIERARCHY.TOPLEVELTASK");
                break;
            }
            break;
        default:
            // Every action other than update reports the task kind, so an unmapped kind shows up
            // as "unknown: <kind>".
            parameters[0] = getTaskKindAsNLSString(taskInstance.getKind());
            break;
        }
        parameters[1] = taskInstance.getTKIID().toString();
        parameters[2] = getAPIMethodName(callContext);

        return new WrongTaskKindException(parameters, rootCause);
    }

    /**
     * Creates a Task IsRoutingTaskException to indicate that the requested operation failed
     * because the task is a routing task.
     *
     * @param taskInstance
     *         TaskInstance object of the task which caused this exception
     * @param callContext
     *          Context of the API call that caused this exception
     * @param rootCause
     *          The causing exception or <code>null</code> if none
     */
    public static IsRoutingTaskException createIsRoutingTaskException(TaskInstance taskInstance,
            CallContext callContext, Throwable rootCause) {

        if (taskInstance == null || callContext == null) {
            Assert.precondition(taskInstance != null, "taskInstance is null");
            Assert.precondition(callContext != null, "callContext is null");
        }
        Object[] parameters = new Object[2];
        // Here the task id comes before the method name, unlike createIsChildException, where the
        // kind comes first.
        parameters[0] = taskInstance.getTKIID().toString();
        parameters[1] = getAPIMethodName(callContext);
        return new IsRoutingTaskException(parameters, rootCause);
    }

    /**
     * Creates a Task IsChildException to indicate that the requested operation failed
     * because the task is a child task in a task hierarchy.
     *
     * @param taskInstance
     *         TaskInstance object of the task which caused this exception
     * @param callContext
     *         Context of the API call that caused this exception
     * @param rootCause
     *         The causing exception or <code>null</code> if none
     */
    public static IsChildException createIsChildException(TaskInstance taskInstance, CallContext callContext,
            Throwable rootCause) {

        if (taskInstance == null || callContext == null) {
            Assert.precondition(taskInstance != null, "taskInstance is null");
            Assert.precondition(callContext != null, "callContext is null");
        }
        Object[] parameters = new Object[3];
        // The kind text comes first, so this message shares its slot layout with
        // WrongTaskKindException.
        parameters[0] = getTaskKindAsNLSString(taskInstance.getKind());
        parameters[1] = taskInstance.getTKIID().toString();
        parameters[2] = getAPIMethodName(callContext);

        return new IsChildException(parameters, rootCause);
    }

    /**
     * Creates a Task PropertyControlledByHeadTaskException to indicate that the requested operation failed
     * because the property is controlled by the top level task of the task hierarchy in which a particular task is a subtask.
     *
     * @param tkiid
     *         Task identifier of the task
     * @param propertyName
     *         Name of the property which caused this exception
     * @param rootCause
     *         The causing exception or <code>null</code> if none
     */
    public static PropertyControlledByHeadTaskException createPropertyControlledByHeadTaskException(TKIID tkiid,
            String propertyName, Throwable rootCause) {
        if (tkiid == null || propertyName == null) {
            Assert.precondition(tkiid != null, "tkiid is null");
            Assert.precondition(propertyName != null, "propertyName is null");
        }
        // The property name comes first; no call context is used, so this message carries no
        // method name.
        Object[] parameters = new Object[] { propertyName, tkiid.toString() };
        return new PropertyControlledByHeadTaskException(parameters, rootCause);
    }

    /**
     * Creates a Task ParentTaskIsSuspendedException to indicate that the requested operation failed
     * because the parent task is suspended.
     *
     * @param tkiid
     *         Task identifier of the task
     * @param callContext
     *         Context of the API call that caused this exception
     * @param rootCause
     *         The causing exception or <code>null</code> if none
     */
    public static ParentTaskIsSuspendedException createParentTaskIsSuspendedException(TKIID tkiid,
            CallContext callContext, Throwable rootCause) {
        if (tkiid == null || callContext == null) {
            Assert.precondition(tkiid != null, "tkiid is null");
            Assert.precondition(callContext != null, "callContext is null");
        }
        // The id comes first and the method name second; the other task state exceptions below use
        // the same order.
        Object[] parameters = new Object[] { tkiid.toString(), getAPIMethodName(callContext) };
        return new ParentTaskIsSuspendedException(parameters, rootCause);
    }


    /**
     * Creates a Task TaskIsEscalatedException to indicate that the requested operation failed
     * because the task is in escalated mode.
     *
     * @param tkiid
     *         Task identifier of the task
     * @param callContext
     *         Context of the API call that caused this exception
     * @param rootCause
     *         The causing exception or <code>null</code> if none
     */
    public static TaskIsEscalatedException createTaskIsEscalatedException(TKIID tkiid, CallContext callContext,
            Throwable rootCause) {
        if (tkiid == null || callContext == null) {
            Assert.precondition(tkiid != null, "tkiid is null");
            Assert.precondition(callContext != null, "callContext is null");
        }
        Object[] parameters = new Object[] { tkiid.toString(), getAPIMethodName(callContext) };
        return new TaskIsEscalatedException(parameters, rootCause);
    }

    /**
     * Creates a Task TaskIsSuspendedException to indicate that the requested operation failed
     * because the task is suspended.
     *
     * @param tkiid
     *         Task identifier of the task
     * @param callContext
     *         Context of the API call that caused this exception
     * @param rootCause
     *         The causing exception or <code>null</code> if none
     */
    public static TaskIsSuspendedException createTaskIsSuspendedException(TKIID tkiid, CallContext callContext,
            Throwable rootCause) {
        if (tkiid == null || callContext == null) {
            Assert.precondition(tkiid != null, "tkiid is null");
            Assert.precondition(callContext != null, "callContext is null");
        }
        Object[] parameters = new Object[] { tkiid.toString(), getAPIMethodName(callContext) };
        return new TaskIsSuspendedException(parameters, rootCause);
    }

    /**
     * Creates a Task TaskIsWaitingForSubTaskException to indicate that the requested operation failed
     * because the task waits for a subtask.
     *
     * @param tkiid
     * @param callContext
     * @param rootCause
     */
    public static TaskIsWaitingForSubTaskException createTaskIsWaitingForSubTaskException(TKIID tkiid,
            CallContext callContext, Throwable rootCause) {
        // The asserts only run when some argument is null; on the normal path this block is a
        // single test.
        if (tkiid == null || callContext == null) {
            Assert.precondition(tkiid != null, "tkiid is null");
            Assert.postcondition(callContext != null, "callContext is null");
        }
        Object[] parameters = new Object[] { tkiid.toString(), getAPIMethodName(callContext) };
        return new TaskIsWaitingForSubTaskException(parameters, rootCause);
    }

    /**
     * Creates a Task TaskNotSuspendedException to indicate that the requested operation failed
     * because the task is not suspended.
     *
     * @param tkiid
     *         Task identifier of the task
     * @param callContext
     *         Context of the API call that caused this exception
     * @param rootCause
     *         The causing exception or <code>null</code> if none
     */
    public static TaskNotSuspendedException createTaskNotSuspendedException(TKIID tkiid, CallContext callContext,
            Throwable rootCause) {
        if (tkiid == null || callContext == null) {
            Assert.precondition(tkiid != null, "tkiid is null");
            Assert.precondition(callContext != null, "callContext is null");
        }
        Object[] parameters = new Object[] { tkiid.toString(), getAPIMethodName(callContext) };
        return new TaskNotSuspendedException(parameters, rootCause);
    }

    /**
     * Creates a <code>WrongEscalationStateException</code> exception.
     *
     * @param escalationInstance
     * @param callContext
     * @param rootCause
     * @return WrongEscalationStateException.
     */
    public static WrongEscalationStateException createWrongEscalationStateException(
            EscalationInstance escalationInstance, CallContext callContext, Throwable rootCause) {
        if (escalationInstance == null || callContext == null) {
            Assert.precondition(escalationInstance != null, "escalationInstance is null");
            Assert.precondition(callContext != null, "callContext is null");
        }
        // The state text comes first, then the escalation id, then the method name.
        Object[] parameters = new Object[] { getEscalationStateAsNLSString(escalationInstance.getState()),
                escalationInstance.getESIID().toString(), getAPIMethodName(callContext) };
        return new WrongEscalationStateException(parameters, rootCause);
    }

    /**
     * Creates a Task WrongTaskStateException to indicate that the requested operation failed
     * because the task is currently in the wrong state.
     *
     * @param taskInstance
     *         TaskInstance object of the task which is not in the appropriate state
     * @param callContext
     *         Context of the API call that caused this exception
     * @param rootCause
     *         The causing exception or <code>null</code> if none
     */
    public static WrongTaskStateException createWrongTaskStateException(TaskInstance taskInstance,
            CallContext callContext, Throwable rootCause) {
        if (taskInstance == null || callContext == null) {
            Assert.precondition(taskInstance != null, "taskInstance is null");
            Assert.precondition(callContext != null, "callContext is null");
        }
        // The state is rendered through the task state table, so a state not listed there reads
        // "unknown: <state>".
        Object[] parameters = new Object[] { getTaskStateAsNLSString(taskInstance.getState()),
                taskInstance.getTKIID().toString(), getAPIMethodName(callContext) };
        return new WrongTaskStateException(parameters, rootCause);
    }

    /**
     * Creates a Task WrongTaskStateException to indicate that the requested operation failed
     * because the task is currently in the wrong state. The validation code selects the
     * specific exception subtype.
     *
     * @param taskInstance
     *         TaskInstance object
     * @param validationCode
     *         Result of the task state validation
     * @param callContext
     *         Context of the API call that caused this exception
     * @param rootCause
     *         The causing exception or <code>null</code> if none
     */
    public static WrongTaskStateException createWrongTaskStateException(TaskInstance taskInstance,
            ETaskStateValidation validationCode, CallContext callContext, Throwable rootCause) {
        if (taskInstance == null || callContext == null) {
            Assert.precondition(taskInstance != null, "taskInstance is null");
            Assert.precondition(callContext != null, "callContext is null");
        }

        // Each branch yields a subtype of WrongTaskStateException, so callers can catch the
        // general type or a specific reason.
        WrongTaskStateException retWrongStateExcpt;

        // validationCode must not be null: a switch on a null enum value throws
        // NullPointerException before any branch runs.
        switch (validationCode) {
        case INVALID_SUSPENDED:
            retWrongStateExcpt = createTaskIsSuspendedException(taskInstance.getTKIID(), callContext, rootCause);
            break;
        case INVALID_PARENT_SUSPENDED:
            retWrongStateExcpt = createParentTaskIsSuspendedException(taskInstance.getTKIID(), callContext, rootCause);
            break;
        case INVALID_ESCALATED:
            retWrongStateExcpt = createTaskIsEscalatedException(taskInstance.getTKIID(), callContext, rootCause);
            break;
        case INVALID_WAIT_FOR_SUBTASK:
            retWrongStateExcpt = createTaskIsWaitingForSubTaskException(taskInstance.getTKIID(), callContext, rootCause);
            break;
        case INVALID_NOT_SUSPENDED:
            retWrongStateExcpt = createTaskNotSuspendedException(taskInstance.getTKIID(), callContext, rootCause);
            break;
        default:
            // Every other validation result falls back to the general overload, which reports the
            // task's current state.
            retWrongStateExcpt = createWrongTaskStateException(taskInstance, callContext, rootCause);
            break;
        }

        return retWrongStateExcpt;
    }

    /**
     * Creates a Task WrongTaskTemplateKindException to indicate that the requested operation failed
     * because the task template is of the wrong or non-allowed kind.
     *
     * @param taskTemplate
     *         TaskTemplate object of the task template that cannot be instantiated
     * @param callContext
     *         Context of the API call that caused this exception
     * @param rootCause
     *         The causing exception or <code>null</code> if none
     */
    public static WrongTaskTemplateKindException createWrongTaskTemplateKindException(TaskTemplate taskTemplate,
            CallContext callContext, Throwable rootCause) {
        if (taskTemplate == null || callContext == null) {
            Assert.precondition(taskTemplate != null, "taskTemplate is null");
            Assert.precondition(callContext != null, "callContext is null");
        }
        // The kind text comes first, then the template id, then the method name, matching the task
        // level messages.
        Object[] parameters = new Object[] { getTaskTemplateKindAsNLSString(taskTemplate.getKind()),
                taskTemplate.getTKTID().toString(), getAPIMethodName(callContext) };
        return new WrongTaskTemplateKindException(parameters, rootCause);
    }

    /**
     * Creates a Task WrongTaskTemplateStateException to indicate that the requested operation failed
     * because the task template is currently in the wrong state.
     *
     * @param taskTemplate
     *         TaskTemplate object of the task template that cannot be instantiated
     * @param callContext
     *         Context of the API call that caused this exception
     * @param rootCause
     *         The causing exception or <code>null</code> if none
     */
    public static WrongTaskTemplateStateException createWrongTaskTemplateStateException(TaskTemplate taskTemplate,
            CallContext callContext, Throwable rootCause) {
        if (taskTemplate == null || callContext == null) {
            Assert.precondition(taskTemplate != null, "taskTemplate is null");
            Assert.precondition(callContext != null, "callContext is null");
        }
        Object[] parameters = new Object[] { getTaskTemplateStateAsNLSString(taskTemplate.getState()),
                taskTemplate.getTKTID().toString(), getAPIMethodName(callContext) };
        return new WrongTaskTemplateStateException(parameters, rootCause);
    }

    /**
     * Returns the external API method name for a given call context.
     *
     * @param callContext
     * @return String
     */
    static String getAPIMethodName(CallContext callContext) {
        // A non-empty method name in the call context wins over the numeric action code. A null or
        // "" name falls back to the action mapping.
        String methodName = null;
        if (callContext.getMethodName() != null && callContext.getMethodName().length() != 0) {
            methodName = getAPIMethodName(callContext.getMethodName());
        } else {
            methodName = getAPIMethodName(callContext.getAction());
        }
        return methodName;
    }

    /**
     * Returns the external API method name for a given API method name. Will
     * append the string '()' if it is not already present.
     *
     * @param methodName
     *
     * @return String
     */
    public static String getAPIMethodName(String methodName) {
        // A null name yields "()" rather than failing, so messages always get some method slot
        // value.
        if (methodName == null) {
            return "()";
        }

        // The check keeps the suffix from being doubled: "claim" becomes "claim()", while
        // "claim()" is returned unchanged.
        if (methodName.endsWith("()")) {
            return methodName;
        }

        return methodName + "()";
    }

    /**
     * Returns the external API method name for a task action code.
     *
     * @param parAction
     * @return String
     */
    public static String getAPIMethodName(int parAction) {
        String retAPIName;

        // Several codes map to the same text: task, escalation, work basket and business category
        // updates all show "update()", so the message alone does not tell them apart.
        switch (parAction) {
        case 3000:
            retAPIName = API_METHOD_CLAIM_STR;
            break;
        case 3001:
            retAPIName = API_METHOD_COMPLETE_STR;
            break;
        // The code groups seen here are 3000s for task instance actions, 10000s for template and
        // escalation actions, 11000s for creation actions, 12000s for work basket commands and
        // 13000s for business category commands.
        case 3002:
            retAPIName = API_METHOD_CANCELCLAIM_STTR;
            break;
        case 3003:
            retAPIName = API_METHOD_SETOUTPUTMESSAGE_STR;
            break;
        case 3006:
            retAPIName = API_METHOD_SETCUSTOMPROPERTY_STR;
            break;
        case 3008:
            retAPIName = API_METHOD_GETOUTPUTMESSAGE_STR;
            break;
        case 3009:
            retAPIName = API_METHOD_GETINPUTMESSAGE_STR;
            break;
        case 3010:
            retAPIName = API_METHOD_GETFAULTMESSAGE_STR;
            break;
        case 3011:
            retAPIName = API_METHOD_GETCUSTOMPROPERTIES_STR;
            break;
        case 3012:
            retAPIName = API_METHOD_GETTASK_STR;
            break;
        case 3014:
            retAPIName = API_METHOD_GETUISETTINGS_STR;
            break;
        case 3015:
            retAPIName = API_METHOD_SETFAULTMESSAGE_STR;
            break;
        case 3022:
            retAPIName = API_METHOD_CREATEMESSAGE_STR;
            break;
        case 3023:
            retAPIName = API_METHOD_CREATEWORKITEM_STR;
            break;
        case 3024:
            retAPIName = API_METHOD_DELETEWORKITEM_STR;
            break;
        case 3025:
            retAPIName = API_METHOD_TRASNFERWORKITEM_STR;
            break;
        case 3026:
            retAPIName = API_METHOD_GETFAULTNAMES_STR;
            break;
        case 3029:
            retAPIName = API_METHOD_CALLTASK_STR;
            break;
        case 3033:
            retAPIName = API_METHOD_CREATEFAULTMESSAGE_STR;
            break;
        case 3034:
            retAPIName = API_METHOD_CREATEINPUTMESSAGE_STR;
            break;
        case 3035:
            retAPIName = API_METHOD_CREATEOUTPUTMESSAGE_STR;
            break;
        case 3037:
            retAPIName = API_METHOD_DELETE_STR;
            break;
        case 3045:
            retAPIName = API_METHOD_GETDOCUMENTATION_STR;
            break;
        case 3051:
            retAPIName = API_METHOD_STARTTASK_STR;
            break;
        case 3052:
            retAPIName = API_METHOD_RESTART_STR;
            break;
        case 3053:
            retAPIName = API_METHOD_RESUME_STR;
            break;
        case 3055:
            retAPIName = API_METHOD_COMPLETEWITHFOLLOWONT_STR;
            break;
        case 3056:
            retAPIName = API_METHOD_STARTTASKASSUBTASK_STR;
            break;
        case 3057:
            retAPIName = API_METHOD_SUSPEND_STR;
            break;
        case 3058:
            retAPIName = API_METHOD_TERMINATE_STR;
            break;
        case 3059:
            retAPIName = API_METHOD_UPDATETASK_STR;
            break;
        case 3060:
            retAPIName = API_METHOD_GETROLEINFO_STR;
            break;
        case 3061:
            retAPIName = API_METHOD_UPDATEINACTIVETASK_STR;
            break;
        case 3062:
            retAPIName = API_METHOD_SUSPEND_CANCELCLAIM_STR;
            break;
        case 3063:
            retAPIName = API_METHOD_SETINPUTMESSAGE_STR;
            break;
        case 3064:
            retAPIName = "transferToWorkBasket()";
            break;
        case 10001:
            retAPIName = API_METHOD_GETCUSTOMPROPERTIES_STR;
            break;
        case 10003:
            retAPIName = API_METHOD_CREATETASK_STR;
            break;
        case 10004:
            retAPIName = API_METHOD_CREATEANDSTARTTASK_STR;
            break;
        case 10005:
            retAPIName = API_METHOD_COMPLETEWITHFOLLOWONT_STR;
            break;
        case 10006:
            retAPIName = API_METHOD_CREATEANDSTARTTASKASSUBTASK_STR;
            break;
        case 10007:
            retAPIName = API_METHOD_GETROLEINFO_STR;
            break;
        case 10009:
            retAPIName = API_METHOD_GETDOCUMENTATION_STR;
            break;
        case 10011:
            retAPIName = API_METHOD_DELETETEMPLATE_STR;
            break;
        case 10012:
            retAPIName = API_METHOD_GETTASKTEMPLATE_STR;
            break;
        case 10013:
            retAPIName = API_METHOD_CREATEINPUTMESSAGE_STR;
            break;
        case 10014:
            retAPIName = API_METHOD_CREATEANDCALLTASK_STR;
            break;
        case 10015:
            retAPIName = API_METHOD_START_TEMPLATE_STR;
            break;
        case 10016:
            retAPIName = API_METHOD_STOP_TEMPLATE_STR;
            break;
        case 10017:
            retAPIName = API_METHOD_CREATEOUTPUTMESSAGE_STR;
            break;
        case 10018:
            retAPIName = API_METHOD_CREATEFAULTMESSAGE_STR;
            break;
        case 10019:
            retAPIName = API_METHOD_GETFAULTNAMES_STR;
            break;
        case 10204:
            retAPIName = API_METHOD_GETDOCUMENTATION_STR;
            break;
        case 10205:
            retAPIName = API_METHOD_GETCUSTOMPROPERTIES_STR;
            break;
        case 10206:
            retAPIName = API_METHOD_GETESCALATIONTEMPLATE_STR;
            break;
        case 10207:
            retAPIName = API_METHOD_GETTASKTEMPLATE_STR;
            break;
        case 10208:
            retAPIName = API_METHOD_GETROLEINFO_STR;
            break;
        // escalation
        case 10401:
            retAPIName = API_METHOD_CREATEWORKITEM_STR;
            break;
        case 10404:
            retAPIName = API_METHOD_GETDOCUMENTATION_STR;
            break;
        case 10406:
            retAPIName = API_METHOD_GETCUSTOMPROPERTY_STR;
            break;
        case 10407:
            retAPIName = API_METHOD_SETCUSTOMPROPERTY_STR;
            break;
        case 10408:
            retAPIName = API_METHOD_GETESCALATION_STR;
            break;
        case 10409:
            retAPIName = API_METHOD_UPDATEESCALATION_STR;
            break;
        case 10410:
            retAPIName = API_METHOD_GETESCALATIONTEMPLATE_STR;
            break;
        case 10412:
            retAPIName = API_METHOD_DELETEWORKITEM_STR;
            break;
        case 10414:
            retAPIName = API_METHOD_TRASNFERWORKITEM_STR;
            break;
        case 10415:
            retAPIName = API_METHOD_GETROLEINFO_STR;
            break;
        case 10416:
            retAPIName = API_METHOD_TRIGGERESCALATION_STR;
            break;
        case 11001:
            retAPIName = API_METHOD_CREATEANDSTARTTASK_STR;
            break;
        case 11002:
            retAPIName = API_METHOD_CREATETASK_STR;
            break;
        case 11003:
            retAPIName = API_METHOD_CREATETASKTEMPLATE_STR;
            break;
        case 11004:
            retAPIName = API_METHOD_GETAPPLICATIONCOMP_STR;
            break;
        case 11006:
            retAPIName = API_METHOD_COMPLETEWITHFOLLOWONT_STR;
            break;
        case 11007:
            retAPIName = API_METHOD_CREATEANDSTARTTASKASSUBTASK_STR;
            break;

        // workbasket command
        case 12020:
            retAPIName = "getWorkBasket()";
            break;
        case 12021:
            retAPIName = "getWorkItems()";
            break;
        case 12022:
            retAPIName = "getDistributionTargets()";
            break;
        case 12023:
            retAPIName = "distributeToWorkBasket()";
            break;
        case 12024:
            retAPIName = "transferToWorkBasket()";
            break;
        case 12025:
            retAPIName = "transferToWorkBasket()";
            break;
        case 12026:
            retAPIName = "getWorkBasketDefinition()";
            break;
        case 12027:
            retAPIName = "createWorkBasket()";
            break;
        case 12028:
            retAPIName = "update()";
            break;
        case 12029:
            retAPIName = "deleteWorkBasket()";
            break;

        // business category command
        case 13000:
            retAPIName = "getBusinessCategory()";
            break;
        case 13001:
            retAPIName = "getRoleInfo()";
            break;
        case 13002:
            retAPIName = "getBusinessCategoryDefinition()";
            break;
        case 13003:
            retAPIName = "createBusinessCategory()";
            break;
        case 13004:
            retAPIName = "update()";
            break;
        case 13005:
            retAPIName = "deleteBusinessCategory()";
            break;
        default:
            // An unmapped code is still shown, so code 4242 reads "unknown: 4242" and can be
            // traced.
            retAPIName = "unknown: " + parAction;
            break;
        }

        return retAPIName;
    }

    /**
     * Returns the NLS string representation of an escalation activation state.
     *
     * @param parEscActivationState
     *            the value for catching the string representation
     *
     * @return the string representation of parEscActivationState
     */
    public static String getEscalationActivationStateAsNLSString(int parEscActivationState) {
        String retNLSString;

        // These activation states reuse numbers from other tables, so 20 means waiting for subtask
        // here but ended in getExpectedTaskStateAsNLSString. Pass each value to the converter of
        // its own enumeration.
        switch (parEscActivationState) {
        case 2:
            retNLSString = getNLSString("ESCALATION.ACT_STATE.READY");
            break;

        case 3:
            retNLSString = getNLSString("ESCALATION.ACT_STATE.RUNNING");
            break;

        case 8:
            retNLSString = getNLSString("ESCALATION.ACT_STATE.CLAIMED");
            break;

        case 20:
            retNLSString = getNLSString("ESCALATION.ACT_STATE.WAITING_FOR_SUBTASK");
            break;

        default:
            retNLSString = NLS_UNKNOWN + ": " + parEscActivationState;
            break;
        }

        return retNLSString;
    }

    /**
     * Returns the string representation of the int value parState
     *
     * @param parState
     *            the value for catching the string representation
     *
     * @return the string representation of parState
     */
    public static String getEscalationStateAsNLSString(int parState) {
        String retNLSString;

        // Escalation states 1 to 4 are mapped; any other value reads "unknown: <value>".
        switch (parState) {
        case 1:
            retNLSString = getNLSString("ESCALATION.STATE.INACTIVE");
            break;

        case 2:
            retNLSString = getNLSString("ESCALATION.STATE.WAITING");
            break;

        case 3:
            retNLSString = getNLSString("ESCALATION.STATE.ESCALATED");
            break;

        case 4:
            retNLSString = getNLSString("ESCALATION.STATE.SUPERFLUOUS");
            break;

        default:
            retNLSString = NLS_UNKNOWN + ": " + parState;
            break;
        }

        return retNLSString;
    }

    /**
     * Returns the NLS string for key propertyName in the current catalog.
     *
     * @param propertyName the key of the string to create
     *
     * @return the string for the key
     */
    final protected static String getNLSString(String propertyName) {
        // The key must exist in the message catalog named by MESSAGES_FILE, and every caller in
        // this class passes a constant key.
        return _catalog.get(propertyName);
    }

    /**
     * Returns the string representation of the parameter parKind.
     *
     * @param parKind
     *            The task kind for which the string will be returned.
     *
     * @return The string representation of the parameter parKind.
     */
    public static String getTaskKindAsNLSString(int parKind) {
        String retNLSString;

        // Kind 104 has no entry, and the template kinds below also lack 102, so the same kind can
        // render differently for tasks and templates.
        switch (parKind) {
        case 101:
            retNLSString = getNLSString("TASK.KIND.HUMAN");
            break;

        case 102:
            retNLSString = getNLSString("TASK.KIND.WPC_STAFF_ACTIVITY");
            break;

        case 103:
            retNLSString = getNLSString("TASK.KIND.ORIGINATING");
            break;

        case 105:
            retNLSString = getNLSString("TASK.KIND.PARTICIPATING");
            break;

        case 106:
            retNLSString = getNLSString("TASK.KIND.ADMINISTRATIVE");
            break;

        default:
            retNLSString = NLS_UNKNOWN + ": " + parKind;
            break;
        }

        return retNLSString;
    }

    /**
     * Returns the string representation of the int value TaskInstance.state
     *
     * @param parState
     *            The state for catching the string representation
     *
     * @return The string representation of parState
     */
    public static String getTaskStateAsNLSString(int parState) {
        String retNLSString;

        // The cases are not in numeric order. 101 (forwarded) and 12 (expired) sit outside the 1
        // to 8 range, and 4 has no entry.
        switch (parState) {
        case 8:
            retNLSString = getNLSString("TASK.STATE.CLAIMED");
            break;

        case 6:
            retNLSString = getNLSString("TASK.STATE.FAILED");
            break;

        case 5:
            retNLSString = getNLSString("TASK.STATE.FINISHED");
            break;

        case 101:
            retNLSString = getNLSString("TASK.STATE.FORWARDED");
            break;

        case 1:
            retNLSString = getNLSString("TASK.STATE.INACTIVE");
            break;

        case 2:
            retNLSString = getNLSString("TASK.STATE.READY");
            break;

        case 3:
            retNLSString = getNLSString("TASK.STATE.RUNNING");
            break;

        case 7:
            retNLSString = getNLSString("TASK.STATE.TERMINATED");
            break;

        case 12:
            retNLSString = getNLSString("TASK.STATE.EXPIRED");
            break;

        default:
            retNLSString = NLS_UNKNOWN + ": " + parState;
            break;
        }

        return retNLSString;
    }

    /**
     * Returns the string representation for the parameter parAtLeastExpectedState
     *
     * @param parAtLeastExpectedState
     *            The parameter which is catched for the returned string.
     *
     * @return The string representation for the parameter parAtLeastExpectedState
     */
    public static String getExpectedTaskStateAsNLSString(int parAtLeastExpectedState) {
        String retNLSString;

        // Expected states are lower bounds that an escalation waits for, and 20 and 21 here differ
        // in meaning from the activation state table.
        switch (parAtLeastExpectedState) {
        case 20:
            retNLSString = getNLSString("ESCALATION.LEAST_EXPECTED_STATE.ENDED");
            break;

        case 8:
            retNLSString = getNLSString("ESCALATION.LEAST_EXPECTED_STATE.CLAIMED");
            break;

        case 21:
            retNLSString = getNLSString("ESCALATION.LEAST_EXPECTED_STATE.SUBTASKS_COMPLETED");
            break;

        default:
            retNLSString = NLS_UNKNOWN + ": " + parAtLeastExpectedState;
            break;
        }

        return retNLSString;
    }

    /**
     * Returns the string representation for the parameter TaskTemplate kind.
     *
     * @param parKind
     *            The parameter which is catched for the returned string.
     *
     * @return The string representation for the parameter kind
     */
    public static String getTaskTemplateKindAsNLSString(int parKind) {
        String retNLSString;

        switch (parKind) {
        case 101:
            retNLSString = getNLSString("TASKTEMPLATE.KIND.HUMAN");
            break;

        case 103:
            retNLSString = getNLSString("TASKTEMPLATE.KIND.ORIGINATING");
            break;

        case 105:
            retNLSString = getNLSString("TASKTEMPLATE.KIND.PARTICIPATING");
            break;

        case 106:
            retNLSString = getNLSString("TASKTEMPLATE.KIND.ADMINISTRATIVE");
            break;

        default:
            retNLSString = NLS_UNKNOWN + ": " + parKind;
            break;
        }

        return retNLSString;
    }

    /**
     * Returns the string representation for the parameter parState.
     *
     * @param parState
     *            The parameter which is catched for the returned string.
     *
     * @return The string representation for parState.
     */
    public static String getTaskTemplateStateAsNLSString(int parState) {
        String retNLSString;

        // Only started (1) and stopped (2) are mapped for templates.
        switch (parState) {
        case 1:
            retNLSString = getNLSString("TASKTEMPLATE.STATE.STARTED");
            break;

        case 2:
            retNLSString = getNLSString("TASKTEMPLATE.STATE.STOPPED");
            break;

        default:
            retNLSString = NLS_UNKNOWN + ": " + parState;
            break;
        }

        return retNLSString;
    }

    /**
     * Returns the NLS string representation of the parWIReason
     * work item reason.
     *
     * @param parWIReason the work item reason for which the string shall be returned.
     *
     * @return the NLS string representation of the input parameter, parWIReason.
     */
    public static String getWorkItemReasonAsNLSString(int parWIReason) {
        String retNLSString;

        // The numeric reasons match the roles in getTargetRoleAsNLSString, so both renderings use
        // the same catalog keys.
        switch (parWIReason) {
        case 7:
            retNLSString = getNLSString("TASK.WORKITEM.ADMINISTRATOR");
            break;

        case 2:
            retNLSString = getNLSString("TASK.WORKITEM.EDITOR");
            break;

        case 10:
            retNLSString = getNLSString("TASK.WORKITEM.ESCALATION_RECEIVER");
            break;

        case 9:
            retNLSString = getNLSString("TASK.WORKITEM.ORIGINATOR");
            break;

        case 4:
            retNLSString = getNLSString("TASK.WORKITEM.OWNER");
            break;

        case 11:
            retNLSString = getNLSString("TASK.WORKITEM.POTENTIAL_INSTANCE_CREATOR");
            break;

        case 1:
            retNLSString = getNLSString("TASK.WORKITEM.POTENTIAL_OWNER");
            break;

        case 5:
            retNLSString = getNLSString("TASK.WORKITEM.POTENTIAL_STARTER");
            break;

        case 3:
            retNLSString = getNLSString("TASK.WORKITEM.READER");
            break;

        case 6:
            retNLSString = getNLSString("TASK.WORKITEM.STARTER");
            break;

        default:
            // The unknown case asks WorkItem for its own name of the reason, not the raw number,
            // so the text follows WorkItem's mapping.
            retNLSString = NLS_UNKNOWN + ": " + WorkItem.getReasonAsString(parWIReason);
            break;
        }

        return retNLSString;
    }

    /**
     * Returns the corresponding NLS string for the input parameter specified by the role.
     *
     * @param role the role for which the NLS string shall be returned.
     *
     * @return the corresponding NLS string for the input parameter.
     */
    public static String getTargetRoleAsNLSString(EAssignmentTargetRole role) {
        // Null is rejected before the switch, because a switch on a null enum throws
        // NullPointerException.
        if (role == null) {
            Assert.precondition(false, "role is null");
        }

        // A role without a case below returns null. StringBuffer then appends it as "null" in the
        // role list.
        String nlsString = null;

        switch (role) {
        case ADMINISTRATOR:
            nlsString = getNLSString("TASK.WORKITEM.ADMINISTRATOR");
            break;

        case EDITOR:
            nlsString = getNLSString("TASK.WORKITEM.EDITOR");
            break;

        case ORIGINATOR:
            nlsString = getNLSString("TASK.WORKITEM.ORIGINATOR");
            break;

        case OWNER:
            nlsString = getNLSString("TASK.WORKITEM.OWNER");
            break;

        case POTENTIAL_INSTANCE_CREATOR:
            nlsString = getNLSString("TASK.WORKITEM.POTENTIAL_INSTANCE_CREATOR");
            break;

        case POTENTIAL_OWNER:
            nlsString = getNLSString("TASK.WORKITEM.POTENTIAL_OWNER");
            break;

        case POTENTIAL_STARTER:
            nlsString = getNLSString("TASK.WORKITEM.POTENTIAL_STARTER");
            break;

        case READER:
            nlsString = getNLSString("TASK.WORKITEM.READER");
            break;

        case STARTER:
            nlsString = getNLSString("TASK.WORKITEM.STARTER");
            break;
        default:
            break;
        }

        return nlsString;
    }

    /**
     * Converts the input targetRoles collection into its corresponding nlsString representation.
     *
     * @param targetRoles the input targetRoles collection which contains the targetRoles to be converted.
     *
     * @return the corresponding nlsString representation of the input parameter.
     */
    static String convertTargetRolesToNLSString(Collection<EAssignmentTargetRole> targetRoles) {
        if (targetRoles == null) {
            Assert.precondition(false, "targetRoles is null");
        }
      // create the list of authorizations based on the input
        StringBuffer listOfAuthorizations = new StringBuffer();
        listOfAuthorizations.append("{");
        // An empty collection gives "{}". The first element is written before the loop so ", "
        // only separates entries, for example "{Owner, Reader}".
        if (targetRoles.size() > 0) {
            Iterator<EAssignmentTargetRole> I = targetRoles.iterator();
            listOfAuthorizations.append(getTargetRoleAsNLSString(I.next()));
            while (I.hasNext()) {
                listOfAuthorizations.append(", ");
                listOfAuthorizations.append(getTargetRoleAsNLSString(I.next()));
            }
        }
        listOfAuthorizations.append("}");
        return listOfAuthorizations.toString();
    }

    /**
     * Generates the substitution values for the work basket is a distribution target message.
     *
     * @param workBasket
     * @param callContext
     * @return Object[]
     */
    public static Object[] getIsDistTargetExParms(WorkBasket workBasket, CallContext callContext) {
        if (workBasket == null || callContext == null) {
            Assert.precondition(workBasket != null, "workBasket is null");
            Assert.precondition(callContext != null, "callContext is null");
        }
        // These methods return bare substitution arrays for callers that build the exception
        // themselves. The method name comes first, then the basket name.
        Object[] parameters = new Object[] { getAPIMethodName(callContext), workBasket.getName() };
        return parameters;
    }

    /**
     * Generates the substitution values for the work basket not a distribution target message.
     *
     * @param sourceWorkBasket
     * @param targetWorkBasket
     *
     * @return Object[]
     */
    public static Object[] getIsNotDistTargetExParms(WorkBasket sourceWorkBasket, WorkBasket targetWorkBasket) {
        if (sourceWorkBasket == null || targetWorkBasket == null) {
            Assert.precondition(sourceWorkBasket != null, "sourceWorkBasket is null");
            Assert.precondition(targetWorkBasket != null, "targetWorkBasket is null");
        }
        // The target basket comes before the source basket, against the order of the parameters.
        Object[] parameters = new Object[] { targetWorkBasket.getName(), sourceWorkBasket.getName() };
        return parameters;
    }

    /**
     * Generates the substitution values for the work basket not authorized message.
     *
     * @param workBasketName
     * @param userId
     * @param callContext
     * @return Object[]
     */
    public static Object[] getWBNotAuthorizedExParms(String workBasketName, String userId, CallContext callContext) {
        if (workBasketName == null || userId == null || callContext == null) {
            Assert.precondition(workBasketName != null, "workBasketName is null");
            Assert.precondition(userId != null, "userId is null");
            Assert.precondition(callContext != null, "callContext is null");
        }
        // Not-authorized messages keep the order user, method, object, as the task and template
        // variants do.
        Object[] parameters = new Object[] { userId, getAPIMethodName(callContext), workBasketName };
        return parameters;
    }

    /**
     * Generates the substitution values for the work basket not empty message.
     *
     * @param workBasketName
     * @param callContext
     *
     * @return Object[]
     */
    public static Object[] getWBNotEmptyExParms(String workBasketName, CallContext callContext) {
        if (workBasketName == null || callContext == null) {
            Assert.precondition(workBasketName != null, "workBasketName is null");
            Assert.precondition(callContext != null, "callContext is null");
        }
        // The method name comes first and the basket name second, matching getIsDistTargetExParms.
        Object[] parameters = new Object[] { getAPIMethodName(callContext), workBasketName };
        return parameters;
    }

    /**
     * Generates the substitution values for the task not in work basket message.
     *
     * @param tkiid -
     *            the task identifier
     * @param callContext
     *
     * @return Object[]
     */
    public static Object[] getTaskNotInWBExParms(TKIID tkiid, CallContext callContext) {
        if (tkiid == null || callContext == null) {
            Assert.precondition(tkiid != null, "tkiid is null");
            Assert.precondition(callContext != null, "callContext is null");
        }
        // The method name comes first and the task id second, as in the task chain messages.
        Object[] parameters = new Object[] { getAPIMethodName(callContext), tkiid.toString() };
        return parameters;
    }

    /**
     * Generates the substitution values for the business category not authorized message.
     *
     * @param businessCategoryName
     * @param userId
     * @param callContext
     *
     * @return Object[]
     */
    public static Object[] getBCNotAuthorizedExParms (String businessCategoryName, String userId,
            CallContext callContext) {
        if (businessCategoryName == null || userId == null || callContext == null) {
            Assert.precondition(businessCategoryName != null, "businessCategoryName is null");
            Assert.precondition(userId != null, "userId is null");
            Assert.precondition(callContext != null, "callContext is null");
        }
        // The order is user, method, category, matching the work basket not-authorized values.
        Object[] parameters = new Object[] { userId, getAPIMethodName(callContext), businessCategoryName };
        return parameters;
    }

    /**
     * Generates the substitution values for the business category is in use message.
     *
     * @param businessCategoryName
     * @param callContext
     *
     * @return Object[]
     */
    public static Object[] getBCInUseExParms(String businessCategoryName, CallContext callContext) {
        if (businessCategoryName == null || callContext == null) {
            Assert.precondition(businessCategoryName != null, "businessCategoryName is null");
            Assert.precondition(callContext != null, "callContext is null");
        }
        // The method name comes first, then the category name.
        Object[] parameters = new Object[] { getAPIMethodName(callContext), businessCategoryName };
        return parameters;
    }

}
