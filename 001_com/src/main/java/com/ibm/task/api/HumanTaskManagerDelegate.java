package com.ibm.task.api;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.PIID;
import com.ibm.task.plugins.TELValidationException;
import com.ibm.task.plugins.TaskDeploymentException;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Only method signatures and one constant are declared, so all behavior lives in implementing
 * classes. An implementation may leave out exceptions listed in a throws clause here but cannot
 * add checked exceptions outside the listed types. A caller coding against this interface must
 * handle every listed checked exception, even ones the implementation in use never throws.
 */
public interface HumanTaskManagerDelegate {
   /**
    * Interface fields are implicitly public, static and final, so the modifiers are redundant.
    * Because the value is a compile-time constant, javac inlines it into classes that reference
    * it, and a change here only reaches them after they are recompiled. The NON-NLS marker tells
    * Eclipse string-externalization checks not to flag this literal.
    */
   public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2005, 2009.\n\n"; //$NON-NLS-1$

    /**
     * Returns void, so a caller that needs output must read it from the ExecutableQuery it passed
     * in or obtain it through another call. ParameterNullException is the only argument-related
     * failure declared, which makes a null query the one argument fault the signature anticipates.
     */
    void executeQuery(ExecutableQuery query)
    throws
        CommunicationException,
        ParameterNullException,
        com.ibm.task.api.WorkItemManagerException,
        UnexpectedFailureException;

    /**
     * The three bulkTransferWorkItem overloads differ only in the element type of the first array:
     * String, ESIID or TKIID. A literal null there matches all three and fails to compile, so it
     * needs a cast such as (TKIID[]) null. Of the three, only this String[] form also declares
     * IdWrongTypeException. The raw List return carries no element type, so callers must cast the
     * entries they read.
     */
    List bulkTransferWorkItem(String[] taskIDs, int workItemType, String userID, String reasonForTransfer)
    throws
        IdWrongFormatException,
        com.ibm.task.api.IdWrongTypeException,
        InvalidAssignmentReasonException,
        ParameterNullException,
        UserDoesNotExistException,
        com.ibm.task.api.WorkItemManagerException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Lists the same exceptions as the TKIID[] form below. Unlike the single-item transferWorkItem
     * methods, the bulk forms declare neither NotAuthorizedException nor
     * ObjectDoesNotExistException, so the compiler does not require a caller of a bulk transfer to
     * catch them.
     */
    List bulkTransferWorkItem(
        ESIID[] escalationIDs,
        int workItemType,
        String userID,
        String reasonForTransfer)
    throws
        IdWrongFormatException,
        InvalidAssignmentReasonException,
        ParameterNullException,
        UserDoesNotExistException,
        com.ibm.task.api.WorkItemManagerException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * workItemType is a plain int, so nothing in the type limits its range and any value compiles.
     * Rejecting a value the implementation does not accept can only happen at run time, through
     * one of the declared exceptions.
     */
    List bulkTransferWorkItem(TKIID[] taskIDs, int workItemType, String userID, String reasonForTransfer)
    throws
        IdWrongFormatException,
        InvalidAssignmentReasonException,
        ParameterNullException,
        UserDoesNotExistException,
        com.ibm.task.api.WorkItemManagerException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Unlike startTask, which returns void, callTask returns a ClientObjectWrapper, the wrapper
     * type used for input, output and fault messages throughout this interface. It also declares
     * FaultReplyException, which startTask does not, so a caller has to handle a fault outcome as
     * a thrown exception separate from the returned value.
     */
    ClientObjectWrapper callTask(String newFollowonTaskID, ClientObjectWrapper taskInputMessage)
    throws
        AdministratorCannotBeResolvedException,
        ApplicationVetoException,
        CannotCreateWorkItemException,
        FaultReplyException,
        IdWrongFormatException,
        com.ibm.task.api.IdWrongTypeException,
        InvalidLengthException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        SCAServiceAccessFailureException,
        SCAServiceResultErrorException,
        SchedulingFailedException,
        WrongKindException,
        WrongMessageTypeException,
        WrongStateException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Has the same throws list as the String form except for IdWrongTypeException. Passing a typed
     * TKIID removes that case, but IdWrongFormatException is still declared and must be handled.
     */
    ClientObjectWrapper callTask(TKIID newFollowonTaskID, ClientObjectWrapper taskInputMessage)
    throws
        AdministratorCannotBeResolvedException,
        ApplicationVetoException,
        CannotCreateWorkItemException,
        FaultReplyException,
        IdWrongFormatException,
        InvalidLengthException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        SCAServiceAccessFailureException,
        SCAServiceResultErrorException,
        SchedulingFailedException,
        WrongKindException,
        WrongMessageTypeException,
        WrongStateException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * cancelClaim has single-ID overloads with and without a boolean delete flag, plus array
     * overloads that return a List. The one-argument and two-argument single-ID forms declare
     * identical exception sets, so adding the flag introduces no new failure a caller must catch.
     */
    void cancelClaim(String taskID)
    throws
        ApplicationVetoException,
        IdWrongFormatException,
        com.ibm.task.api.IdWrongTypeException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        WrongKindException,
        WrongStateException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * A literal null argument matches both this overload and cancelClaim(String) and does not
     * compile without a cast. The declared exceptions match the String form minus
     * IdWrongTypeException.
     */
    void cancelClaim(TKIID taskID)
    throws
        ApplicationVetoException,
        IdWrongFormatException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        WrongKindException,
        WrongStateException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * delete is a primitive boolean, so the caller must always pick a value explicitly; what
     * either value does is decided by the implementation, not by this declaration.
     */
    void cancelClaim(String taskID, boolean delete)
    throws
        ApplicationVetoException,
        IdWrongFormatException,
        com.ibm.task.api.IdWrongTypeException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        WrongKindException,
        WrongStateException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Typed counterpart of the flagged String form, with the same exception set minus
     * IdWrongTypeException.
     */
    void cancelClaim(TKIID taskID, boolean delete)
    throws
        ApplicationVetoException,
        IdWrongFormatException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        WrongKindException,
        WrongStateException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * The array form declares far fewer exceptions than the single form: no
     * ApplicationVetoException, NotAuthorizedException, ObjectDoesNotExistException or
     * WrongStateException. It returns a raw List. Neither array overload takes the boolean delete
     * flag.
     */
    List cancelClaim(String[] taskIDs)
    throws
        IdWrongFormatException,
        com.ibm.task.api.IdWrongTypeException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Declares only IdWrongFormatException, UnexpectedFailureException and CommunicationException.
     * An empty array is accepted by the type, and whatever the returned List holds in that case
     * comes from the implementation.
     */
    List cancelClaim(TKIID[] taskIDs)
    throws
        IdWrongFormatException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Returns the same ClientObjectWrapper type that getInputMessage returns. It declares
     * CannotCreateWorkItemException and SchedulingFailedException, which no cancelClaim overload
     * declares, so claiming has work-item and scheduling failure cases that releasing a claim
     * lacks.
     */
    ClientObjectWrapper claim(String taskID)
    throws
        ApplicationVetoException,
        CannotCreateWorkItemException,
        IdWrongFormatException,
        com.ibm.task.api.IdWrongTypeException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        SchedulingFailedException,
        WrongKindException,
        WrongStateException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Typed form of claim with the String form's exceptions minus IdWrongTypeException; a null
     * literal argument is ambiguous between the two and needs a cast.
     */
    ClientObjectWrapper claim(TKIID taskID)
    throws
        ApplicationVetoException,
        CannotCreateWorkItemException,
        IdWrongFormatException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        SchedulingFailedException,
        WrongKindException,
        WrongStateException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Chooses its target from a query name plus a user ID and time zone rather than from a task
     * ID, and returns a Task rather than a wrapper. Having three parameters, it can never collide
     * with claim(String) during overload resolution. Its throws clause has no ID-format,
     * authorization or not-found exceptions; only work-item, scheduling, WorkItemManagerException
     * and general failures are listed.
     */
    Task claim(String queryName, String userID, TimeZone timeZone)
    throws
        CannotCreateWorkItemException,
        SchedulingFailedException,
        WorkItemManagerException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Combines a query name with FilterOptions, AuthorizationOptions, a raw List of parameters and
     * an int of option flags, and returns a ClaimResult. It is the only claim overload that
     * declares InvalidParameterException and TaskException. The same options-plus-list trio is
     * taken by queryEntities, queryEntityCount, queryRows and queryRowCount.
     */
    ClaimResult claim(
        String queryName,
        FilterOptions filterOptions,
        AuthorizationOptions authorizationOptions,
        List parameters,
        int optionFlags)
    throws
        ApplicationVetoException,
        CannotCreateWorkItemException,
        InvalidParameterException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        ParameterNullException,
        SchedulingFailedException,
        WrongKindException,
        UnexpectedFailureException,
        TaskException,
        CommunicationException;

    /**
     * Returns a raw List and declares no authorization, not-found or state exceptions, unlike the
     * single claim; the work-item creation and scheduling exceptions remain.
     */
    List claim(String[] taskIDs)
    throws
        CannotCreateWorkItemException,
        IdWrongFormatException,
        com.ibm.task.api.IdWrongTypeException,
        SchedulingFailedException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Typed array form, with the String[] form's exceptions minus IdWrongTypeException.
     */
    List claim(TKIID[] taskIDs)
    throws
        CannotCreateWorkItemException,
        IdWrongFormatException,
        SchedulingFailedException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Takes no output message. It and every other complete overload declare
     * ParallelRoutingTaskException and SchedulingFailedException, so each completion path, single
     * or bulk, can fail for routing or scheduling reasons.
     */
    void complete(String taskID)
    throws
        ApplicationVetoException,
        IdWrongFormatException,
        com.ibm.task.api.IdWrongTypeException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        ParallelRoutingTaskException,
        SchedulingFailedException,
        WrongKindException,
        WrongStateException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Typed form of the message-less complete; a null literal needs a cast to choose between this
     * and complete(String).
     */
    void complete(TKIID taskID)
    throws
        ApplicationVetoException,
        IdWrongFormatException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        ParallelRoutingTaskException,
        SchedulingFailedException,
        WrongKindException,
        WrongStateException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Adding a ClientObjectWrapper output adds ParameterNullException and
     * WrongMessageTypeException to the declared set, so a null message or one of an unexpected
     * type are failure cases of this form only. createOutputMessage returns the same wrapper type
     * this parameter accepts.
     */
    void complete(String taskID, ClientObjectWrapper taskOutputMessage)
    throws
        ApplicationVetoException,
        IdWrongFormatException,
        com.ibm.task.api.IdWrongTypeException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        ParallelRoutingTaskException,
        ParameterNullException,
        SchedulingFailedException,
        WrongKindException,
        WrongMessageTypeException,
        WrongStateException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Same exceptions as the String output form minus IdWrongTypeException.
     */
    void complete(TKIID taskID, ClientObjectWrapper taskOutputMessage)
    throws
        ApplicationVetoException,
        IdWrongFormatException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        ParallelRoutingTaskException,
        ParameterNullException,
        SchedulingFailedException,
        WrongKindException,
        WrongMessageTypeException,
        WrongStateException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * The fault form takes a fault name String plus a wrapper and additionally declares
     * InvalidQNameException, so the implementation may reject the fault name's format.
     * createFaultMessage takes the same ID-and-fault-name pair and returns the wrapper type passed
     * here.
     */
    void complete(String taskID, String faultName, ClientObjectWrapper faultMessage)
    throws
        ApplicationVetoException,
        IdWrongFormatException,
        com.ibm.task.api.IdWrongTypeException,
        InvalidQNameException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        ParallelRoutingTaskException,
        ParameterNullException,
        SchedulingFailedException,
        WrongKindException,
        WrongMessageTypeException,
        WrongStateException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Typed fault completion; both the fault name and message are object parameters, and
     * ParameterNullException is declared for them.
     */
    void complete(TKIID taskID, String faultName, ClientObjectWrapper faultMessage)
    throws
        ApplicationVetoException,
        IdWrongFormatException,
        InvalidQNameException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        ParallelRoutingTaskException,
        ParameterNullException,
        SchedulingFailedException,
        WrongKindException,
        WrongMessageTypeException,
        WrongStateException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * The bulk complete has no message parameter at all, so only completions without output can be
     * done in bulk through this interface. It omits ApplicationVetoException,
     * NotAuthorizedException and WrongStateException from its declarations.
     */
    List complete(String[] taskIDs)
    throws
        IdWrongFormatException,
        com.ibm.task.api.IdWrongTypeException,
        ParallelRoutingTaskException,
        SchedulingFailedException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Typed bulk complete, with the String[] form's exceptions minus IdWrongTypeException.
     */
    List complete(TKIID[] taskIDs)
    throws
        IdWrongFormatException,
        ParallelRoutingTaskException,
        SchedulingFailedException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Both IDs are Strings, so IdWrongTypeException and IdWrongFormatException may concern either
     * argument. Beyond what complete declares, it adds FollowOnTasksNotSupportedException and the
     * pair OutputMessageDefinitionDoesNotMatchException and
     * FaultMessageDefinitionDoesNotMatchException, plus creation-side failures such as
     * AdministratorCannotBeResolvedException and the SCA service exceptions.
     */
    void completeWithFollowOnTask(String taskID, String newFollowonTaskID, ClientObjectWrapper taskOutputMessage)
    throws
        AdministratorCannotBeResolvedException,
        ApplicationVetoException,
        CannotCreateWorkItemException,
        FaultMessageDefinitionDoesNotMatchException,
        FollowOnTasksNotSupportedException,
        IdWrongFormatException,
        com.ibm.task.api.IdWrongTypeException,
        InvalidLengthException,
        NotAuthorizedException,
        UserDoesNotExistException,
        ObjectDoesNotExistException,
        OutputMessageDefinitionDoesNotMatchException,
        ParallelRoutingTaskException,
        SCAServiceAccessFailureException,
        SCAServiceResultErrorException,
        SchedulingFailedException,
        WrongKindException,
        WrongMessageTypeException,
        WrongStateException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Both IDs are TKIIDs. No overload mixes a String with a TKIID, so a caller holding one of
     * each must supply both in the same form.
     */
    void completeWithFollowOnTask(TKIID taskID, TKIID newFollowonTaskID, ClientObjectWrapper taskOutputMessage)
    throws
        AdministratorCannotBeResolvedException,
        ApplicationVetoException,
        CannotCreateWorkItemException,
        FaultMessageDefinitionDoesNotMatchException,
        FollowOnTasksNotSupportedException,
        IdWrongFormatException,
        InvalidLengthException,
        NotAuthorizedException,
        UserDoesNotExistException,
        ObjectDoesNotExistException,
        OutputMessageDefinitionDoesNotMatchException,
        ParallelRoutingTaskException,
        SCAServiceAccessFailureException,
        SCAServiceResultErrorException,
        SchedulingFailedException,
        WrongKindException,
        WrongMessageTypeException,
        WrongStateException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Names the follow-on by template name and namespace instead of by an existing task ID.
     * Compared with completeWithFollowOnTask it adds InvalidApplicationStateException and
     * ParameterNullException.
     */
    void completeWithNewFollowOnTask(
        String taskID,
        String newFollowonTaskTemplateName,
        String templateNamespace,
        ClientObjectWrapper taskOutputMessage)
    throws
        AdministratorCannotBeResolvedException,
        ApplicationVetoException,
        CannotCreateWorkItemException,
        FaultMessageDefinitionDoesNotMatchException,
        FollowOnTasksNotSupportedException,
        IdWrongFormatException,
        com.ibm.task.api.IdWrongTypeException,
        InvalidApplicationStateException,
        InvalidLengthException,
        NotAuthorizedException,
        UserDoesNotExistException,
        ObjectDoesNotExistException,
        OutputMessageDefinitionDoesNotMatchException,
        ParallelRoutingTaskException,
        ParameterNullException,
        SCAServiceAccessFailureException,
        SCAServiceResultErrorException,
        SchedulingFailedException,
        WrongKindException,
        WrongMessageTypeException,
        WrongStateException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Typed form of the template-name follow-on, with the same exceptions minus
     * IdWrongTypeException.
     */
    void completeWithNewFollowOnTask(
        TKIID taskID,
        String newFollowonTaskTemplateName,
        String templateNamespace,
        ClientObjectWrapper taskOutputMessage)
    throws
        AdministratorCannotBeResolvedException,
        ApplicationVetoException,
        CannotCreateWorkItemException,
        FaultMessageDefinitionDoesNotMatchException,
        FollowOnTasksNotSupportedException,
        IdWrongFormatException,
        InvalidApplicationStateException,
        InvalidLengthException,
        NotAuthorizedException,
        UserDoesNotExistException,
        ObjectDoesNotExistException,
        OutputMessageDefinitionDoesNotMatchException,
        ParallelRoutingTaskException,
        ParameterNullException,
        SCAServiceAccessFailureException,
        SCAServiceResultErrorException,
        SchedulingFailedException,
        WrongKindException,
        WrongMessageTypeException,
        WrongStateException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Takes a TaskModel and only a namespace, tempNamespace, with no template name parameter,
     * unlike createTask(TaskModel, tempName, tempNamespace). Relative to the template-name form it
     * drops the SCA service exceptions and InvalidApplicationStateException and adds
     * TaskDeploymentException and TELValidationException from the plugins package.
     */
    void completeWithNewFollowOnTask(
        String taskID,
        TaskModel model,
        String tempNamespace,
        ClientObjectWrapper taskOutputMessage)
    throws
        AdministratorCannotBeResolvedException,
        ApplicationVetoException,
        CannotCreateWorkItemException,
        FaultMessageDefinitionDoesNotMatchException,
        FollowOnTasksNotSupportedException,
        IdWrongFormatException,
        com.ibm.task.api.IdWrongTypeException,
        InvalidLengthException,
        NotAuthorizedException,
        UserDoesNotExistException,
        ObjectDoesNotExistException,
        OutputMessageDefinitionDoesNotMatchException,
        ParallelRoutingTaskException,
        ParameterNullException,
        SchedulingFailedException,
        TaskDeploymentException,
        TELValidationException,
        WrongKindException,
        WrongMessageTypeException,
        WrongStateException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Typed TaskModel follow-on; exception set equals the String form's minus
     * IdWrongTypeException.
     */
    void completeWithNewFollowOnTask(
        TKIID taskID,
        TaskModel model,
        String tempNamespace,
        ClientObjectWrapper taskOutputMessage)
    throws
        AdministratorCannotBeResolvedException,
        ApplicationVetoException,
        CannotCreateWorkItemException,
        FaultMessageDefinitionDoesNotMatchException,
        FollowOnTasksNotSupportedException,
        IdWrongFormatException,
        InvalidLengthException,
        NotAuthorizedException,
        UserDoesNotExistException,
        ObjectDoesNotExistException,
        OutputMessageDefinitionDoesNotMatchException,
        ParallelRoutingTaskException,
        ParameterNullException,
        SchedulingFailedException,
        TaskDeploymentException,
        TELValidationException,
        WrongKindException,
        WrongMessageTypeException,
        WrongStateException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Creates from a template name and namespace and returns a ClientObjectWrapper. Like callTask
     * it declares FaultReplyException, and unlike createAndStartTask it takes no
     * ReplyHandlerWrapper.
     */
    ClientObjectWrapper createAndCallTask(
        String taskTemplateName,
        String templateNamespace,
        ClientObjectWrapper taskInputMessage)
    throws
        AdministratorCannotBeResolvedException,
        ApplicationVetoException,
        CannotCreateWorkItemException,
        FaultReplyException,
        InvalidApplicationStateException,
        InvalidLengthException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        ParameterNullException,
        SCAServiceAccessFailureException,
        SCAServiceResultErrorException,
        SchedulingFailedException,
        WrongKindException,
        WrongMessageTypeException,
        WrongStateException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Returns the new task's TKIID, the value the TKIID overloads of getTask, getOutputMessage and
     * the other instance methods accept. The ReplyHandlerWrapper is an ordinary object parameter,
     * so a null reference compiles; whether null is accepted depends on the implementation.
     */
    TKIID createAndStartTask(
        String taskTemplateName,
        String templateNamespace,
        ClientObjectWrapper taskInputMessage,
        ReplyHandlerWrapper replyHandler)
    throws
        AdministratorCannotBeResolvedException,
        ApplicationVetoException,
        CannotCreateWorkItemException,
        InvalidApplicationStateException,
        InvalidLengthException,
        NotAuthorizedException,
        UserDoesNotExistException,
        ObjectDoesNotExistException,
        ParallelRoutingTaskException,
        ParameterNullException,
        SCAServiceAccessFailureException,
        SCAServiceResultErrorException,
        SchedulingFailedException,
        WrongKindException,
        WrongMessageTypeException,
        WrongStateException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * The TaskModel form declares TaskDeploymentException and TELValidationException and omits the
     * SCA service exceptions, WrongKindException and WrongStateException that the template-name
     * form lists. It takes both tempName and tempNamespace.
     */
    TKIID createAndStartTask(
        TaskModel model,
        String tempName,
        String tempNamespace,
        ClientObjectWrapper taskInputMessage,
        ReplyHandlerWrapper replyHandler)
    throws
        AdministratorCannotBeResolvedException,
        ApplicationVetoException,
        CannotCreateWorkItemException,
        com.ibm.task.api.IdWrongTypeException,
        InvalidLengthException,
        NotAuthorizedException,
        UserDoesNotExistException,
        ObjectDoesNotExistException,
        ParallelRoutingTaskException,
        ParameterNullException,
        SchedulingFailedException,
        WrongMessageTypeException,
        UnexpectedFailureException,
        TaskDeploymentException,
        TELValidationException,
        CommunicationException;

    /**
     * Both template coordinates and the parent ID are Strings, so three String parameters sit side
     * by side and a swapped order still compiles. Among the create-and-start forms, only the
     * sub-task variants declare SubTasksNotSupportedException.
     */
    TKIID createAndStartTaskAsSubTask(
        String taskTemplateName,
        String templateNamespace,
        String parentTaskID,
        ClientObjectWrapper taskInputMessage)
    throws
        AdministratorCannotBeResolvedException,
        ApplicationVetoException,
        CannotCreateWorkItemException,
        IdWrongFormatException,
        com.ibm.task.api.IdWrongTypeException,
        InvalidApplicationStateException,
        InvalidLengthException,
        NotAuthorizedException,
        UserDoesNotExistException,
        ObjectDoesNotExistException,
        ParallelRoutingTaskException,
        ParameterNullException,
        SCAServiceAccessFailureException,
        SCAServiceResultErrorException,
        SchedulingFailedException,
        SubTasksNotSupportedException,
        WrongKindException,
        WrongMessageTypeException,
        WrongStateException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Same as the String-parent form except that the parent is a TKIID, which removes
     * IdWrongTypeException from the declared set.
     */
    TKIID createAndStartTaskAsSubTask(
        String taskTemplateName,
        String templateNamespace,
        TKIID parentTaskID,
        ClientObjectWrapper taskInputMessage)
    throws
        AdministratorCannotBeResolvedException,
        ApplicationVetoException,
        CannotCreateWorkItemException,
        IdWrongFormatException,
        InvalidApplicationStateException,
        InvalidLengthException,
        NotAuthorizedException,
        UserDoesNotExistException,
        ObjectDoesNotExistException,
        ParallelRoutingTaskException,
        ParameterNullException,
        SCAServiceAccessFailureException,
        SCAServiceResultErrorException,
        SchedulingFailedException,
        SubTasksNotSupportedException,
        WrongKindException,
        WrongMessageTypeException,
        WrongStateException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Unlike createAndStartTask(TaskModel, ...), this TaskModel sub-task form keeps the SCA
     * service exceptions alongside TaskDeploymentException and TELValidationException. It takes a
     * tempName but no namespace parameter.
     */
    TKIID createAndStartTaskAsSubTask(
        TaskModel model,
        String tempName,
        String parentTaskID,
        ClientObjectWrapper taskInputMessage)
    throws
        AdministratorCannotBeResolvedException,
        ApplicationVetoException,
        CannotCreateWorkItemException,
        IdWrongFormatException,
        com.ibm.task.api.IdWrongTypeException,
        InvalidLengthException,
        NotAuthorizedException,
        UserDoesNotExistException,
        ObjectDoesNotExistException,
        ParallelRoutingTaskException,
        ParameterNullException,
        SCAServiceAccessFailureException,
        SCAServiceResultErrorException,
        SchedulingFailedException,
        SubTasksNotSupportedException,
        TaskDeploymentException,
        TELValidationException,
        WrongMessageTypeException,
        WrongKindException,
        WrongStateException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Typed-parent TaskModel sub-task form; its exceptions equal the String-parent form's minus
     * IdWrongTypeException.
     */
    TKIID createAndStartTaskAsSubTask(
        TaskModel model,
        String tempName,
        TKIID parentTaskID,
        ClientObjectWrapper taskInputMessage)
    throws
        AdministratorCannotBeResolvedException,
        ApplicationVetoException,
        CannotCreateWorkItemException,
        IdWrongFormatException,
        InvalidLengthException,
        NotAuthorizedException,
        UserDoesNotExistException,
        ObjectDoesNotExistException,
        ParallelRoutingTaskException,
        ParameterNullException,
        SCAServiceAccessFailureException,
        SCAServiceResultErrorException,
        SchedulingFailedException,
        SubTasksNotSupportedException,
        TaskDeploymentException,
        TELValidationException,
        WrongMessageTypeException,
        WrongKindException,
        WrongStateException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Returns the wrapper type taken by setFaultMessage and by the fault overloads of complete,
     * which share this method's (ID, fault name) leading parameters.
     */
    ClientObjectWrapper createFaultMessage(String taskID, String faultName)
    throws
        IdWrongFormatException,
        com.ibm.task.api.IdWrongTypeException,
        InvalidQNameException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        ParameterNullException,
        WrongKindException,
        WrongStateException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * The template-based fault message form declares neither NotAuthorizedException nor
     * InvalidQNameException, both of which the instance-based forms declare.
     */
    ClientObjectWrapper createFaultMessage(TKTID taskTemplateID, String faultName)
    throws
        IdWrongFormatException,
        ObjectDoesNotExistException,
        ParameterNullException,
        WrongKindException,
        WrongStateException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Typed instance form; same exceptions as the String form minus IdWrongTypeException.
     */
    ClientObjectWrapper createFaultMessage(TKIID taskID, String faultName)
    throws
        IdWrongFormatException,
        InvalidQNameException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        ParameterNullException,
        WrongKindException,
        WrongStateException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * createInputMessage has String, TKIID and TKTID overloads, so a literal null argument matches
     * all three and needs a cast. None of them declares DataHandlingException, unlike
     * getInputMessage.
     */
    ClientObjectWrapper createInputMessage(String taskID)
    throws
        IdWrongFormatException,
        com.ibm.task.api.IdWrongTypeException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        WrongKindException,
        WrongStateException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Typed instance form, equal to the String form's exceptions minus IdWrongTypeException.
     */
    ClientObjectWrapper createInputMessage(TKIID taskID)
    throws
        IdWrongFormatException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        WrongKindException,
        WrongStateException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * The template form of createInputMessage declares NotAuthorizedException, whereas the
     * template form of createOutputMessage does not.
     */
    ClientObjectWrapper createInputMessage(TKTID taskTemplateID)
    throws
        IdWrongFormatException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        WrongKindException,
        WrongStateException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Takes a node name in place of a message kind and declares ParameterNullException, but
     * neither WrongKindException nor WrongStateException, which createInputMessage and
     * createOutputMessage both list.
     */
    ClientObjectWrapper createMessage(String taskID, String nodeName)
    throws
        IdWrongFormatException,
        com.ibm.task.api.IdWrongTypeException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        ParameterNullException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Typed form of createMessage, with the same exceptions minus IdWrongTypeException.
     */
    ClientObjectWrapper createMessage(TKIID taskID, String nodeName)
    throws
        IdWrongFormatException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        ParameterNullException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Mirrors createInputMessage(String) exactly in its declared exceptions.
     */
    ClientObjectWrapper createOutputMessage(String taskID)
    throws
        IdWrongFormatException,
        com.ibm.task.api.IdWrongTypeException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        WrongKindException,
        WrongStateException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Template form of createOutputMessage; declares no NotAuthorizedException, unlike the
     * instance forms and unlike createInputMessage(TKTID).
     */
    ClientObjectWrapper createOutputMessage(TKTID taskTemplateID)
    throws
        IdWrongFormatException,
        ObjectDoesNotExistException,
        WrongKindException,
        WrongStateException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Typed instance form of createOutputMessage.
     */
    ClientObjectWrapper createOutputMessage(TKIID taskID)
    throws
        IdWrongFormatException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        WrongKindException,
        WrongStateException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * initialCapacity is a String while increment is a boxed Integer, so null compiles for both.
     * StoredQueryNameNotUniqueException is declared, making a duplicate query name a declared
     * failure. This six-argument form declares NotAuthorizedException but not
     * InvalidParameterException.
     */
    void createStoredQuery(
        String queryName,
        String searchCriteria,
        String sortCriteria,
        String initialCapacity,
        Integer increment,
        TimeZone timeZone)
    throws
        InvalidLengthException,
        NotAuthorizedException,
        ParameterNullException,
        StoredQueryNameNotUniqueException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Adds a raw List of placeholder values and a locale passed as a String, whereas
     * getDocumentation and getQueryTableMetaData take java.util.Locale, so callers must convert
     * between the two forms. It declares InvalidParameterException but not NotAuthorizedException.
     */
    void createStoredQuery(
        String queryName,
        String searchCriteria,
        String sortCriteria,
        String initialCapacity,
        Integer increment,
        TimeZone timeZone,
        List placeholderValues,
        String locale)
    throws
        InvalidLengthException,
        InvalidParameterException,
        ParameterNullException,
        StoredQueryNameNotUniqueException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Inserts userID as the second parameter, right after queryName. Since the first four
     * parameters are all Strings, swapping userID with queryName or searchCriteria still compiles.
     * This is the only createStoredQuery form declaring both NotAuthorizedException and
     * InvalidParameterException.
     */
    void createStoredQuery(
        String queryName,
        String userID,
        String searchCriteria,
        String sortCriteria,
        String initialCapacity,
        Integer increment,
        TimeZone timeZone,
        List placeholderValues,
        String locale)
    throws
        InvalidLengthException,
        InvalidParameterException,
        NotAuthorizedException,
        ParameterNullException,
        StoredQueryNameNotUniqueException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Returns the new TKIID without taking an input message. It declares exactly the same
     * exceptions as the three-argument form with a message, and neither declares
     * WrongMessageTypeException.
     */
    TKIID createTask(String tempName, String templateNamespace)
    throws
        ApplicationVetoException,
        CannotCreateWorkItemException,
        InvalidApplicationStateException,
        InvalidLengthException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        ParameterNullException,
        WrongKindException,
        WrongStateException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * A null message compiles here; the declared set contains no WrongMessageTypeException, so a
     * mismatched message is not a declared failure of this form.
     */
    TKIID createTask(String tempName, String tempNamespace, ClientObjectWrapper taskInputMessage)
    throws
        ApplicationVetoException,
        CannotCreateWorkItemException,
        InvalidApplicationStateException,
        InvalidLengthException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        ParameterNullException,
        WrongKindException,
        WrongStateException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * A call like createTask(null, "n", null) matches both this overload and createTask(String,
     * String, ClientObjectWrapper), because null fits String and TaskModel in the first slot and
     * String and ClientObjectWrapper in the third, so it does not compile without casts.
     */
    TKIID createTask(TaskModel model, String tempName, String tempNamespace)
    throws
        ApplicationVetoException,
        CannotCreateWorkItemException,
        com.ibm.task.api.IdWrongTypeException,
        InvalidLengthException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        ParameterNullException,
        UnexpectedFailureException,
        TaskDeploymentException,
        TELValidationException,
        CommunicationException;

    /**
     * Differs from the three-argument TaskModel form only by the extra input message and by
     * declaring WrongMessageTypeException.
     */
    TKIID createTask(TaskModel model, String tempName, String tempNamespace, ClientObjectWrapper taskInputMessage)
    throws
        ApplicationVetoException,
        CannotCreateWorkItemException,
        com.ibm.task.api.IdWrongTypeException,
        InvalidLengthException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        ParameterNullException,
        WrongMessageTypeException,
        UnexpectedFailureException,
        TaskDeploymentException,
        TELValidationException,
        CommunicationException;

    /**
     * Returns a TKTID, the type accepted by startTaskTemplate, stopTaskTemplate, getTaskTemplate,
     * createInputMessage and delete(TKTID, boolean). It takes only a namespace, with no template
     * name parameter.
     */
    TKTID createTaskTemplate(TaskModel taskModel, String namespace)
    throws
        ApplicationVetoException,
        InvalidLengthException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        ParameterNullException,
        UnexpectedFailureException,
        TaskDeploymentException,
        TELValidationException,
        CommunicationException;

    /**
     * createWorkItem has String, TKIID and ESIID overloads, so one method serves both task
     * instances and escalations. It declares EverybodyWorkItemException, GroupWorkItemException
     * and TaskDelegationNotSupportedException, and UserDoesNotExistException although no user
     * parameter appears.
     */
    void createWorkItem(String taskID, int workItemType, String reasonForAssignment)
    throws
        ApplicationVetoException,
        EverybodyWorkItemException,
        GroupWorkItemException,
        IdWrongFormatException,
        com.ibm.task.api.IdWrongTypeException,
        InvalidAssignmentReasonException,
        InvalidLengthException,
        NotAuthorizedException,
        UserDoesNotExistException,
        ObjectDoesNotExistException,
        ParameterNullException,
        TaskDelegationNotSupportedException,
        com.ibm.task.api.WorkItemManagerException,
        WrongKindException,
        WrongStateException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Typed task form of createWorkItem, with the String form's exceptions minus
     * IdWrongTypeException.
     */
    void createWorkItem(TKIID taskID, int workItemType, String reasonForAssignment)
    throws
        ApplicationVetoException,
        EverybodyWorkItemException,
        GroupWorkItemException,
        IdWrongFormatException,
        InvalidAssignmentReasonException,
        InvalidLengthException,
        NotAuthorizedException,
        UserDoesNotExistException,
        ObjectDoesNotExistException,
        ParameterNullException,
        TaskDelegationNotSupportedException,
        com.ibm.task.api.WorkItemManagerException,
        WrongKindException,
        WrongStateException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * The escalation form declares the same exceptions as the TKIID task form, so work items on
     * escalations and on tasks present one failure set to callers.
     */
    void createWorkItem(ESIID escalationID, int workItemType, String reasonForAssignment)
    throws
        ApplicationVetoException,
        EverybodyWorkItemException,
        GroupWorkItemException,
        IdWrongFormatException,
        InvalidAssignmentReasonException,
        InvalidLengthException,
        NotAuthorizedException,
        UserDoesNotExistException,
        ObjectDoesNotExistException,
        ParameterNullException,
        TaskDelegationNotSupportedException,
        com.ibm.task.api.WorkItemManagerException,
        WrongKindException,
        WrongStateException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * The String form declares ChildTaskInstanceActiveException and IsNotTopLevelTaskException.
     * Neither single-instance delete declares ObjectDoesNotExistException.
     */
    void delete(String taskID)
    throws
        ApplicationVetoException,
        ChildTaskInstanceActiveException,
        IdWrongFormatException,
        com.ibm.task.api.IdWrongTypeException,
        IsNotTopLevelTaskException,
        NotAuthorizedException,
        WrongKindException,
        WrongStateException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * The parameter has the same name as its type; Java keeps variable and type names in separate
     * namespaces, so this compiles. This form does not declare ChildTaskInstanceActiveException,
     * which the String form does, so switching forms changes what the compiler makes a caller
     * handle.
     */
    void delete(TKIID TKIID)
    throws
        ApplicationVetoException,
        IdWrongFormatException,
        IsNotTopLevelTaskException,
        NotAuthorizedException,
        WrongKindException,
        WrongStateException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * The boolean instances parameter is what separates this template delete from delete(String);
     * a single String argument always resolves to the instance form. It declares
     * IsNotAdHocException and RunningInstancesException, which the instance forms do not.
     */
    void delete(String taskTemplateID, boolean instances)
    throws
        ApplicationVetoException,
        ChildTaskInstanceActiveException,
        IdWrongFormatException,
        com.ibm.task.api.IdWrongTypeException,
        IsNotAdHocException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        RunningInstancesException,
        WrongKindException,
        WrongStateException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Typed template delete; same exceptions as the String template form minus
     * IdWrongTypeException.
     */
    void delete(TKTID TKTID, boolean instances)
    throws
        ApplicationVetoException,
        ChildTaskInstanceActiveException,
        IdWrongFormatException,
        IsNotAdHocException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        RunningInstancesException,
        WrongKindException,
        WrongStateException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Both deleteStoredQuery forms declare the same four exceptions. ObjectDoesNotExistException
     * is not among them, unlike getStoredQuery.
     */
    void deleteStoredQuery(String queryName)
    throws
        NotAuthorizedException,
        ParameterNullException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * The userID form adds no exception beyond the one-argument form, even though acting for
     * another user is possible through it.
     */
    void deleteStoredQuery(String queryName, String userID)
    throws
        NotAuthorizedException,
        ParameterNullException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Mirrors createWorkItem but swaps UserDoesNotExistException for LastAdminWorkItemException
     * and WorkItemDoesNotExistException, so removing a work item has declared failure cases that
     * creating one lacks.
     */
    void deleteWorkItem(String taskID, int workItemType, String reasonForAssignment)
    throws
        ApplicationVetoException,
        EverybodyWorkItemException,
        GroupWorkItemException,
        IdWrongFormatException,
        com.ibm.task.api.IdWrongTypeException,
        InvalidAssignmentReasonException,
        InvalidLengthException,
        LastAdminWorkItemException,
        NotAuthorizedException,
        WorkItemDoesNotExistException,
        ObjectDoesNotExistException,
        ParameterNullException,
        TaskDelegationNotSupportedException,
        com.ibm.task.api.WorkItemManagerException,
        WrongKindException,
        WrongStateException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Typed task form of deleteWorkItem.
     */
    void deleteWorkItem(TKIID taskID, int workItemType, String reasonForAssignment)
    throws
        ApplicationVetoException,
        EverybodyWorkItemException,
        GroupWorkItemException,
        IdWrongFormatException,
        InvalidAssignmentReasonException,
        InvalidLengthException,
        LastAdminWorkItemException,
        NotAuthorizedException,
        WorkItemDoesNotExistException,
        ObjectDoesNotExistException,
        ParameterNullException,
        TaskDelegationNotSupportedException,
        com.ibm.task.api.WorkItemManagerException,
        WrongKindException,
        WrongStateException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Escalation form of deleteWorkItem, declaring the same set as the TKIID form.
     */
    void deleteWorkItem(ESIID escalationID, int workItemType, String reasonForAssignment)
    throws
        ApplicationVetoException,
        EverybodyWorkItemException,
        GroupWorkItemException,
        IdWrongFormatException,
        InvalidAssignmentReasonException,
        InvalidLengthException,
        LastAdminWorkItemException,
        NotAuthorizedException,
        WorkItemDoesNotExistException,
        ObjectDoesNotExistException,
        ParameterNullException,
        TaskDelegationNotSupportedException,
        com.ibm.task.api.WorkItemManagerException,
        WrongKindException,
        WrongStateException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * The no-argument form declares neither NotAuthorizedException nor ParameterNullException,
     * while getAbsence(String) declares both, so querying another user's absence has extra
     * declared failure cases.
     */
    boolean getAbsence()
    throws
        StaffServiceCannotAccessVMMException,
        StaffServiceSubstitutionNotEnabledException,
        StaffServiceRuntimeException,
        UserDoesNotExistException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * A null userID compiles; ParameterNullException is declared for it. The substitution-specific
     * StaffService exceptions are shared with every absence and substitute method.
     */
    boolean getAbsence(String userID)
    throws
        NotAuthorizedException,
        ParameterNullException,
        StaffServiceCannotAccessVMMException,
        StaffServiceSubstitutionNotEnabledException,
        StaffServiceRuntimeException,
        UserDoesNotExistException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * getAllWorkItems and getWorkItems have identical parameters and exception sets in all three
     * overloads, so any difference between their results is decided by the implementation and
     * cannot be read from these signatures.
     */
    WorkItem[] getAllWorkItems(String taskID)
    throws
        IdWrongFormatException,
        com.ibm.task.api.IdWrongTypeException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        com.ibm.task.api.WorkItemManagerException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Escalation form; returns an array rather than a List, unlike most multi-valued results here.
     */
    WorkItem[] getAllWorkItems(ESIID escalationID)
    throws
        IdWrongFormatException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        com.ibm.task.api.WorkItemManagerException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Typed task form of getAllWorkItems.
     */
    WorkItem[] getAllWorkItems(TKIID taskID)
    throws
        IdWrongFormatException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        com.ibm.task.api.WorkItemManagerException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Returns a two-dimensional boolean array. Java arrays of arrays can be ragged, so callers
     * should read each row's own length rather than assume one width.
     */
    boolean[][] getAvailableActionFlags(String[] taskIDs)
    throws
        IdWrongFormatException,
        com.ibm.task.api.IdWrongTypeException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Escalation array form of getAvailableActionFlags.
     */
    boolean[][] getAvailableActionFlags(ESIID[] escalationIDs)
    throws
        IdWrongFormatException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Typed task array form; ESIID[] and TKIID[] overloads mean a null literal needs a cast.
     */
    boolean[][] getAvailableActionFlags(TKIID[] taskIDs)
    throws
        IdWrongFormatException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * getAvailableActions has five overloads (String, ESTID, ESIID, TKIID and TKTID), so a literal
     * null argument matches all five and needs a cast. None declares WrongKindException or
     * WrongStateException.
     */
    int[] getAvailableActions(String taskID)
    throws
        IdWrongFormatException,
        com.ibm.task.api.IdWrongTypeException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Escalation template form.
     */
    int[] getAvailableActions(ESTID escalationTemplateID)
    throws
        IdWrongFormatException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Escalation instance form.
     */
    int[] getAvailableActions(ESIID escalationID)
    throws
        IdWrongFormatException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Task instance form.
     */
    int[] getAvailableActions(TKIID taskID)
    throws
        IdWrongFormatException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Task template form; same exceptions as the other typed forms.
     */
    int[] getAvailableActions(TKTID taskTemplateID)
    throws
        IdWrongFormatException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * The String form adds IdWrongTypeException to the ACOID form's exceptions.
     */
    ApplicationComponent getApplicationComponent(String applicationComponentID)
    throws
        IdWrongFormatException,
        com.ibm.task.api.IdWrongTypeException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Typed component lookup.
     */
    ApplicationComponent getApplicationComponent(ACOID componentID)
    throws
        IdWrongFormatException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * getCustomProperty has five overloads sharing the propertyName parameter. Only this String
     * form and the TKIID form declare WrongKindException and WrongStateException; the template and
     * escalation forms do not.
     */
    String getCustomProperty(String taskID, String propertyName)
    throws
        IdWrongFormatException,
        com.ibm.task.api.IdWrongTypeException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        ParameterNullException,
        WrongKindException,
        WrongStateException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Escalation template form; ParameterNullException is declared, covering a null property name.
     */
    String getCustomProperty(ESTID escalationTemplateID, String propertyName)
    throws
        IdWrongFormatException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        ParameterNullException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Escalation instance form.
     */
    String getCustomProperty(ESIID escalationID, String propertyName)
    throws
        IdWrongFormatException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        ParameterNullException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Task template form.
     */
    String getCustomProperty(TKTID taskTemplateID, String propertyName)
    throws
        IdWrongFormatException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        ParameterNullException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Task instance form, with the same state-related exceptions as the String form.
     */
    String getCustomProperty(TKIID taskID, String propertyName)
    throws
        IdWrongFormatException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        ParameterNullException,
        WrongKindException,
        WrongStateException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Takes no ID, so no ID exceptions are declared. resourceType is a primitive int, so it can
     * never be null, while maxResults is a boxed Integer that can be.
     */
    List getCustomPropertyInfo(int resourceType, String nameFilter, Integer maxResults)
    throws
        InvalidParameterException,
        com.ibm.task.api.WorkItemManagerException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Five overloads in parallel with getCustomProperty. Each returns a raw List whose element
     * type the compiler does not check.
     */
    List getCustomPropertyNames(String taskID)
    throws
        IdWrongFormatException,
        com.ibm.task.api.IdWrongTypeException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Escalation template form; the order of exceptions differs from the String form, which has no
     * effect in Java.
     */
    List getCustomPropertyNames(ESTID escalationTemplateID)
    throws
        NotAuthorizedException,
        IdWrongFormatException,
        ObjectDoesNotExistException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Escalation instance form.
     */
    List getCustomPropertyNames(ESIID escalationID)
    throws
        NotAuthorizedException,
        IdWrongFormatException,
        ObjectDoesNotExistException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Task template form.
     */
    List getCustomPropertyNames(TKTID taskTemplateID)
    throws
        NotAuthorizedException,
        IdWrongFormatException,
        ObjectDoesNotExistException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Task instance form.
     */
    List getCustomPropertyNames(TKIID taskID)
    throws
        NotAuthorizedException,
        IdWrongFormatException,
        ObjectDoesNotExistException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * getCustomProperties mirrors getCustomPropertyNames overload for overload, including the five
     * ID kinds.
     */
    List getCustomProperties(String taskID)
    throws
        IdWrongFormatException,
        com.ibm.task.api.IdWrongTypeException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Escalation template form.
     */
    List getCustomProperties(ESTID escalationTemplateID)
    throws
        IdWrongFormatException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Escalation instance form.
     */
    List getCustomProperties(ESIID escalationID)
    throws
        IdWrongFormatException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Task template form.
     */
    List getCustomProperties(TKTID taskTemplateID)
    throws
        IdWrongFormatException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Task instance form.
     */
    List getCustomProperties(TKIID taskID)
    throws
        IdWrongFormatException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Binary properties have only three overloads (String, ESIID and TKIID) and no template forms,
     * unlike string custom properties. setBinaryCustomProperty has the same three overloads.
     */
    BinaryCustomProperty getBinaryCustomProperty(String taskID, String propertyName)
    throws
        IdWrongFormatException,
        com.ibm.task.api.IdWrongTypeException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        ParameterNullException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Escalation form of getBinaryCustomProperty.
     */
    BinaryCustomProperty getBinaryCustomProperty(ESIID escalationID, String propertyName)
    throws
        IdWrongFormatException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        ParameterNullException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Task instance form.
     */
    BinaryCustomProperty getBinaryCustomProperty(TKIID taskID, String propertyName)
    throws
        IdWrongFormatException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        ParameterNullException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Same three ID kinds as getBinaryCustomProperty, returning a raw List.
     */
    List getBinaryCustomPropertyNames(String taskID)
    throws
        IdWrongFormatException,
        com.ibm.task.api.IdWrongTypeException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Escalation form.
     */
    List getBinaryCustomPropertyNames(ESIID escalationID)
    throws
        IdWrongFormatException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Task instance form.
     */
    List getBinaryCustomPropertyNames(TKIID taskID)
    throws
        IdWrongFormatException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Takes java.util.Locale rather than the locale String used by createStoredQuery. It has five
     * overloads, one per ID kind.
     */
    String getDocumentation(String taskID, Locale locale)
    throws
        IdWrongFormatException,
        com.ibm.task.api.IdWrongTypeException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Escalation instance form.
     */
    String getDocumentation(ESIID escalationID, Locale locale)
    throws
        IdWrongFormatException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Escalation template form.
     */
    String getDocumentation(ESTID escalationTemplateID, Locale locale)
    throws
        IdWrongFormatException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Task instance form.
     */
    String getDocumentation(TKIID taskID, Locale locale)
    throws
        IdWrongFormatException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Task template form.
     */
    String getDocumentation(TKTID taskTemplateID, Locale locale)
    throws
        IdWrongFormatException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Overloads by arity: with two Strings the first is a task ID and the second an escalation
     * name, while getEscalation(String) takes an escalation ID. Only the named forms declare
     * EscalationDoesNotExistException.
     */
    Escalation getEscalation(String taskID, String escalationName)
    throws
        EscalationDoesNotExistException,
        IdWrongFormatException,
        com.ibm.task.api.IdWrongTypeException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        ParameterNullException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Typed task form of the named lookup.
     */
    Escalation getEscalation(TKIID taskID, String escalationName)
    throws
        EscalationDoesNotExistException,
        IdWrongFormatException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        ParameterNullException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Returns EscalationInfo for a task ID; no escalation-not-found exception is declared here.
     */
    EscalationInfo getEscalationInfo(String taskID)
    throws
        IdWrongFormatException,
        com.ibm.task.api.IdWrongTypeException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Typed form of getEscalationInfo.
     */
    EscalationInfo getEscalationInfo(TKIID taskID)
    throws
        IdWrongFormatException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * The single String here is an escalation ID, not a task ID; passing a task ID string
     * compiles, and IdWrongTypeException is declared.
     */
    Escalation getEscalation(String escalationID)
    throws
        IdWrongFormatException,
        com.ibm.task.api.IdWrongTypeException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Typed escalation lookup.
     */
    Escalation getEscalation(ESIID escalationID)
    throws
        IdWrongFormatException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * String form of escalation template lookup.
     */
    EscalationTemplate getEscalationTemplate(String escalationTemplateID)
    throws
        IdWrongFormatException,
        com.ibm.task.api.IdWrongTypeException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Typed template lookup.
     */
    EscalationTemplate getEscalationTemplate(ESTID escalationTemplateID)
    throws
        IdWrongFormatException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * getFaultMessage, getInputMessage and getOutputMessage declare DataHandlingException, which
     * none of the create*Message methods declare, so reading stored message data has a failure
     * case that building an empty message lacks.
     */
    ClientObjectWrapper getFaultMessage(String taskID)
    throws
        DataHandlingException,
        IdWrongFormatException,
        com.ibm.task.api.IdWrongTypeException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        WrongKindException,
        WrongStateException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Typed form of getFaultMessage.
     */
    ClientObjectWrapper getFaultMessage(TKIID taskID)
    throws
        DataHandlingException,
        IdWrongFormatException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        WrongKindException,
        WrongStateException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Returns a raw List. The String and TKIID forms declare WrongStateException; the template
     * form does not.
     */
    List getFaultNames(String taskID)
    throws
        IdWrongFormatException,
        com.ibm.task.api.IdWrongTypeException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        WrongKindException,
        WrongStateException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Template form without WrongStateException.
     */
    List getFaultNames(TKTID taskTemplateID)
    throws
        IdWrongFormatException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        WrongKindException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Typed instance form.
     */
    List getFaultNames(TKIID taskID)
    throws
        IdWrongFormatException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        WrongKindException,
        WrongStateException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Takes four String arrays and a boxed Integer. searchGroupDetails takes groupSecurityNames
     * and groupPropertiesNames in the opposite order, second and third, and since all are String[]
     * a swap between the two methods compiles silently.
     */
    List getGroupDetails(
        String[] groupNames,
        String[] groupPropertiesNames,
        String[] groupSecurityNames,
        String[] returnedGroupPropertiesNames,
        Integer maxNumberOfGroupResultSet)
    throws
        ParameterNullException,
        StaffServiceCannotAccessVMMException,
        StaffServiceRuntimeException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Takes no arguments and returns a String array, declaring UserDoesNotExistException and
     * UserRegistryException.
     */
    String[] getGroupNames()
    throws UserDoesNotExistException, UserRegistryException, UnexpectedFailureException, CommunicationException;

    /**
     * Declares nothing but CommunicationException.
     */
    HtmConfiguration getHtmConfiguration() throws CommunicationException;

    /**
     * String form of getInputMessage.
     */
    ClientObjectWrapper getInputMessage(String taskID)
    throws
        DataHandlingException,
        IdWrongFormatException,
        com.ibm.task.api.IdWrongTypeException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        WrongKindException,
        WrongStateException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Typed form.
     */
    ClientObjectWrapper getInputMessage(TKIID taskID)
    throws
        DataHandlingException,
        IdWrongFormatException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        WrongKindException,
        WrongStateException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * parms is declared as Object[] rather than varargs, so callers must build an array
     * explicitly; the compiler will not collect loose arguments into one.
     */
    String getMessageTextOfException(Locale locale, String messageID, Object[] parms)
    throws
        ParameterNullException,
        ObjectDoesNotExistException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * String form of getOutputMessage.
     */
    ClientObjectWrapper getOutputMessage(String taskID)
    throws
        DataHandlingException,
        IdWrongFormatException,
        com.ibm.task.api.IdWrongTypeException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        WrongKindException,
        WrongStateException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Typed form.
     */
    ClientObjectWrapper getOutputMessage(TKIID taskID)
    throws
        DataHandlingException,
        IdWrongFormatException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        WrongKindException,
        WrongStateException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * The three getStoredQuery overloads are (String), (String, String) and (int, String), so they
     * never clash at overload resolution. Only this one-argument form lacks
     * NotAuthorizedException.
     */
    StoredQuery getStoredQuery(String queryName)
    throws
        ObjectDoesNotExistException,
        ParameterNullException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * The userID form declares NotAuthorizedException.
     */
    StoredQuery getStoredQuery(String queryName, String userID)
    throws
        NotAuthorizedException,
        ObjectDoesNotExistException,
        ParameterNullException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * storedQueryType is a plain int; only the int-keyed stored-query methods declare
     * InvalidParameterException, so a rejected type value surfaces through that exception.
     */
    StoredQuery getStoredQuery(int storedQueryType, String queryName)
    throws
        InvalidParameterException,
        ObjectDoesNotExistException,
        ParameterNullException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Each getStoredQueryNames overload declares a different distinguishing exception:
     * WorkItemManagerException for no arguments, NotAuthorizedException for a userID, and
     * InvalidParameterException for an int type.
     */
    String[] getStoredQueryNames()
    throws
        com.ibm.task.api.WorkItemManagerException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * userID form.
     */
    String[] getStoredQueryNames(String userID)
    throws
        NotAuthorizedException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * int type form.
     */
    String[] getStoredQueryNames(int storedQueryType)
    throws
        InvalidParameterException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Returns a raw List, so whether entries are String or TKIID objects is not fixed by the type.
     */
    List getSubTaskIDs(String taskID)
    throws
        IdWrongFormatException,
        com.ibm.task.api.IdWrongTypeException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Typed form.
     */
    List getSubTaskIDs(TKIID taskID)
    throws
        IdWrongFormatException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * No-argument form of getSubstitutes.
     */
    List getSubstitutes()
    throws
        StaffServiceCannotAccessVMMException,
        StaffServiceSubstitutionNotEnabledException,
        StaffServiceRuntimeException,
        UserDoesNotExistException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * The userID form adds NotAuthorizedException and ParameterNullException, as the absence
     * methods do.
     */
    List getSubstitutes(String userID)
    throws
        NotAuthorizedException,
        ParameterNullException,
        StaffServiceCannotAccessVMMException,
        StaffServiceSubstitutionNotEnabledException,
        StaffServiceRuntimeException,
        UserDoesNotExistException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * getTask and getTaskAndMarkRead have identical parameters; the marking variant differs only
     * by also declaring ApplicationVetoException.
     */
    Task getTask(String taskID)
    throws
        IdWrongFormatException,
        com.ibm.task.api.IdWrongTypeException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Typed form of getTask.
     */
    Task getTask(TKIID taskID)
    throws
        IdWrongFormatException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * String form of the read-marking lookup.
     */
    Task getTaskAndMarkRead(String taskID)
    throws
        ApplicationVetoException,
        IdWrongFormatException,
        com.ibm.task.api.IdWrongTypeException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Typed form.
     */
    Task getTaskAndMarkRead(TKIID taskID)
    throws
        ApplicationVetoException,
        IdWrongFormatException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Returns a primitive boolean, so there is no null result for an unknown read state; such
     * cases can only surface as exceptions.
     */
    boolean getTaskRead(String taskID)
    throws
        IdWrongFormatException,
        com.ibm.task.api.IdWrongTypeException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Typed form.
     */
    boolean getTaskRead(TKIID taskID)
    throws
        IdWrongFormatException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * String form of getTaskTemplate.
     */
    TaskTemplate getTaskTemplate(String taskTemplateID)
    throws
        IdWrongFormatException,
        com.ibm.task.api.IdWrongTypeException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Typed form, taking the TKTID returned by createTaskTemplate.
     */
    TaskTemplate getTaskTemplate(TKTID taskTemplateID)
    throws
        IdWrongFormatException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * getActivityID and getProcessID return AIID and PIID from com.ibm.bpe.api, the only results
     * in this interface that use that package's ID types.
     */
    AIID getActivityID(String taskID)
    throws
        IdWrongFormatException,
        com.ibm.task.api.IdWrongTypeException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Typed form.
     */
    AIID getActivityID(TKIID taskID)
    throws
        IdWrongFormatException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * String form of getProcessID.
     */
    PIID getProcessID(String taskID)
    throws
        IdWrongFormatException,
        com.ibm.task.api.IdWrongTypeException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Typed form.
     */
    PIID getProcessID(TKIID taskID)
    throws
        IdWrongFormatException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Three overloads: a String named taskTemplateID, a TKTID and a TKIID. Each declares
     * WrongKindException.
     */
    CustomClientSettings getUISettings(String taskTemplateID)
    throws
        IdWrongFormatException,
        com.ibm.task.api.IdWrongTypeException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        WrongKindException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Template form.
     */
    CustomClientSettings getUISettings(TKTID taskTemplateID)
    throws
        IdWrongFormatException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        UnexpectedFailureException,
        WrongKindException,
        CommunicationException;

    /**
     * Instance form.
     */
    CustomClientSettings getUISettings(TKIID taskID)
    throws
        IdWrongFormatException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        UnexpectedFailureException,
        WrongKindException,
        CommunicationException;

    /**
     * Two String arrays side by side; swapping them compiles. The result is a raw List.
     */
    List getUserDetails(String[] userNames, String[] propertyNames)
    throws
        ParameterNullException,
        StaffServiceCannotAccessVMMException,
        StaffServiceRuntimeException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Returns a StaffResultSet for a role given as a primitive int, and declares
     * InvalidAssignmentReasonException for it.
     */
    StaffResultSet getUsersInRole(String taskID, int workItemType)
    throws
        IdWrongFormatException,
        com.ibm.task.api.IdWrongTypeException,
        InvalidAssignmentReasonException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        com.ibm.task.api.WorkItemManagerException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Template form.
     */
    StaffResultSet getUsersInRole(TKTID taskTemplateID, int workItemType)
    throws
        IdWrongFormatException,
        InvalidAssignmentReasonException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        com.ibm.task.api.WorkItemManagerException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Instance form.
     */
    StaffResultSet getUsersInRole(TKIID taskID, int workItemType)
    throws
        IdWrongFormatException,
        InvalidAssignmentReasonException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        com.ibm.task.api.WorkItemManagerException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Unlike getAbsence(), even the no-argument form declares NotAuthorizedException. The return
     * type matches the parameter of setUserSubstitutionDetail.
     */
    UserSubstitutionDetail getUserSubstitutionDetail()
    throws
        NotAuthorizedException,
        StaffServiceCannotAccessVMMException,
        StaffServiceSubstitutionNotEnabledException,
        StaffServiceRuntimeException,
        UserDoesNotExistException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * userID form; adds ParameterNullException.
     */
    UserSubstitutionDetail getUserSubstitutionDetail(String userID)
    throws
        NotAuthorizedException,
        ParameterNullException,
        StaffServiceCannotAccessVMMException,
        StaffServiceSubstitutionNotEnabledException,
        StaffServiceRuntimeException,
        UserDoesNotExistException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * String form of getWorkItems.
     */
    WorkItem[] getWorkItems(String taskID)
    throws
        IdWrongFormatException,
        com.ibm.task.api.IdWrongTypeException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        com.ibm.task.api.WorkItemManagerException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Escalation form.
     */
    WorkItem[] getWorkItems(ESIID escalationID)
    throws
        IdWrongFormatException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        com.ibm.task.api.WorkItemManagerException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Typed task form.
     */
    WorkItem[] getWorkItems(TKIID taskID)
    throws
        IdWrongFormatException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        com.ibm.task.api.WorkItemManagerException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Takes no arguments, so its answer cannot depend on anything the caller passes; only
     * CommunicationException is declared, as for isSystemMonitor.
     */
    boolean isSystemAdministrator() throws CommunicationException;

    /**
     * Same shape as isSystemAdministrator.
     */
    boolean isSystemMonitor() throws CommunicationException;

    /**
     * taskID and userID are both Strings, so swapping them compiles. UserRegistryException is
     * declared alongside UserDoesNotExistException.
     */
    boolean isUserInRole(String taskID, String userID, int workItemType)
    throws
        IdWrongFormatException,
        com.ibm.task.api.IdWrongTypeException,
        InvalidAssignmentReasonException,
        NotAuthorizedException,
        UserDoesNotExistException,
        ObjectDoesNotExistException,
        ParameterNullException,
        UserRegistryException,
        com.ibm.task.api.WorkItemManagerException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Template form.
     */
    boolean isUserInRole(TKTID taskTemplateID, String userID, int workItemType)
    throws
        IdWrongFormatException,
        InvalidAssignmentReasonException,
        NotAuthorizedException,
        UserDoesNotExistException,
        ObjectDoesNotExistException,
        ParameterNullException,
        UserRegistryException,
        com.ibm.task.api.WorkItemManagerException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Instance form.
     */
    boolean isUserInRole(TKIID taskID, String userID, int workItemType)
    throws
        IdWrongFormatException,
        InvalidAssignmentReasonException,
        NotAuthorizedException,
        UserDoesNotExistException,
        ObjectDoesNotExistException,
        ParameterNullException,
        UserRegistryException,
        com.ibm.task.api.WorkItemManagerException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Distinguished from the six-argument query only by arity. It declares just
     * ParameterNullException, UnexpectedFailureException, WorkItemManagerException and
     * CommunicationException, none of the Query* exceptions that stored-query execution lists.
     */
    QueryResultSet query(
        String searchCriteria,
        String whereClause,
        String orderByClause,
        Integer maxResultsThreshold,
        TimeZone timeZone)
    throws ParameterNullException, UnexpectedFailureException, com.ibm.task.api.WorkItemManagerException, CommunicationException;

    /**
     * Adds a boxed Integer start before the time zone. A null start or threshold compiles, and its
     * meaning is left to the implementation.
     */
    QueryResultSet query(
        String queryTable,
        String whereClause,
        String orderByClause,
        Integer maxResultsThreshold,
        Integer start,
        TimeZone timeZone)
    throws ParameterNullException, UnexpectedFailureException, com.ibm.task.api.WorkItemManagerException, CommunicationException;

    /**
     * Runs a stored query by name and declares the Query* family (join, operand, timestamp,
     * undefined parameter, unknown column, operator and table) that the ad hoc forms do not.
     */
    QueryResultSet query(String queryName, Integer maxResultsThreshold)
    throws
        IdWrongFormatException,
        ObjectDoesNotExistException,
        ParameterNullException,
        QueryCannotJoinException,
        QueryInvalidOperandException,
        QueryInvalidTimestampException,
        QueryUndefinedParameterException,
        QueryUnknownColumnException,
        QueryUnknownOperatorException,
        QueryUnknownTableException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * query("q", 10, null) matches both this List form and query(String, Integer, Integer) and
     * needs a cast. Only the stored-query forms with a List parameter declare
     * InvalidStoredQueryParametersException.
     */
    QueryResultSet query(String queryName, Integer maxResultsThreshold, List inputParameters)
    throws
        IdWrongFormatException,
        InvalidStoredQueryParametersException,
        ObjectDoesNotExistException,
        ParameterNullException,
        QueryCannotJoinException,
        QueryInvalidOperandException,
        QueryInvalidTimestampException,
        QueryUndefinedParameterException,
        QueryUnknownColumnException,
        QueryUnknownOperatorException,
        QueryUnknownTableException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Adds a start offset instead of parameters; it has no InvalidStoredQueryParametersException.
     */
    QueryResultSet query(String queryName, Integer maxResultsThreshold, Integer start)
    throws
        IdWrongFormatException,
        ObjectDoesNotExistException,
        ParameterNullException,
        QueryCannotJoinException,
        QueryInvalidOperandException,
        QueryInvalidTimestampException,
        QueryUndefinedParameterException,
        QueryUnknownColumnException,
        QueryUnknownOperatorException,
        QueryUnknownTableException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Both start and parameters; four arguments keep it apart from the three-argument forms.
     */
    QueryResultSet query(String queryName, Integer maxResultsThreshold, Integer start, List inputParameters)
    throws
        IdWrongFormatException,
        InvalidStoredQueryParametersException,
        ObjectDoesNotExistException,
        ParameterNullException,
        QueryCannotJoinException,
        QueryInvalidOperandException,
        QueryInvalidTimestampException,
        QueryUndefinedParameterException,
        QueryUnknownColumnException,
        QueryUnknownOperatorException,
        QueryUnknownTableException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Adds userID as the second String, so swapping it with queryName compiles. It declares
     * NotAuthorizedException.
     */
    QueryResultSet query(
        String queryName,
        String userID,
        Integer maxResultsThreshold,
        Integer start,
        List inputParameters)
    throws
        IdWrongFormatException,
        InvalidStoredQueryParametersException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        ParameterNullException,
        QueryCannotJoinException,
        QueryInvalidOperandException,
        QueryInvalidTimestampException,
        QueryUndefinedParameterException,
        QueryUnknownColumnException,
        QueryUnknownOperatorException,
        QueryUnknownTableException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Keyed by an int stored-query type, adding InvalidParameterException; otherwise the same as
     * the List-taking stored-query forms.
     */
    QueryResultSet query(
        int storedQueryType,
        String queryName,
        Integer maxResultsThreshold,
        Integer start,
        List inputParameters)
    throws
        IdWrongFormatException,
        InvalidParameterException,
        InvalidStoredQueryParametersException,
        ObjectDoesNotExistException,
        ParameterNullException,
        QueryCannotJoinException,
        QueryInvalidOperandException,
        QueryInvalidTimestampException,
        QueryUndefinedParameterException,
        QueryUnknownColumnException,
        QueryUnknownOperatorException,
        QueryUnknownTableException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Same parameter types as the six-argument query; the only declared difference is
     * NotAuthorizedException.
     */
    QueryResultSet queryAll(
        String searchCriteria,
        String whereClause,
        String orderByClause,
        Integer maxResultsThreshold,
        Integer start,
        TimeZone timeZone)
    throws NotAuthorizedException, ParameterNullException, UnexpectedFailureException, com.ibm.task.api.WorkItemManagerException, CommunicationException;

    /**
     * Returns a TaskTemplate array and has no start offset parameter, unlike the six-argument
     * query. ParameterNullException is not declared.
     */
    TaskTemplate[] queryTaskTemplates(String searchCriteria, String whereClause, Integer maxResultsThreshold, TimeZone timeZone)
    throws
        IdWrongFormatException,
        QueryCannotJoinException,
        QueryInvalidOperandException,
        QueryInvalidTimestampException,
        QueryUndefinedParameterException,
        QueryUnknownColumnException,
        QueryUnknownOperatorException,
        QueryUnknownTableException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * maxNumberOfUserResultSet is a primitive int, unlike the boxed Integer caps elsewhere, so it
     * cannot be null; availableParameters is a raw Map with unchecked keys and values.
     */
    StaffResultSet resolveStaffQuery(
        String staffQueryName,
        String nodeName,
        int maxNumberOfUserResultSet,
        Map availableParameters)
    throws
        InvalidParameterException,
        ParameterNullException,
        StaffServiceRuntimeException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * The boolean restartSubprocess must always be given. The String and TKIID forms share every
     * exception except IdWrongTypeException.
     */
    void restart(String taskID, ClientObjectWrapper taskInputMessage, boolean restartSubprocess)
    throws
        AdministratorCannotBeResolvedException,
        ApplicationVetoException,
        CannotCreateWorkItemException,
        IdWrongFormatException,
        com.ibm.task.api.IdWrongTypeException,
        InvalidApplicationStateException,
        InvalidLengthException,
        NotAuthorizedException,
        UserDoesNotExistException,
        ObjectDoesNotExistException,
        ParallelRoutingTaskException,
        SCAServiceAccessFailureException,
        SCAServiceResultErrorException,
        SchedulingFailedException,
        WrongKindException,
        WrongMessageTypeException,
        WrongStateException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Typed restart.
     */
    void restart(TKIID taskID, ClientObjectWrapper taskInputMessage, boolean restartSubprocess)
    throws
        AdministratorCannotBeResolvedException,
        ApplicationVetoException,
        CannotCreateWorkItemException,
        IdWrongFormatException,
        InvalidApplicationStateException,
        InvalidLengthException,
        NotAuthorizedException,
        UserDoesNotExistException,
        ObjectDoesNotExistException,
        ParallelRoutingTaskException,
        SCAServiceAccessFailureException,
        SCAServiceResultErrorException,
        SchedulingFailedException,
        WrongKindException,
        WrongMessageTypeException,
        WrongStateException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * String form of resume.
     */
    void resume(String taskID)
    throws
        ApplicationVetoException,
        IdWrongFormatException,
        com.ibm.task.api.IdWrongTypeException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        WrongKindException,
        WrongStateException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Typed resume.
     */
    void resume(TKIID taskID)
    throws
        ApplicationVetoException,
        IdWrongFormatException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        WrongKindException,
        WrongStateException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Takes a filter String first; see getGroupDetails for the differing position of
     * groupSecurityNames and groupPropertiesNames.
     */
    List searchGroupDetails(
        String groupSearchFilter,
        String[] groupSecurityNames,
        String[] groupPropertiesNames,
        String[] returnedGroupPropertiesNames,
        Integer maxNumberOfGroupResultSet)
    throws
        ParameterNullException,
        StaffServiceCannotAccessVMMException,
        StaffServiceRuntimeException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Same exceptions as getUserDetails, but takes a filter String and a boxed Integer cap instead
     * of a user-name array.
     */
    List searchUserDetails(String userSearchFilter, String[] propertyNames, Integer maxNumberOfUserResultSet)
    throws
        ParameterNullException,
        StaffServiceCannotAccessVMMException,
        StaffServiceRuntimeException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Applies to the calling context with no userID and declares no NotAuthorizedException.
     */
    void setAbsence(boolean absent)
    throws
        StaffServiceCannotAccessVMMException,
        StaffServiceSubstitutionNotEnabledException,
        StaffServiceRuntimeException,
        UserDoesNotExistException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * The userID form adds NotAuthorizedException and ParameterNullException.
     */
    void setAbsence(String userID, boolean absent)
    throws
        NotAuthorizedException,
        ParameterNullException,
        StaffServiceCannotAccessVMMException,
        StaffServiceSubstitutionNotEnabledException,
        StaffServiceRuntimeException,
        UserDoesNotExistException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * setCustomProperty has String, ESIID, TKIID, String[] and TKIID[] overloads, so
     * setCustomProperty(null, "p", "v") matches all five and needs a cast. There are no template
     * forms, unlike getCustomProperty.
     */
    void setCustomProperty(String taskID, String propertyName, String value)
    throws
        ApplicationVetoException,
        IdWrongFormatException,
        com.ibm.task.api.IdWrongTypeException,
        InvalidLengthException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        ParameterNullException,
        WrongKindException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Escalation form.
     */
    void setCustomProperty(ESIID escalationID, String propertyName, String value)
    throws
        ApplicationVetoException,
        IdWrongFormatException,
        InvalidLengthException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        ParameterNullException,
        WrongKindException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Typed task form.
     */
    void setCustomProperty(TKIID taskID, String propertyName, String value)
    throws
        ApplicationVetoException,
        IdWrongFormatException,
        InvalidLengthException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        ParameterNullException,
        WrongKindException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * The array form returns a raw List and drops ApplicationVetoException,
     * NotAuthorizedException, ObjectDoesNotExistException and WrongKindException from its
     * declarations.
     */
    List setCustomProperty(String[] taskIDs, String propertyName, String value)
    throws
        IdWrongFormatException,
        com.ibm.task.api.IdWrongTypeException,
        InvalidLengthException,
        ParameterNullException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Typed array form.
     */
    List setCustomProperty(TKIID[] taskIDs, String propertyName, String value)
    throws
        IdWrongFormatException,
        InvalidLengthException,
        ParameterNullException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * propertyList is a raw List, so the compiler does not check what objects it holds.
     */
    void setCustomProperties(String taskID, List propertyList)
    throws
        ApplicationVetoException,
        IdWrongFormatException,
        com.ibm.task.api.IdWrongTypeException,
        InvalidLengthException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        ParameterNullException,
        WrongKindException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Typed form.
     */
    void setCustomProperties(TKIID taskID, List propertyList)
    throws
        ApplicationVetoException,
        IdWrongFormatException,
        InvalidLengthException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        ParameterNullException,
        WrongKindException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * String form of setBinaryCustomProperty; no WrongKindException is declared, unlike
     * setCustomProperty.
     */
    void setBinaryCustomProperty(String taskID, BinaryCustomProperty binaryCustomProperty)
    throws
        ApplicationVetoException,
        IdWrongFormatException,
        com.ibm.task.api.IdWrongTypeException,
        InvalidLengthException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        ParameterNullException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Typed task form.
     */
    void setBinaryCustomProperty(TKIID taskID, BinaryCustomProperty binaryCustomProperty)
    throws
        ApplicationVetoException,
        IdWrongFormatException,
        InvalidLengthException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        ParameterNullException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Escalation form.
     */
    void setBinaryCustomProperty(ESIID escalationID, BinaryCustomProperty binaryCustomProperty)
    throws
        ApplicationVetoException,
        IdWrongFormatException,
        InvalidLengthException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        ParameterNullException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Declares InvalidQNameException for the fault name but not DataHandlingException, which
     * setInputMessage and setOutputMessage declare.
     */
    void setFaultMessage(String taskID, String faultName, ClientObjectWrapper faultMessage)
    throws
        ApplicationVetoException,
        IdWrongFormatException,
        com.ibm.task.api.IdWrongTypeException,
        InvalidQNameException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        ParameterNullException,
        WrongKindException,
        WrongMessageTypeException,
        WrongStateException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Typed form.
     */
    void setFaultMessage(TKIID taskID, String faultName, ClientObjectWrapper faultMessage)
    throws
        ApplicationVetoException,
        IdWrongFormatException,
        InvalidQNameException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        ParameterNullException,
        WrongKindException,
        WrongMessageTypeException,
        WrongStateException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Declares DataHandlingException and WrongMessageTypeException, so both the wrapper's content
     * and its type can be rejected.
     */
    void setInputMessage(String taskID, ClientObjectWrapper inputMessage)
    throws
        ApplicationVetoException,
        DataHandlingException,
        IdWrongFormatException,
        com.ibm.task.api.IdWrongTypeException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        ParameterNullException,
        WrongKindException,
        WrongMessageTypeException,
        WrongStateException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Typed form.
     */
    void setInputMessage(TKIID taskID, ClientObjectWrapper inputMessage)
    throws
        ApplicationVetoException,
        DataHandlingException,
        IdWrongFormatException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        ParameterNullException,
        WrongKindException,
        WrongMessageTypeException,
        WrongStateException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Same exception set as setInputMessage(String).
     */
    void setOutputMessage(String taskID, ClientObjectWrapper outputMessage)
    throws
        ApplicationVetoException,
        DataHandlingException,
        IdWrongFormatException,
        com.ibm.task.api.IdWrongTypeException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        ParameterNullException,
        WrongKindException,
        WrongMessageTypeException,
        WrongStateException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Typed form.
     */
    void setOutputMessage(TKIID taskID, ClientObjectWrapper outputMessage)
    throws
        ApplicationVetoException,
        DataHandlingException,
        IdWrongFormatException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        ParameterNullException,
        WrongKindException,
        WrongMessageTypeException,
        WrongStateException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Declares SubstituteDoesNotExistException, the only place besides the userID overload where
     * it appears.
     */
    void setSubstitutes(List userSubstitutions)
    throws
        ParameterNullException,
        StaffServiceCannotAccessVMMException,
        StaffServiceSubstitutionNotEnabledException,
        StaffServiceRuntimeException,
        SubstituteDoesNotExistException,
        UserDoesNotExistException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * userID form; adds NotAuthorizedException.
     */
    void setSubstitutes(String userSubstitutesID, List userSubstitutions)
    throws
        NotAuthorizedException,
        ParameterNullException,
        StaffServiceCannotAccessVMMException,
        StaffServiceSubstitutionNotEnabledException,
        StaffServiceRuntimeException,
        SubstituteDoesNotExistException,
        UserDoesNotExistException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * read is a primitive boolean, so it must be given explicitly as true or false.
     */
    void setTaskRead(String taskID, boolean read)
    throws
        ApplicationVetoException,
        IdWrongFormatException,
        com.ibm.task.api.IdWrongTypeException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Typed form.
     */
    void setTaskRead(TKIID taskID, boolean read)
    throws
        ApplicationVetoException,
        IdWrongFormatException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * SubstitutionInvalidParametersException is declared for the detail object; it pairs with the
     * return type of getUserSubstitutionDetail.
     */
    void setUserSubstitutionDetail(UserSubstitutionDetail usd)
    throws
        NotAuthorizedException,
        StaffServiceCannotAccessVMMException,
        StaffServiceSubstitutionNotEnabledException,
        StaffServiceRuntimeException,
        ParameterNullException,
        SubstitutionInvalidParametersException,
        UserDoesNotExistException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * userID form.
     */
    void setUserSubstitutionDetail(String userID, UserSubstitutionDetail usd)
    throws
        NotAuthorizedException,
        StaffServiceCannotAccessVMMException,
        StaffServiceSubstitutionNotEnabledException,
        StaffServiceRuntimeException,
        ParameterNullException,
        SubstitutionInvalidParametersException,
        UserDoesNotExistException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Starts a task identified by ID, such as one returned by createTask, and returns void. Unlike
     * startTaskAsSubTask it takes a ReplyHandlerWrapper and does not declare
     * InvalidApplicationStateException.
     */
    void startTask(String taskID, ClientObjectWrapper taskInputMessage, ReplyHandlerWrapper replyHandler)
    throws
        AdministratorCannotBeResolvedException,
        ApplicationVetoException,
        CannotCreateWorkItemException,
        IdWrongFormatException,
        com.ibm.task.api.IdWrongTypeException,
        InvalidLengthException,
        NotAuthorizedException,
        UserDoesNotExistException,
        ObjectDoesNotExistException,
        ParallelRoutingTaskException,
        SCAServiceAccessFailureException,
        SCAServiceResultErrorException,
        SchedulingFailedException,
        WrongKindException,
        WrongMessageTypeException,
        WrongStateException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Typed form of startTask.
     */
    void startTask(TKIID taskID, ClientObjectWrapper taskInputMessage, ReplyHandlerWrapper replyHandler)
    throws
        AdministratorCannotBeResolvedException,
        ApplicationVetoException,
        CannotCreateWorkItemException,
        IdWrongFormatException,
        InvalidLengthException,
        NotAuthorizedException,
        UserDoesNotExistException,
        ObjectDoesNotExistException,
        ParallelRoutingTaskException,
        SCAServiceAccessFailureException,
        SCAServiceResultErrorException,
        SchedulingFailedException,
        WrongKindException,
        WrongMessageTypeException,
        WrongStateException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Both IDs are Strings, so swapping task and parent compiles. It declares
     * SubTasksNotSupportedException and InvalidApplicationStateException and takes no
     * ReplyHandlerWrapper.
     */
    void startTaskAsSubTask(String taskID, String parentTaskID, ClientObjectWrapper taskInputMessage)
    throws
        AdministratorCannotBeResolvedException,
        ApplicationVetoException,
        CannotCreateWorkItemException,
        IdWrongFormatException,
        com.ibm.task.api.IdWrongTypeException,
        InvalidApplicationStateException,
        InvalidLengthException,
        NotAuthorizedException,
        UserDoesNotExistException,
        ObjectDoesNotExistException,
        ParallelRoutingTaskException,
        SCAServiceAccessFailureException,
        SCAServiceResultErrorException,
        SchedulingFailedException,
        SubTasksNotSupportedException,
        WrongKindException,
        WrongMessageTypeException,
        WrongStateException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Both IDs are TKIIDs; no mixed overload exists.
     */
    void startTaskAsSubTask(TKIID taskID, TKIID parentTaskID, ClientObjectWrapper taskInputMessage)
    throws
        AdministratorCannotBeResolvedException,
        ApplicationVetoException,
        CannotCreateWorkItemException,
        IdWrongFormatException,
        InvalidApplicationStateException,
        InvalidLengthException,
        NotAuthorizedException,
        UserDoesNotExistException,
        ObjectDoesNotExistException,
        ParallelRoutingTaskException,
        SCAServiceAccessFailureException,
        SCAServiceResultErrorException,
        SchedulingFailedException,
        SubTasksNotSupportedException,
        WrongKindException,
        WrongMessageTypeException,
        WrongStateException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * startTaskTemplate and stopTaskTemplate declare identical exception sets in both ID forms.
     */
    void startTaskTemplate(String taskTemplateID)
    throws
        ApplicationVetoException,
        IdWrongFormatException,
        com.ibm.task.api.IdWrongTypeException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        WrongKindException,
        WrongStateException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Typed form; the parameter shares its type's name, which Java allows.
     */
    void startTaskTemplate(TKTID TKTID)
    throws
        ApplicationVetoException,
        IdWrongFormatException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        WrongKindException,
        WrongStateException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * String form of stopTaskTemplate.
     */
    void stopTaskTemplate(String taskTemplateID)
    throws
        ApplicationVetoException,
        IdWrongFormatException,
        com.ibm.task.api.IdWrongTypeException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        WrongKindException,
        WrongStateException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Typed form.
     */
    void stopTaskTemplate(TKTID TKTID)
    throws
        ApplicationVetoException,
        IdWrongFormatException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        WrongKindException,
        WrongStateException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * suspend has eight overloads: ID alone, or ID plus a reason String, an int archiveStrategy or
     * a Calendar expiration. suspend("id", null) matches both the String and Calendar forms and
     * needs a cast, while the int form never takes null.
     */
    void suspend(String taskID)
    throws
        ApplicationVetoException,
        IdWrongFormatException,
        com.ibm.task.api.IdWrongTypeException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        WrongKindException,
        WrongStateException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Typed one-argument form.
     */
    void suspend(TKIID taskID)
    throws
        ApplicationVetoException,
        IdWrongFormatException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        WrongKindException,
        WrongStateException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * The reason form declares ParameterNullException, as the Calendar form does; the int form
     * declares InvalidParameterException instead.
     */
    void suspend(String taskID, String reason)
    throws
        ApplicationVetoException,
        IdWrongFormatException,
        com.ibm.task.api.IdWrongTypeException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        ParameterNullException,
        WrongKindException,
        WrongStateException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Typed reason form.
     */
    void suspend(TKIID taskID, String reason)
    throws
        ApplicationVetoException,
        IdWrongFormatException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        ParameterNullException,
        WrongKindException,
        WrongStateException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * archiveStrategy is a plain int with no compile-time range; InvalidParameterException is
     * declared.
     */
    void suspend(String taskID, int archiveStrategy)
    throws
        ApplicationVetoException,
        IdWrongFormatException,
        com.ibm.task.api.IdWrongTypeException,
        InvalidParameterException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        WrongKindException,
        WrongStateException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Typed archive-strategy form.
     */
    void suspend(TKIID taskID, int archiveStrategy)
    throws
        ApplicationVetoException,
        IdWrongFormatException,
        InvalidParameterException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        WrongKindException,
        WrongStateException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * The Calendar is mutable and passed by reference like any Java object; ParameterNullException
     * is declared for it.
     */
    void suspend(String taskID, Calendar expirationTime)
    throws
        ApplicationVetoException,
        IdWrongFormatException,
        com.ibm.task.api.IdWrongTypeException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        ParameterNullException,
        WrongKindException,
        WrongStateException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Typed expiration form.
     */
    void suspend(TKIID taskID, Calendar expirationTime)
    throws
        ApplicationVetoException,
        IdWrongFormatException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        ParameterNullException,
        WrongKindException,
        WrongStateException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Each suspendAndCancelClaim overload declares exactly the same exceptions as the matching
     * suspend overload, with an extra boolean unassignPotOwners that adds none. There is no
     * one-argument form, and the same null ambiguity between the String and Calendar forms
     * applies.
     */
    void suspendAndCancelClaim(String taskID, String reason, boolean unassignPotOwners)
    throws
        ApplicationVetoException,
        IdWrongFormatException,
        com.ibm.task.api.IdWrongTypeException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        ParameterNullException,
        WrongKindException,
        WrongStateException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Typed reason form.
     */
    void suspendAndCancelClaim(TKIID taskID, String reason, boolean unassignPotOwners)
    throws
        ApplicationVetoException,
        IdWrongFormatException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        ParameterNullException,
        WrongKindException,
        WrongStateException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Archive-strategy form, mirroring suspend(String, int).
     */
    void suspendAndCancelClaim(String taskID, int archiveStrategy, boolean unassignPotOwners)
    throws
        ApplicationVetoException,
        IdWrongFormatException,
        com.ibm.task.api.IdWrongTypeException,
        InvalidParameterException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        WrongKindException,
        WrongStateException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Typed archive-strategy form.
     */
    void suspendAndCancelClaim(TKIID taskID, int archiveStrategy, boolean unassignPotOwners)
    throws
        ApplicationVetoException,
        IdWrongFormatException,
        InvalidParameterException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        WrongKindException,
        WrongStateException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Expiration form.
     */
    void suspendAndCancelClaim(String taskID, Calendar expirationTime, boolean unassignPotOwners)
    throws
        ApplicationVetoException,
        IdWrongFormatException,
        com.ibm.task.api.IdWrongTypeException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        ParameterNullException,
        WrongKindException,
        WrongStateException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Typed expiration form.
     */
    void suspendAndCancelClaim(TKIID taskID, Calendar expirationTime, boolean unassignPotOwners)
    throws
        ApplicationVetoException,
        IdWrongFormatException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        ParameterNullException,
        WrongKindException,
        WrongStateException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Declares ParallelRoutingTaskException and SchedulingFailedException, as every complete
     * overload does.
     */
    void terminate(String taskID)
    throws
        ApplicationVetoException,
        IdWrongFormatException,
        com.ibm.task.api.IdWrongTypeException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        ParallelRoutingTaskException,
        SchedulingFailedException,
        WrongKindException,
        WrongStateException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Typed form.
     */
    void terminate(TKIID taskID)
    throws
        ApplicationVetoException,
        IdWrongFormatException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        ParallelRoutingTaskException,
        SchedulingFailedException,
        WrongKindException,
        WrongStateException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Only array forms exist. workBasketID is a plain String with InvalidLengthException and
     * InvalidParameterException declared.
     */
    List transferToWorkBasket(String[] taskIDs, String workBasketID)
    throws
        IdWrongFormatException,
        com.ibm.task.api.IdWrongTypeException,
        InvalidLengthException,
        InvalidParameterException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Typed array form.
     */
    List transferToWorkBasket(TKIID[] taskIDs, String workBasketID)
    throws
        IdWrongFormatException,
        InvalidLengthException,
        InvalidParameterException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * The single-item forms declare WorkItemDoesNotExistException, while the array forms declare
     * WorkItemNotFoundException instead, so code handling both must catch two different types.
     */
    void transferWorkItem(String taskID, int workItemType, String userID, String reasonForTransfer)
    throws
        ApplicationVetoException,
        EverybodyWorkItemException,
        IdWrongFormatException,
        com.ibm.task.api.IdWrongTypeException,
        InvalidAssignmentReasonException,
        InvalidLengthException,
        NotAuthorizedException,
        UserDoesNotExistException,
        WorkItemDoesNotExistException,
        ObjectDoesNotExistException,
        ParameterNullException,
        TaskDelegationNotSupportedException,
        com.ibm.task.api.WorkItemManagerException,
        WrongKindException,
        WrongStateException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Escalation form.
     */
    void transferWorkItem(ESIID escalationID, int workItemType, String userID, String reasonForTransfer)
    throws
        ApplicationVetoException,
        EverybodyWorkItemException,
        IdWrongFormatException,
        InvalidAssignmentReasonException,
        InvalidLengthException,
        NotAuthorizedException,
        UserDoesNotExistException,
        WorkItemDoesNotExistException,
        ObjectDoesNotExistException,
        ParameterNullException,
        TaskDelegationNotSupportedException,
        com.ibm.task.api.WorkItemManagerException,
        WrongKindException,
        WrongStateException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Typed task form.
     */
    void transferWorkItem(TKIID taskID, int workItemType, String userID, String reasonForTransfer)
    throws
        ApplicationVetoException,
        EverybodyWorkItemException,
        IdWrongFormatException,
        InvalidAssignmentReasonException,
        InvalidLengthException,
        NotAuthorizedException,
        UserDoesNotExistException,
        WorkItemDoesNotExistException,
        ObjectDoesNotExistException,
        ParameterNullException,
        TaskDelegationNotSupportedException,
        com.ibm.task.api.WorkItemManagerException,
        WrongKindException,
        WrongStateException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * The array form returns a raw List and declares InvalidLengthException, which
     * bulkTransferWorkItem does not.
     */
    List transferWorkItem(String[] taskIDs, int workItemType, String userID, String reasonForTransfer)
    throws
        IdWrongFormatException,
        com.ibm.task.api.IdWrongTypeException,
        InvalidAssignmentReasonException,
        InvalidLengthException,
        ParameterNullException,
        WorkItemNotFoundException,
        com.ibm.task.api.WorkItemManagerException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Escalation array form.
     */
    List transferWorkItem(
        ESIID[] escalationIDs,
        int workItemType,
        String userID,
        String reasonForTransfer)
    throws
        IdWrongFormatException,
        InvalidAssignmentReasonException,
        InvalidLengthException,
        ParameterNullException,
        WorkItemNotFoundException,
        com.ibm.task.api.WorkItemManagerException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Typed task array form.
     */
    List transferWorkItem(TKIID[] taskIDs, int workItemType, String userID, String reasonForTransfer)
    throws
        IdWrongFormatException,
        InvalidAssignmentReasonException,
        InvalidLengthException,
        ParameterNullException,
        WorkItemNotFoundException,
        com.ibm.task.api.WorkItemManagerException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * The String overload's parameter is named taskID while the typed overload takes an ESIID;
     * there is no TKIID overload.
     */
    void triggerEscalation(String taskID)
    throws
        ApplicationVetoException,
        CannotCreateWorkItemException,
        EscalationNotificationException,
        IdWrongFormatException,
        com.ibm.task.api.IdWrongTypeException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        SchedulingFailedException,
        WrongStateException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Escalation form.
     */
    void triggerEscalation(ESIID escalationID)
    throws
        ApplicationVetoException,
        CannotCreateWorkItemException,
        EscalationNotificationException,
        IdWrongFormatException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        SchedulingFailedException,
        WrongStateException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * update(null) matches both update(Task) and update(Escalation) and needs a cast. The Task
     * form declares WrongKindException; the Escalation form does not.
     */
    void update(Task task)
    throws
        ApplicationVetoException,
        InvalidLengthException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        ParameterNullException,
        PropertyVetoException,
        WrongKindException,
        WrongStateException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Takes a String ID together with TaskModel, tempName and tempNamespace, and declares
     * TaskDeploymentException and TELValidationException.
     */
    void update(
        String taskID,
        TaskModel taskModel,
        String tempName,
        String tempNamespace,
        ClientObjectWrapper taskInputMessage)
    throws
        ApplicationVetoException,
        CannotCreateWorkItemException,
        IdWrongFormatException,
        com.ibm.task.api.IdWrongTypeException,
        InvalidLengthException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        ParameterNullException,
        WrongKindException,
        WrongMessageTypeException,
        WrongStateException,
        UnexpectedFailureException,
        TaskDeploymentException,
        TELValidationException,
        CommunicationException;

    /**
     * Typed form; its declared set is the same as the String form's, including
     * IdWrongTypeException.
     */
    void update(
        TKIID taskID,
        TaskModel taskModel,
        String tempName,
        String tempNamespace,
        ClientObjectWrapper taskInputMessage)
    throws
        ApplicationVetoException,
        CannotCreateWorkItemException,
        IdWrongFormatException,
        com.ibm.task.api.IdWrongTypeException,
        InvalidLengthException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        ParameterNullException,
        WrongKindException,
        WrongMessageTypeException,
        WrongStateException,
        UnexpectedFailureException,
        TaskDeploymentException,
        TELValidationException,
        CommunicationException;

    /**
     * Escalation update; declares PropertyVetoException like update(Task).
     */
    void update(Escalation escalation)
    throws
        ApplicationVetoException,
        InvalidLengthException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        ParameterNullException,
        PropertyVetoException,
        WrongStateException,
        UnexpectedFailureException,
        CommunicationException;

    /**
     * Returns a raw List of table metadata chosen by MetaDataOptions.
     */
    List findQueryTableMetaData(MetaDataOptions metaDataOptions) throws UnexpectedFailureException, TaskException, CommunicationException;

    /**
     * Takes a table name and java.util.Locale and declares TaskException.
     */
    QueryTableMetaData getQueryTableMetaData(String tableName, Locale locale) throws ParameterNullException, UnexpectedFailureException, TaskException, CommunicationException;

    /**
     * queryEntities, queryEntityCount, queryRows and queryRowCount take identical parameters and
     * declare identical exceptions, so switching among them changes only the result type.
     */
    EntityResultSet queryEntities(
        String tableName,
        FilterOptions filterOptions,
        AuthorizationOptions authorizationOptions,
        List parameters)
    throws
        InvalidParameterException,
        NotAuthorizedException,
        ParameterNullException,
        UserDoesNotExistException,
        UserRegistryException,
        UnexpectedFailureException,
        TaskException,
        CommunicationException;

    /**
     * The count is an int, so it cannot exceed 2147483647; a larger count cannot be returned
     * through this signature.
     */
    int queryEntityCount(
        String tableName,
        FilterOptions filterOptions,
        AuthorizationOptions authorizationOptions,
        List parameters)
    throws
        InvalidParameterException,
        NotAuthorizedException,
        ParameterNullException,
        UserDoesNotExistException,
        UserRegistryException,
        UnexpectedFailureException,
        TaskException,
        CommunicationException;

    /**
     * Returns a RowResultSet instead of an EntityResultSet for the same arguments.
     */
    RowResultSet queryRows(
        String tableName,
        FilterOptions filterOptions,
        AuthorizationOptions authorizationOptions,
        List parameters)
    throws
        InvalidParameterException,
        NotAuthorizedException,
        ParameterNullException,
        UserDoesNotExistException,
        UserRegistryException,
        UnexpectedFailureException,
        TaskException,
        CommunicationException;

    /**
     * Row-count counterpart, also limited to the int range.
     */
    int queryRowCount(
        String tableName,
        FilterOptions filterOptions,
        AuthorizationOptions authorizationOptions,
        List parameters)
    throws
        InvalidParameterException,
        NotAuthorizedException,
        ParameterNullException,
        UserDoesNotExistException,
        UserRegistryException,
        UnexpectedFailureException,
        TaskException,
        CommunicationException;
}
