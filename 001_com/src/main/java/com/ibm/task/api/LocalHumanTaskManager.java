/*
 * Declares the local, same-JVM client view of a human task manager bean. It joins the container's
 * EJBLocalObject contract with three local service interfaces, and it redeclares task, escalation,
 * template, stored-query, substitution and entity-query operations, each pointing by @see to the
 * matching HumanTaskManager method. Most operations come as overload groups that differ only in
 * how the target is named: a typed id object such as TKIID, ESIID, TKTID or ESTID, or a String
 * form of one. Most String overloads add IdWrongTypeException to their throws clauses. The array
 * forms return a raw List and declare fewer checked exceptions than the single-item forms of the
 * same group. Every method lists EJBException, which extends RuntimeException, so callers are not
 * forced to catch it.
 */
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

import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;

/**
 * Local client interface for HumanTaskManager Enterprise JavaBean.
 */
public interface LocalHumanTaskManager extends EJBLocalObject,
        LocalHumanTaskManagerService, LocalBusinessCategoryManagerService,
        LocalWorkBasketManagerService {
    /**
     * Fields in an interface are implicitly public, static and final, so the written modifiers
     * change nothing, and every implementing class inherits this constant. Because it is a
     * compile-time String constant, the compiler inlines its value into any class that reads it,
     * so changing the text only reaches callers after they are recompiled. The newline pairs at
     * each end are part of the value, so any code that prints or compares it sees them too.
     */
    static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2005, 2010.\n\n";

    /**
     * @see HumanTaskManager#bulkTransferWorkItem(String[], int, String, String)
     */
    List bulkTransferWorkItem(
            String[] taskIds, int workItemType, String targetUser,
            String reason) throws IdWrongFormatException, IdWrongTypeException,
            InvalidAssignmentReasonException, ParameterNullException,
            UserDoesNotExistException, WorkItemManagerException,
            UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#bulkTransferWorkItem(ESIID[], int, String, String)
     */
    List bulkTransferWorkItem(
            ESIID[] esiids, int workItemType, String targetUser, String reason)
            throws IdWrongFormatException,
            InvalidAssignmentReasonException, ParameterNullException,
            UserDoesNotExistException, WorkItemManagerException,
            UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#bulkTransferWorkItem(TKIID[], int, String, String)
     */
    List bulkTransferWorkItem(
            TKIID[] taskIds, int workItemType, String targetUser, String reason)
            throws IdWrongFormatException,
            InvalidAssignmentReasonException, ParameterNullException,
            UserDoesNotExistException, WorkItemManagerException,
            UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#callTask(TKIID, ClientObjectWrapper)
     */
    ClientObjectWrapper callTask(TKIID tkiid,
            ClientObjectWrapper clientObjectWrapper) throws AdministratorCannotBeResolvedException, ApplicationVetoException,
            CannotCreateWorkItemException, FaultReplyException,
            IdWrongFormatException,
            InvalidLengthException, NotAuthorizedException,
            ObjectDoesNotExistException, SCAServiceAccessFailureException,
            SCAServiceResultErrorException, SchedulingFailedException,
            WrongKindException, WrongMessageTypeException, WrongStateException,
            UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#callTask(String, ClientObjectWrapper)
     */
    ClientObjectWrapper callTask(String taskId,
            ClientObjectWrapper clientObjectWrapper) throws AdministratorCannotBeResolvedException, ApplicationVetoException,
            CannotCreateWorkItemException, FaultReplyException,
            IdWrongFormatException, IdWrongTypeException,
            InvalidLengthException, NotAuthorizedException,
            ObjectDoesNotExistException, SCAServiceAccessFailureException,
            SCAServiceResultErrorException, SchedulingFailedException,
            WrongKindException, WrongMessageTypeException, WrongStateException,
            UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#cancelClaim(TKIID)
     */
    void cancelClaim(TKIID tkiid) throws ApplicationVetoException,
            IdWrongFormatException, NotAuthorizedException,
            ObjectDoesNotExistException, WrongKindException, WrongStateException,
            UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#cancelClaim(String)
     */
    void cancelClaim(String taskId) throws ApplicationVetoException,
            IdWrongFormatException, IdWrongTypeException,
            NotAuthorizedException, ObjectDoesNotExistException,
            WrongKindException, WrongStateException, UnexpectedFailureException,
            EJBException;

    /**
     * @see HumanTaskManager#cancelClaim(TKIID, boolean)
     */
    void cancelClaim(TKIID tkiid, boolean shareWorkItem)
            throws ApplicationVetoException, IdWrongFormatException,
            NotAuthorizedException, ObjectDoesNotExistException,
            WrongKindException, WrongStateException, UnexpectedFailureException,
            EJBException;

    /**
     * @see HumanTaskManager#cancelClaim(String, boolean)
     */
    void cancelClaim(String taskId, boolean shareWorkItem)
            throws ApplicationVetoException, IdWrongFormatException,
            IdWrongTypeException, NotAuthorizedException,
            ObjectDoesNotExistException, WrongKindException, WrongStateException,
            UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#cancelClaim(TKIID[])
     */
    List cancelClaim(TKIID[] tkiids)
            throws IdWrongFormatException, UnexpectedFailureException,
            EJBException;

    /**
     * @see HumanTaskManager#cancelClaim(String[])
     */
    List cancelClaim(String[] taskIds)
            throws IdWrongFormatException, IdWrongTypeException,
            UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#claim(TKIID)
     */
    ClientObjectWrapper claim(TKIID tkiid) throws ApplicationVetoException, CannotCreateWorkItemException,
            IdWrongFormatException, NotAuthorizedException,
            ObjectDoesNotExistException, SchedulingFailedException,
            WrongKindException, WrongStateException, UnexpectedFailureException,
            EJBException;

    /**
     * @see HumanTaskManager#claim(String)
     */
    ClientObjectWrapper claim(String taskId) throws ApplicationVetoException, CannotCreateWorkItemException,
            IdWrongFormatException, IdWrongTypeException,
            NotAuthorizedException,
            ObjectDoesNotExistException, SchedulingFailedException,
            WrongKindException, WrongStateException, UnexpectedFailureException,
            EJBException;

    /**
     * @see HumanTaskManager#claim(String, String, TimeZone)
     */
    Task claim(String taskId, String targetUser, TimeZone timeZone)
            throws CannotCreateWorkItemException, SchedulingFailedException,
            WorkItemManagerException, UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#claim(String, FilterOptions, AuthorizationOptions,
     *      List, int)
     */
    ClaimResult claim(String queryName, FilterOptions filterOptions,
            AuthorizationOptions authorizationOptions, List parameters,
            int maxRows) throws ApplicationVetoException,
            CannotCreateWorkItemException, InvalidParameterException,
            NotAuthorizedException, ObjectDoesNotExistException,
            ParameterNullException, SchedulingFailedException,
            WrongKindException, UnexpectedFailureException, TaskException,
            EJBException;

    /**
     * @see HumanTaskManager#claim(TKIID[])
     */
    List claim(TKIID[] tkiids)
            throws CannotCreateWorkItemException,
            IdWrongFormatException, SchedulingFailedException,
            UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#claim(String[])
     */
    List claim(String[] taskIds)
            throws CannotCreateWorkItemException,
            IdWrongFormatException, IdWrongTypeException,
            SchedulingFailedException, UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#complete(TKIID)
     */
    void complete(TKIID tkiid) throws ApplicationVetoException,
            IdWrongFormatException, NotAuthorizedException,
            ObjectDoesNotExistException, ParallelRoutingTaskException,
            SchedulingFailedException, WrongKindException, WrongStateException,
            UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#complete(String)
     */
    void complete(String taskId) throws ApplicationVetoException,
            IdWrongFormatException, IdWrongTypeException,
            NotAuthorizedException, ObjectDoesNotExistException,
            ParallelRoutingTaskException, SchedulingFailedException,
            WrongKindException, WrongStateException, UnexpectedFailureException,
            EJBException;

    /**
     * @see HumanTaskManager#complete(TKIID, ClientObjectWrapper)
     */
    void complete(TKIID tkiid, ClientObjectWrapper clientObjectWrapper)
            throws ApplicationVetoException, IdWrongFormatException,
            NotAuthorizedException, ObjectDoesNotExistException,
            ParallelRoutingTaskException, ParameterNullException,
            SchedulingFailedException, WrongKindException,
            WrongMessageTypeException, WrongStateException,
            UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#complete(String, ClientObjectWrapper)
     */
    void complete(String taskId, ClientObjectWrapper clientObjectWrapper)
            throws ApplicationVetoException, IdWrongFormatException,
            IdWrongTypeException, NotAuthorizedException,
            ObjectDoesNotExistException, ParallelRoutingTaskException,
            ParameterNullException, SchedulingFailedException,
            WrongKindException, WrongMessageTypeException, WrongStateException,
            UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#complete(TKIID, String, ClientObjectWrapper)
     */
    void complete(TKIID tkiid, String webServiceName,
            ClientObjectWrapper clientObjectWrapper)
            throws ApplicationVetoException, IdWrongFormatException,
            InvalidQNameException, NotAuthorizedException,
            ObjectDoesNotExistException, ParallelRoutingTaskException,
            ParameterNullException, SchedulingFailedException,
            WrongKindException, WrongMessageTypeException, WrongStateException,
            UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#complete(String, String, ClientObjectWrapper)
     */
    void complete(String taskId, String webServiceName,
            ClientObjectWrapper clientObjectWrapper)
            throws ApplicationVetoException, IdWrongFormatException,
            IdWrongTypeException, InvalidQNameException,
            NotAuthorizedException, ObjectDoesNotExistException,
            ParallelRoutingTaskException, ParameterNullException,
            SchedulingFailedException, WrongKindException,
            WrongMessageTypeException, WrongStateException,
            UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#complete(TKIID[])
     */
    List complete(TKIID[] tkiids)
            throws IdWrongFormatException, ParallelRoutingTaskException,
            SchedulingFailedException, UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#complete(String[])
     */
    List complete(String[] taskIds)
            throws IdWrongFormatException, IdWrongTypeException,
            ParallelRoutingTaskException, SchedulingFailedException,
            UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#completeWithFollowOnTask(TKIID, TKIID,
     *      ClientObjectWrapper)
     */
    void completeWithFollowOnTask(TKIID taskId, TKIID followOnTaskId,
            ClientObjectWrapper clientObjectWrapper)
            throws AdministratorCannotBeResolvedException,
            ApplicationVetoException,
            CannotCreateWorkItemException,
            FaultMessageDefinitionDoesNotMatchException,
            FollowOnTasksNotSupportedException, IdWrongFormatException,
            InvalidLengthException,
            NotAuthorizedException, UserDoesNotExistException,
            ObjectDoesNotExistException,
            OutputMessageDefinitionDoesNotMatchException,
            ParallelRoutingTaskException,
            SCAServiceAccessFailureException, SCAServiceResultErrorException,
            SchedulingFailedException,
            WrongKindException, WrongMessageTypeException, WrongStateException,
            UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#completeWithFollowOnTask(String, String,
     *      ClientObjectWrapper)
     */
    void completeWithFollowOnTask(String taskId, String followOnTaskId,
            ClientObjectWrapper clientObjectWrapper)
            throws AdministratorCannotBeResolvedException,
            ApplicationVetoException,
            CannotCreateWorkItemException,
            FaultMessageDefinitionDoesNotMatchException,
            FollowOnTasksNotSupportedException, IdWrongFormatException,
            IdWrongTypeException, InvalidLengthException,
            NotAuthorizedException, UserDoesNotExistException,
            ObjectDoesNotExistException,
            OutputMessageDefinitionDoesNotMatchException,
            ParallelRoutingTaskException,
            SCAServiceAccessFailureException, SCAServiceResultErrorException,
            SchedulingFailedException,
            WrongKindException, WrongMessageTypeException, WrongStateException,
            UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#completeWithNewFollowOnTask(String, String, String,
     *      ClientObjectWrapper)
     */
    void completeWithNewFollowOnTask(String taskId, String newFollowOnTaskName,
            String newFollowOnTaskNamespace,
            ClientObjectWrapper clientObjectWrapper)
            throws AdministratorCannotBeResolvedException,
            ApplicationVetoException,
            CannotCreateWorkItemException,
            FaultMessageDefinitionDoesNotMatchException,
            FollowOnTasksNotSupportedException, IdWrongFormatException,
            IdWrongTypeException, InvalidApplicationStateException,
            InvalidLengthException,
            NotAuthorizedException, UserDoesNotExistException,
            ObjectDoesNotExistException,
            OutputMessageDefinitionDoesNotMatchException,
            ParallelRoutingTaskException, ParameterNullException,
            SCAServiceAccessFailureException, SCAServiceResultErrorException,
            SchedulingFailedException,
            WrongKindException, WrongMessageTypeException, WrongStateException,
            UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#completeWithNewFollowOnTask(TKIID, String, String,
     *      ClientObjectWrapper)
     */
    void completeWithNewFollowOnTask(TKIID taskId, String newFollowOnTaskName,
            String newFollowOnTaskNamespace,
            ClientObjectWrapper clientObjectWrapper)
            throws AdministratorCannotBeResolvedException,
            ApplicationVetoException,
            CannotCreateWorkItemException,
            FaultMessageDefinitionDoesNotMatchException,
            FollowOnTasksNotSupportedException, IdWrongFormatException,
            InvalidApplicationStateException, InvalidLengthException,
            NotAuthorizedException, UserDoesNotExistException,
            ObjectDoesNotExistException,
            OutputMessageDefinitionDoesNotMatchException,
            ParallelRoutingTaskException, ParameterNullException,
            SCAServiceAccessFailureException, SCAServiceResultErrorException,
            SchedulingFailedException,
            WrongKindException, WrongMessageTypeException, WrongStateException,
            UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#completeWithNewFollowOnTask(String, TaskModel,
     *      String, ClientObjectWrapper)
     */
    void completeWithNewFollowOnTask(String taskId, TaskModel followOnTask,
            String followOnContext, ClientObjectWrapper clientObjectWrapper)
            throws AdministratorCannotBeResolvedException,
            ApplicationVetoException,
            CannotCreateWorkItemException,
            FaultMessageDefinitionDoesNotMatchException,
            FollowOnTasksNotSupportedException, IdWrongFormatException,
            IdWrongTypeException, InvalidLengthException,
            NotAuthorizedException, UserDoesNotExistException,
            ObjectDoesNotExistException,
            OutputMessageDefinitionDoesNotMatchException,
            ParallelRoutingTaskException, ParameterNullException,
            SchedulingFailedException, TaskDeploymentException,
            TELValidationException, WrongKindException,
            WrongMessageTypeException, WrongStateException,
            UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#completeWithNewFollowOnTask(TKIID, TaskModel,
     *      String, ClientObjectWrapper)
     */
    void completeWithNewFollowOnTask(TKIID taskId, TaskModel followOnTaskModel,
            String followOnTaskContext, ClientObjectWrapper clientObjectWrapper)
            throws AdministratorCannotBeResolvedException,
            ApplicationVetoException,
            CannotCreateWorkItemException,
            FaultMessageDefinitionDoesNotMatchException,
            FollowOnTasksNotSupportedException, IdWrongFormatException,
            InvalidLengthException,
            NotAuthorizedException, UserDoesNotExistException,
            ObjectDoesNotExistException,
            OutputMessageDefinitionDoesNotMatchException,
            ParallelRoutingTaskException, ParameterNullException,
            SchedulingFailedException, TaskDeploymentException,
            TELValidationException, WrongKindException,
            WrongMessageTypeException, WrongStateException,
            UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#createAndCallTask(String, String,
     *      ClientObjectWrapper)
     */
    ClientObjectWrapper createAndCallTask(String taskTemplateId,
            String genericHumanRoleId,
            ClientObjectWrapper clientObjectWrapper)
            throws AdministratorCannotBeResolvedException,
            ApplicationVetoException,
            CannotCreateWorkItemException, FaultReplyException,
            InvalidApplicationStateException,
            InvalidLengthException, NotAuthorizedException,
            ObjectDoesNotExistException, ParameterNullException,
            SCAServiceAccessFailureException, SCAServiceResultErrorException,
            SchedulingFailedException,
            WrongKindException, WrongMessageTypeException, WrongStateException,
            UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#createAndStartTask(String, String,
     *      ClientObjectWrapper, ReplyHandlerWrapper)
     */
    TKIID createAndStartTask(String taskTemplateId,
            String genericHumanRoleId,
            ClientObjectWrapper clientObjectWrapper, ReplyHandlerWrapper replyHandlerWrapper)
            throws AdministratorCannotBeResolvedException,
            ApplicationVetoException,
            CannotCreateWorkItemException,
            InvalidApplicationStateException,
            InvalidLengthException, NotAuthorizedException,
            UserDoesNotExistException, ObjectDoesNotExistException,
            ParallelRoutingTaskException,
            ParameterNullException,
            SCAServiceAccessFailureException, SCAServiceResultErrorException,
            SchedulingFailedException,
            WrongKindException, WrongMessageTypeException, WrongStateException,
            UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#createAndStartTask(TaskModel, String, String,
     *      ClientObjectWrapper, ReplyHandlerWrapper)
     */
    TKIID createAndStartTask(TaskModel taskModel,
            String ownerId, String context,
            ClientObjectWrapper clientObjectWrapper, ReplyHandlerWrapper replyHandlerWrapper)
            throws AdministratorCannotBeResolvedException,
            ApplicationVetoException,
            CannotCreateWorkItemException, IdWrongTypeException,
            InvalidLengthException,
            NotAuthorizedException, UserDoesNotExistException,
            ObjectDoesNotExistException,
            ParallelRoutingTaskException,
            ParameterNullException,
            SchedulingFailedException,
            WrongMessageTypeException, UnexpectedFailureException,
            TaskDeploymentException, TELValidationException, EJBException;

    /**
     * @see HumanTaskManager#createAndStartTaskAsSubTask(String, String,
     *      TKIID, ClientObjectWrapper)
     */
    TKIID createAndStartTaskAsSubTask(String taskTemplateId,
            String genericHumanRoleId,
            TKIID parentTaskId, ClientObjectWrapper clientObjectWrapper)
            throws AdministratorCannotBeResolvedException,
            ApplicationVetoException,
            CannotCreateWorkItemException, IdWrongFormatException,
            InvalidApplicationStateException,
            InvalidLengthException, NotAuthorizedException,
            UserDoesNotExistException, ObjectDoesNotExistException,
            ParallelRoutingTaskException,
            ParameterNullException,
            SCAServiceAccessFailureException, SCAServiceResultErrorException,
            SchedulingFailedException,
            SubTasksNotSupportedException, WrongKindException,
            WrongMessageTypeException,
            WrongStateException, UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#createAndStartTaskAsSubTask(String, String,
     *      String, ClientObjectWrapper)
     */
    TKIID createAndStartTaskAsSubTask(String taskTemplateId,
            String genericHumanRoleId,
            String parentTaskId, ClientObjectWrapper clientObjectWrapper)
            throws AdministratorCannotBeResolvedException,
            ApplicationVetoException,
            CannotCreateWorkItemException, IdWrongFormatException,
            IdWrongTypeException,
            InvalidApplicationStateException, InvalidLengthException,
            NotAuthorizedException, UserDoesNotExistException,
            ObjectDoesNotExistException, ParallelRoutingTaskException,
            ParameterNullException,
            SCAServiceAccessFailureException, SCAServiceResultErrorException,
            SchedulingFailedException,
            SubTasksNotSupportedException, WrongKindException,
            WrongMessageTypeException,
            WrongStateException, UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#createAndStartTaskAsSubTask(TaskModel, String,
     *      TKIID, ClientObjectWrapper)
     */
    TKIID createAndStartTaskAsSubTask(TaskModel taskModel,
            String context, TKIID parentTaskId,
            ClientObjectWrapper clientObjectWrapper)
            throws AdministratorCannotBeResolvedException,
            ApplicationVetoException,
            CannotCreateWorkItemException, IdWrongFormatException,
            InvalidLengthException,
            NotAuthorizedException, UserDoesNotExistException,
            ObjectDoesNotExistException,
            ParallelRoutingTaskException,
            ParameterNullException,
            SCAServiceAccessFailureException, SCAServiceResultErrorException,
            SchedulingFailedException,
            SubTasksNotSupportedException, TaskDeploymentException,
            TELValidationException, WrongMessageTypeException,
            WrongKindException,
            WrongStateException, UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#createAndStartTaskAsSubTask(TaskModel, String,
     *      String, ClientObjectWrapper)
     */
    TKIID createAndStartTaskAsSubTask(TaskModel taskModel,
            String context, String parentTaskId,
            ClientObjectWrapper clientObjectWrapper)
            throws AdministratorCannotBeResolvedException,
            ApplicationVetoException,
            CannotCreateWorkItemException, IdWrongFormatException,
            IdWrongTypeException,
            InvalidLengthException, NotAuthorizedException,
            UserDoesNotExistException,
            ObjectDoesNotExistException, ParallelRoutingTaskException,
            ParameterNullException,
            SCAServiceAccessFailureException, SCAServiceResultErrorException,
            SchedulingFailedException,
            SubTasksNotSupportedException, TaskDeploymentException,
            TELValidationException,
            WrongMessageTypeException, WrongKindException, WrongStateException,
            UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#createFaultMessage(TKIID, String)
     */
    ClientObjectWrapper createFaultMessage(TKIID tkiid, String faultName)
            throws IdWrongFormatException, InvalidQNameException,
            NotAuthorizedException, ObjectDoesNotExistException,
            ParameterNullException, WrongKindException, WrongStateException,
            UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#createFaultMessage(TKTID, String)
     */
    ClientObjectWrapper createFaultMessage(TKTID tktid, String faultName)
            throws IdWrongFormatException, ObjectDoesNotExistException,
            ParameterNullException, WrongKindException, WrongStateException,
            UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#createFaultMessage(String, String)
     */
    ClientObjectWrapper createFaultMessage(String taskId, String faultName)
            throws IdWrongFormatException, IdWrongTypeException,
            InvalidQNameException, NotAuthorizedException,
            ObjectDoesNotExistException, ParameterNullException,
            WrongKindException, WrongStateException, UnexpectedFailureException,
            EJBException;

    /**
     * @see HumanTaskManager#createInputMessage(TKIID)
     */
    ClientObjectWrapper createInputMessage(TKIID tkiid)
            throws IdWrongFormatException, NotAuthorizedException,
            ObjectDoesNotExistException, WrongKindException, WrongStateException,
            UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#createInputMessage(TKTID)
     */
    ClientObjectWrapper createInputMessage(TKTID tktid)
            throws IdWrongFormatException, NotAuthorizedException,
            ObjectDoesNotExistException, WrongKindException, WrongStateException,
            UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#createInputMessage(String)
     */
    ClientObjectWrapper createInputMessage(String taskId)
            throws IdWrongFormatException, IdWrongTypeException,
            NotAuthorizedException, ObjectDoesNotExistException,
            WrongKindException, WrongStateException, UnexpectedFailureException,
            EJBException;

    /**
     * @see HumanTaskManager#createMessage(TKIID, String)
     */
    ClientObjectWrapper createMessage(TKIID tkiid, String messageName)
            throws IdWrongFormatException,
            NotAuthorizedException, ObjectDoesNotExistException,
            ParameterNullException,
            UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#createMessage(String, String)
     */
    ClientObjectWrapper createMessage(String taskId, String messageName)
            throws IdWrongFormatException, IdWrongTypeException,
            NotAuthorizedException, ObjectDoesNotExistException,
            ParameterNullException, UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#createOutputMessage(TKIID)
     */
    ClientObjectWrapper createOutputMessage(TKIID tkiid)
            throws IdWrongFormatException, NotAuthorizedException,
            ObjectDoesNotExistException, WrongKindException, WrongStateException,
            UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#createOutputMessage(TKTID)
     */
    ClientObjectWrapper createOutputMessage(TKTID tktid)
            throws IdWrongFormatException, ObjectDoesNotExistException,
            WrongKindException, WrongStateException, UnexpectedFailureException,
            EJBException;

    /**
     * @see HumanTaskManager#createOutputMessage(String)
     */
    ClientObjectWrapper createOutputMessage(String taskId)
            throws IdWrongFormatException, IdWrongTypeException,
            NotAuthorizedException, ObjectDoesNotExistException,
            WrongKindException, WrongStateException, UnexpectedFailureException,
            EJBException;

    /**
     * @see HumanTaskManager#createStoredQuery(String, String, String, String,
     *      Integer, TimeZone)
     */
    void createStoredQuery(String queryName, String selectClause,
            String whereClause, String orderByClause,
            Integer maxRows, TimeZone timeZone)
            throws InvalidLengthException, NotAuthorizedException,
            ParameterNullException, StoredQueryNameNotUniqueException,
            UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#createStoredQuery(String, String, String, String,
     *      Integer, TimeZone, List, String)
     */
    void createStoredQuery(String queryName,
            String selectClause, String whereClause, String orderByClause,
            Integer maxRows, TimeZone timeZone, List internalParameters,
            String externalClause) throws InvalidLengthException,
            InvalidParameterException, ParameterNullException,
            StoredQueryNameNotUniqueException, UnexpectedFailureException,
            EJBException;

    /**
     * @see HumanTaskManager#createStoredQuery(String, String, String, String,
     *      String, Integer, TimeZone, List, String)
     */
    void createStoredQuery(String owner, String queryName,
            String selectClause, String whereClause,
            String orderByClause, Integer maxRows, TimeZone timeZone,
            List internalParameters, String externalClause)
            throws InvalidLengthException, InvalidParameterException,
            NotAuthorizedException, ParameterNullException,
            StoredQueryNameNotUniqueException, UnexpectedFailureException,
            EJBException;

    /**
     * @see HumanTaskManager#createTask(String, String,
     *      ClientObjectWrapper)
     */
    TKIID createTask(String taskTemplateId,
            String genericHumanRoleId,
            ClientObjectWrapper clientObjectWrapper)
            throws ApplicationVetoException, CannotCreateWorkItemException,
            InvalidApplicationStateException,
            InvalidLengthException, NotAuthorizedException,
            ObjectDoesNotExistException, ParameterNullException,
            WrongKindException, WrongStateException, UnexpectedFailureException,
            EJBException;

    /**
     * @see HumanTaskManager#createTask(String, String)
     */
    TKIID createTask(String taskTemplateId, String genericHumanRoleId)
            throws ApplicationVetoException, CannotCreateWorkItemException,
            InvalidApplicationStateException, InvalidLengthException,
            NotAuthorizedException, ObjectDoesNotExistException,
            ParameterNullException, WrongKindException, WrongStateException,
            UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#createTask(TaskModel, String, String,
     *      ClientObjectWrapper)
     */
    TKIID createTask(TaskModel taskModel,
            String ownerId, String context,
            ClientObjectWrapper clientObjectWrapper)
            throws ApplicationVetoException, CannotCreateWorkItemException,
            IdWrongTypeException, InvalidLengthException,
            NotAuthorizedException,
            ObjectDoesNotExistException, ParameterNullException,
            WrongMessageTypeException,
            UnexpectedFailureException, TaskDeploymentException,
            TELValidationException, EJBException;

    /**
     * @see HumanTaskManager#createTask(TaskModel, String, String)
     */
    TKIID createTask(TaskModel taskModel, String ownerId,
            String context) throws ApplicationVetoException,
            CannotCreateWorkItemException, IdWrongTypeException,
            InvalidLengthException, NotAuthorizedException,
            ObjectDoesNotExistException, ParameterNullException,
            UnexpectedFailureException, TaskDeploymentException,
            TELValidationException, EJBException;

    /**
     * @see HumanTaskManager#createTaskTemplate(TaskModel, String)
     */
    TKTID createTaskTemplate(TaskModel taskTemplateModel,
            String tmpltViewerGrpId) throws ApplicationVetoException,
            InvalidLengthException, NotAuthorizedException,
            ObjectDoesNotExistException, ParameterNullException,
            UnexpectedFailureException, TaskDeploymentException,
            TELValidationException, EJBException;

    /**
     * @see HumanTaskManager#createWorkItem(TKIID, int, String)
     */
    void createWorkItem(TKIID tkiid, int roleType,
            String groupOrUserId) throws ApplicationVetoException,
            EverybodyWorkItemException, GroupWorkItemException,
            IdWrongFormatException,
            InvalidAssignmentReasonException, InvalidLengthException,
            NotAuthorizedException, UserDoesNotExistException,
            ObjectDoesNotExistException, ParameterNullException,
            TaskDelegationNotSupportedException, WorkItemManagerException,
            WrongKindException, WrongStateException, UnexpectedFailureException,
            EJBException;

    /**
     * @see HumanTaskManager#createWorkItem(String, int, String)
     */
    void createWorkItem(String taskId, int roleType,
            String groupOrUserId) throws ApplicationVetoException,
            EverybodyWorkItemException, GroupWorkItemException,
            IdWrongFormatException, IdWrongTypeException,
            InvalidAssignmentReasonException, InvalidLengthException,
            NotAuthorizedException, UserDoesNotExistException,
            ObjectDoesNotExistException, ParameterNullException,
            TaskDelegationNotSupportedException, WorkItemManagerException,
            WrongKindException, WrongStateException, UnexpectedFailureException,
            EJBException;

    /**
     * @see HumanTaskManager#createWorkItem(ESIID, int, String)
     */
    void createWorkItem(ESIID escalationId, int roleType,
            String groupOrUserId) throws ApplicationVetoException,
            EverybodyWorkItemException, GroupWorkItemException,
            IdWrongFormatException,
            InvalidAssignmentReasonException, InvalidLengthException,
            NotAuthorizedException, UserDoesNotExistException,
            ObjectDoesNotExistException, ParameterNullException,
            TaskDelegationNotSupportedException, WorkItemManagerException,
            WrongKindException, WrongStateException, UnexpectedFailureException,
            EJBException;

    /**
     * @see HumanTaskManager#delete(TKIID)
     */
    void delete(TKIID tkiid) throws ApplicationVetoException,
            IdWrongFormatException, IsNotTopLevelTaskException,
            NotAuthorizedException, WrongKindException, WrongStateException,
            UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#delete(String)
     */
    void delete(String taskId) throws ApplicationVetoException,
            ChildTaskInstanceActiveException, IdWrongFormatException,
            IdWrongTypeException, 
            IsNotTopLevelTaskException, NotAuthorizedException,
            WrongKindException, WrongStateException, UnexpectedFailureException,
            EJBException;

    /**
     * @see HumanTaskManager#delete(TKTID, boolean)
     */
    void delete(TKTID tktid, boolean cascade)
            throws ApplicationVetoException,
            ChildTaskInstanceActiveException,
            IdWrongFormatException, IsNotAdHocException, NotAuthorizedException,
            ObjectDoesNotExistException, RunningInstancesException,
            WrongKindException, WrongStateException, UnexpectedFailureException,
            EJBException;

    /**
     * @see HumanTaskManager#delete(String, boolean)
     */
    void delete(String taskTemplateId, boolean cascade)
            throws ApplicationVetoException,
            ChildTaskInstanceActiveException,
            IdWrongFormatException, IdWrongTypeException,
            IsNotAdHocException,
            NotAuthorizedException, ObjectDoesNotExistException,
            RunningInstancesException, WrongKindException, WrongStateException,
            UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#deleteStoredQuery(String)
     */
    void deleteStoredQuery(String queryName) throws NotAuthorizedException,
            ParameterNullException, UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#deleteStoredQuery(String, String)
     */
    void deleteStoredQuery(String owner, String queryName)
            throws NotAuthorizedException, ParameterNullException,
            UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#deleteWorkItem(TKIID, int, String)
     */
    void deleteWorkItem(TKIID tkiid, int roleType,
            String groupOrUserId) throws ApplicationVetoException,
            EverybodyWorkItemException, GroupWorkItemException,
            IdWrongFormatException,
            InvalidAssignmentReasonException, InvalidLengthException,
            LastAdminWorkItemException, NotAuthorizedException,
            WorkItemDoesNotExistException, ObjectDoesNotExistException,
            ParameterNullException,
            TaskDelegationNotSupportedException, WorkItemManagerException,
            WrongKindException, WrongStateException, UnexpectedFailureException,
            EJBException;

    /**
     * @see HumanTaskManager#deleteWorkItem(String, int, String)
     */
    void deleteWorkItem(String taskId, int roleType,
            String groupOrUserId) throws ApplicationVetoException,
            EverybodyWorkItemException, GroupWorkItemException,
            IdWrongFormatException,
            IdWrongTypeException, InvalidAssignmentReasonException,
            InvalidLengthException, LastAdminWorkItemException,
            NotAuthorizedException, WorkItemDoesNotExistException,
            ObjectDoesNotExistException, ParameterNullException,
            TaskDelegationNotSupportedException, WorkItemManagerException,
            WrongKindException, WrongStateException, UnexpectedFailureException,
            EJBException;

    /**
     * @see HumanTaskManager#deleteWorkItem(ESIID, int, String)
     */
    void deleteWorkItem(ESIID escalationId, int roleType,
            String groupOrUserId) throws ApplicationVetoException,
            EverybodyWorkItemException, GroupWorkItemException,
            IdWrongFormatException,
            InvalidAssignmentReasonException, InvalidLengthException,
            LastAdminWorkItemException, NotAuthorizedException,
            WorkItemDoesNotExistException, ObjectDoesNotExistException,
            ParameterNullException,
            TaskDelegationNotSupportedException, WorkItemManagerException,
            WrongKindException, WrongStateException, UnexpectedFailureException,
            EJBException;

    /**
     * @see HumanTaskManager#getAbsence()
     */
    boolean getAbsence() throws StaffServiceCannotAccessVMMException,
            StaffServiceSubstitutionNotEnabledException,
            StaffServiceRuntimeException, UserDoesNotExistException,
            UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#getAbsence(String)
     */
    boolean getAbsence(String userId) throws NotAuthorizedException,
            ParameterNullException,
            StaffServiceCannotAccessVMMException,
            StaffServiceSubstitutionNotEnabledException, StaffServiceRuntimeException,
            UserDoesNotExistException, UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#getAllWorkItems(TKIID)
     */
    WorkItem[] getAllWorkItems(TKIID tkiid) throws IdWrongFormatException,
            NotAuthorizedException, ObjectDoesNotExistException,
            WorkItemManagerException,
            UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#getAllWorkItems(ESIID)
     */
    WorkItem[] getAllWorkItems(ESIID escalationId)
            throws IdWrongFormatException, NotAuthorizedException,
            ObjectDoesNotExistException, WorkItemManagerException,
            UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#getAllWorkItems(String)
     */
    WorkItem[] getAllWorkItems(String taskId)
            throws IdWrongFormatException, IdWrongTypeException,
            NotAuthorizedException, ObjectDoesNotExistException,
            WorkItemManagerException,
            UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#getAvailableActions(TKTID)
     */
    int[] getAvailableActions(TKTID tktid) throws
            IdWrongFormatException, NotAuthorizedException,
            ObjectDoesNotExistException, UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#getAvailableActions(TKIID)
     */
    int[] getAvailableActions(TKIID tkiid) throws IdWrongFormatException,
            NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#getAvailableActions(ESIID)
     */
    int[] getAvailableActions(ESIID esiid) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#getAvailableActions(ESTID)
     */
    int[] getAvailableActions(ESTID estid) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#getAvailableActions(String)
     */
    int[] getAvailableActions(String taskId) throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#getAvailableActionFlags(TKIID[])
     */
    boolean[][] getAvailableActionFlags(TKIID[] taskIds) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#getAvailableActionFlags(String[])
     */
    boolean[][] getAvailableActionFlags(String[] taskIds) throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#getAvailableActionFlags(ESIID[])
     */
    boolean[][] getAvailableActionFlags(ESIID[] esiids) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#getApplicationComponent(ACOID)
     */
    ApplicationComponent getApplicationComponent(ACOID acoid) throws
            IdWrongFormatException, NotAuthorizedException,
            ObjectDoesNotExistException, UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#getApplicationComponent(String)
     */
    ApplicationComponent getApplicationComponent(String acoidString) throws
            IdWrongFormatException, IdWrongTypeException,
            NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#getBinaryCustomProperty(ESIID, String)
     */
    BinaryCustomProperty getBinaryCustomProperty(ESIID esiid,
            String binaryCustomPropertyName) throws IdWrongFormatException,
            NotAuthorizedException, ObjectDoesNotExistException,
            ParameterNullException, UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#getBinaryCustomProperty(TKIID, String)
     */
    BinaryCustomProperty getBinaryCustomProperty(TKIID tkiid,
            String binaryCustomPropertyName) throws IdWrongFormatException,
            NotAuthorizedException, ObjectDoesNotExistException,
            ParameterNullException, UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#getBinaryCustomProperty(String, String)
     */
    BinaryCustomProperty getBinaryCustomProperty(String taskId,
            String binaryCustomPropertyName) throws IdWrongFormatException,
            IdWrongTypeException, NotAuthorizedException,
            ObjectDoesNotExistException,
            ParameterNullException, UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#getBinaryCustomPropertyNames(ESIID)
     */
    List getBinaryCustomPropertyNames(ESIID esiid)
            throws IdWrongFormatException, NotAuthorizedException,
            ObjectDoesNotExistException, UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#getBinaryCustomPropertyNames(TKIID)
     */
    List getBinaryCustomPropertyNames(TKIID tkiid)
            throws IdWrongFormatException, NotAuthorizedException,
            ObjectDoesNotExistException, UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#getBinaryCustomPropertyNames(String)
     */
    List getBinaryCustomPropertyNames(String taskId)
            throws IdWrongFormatException,
            IdWrongTypeException, NotAuthorizedException,
            ObjectDoesNotExistException, UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#getCustomProperty(ESTID, String)
     */
    String getCustomProperty(ESTID estid, String customPropertyName) throws 
            IdWrongFormatException, NotAuthorizedException,
            ObjectDoesNotExistException, ParameterNullException,
            UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#getCustomProperty(TKTID, String)
     */
    String getCustomProperty(TKTID tktid, String customPropertyName) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#getCustomProperty(ESIID, String)
     */
    String getCustomProperty(ESIID esiid, String customPropertyName) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#getCustomProperty(TKIID, String)
     */
    String getCustomProperty(TKIID tkiid, String customPropertyName) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#getCustomProperty(String, String)
     */
    String getCustomProperty(String taskId, String customPropertyName) throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#getCustomPropertyInfo(int, String, Integer)
     */
    List getCustomPropertyInfo(int offset,
            String metaData, Integer maxRows) throws InvalidParameterException,
            WorkItemManagerException, UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#getCustomPropertyNames(ESIID)
     */
    List getCustomPropertyNames(ESIID esiid)
            throws NotAuthorizedException, IdWrongFormatException,
            ObjectDoesNotExistException, UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#getCustomPropertyNames(ESTID)
     */
    List getCustomPropertyNames(ESTID estid)
            throws NotAuthorizedException, IdWrongFormatException,
            ObjectDoesNotExistException, UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#getCustomPropertyNames(TKTID)
     */
    List getCustomPropertyNames(TKTID tktid)
            throws NotAuthorizedException, IdWrongFormatException,
            ObjectDoesNotExistException, UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#getCustomPropertyNames(TKIID)
     */
    List getCustomPropertyNames(TKIID tkiid)
            throws NotAuthorizedException, IdWrongFormatException,
            ObjectDoesNotExistException, UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#getCustomPropertyNames(String)
     */
    List getCustomPropertyNames(String taskId)
            throws IdWrongFormatException,
            IdWrongTypeException, NotAuthorizedException,
            ObjectDoesNotExistException, UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#getCustomProperties(ESTID)
     */
    List getCustomProperties(ESTID estid)
            throws NotAuthorizedException,
            IdWrongFormatException, ObjectDoesNotExistException,
            UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#getCustomProperties(ESIID)
     */
    List getCustomProperties(ESIID esiid)
            throws NotAuthorizedException,
            IdWrongFormatException, ObjectDoesNotExistException,
            UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#getCustomProperties(TKTID)
     */
    List getCustomProperties(TKTID tktid)
            throws NotAuthorizedException,
            IdWrongFormatException, ObjectDoesNotExistException,
            UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#getCustomProperties(TKIID)
     */
    List getCustomProperties(TKIID tkiid)
            throws NotAuthorizedException,
            IdWrongFormatException, ObjectDoesNotExistException,
            UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#getCustomProperties(String)
     */
    List getCustomProperties(String taskId)
            throws NotAuthorizedException,
            IdWrongFormatException, IdWrongTypeException,
            ObjectDoesNotExistException,
            UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#getDocumentation(ESIID, Locale)
     */
    String getDocumentation(ESIID esiid, Locale locale)
            throws IdWrongFormatException, NotAuthorizedException,
            ObjectDoesNotExistException, UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#getDocumentation(ESTID, Locale)
     */
    String getDocumentation(ESTID estid, Locale locale)
            throws IdWrongFormatException, NotAuthorizedException,
            ObjectDoesNotExistException, UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#getDocumentation(TKIID, Locale)
     */
    String getDocumentation(TKIID tkiid, Locale locale)
            throws IdWrongFormatException,
            NotAuthorizedException, ObjectDoesNotExistException,
            UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#getDocumentation(TKTID, Locale)
     */
    String getDocumentation(TKTID tktid, Locale locale)
            throws IdWrongFormatException,
            NotAuthorizedException, ObjectDoesNotExistException,
            UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#getDocumentation(String, Locale)
     */
    String getDocumentation(String taskId, Locale locale)
            throws IdWrongFormatException, IdWrongTypeException,
            NotAuthorizedException, ObjectDoesNotExistException,
            UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#getEscalation(ESIID)
     */
    Escalation getEscalation(ESIID esiid) throws IdWrongFormatException,
            NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#getEscalation(String)
     */
    Escalation getEscalation(String esiidString)
            throws IdWrongFormatException, IdWrongTypeException,
            NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#getEscalation(TKIID, String)
     */
    Escalation getEscalation(TKIID tkiid, String escalationName)
            throws EscalationDoesNotExistException,
            IdWrongFormatException, NotAuthorizedException,
            ObjectDoesNotExistException, ParameterNullException,
            UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#getEscalation(String, String)
     */
    Escalation getEscalation(String taskId, String escalationName)
            throws EscalationDoesNotExistException,
            IdWrongFormatException, IdWrongTypeException,
            NotAuthorizedException, ObjectDoesNotExistException,
            ParameterNullException, UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#getEscalationInfo(TKIID)
     */
    EscalationInfo getEscalationInfo(TKIID tkiid)
            throws IdWrongFormatException,
            NotAuthorizedException, ObjectDoesNotExistException,
            UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#getEscalationInfo(String)
     */
    EscalationInfo getEscalationInfo(String taskId)
            throws IdWrongFormatException,
            IdWrongTypeException, NotAuthorizedException,
            ObjectDoesNotExistException, UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#getEscalationTemplate(ESTID)
     */
    EscalationTemplate getEscalationTemplate(ESTID estid)
            throws
            IdWrongFormatException, NotAuthorizedException,
            ObjectDoesNotExistException, UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#getEscalationTemplate(String)
     */
    EscalationTemplate getEscalationTemplate(String estidString)
            throws IdWrongFormatException, IdWrongTypeException,
            NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#getFaultMessage(TKIID)
     */
    ClientObjectWrapper getFaultMessage(TKIID tkiid)
            throws DataHandlingException,
            IdWrongFormatException, NotAuthorizedException,
            ObjectDoesNotExistException, WrongKindException, WrongStateException,
            UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#getFaultMessage(String)
     */
    ClientObjectWrapper getFaultMessage(String taskId)
            throws DataHandlingException,
            IdWrongFormatException, IdWrongTypeException,
            NotAuthorizedException,
            ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#getFaultNames(TKTID)
     */
    List getFaultNames(TKTID tktid)
            throws IdWrongFormatException,
            NotAuthorizedException, ObjectDoesNotExistException,
            WrongKindException, UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#getFaultNames(TKIID)
     */
    List getFaultNames(TKIID tkiid) throws IdWrongFormatException,
            NotAuthorizedException, ObjectDoesNotExistException,
            WrongKindException,
            WrongStateException, UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#getFaultNames(String)
     */
    List getFaultNames(String taskId)
            throws IdWrongFormatException, IdWrongTypeException,
            NotAuthorizedException, ObjectDoesNotExistException,
            WrongKindException, WrongStateException,
            UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#getGroupDetails(String[], String[], String[],
     *      String[], Integer)
     */
    List getGroupDetails(String groupNames[],
            String[] attributeNames, String[] searchScopes,
            String[] returnLocales, Integer numGroups) throws ParameterNullException,
            StaffServiceCannotAccessVMMException, StaffServiceRuntimeException,
            UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#getGroupNames()
     */
    String[] getGroupNames() throws UserDoesNotExistException,
            UserRegistryException, UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#getHtmConfiguration()
     */
    HtmConfiguration getHtmConfiguration() throws EJBException;

    /**
     * @see HumanTaskManager#getInputMessage(TKIID)
     */
    ClientObjectWrapper getInputMessage(TKIID tkiid)
            throws DataHandlingException,
            IdWrongFormatException, NotAuthorizedException,
            ObjectDoesNotExistException, WrongKindException, WrongStateException,
            UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#getInputMessage(String)
     */
    ClientObjectWrapper getInputMessage(String taskId)
            throws DataHandlingException,
            IdWrongFormatException, IdWrongTypeException,
            NotAuthorizedException,
            ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#getMessageTextOfException(Locale, String, Object[])
     */
    String getMessageTextOfException(Locale locale, String exceptionKey,
            Object[] parameters) throws ParameterNullException,
            ObjectDoesNotExistException, UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#getOutputMessage(TKIID)
     */
    ClientObjectWrapper getOutputMessage(TKIID tkiid)
            throws DataHandlingException, IdWrongFormatException,
            NotAuthorizedException, ObjectDoesNotExistException,
            WrongKindException,
            WrongStateException, UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#getOutputMessage(String)
     */
    ClientObjectWrapper getOutputMessage(String taskId)
            throws DataHandlingException,
            IdWrongFormatException, IdWrongTypeException,
            NotAuthorizedException,
            ObjectDoesNotExistException, WrongKindException,
            WrongStateException, UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#getStoredQuery(String)
     */
    StoredQuery getStoredQuery(String queryName)
            throws ObjectDoesNotExistException,
            ParameterNullException, UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#getStoredQuery(String, String)
     */
    StoredQuery getStoredQuery(String owner, String queryName)
            throws NotAuthorizedException, ObjectDoesNotExistException,
            ParameterNullException, UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#getStoredQuery(int, String)
     */
    StoredQuery getStoredQuery(int kind, String queryName)
            throws InvalidParameterException,
            ObjectDoesNotExistException, ParameterNullException,
            UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#getStoredQueryNames()
     */
    String[] getStoredQueryNames() throws WorkItemManagerException,
            UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#getStoredQueryNames(String)
     */
    String[] getStoredQueryNames(String userId)
            throws NotAuthorizedException, UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#getStoredQueryNames(int)
     */
    String[] getStoredQueryNames(int kind)
            throws InvalidParameterException, UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#getSubstitutes()
     */
    List getSubstitutes() throws
            StaffServiceCannotAccessVMMException,
            StaffServiceSubstitutionNotEnabledException,
            StaffServiceRuntimeException, UserDoesNotExistException,
            UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#getSubstitutes(String)
     */
    List getSubstitutes(String userId) throws
            NotAuthorizedException, ParameterNullException,
            StaffServiceCannotAccessVMMException,
            StaffServiceSubstitutionNotEnabledException, StaffServiceRuntimeException,
            UserDoesNotExistException, UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#getSubTaskIDs(TKIID)
     */
    List getSubTaskIDs(TKIID tkiid) throws IdWrongFormatException,
            NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#getSubTaskIDs(String)
     */
    List getSubTaskIDs(String taskId)
            throws IdWrongFormatException, IdWrongTypeException,
            NotAuthorizedException, ObjectDoesNotExistException,
            UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#getTask(TKIID)
     */
    Task getTask(TKIID tkiid) throws IdWrongFormatException,
            NotAuthorizedException, ObjectDoesNotExistException,
            UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#getTask(String)
     */
    Task getTask(String taskId) throws IdWrongFormatException,
            IdWrongTypeException, NotAuthorizedException,
            ObjectDoesNotExistException,
            UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#getTaskAndMarkRead(TKIID)
     */
    Task getTaskAndMarkRead(TKIID tkiid)
            throws ApplicationVetoException, IdWrongFormatException,
            NotAuthorizedException, ObjectDoesNotExistException,
            UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#getTaskAndMarkRead(String)
     */
    Task getTaskAndMarkRead(String taskId)
            throws ApplicationVetoException, IdWrongFormatException,
            IdWrongTypeException,
            NotAuthorizedException, ObjectDoesNotExistException,
            UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#getTaskRead(TKIID)
     */
    boolean getTaskRead(TKIID tkiid) throws IdWrongFormatException,
            NotAuthorizedException, ObjectDoesNotExistException,
            UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#getTaskRead(String)
     */
    boolean getTaskRead(String taskId) throws IdWrongFormatException,
            IdWrongTypeException, NotAuthorizedException,
            ObjectDoesNotExistException,
            UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#getTaskTemplate(TKTID)
     */
    TaskTemplate getTaskTemplate(TKTID tktid) throws IdWrongFormatException,
            NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#getTaskTemplate(String)
     */
    TaskTemplate getTaskTemplate(String taskSnapshotId)
            throws IdWrongFormatException, IdWrongTypeException,
            NotAuthorizedException, ObjectDoesNotExistException,
            UnexpectedFailureException, EJBException;

   /**
    * @see HumanTaskManager#getActivityID(TKIID)
    */
    AIID getActivityID(TKIID tkiid) throws IdWrongFormatException,
            NotAuthorizedException, ObjectDoesNotExistException,
            UnexpectedFailureException, EJBException;
   
    /**
     * @see HumanTaskManager#getActivityID(String)
     */
    AIID getActivityID(String taskId) throws IdWrongFormatException,
            IdWrongTypeException,
            NotAuthorizedException, ObjectDoesNotExistException,
            UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#getProcessID(TKIID)
     */
    PIID getProcessID(TKIID tkiid) throws IdWrongFormatException,
            NotAuthorizedException, ObjectDoesNotExistException,
            UnexpectedFailureException, EJBException;
    
    /**
     * @see HumanTaskManager#getProcessID(String)
     */
    PIID getProcessID(String taskId) throws IdWrongFormatException,
            IdWrongTypeException, NotAuthorizedException,
            ObjectDoesNotExistException,
            UnexpectedFailureException, EJBException;  

   /**
    * @see HumanTaskManager#getUISettings(TKTID)
    */
    CustomClientSettings getUISettings(TKTID id) throws
            IdWrongFormatException,
            NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, WrongKindException, EJBException;
    
    /**
     * @see HumanTaskManager#getUISettings(String)
     */
    CustomClientSettings getUISettings(String id) throws
            IdWrongFormatException, IdWrongTypeException,
            NotAuthorizedException, ObjectDoesNotExistException,  WrongKindException, UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#getUISettings(TKIID)
     */
    CustomClientSettings getUISettings(TKIID id) throws
            IdWrongFormatException,
            NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, WrongKindException, EJBException;
    
    /**
     * @see HumanTaskManager#getUserDetails(String[], String[])
     */
    List getUserDetails(String[] userNames,
            String[] attributeNames) throws
            ParameterNullException, StaffServiceCannotAccessVMMException,
            StaffServiceRuntimeException, UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#getUsersInRole(TKIID, int)
     */
    StaffResultSet getUsersInRole(TKIID tkiid,
            int genericHumanRoleAssignmentType)
            throws IdWrongFormatException, InvalidAssignmentReasonException,
            NotAuthorizedException, ObjectDoesNotExistException,
            WorkItemManagerException,
            UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#getUsersInRole(TKTID, int)
     */
    StaffResultSet getUsersInRole(TKTID tktid,
            int genericHumanRoleAssignmentType)
            throws IdWrongFormatException, InvalidAssignmentReasonException,
            NotAuthorizedException, ObjectDoesNotExistException,
            WorkItemManagerException,
            UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#getUsersInRole(String, int)
     */
    StaffResultSet getUsersInRole(String taskId,
            int genericHumanRoleAssignmentType)
            throws IdWrongFormatException, IdWrongTypeException,
            InvalidAssignmentReasonException, NotAuthorizedException,
            ObjectDoesNotExistException,
            WorkItemManagerException, UnexpectedFailureException, EJBException;
    /**
     * @see HumanTaskManager#getUserSubstitutionDetail()
     */
    UserSubstitutionDetail getUserSubstitutionDetail() throws
            NotAuthorizedException,
            StaffServiceCannotAccessVMMException,
            StaffServiceSubstitutionNotEnabledException,
            StaffServiceRuntimeException, UserDoesNotExistException,
            UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#getUserSubstitutionDetail(String)
     */
    UserSubstitutionDetail getUserSubstitutionDetail(String userid) throws
            NotAuthorizedException, ParameterNullException,
            StaffServiceCannotAccessVMMException,
            StaffServiceSubstitutionNotEnabledException,
            StaffServiceRuntimeException, UserDoesNotExistException,
            UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#getWorkItems(TKIID)
     */
    WorkItem[] getWorkItems(TKIID tkiid) throws IdWrongFormatException,
            NotAuthorizedException, ObjectDoesNotExistException,
            WorkItemManagerException,
            UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#getWorkItems(ESIID)
     */
    WorkItem[] getWorkItems(ESIID esiid) throws IdWrongFormatException,
            NotAuthorizedException, ObjectDoesNotExistException,
            WorkItemManagerException,
            UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#getWorkItems(String)
     */
    WorkItem[] getWorkItems(String taskId)
            throws IdWrongFormatException, IdWrongTypeException,
            NotAuthorizedException, ObjectDoesNotExistException,
            WorkItemManagerException, UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#isSystemAdministrator()
     */
    boolean isSystemAdministrator() throws EJBException;

    /**
     * @see HumanTaskManager#isSystemMonitor()
     */
    boolean isSystemMonitor() throws EJBException;

    /**
     * @see HumanTaskManager#isUserInRole(TKIID, String, int)
     */
    boolean isUserInRole(TKIID tkiid, String user,
            int genericHumanRoleAssignmentType)
            throws IdWrongFormatException, InvalidAssignmentReasonException,
            NotAuthorizedException, UserDoesNotExistException,
            ObjectDoesNotExistException, ParameterNullException,
            UserRegistryException, WorkItemManagerException,
            UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#isUserInRole(TKTID, String, int)
     */
    boolean isUserInRole(TKTID tktid, String user,
            int genericHumanRoleAssignmentType)
            throws IdWrongFormatException, InvalidAssignmentReasonException,
            NotAuthorizedException, UserDoesNotExistException,
            ObjectDoesNotExistException, ParameterNullException, 
            UserRegistryException,
            WorkItemManagerException, UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#isUserInRole(String, String, int)
     */
    boolean isUserInRole(String taskId, String userId, int roleType)
            throws IdWrongFormatException,
            IdWrongTypeException, InvalidAssignmentReasonException,
            NotAuthorizedException, UserDoesNotExistException,
            ObjectDoesNotExistException, ParameterNullException,
            UserRegistryException, WorkItemManagerException,
            UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#query(String, String, String, Integer, TimeZone)
     */
    QueryResultSet query(String selectStatement, String fromStatement,
            String whereStatement, Integer maxRows, TimeZone bind4TimestampTZ)
            throws ParameterNullException, UnexpectedFailureException,
            WorkItemManagerException,
            EJBException;

    /**
     * @see HumanTaskManager#query(String, String, String, Integer, Integer,
     *      TimeZone)
     */
    QueryResultSet query(String selectStatement, String fromStatement,
            String whereStatement, Integer skipTuples, Integer maxRuples,
            TimeZone bind4TimestampTZ) throws ParameterNullException,
            UnexpectedFailureException,
            WorkItemManagerException,
            EJBException;

    /**
     * @see HumanTaskManager#query(String, Integer)
     */
    QueryResultSet query(String storedQueryName, Integer maxRows)
            throws IdWrongFormatException,
            ObjectDoesNotExistException, ParameterNullException,
            QueryCannotJoinException, QueryInvalidOperandException,
            QueryInvalidTimestampException, QueryUndefinedParameterException,
            QueryUnknownColumnException, QueryUnknownOperatorException,
            QueryUnknownTableException, UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#query(String, Integer, List)
     */
    QueryResultSet query(String storedQueryName, Integer maxRows,
            List parameters)
            throws IdWrongFormatException,
            InvalidStoredQueryParametersException, ObjectDoesNotExistException,
            ParameterNullException, QueryCannotJoinException,
            QueryInvalidOperandException, QueryInvalidTimestampException,
            QueryUndefinedParameterException, QueryUnknownColumnException,
            QueryUnknownOperatorException, QueryUnknownTableException,
            UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#query(String, Integer, Integer)
     */
    QueryResultSet query(String storedQueryName, Integer skipTuples,
            Integer maxRows) throws IdWrongFormatException,
            ObjectDoesNotExistException, ParameterNullException,
            QueryCannotJoinException, QueryInvalidOperandException,
            QueryInvalidTimestampException, QueryUndefinedParameterException,
            QueryUnknownColumnException, QueryUnknownOperatorException,
            QueryUnknownTableException, UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#query(String, Integer, Integer, List)
     */
    QueryResultSet query(String storedQueryName, Integer skipTuples,
            Integer maxRows, List parameters)
            throws IdWrongFormatException,
            InvalidStoredQueryParametersException, ObjectDoesNotExistException,
            ParameterNullException, QueryCannotJoinException,
            QueryInvalidOperandException, QueryInvalidTimestampException,
            QueryUndefinedParameterException, QueryUnknownColumnException,
            QueryUnknownOperatorException, QueryUnknownTableException,
            UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#query(String, String, Integer, Integer, List)
     */
    QueryResultSet query(String userId, String storedQueryName,
            Integer skipTuples, Integer maxRows,
            List parameters)
            throws IdWrongFormatException,
            InvalidStoredQueryParametersException, NotAuthorizedException,
            ObjectDoesNotExistException, ParameterNullException,
            QueryCannotJoinException, QueryInvalidOperandException,
            QueryInvalidTimestampException, QueryUndefinedParameterException,
            QueryUnknownColumnException, QueryUnknownOperatorException,
            QueryUnknownTableException, UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#query(int, String, Integer, Integer, List)
     */
    QueryResultSet query(int queryType, String storedQueryName,
            Integer skipTuples, Integer maxRows,
            List parameters)
            throws IdWrongFormatException,
            InvalidParameterException, InvalidStoredQueryParametersException,
            ObjectDoesNotExistException, ParameterNullException,
            QueryCannotJoinException, QueryInvalidOperandException,
            QueryInvalidTimestampException, QueryUndefinedParameterException,
            QueryUnknownColumnException, QueryUnknownOperatorException,
            QueryUnknownTableException, UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#queryAll(String, String, String, Integer,
     *      Integer, TimeZone)
     */
    QueryResultSet queryAll(String selectStatement, String fromStatement,
            String whereStatement, Integer skipTuples, Integer maxRuples,
            TimeZone bind4TimestampTZ) throws NotAuthorizedException,
            ParameterNullException, UnexpectedFailureException,
            WorkItemManagerException,
            EJBException;

    /**
     * @see HumanTaskManager#queryTaskTemplates(String, String, Integer,
     *      TimeZone)
     */
    TaskTemplate[] queryTaskTemplates(String selectStatement,
            String fromStatement,
            Integer maxRows, TimeZone bind4TimestampTZ)
            throws IdWrongFormatException, QueryCannotJoinException,
            QueryInvalidOperandException,
            QueryInvalidTimestampException, QueryUndefinedParameterException,
            QueryUnknownColumnException, QueryUnknownOperatorException,
            QueryUnknownTableException, UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#resolveStaffQuery(String, String, int, Map)
     */
    StaffResultSet resolveStaffQuery(String queryPosition,
            String groupUserValueProperty, int valueType, Map customParameters)
            throws InvalidParameterException, ParameterNullException,
            StaffServiceRuntimeException, UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#restart(TKIID, ClientObjectWrapper, boolean)
     */
    void restart(TKIID tkiid, ClientObjectWrapper clientObjectWrapper, boolean restartSubTaskInstances) throws AdministratorCannotBeResolvedException, ApplicationVetoException,
            CannotCreateWorkItemException, IdWrongFormatException,
            InvalidApplicationStateException, InvalidLengthException,
            NotAuthorizedException, UserDoesNotExistException,
            ObjectDoesNotExistException, ParallelRoutingTaskException,
            SCAServiceAccessFailureException, SCAServiceResultErrorException,
            SchedulingFailedException,
            WrongKindException, WrongMessageTypeException, WrongStateException,
            UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#restart(String, ClientObjectWrapper, boolean)
     */
    void restart(String taskId, ClientObjectWrapper clientObjectWrapper, boolean restartSubTaskInstances) throws AdministratorCannotBeResolvedException, ApplicationVetoException,
            CannotCreateWorkItemException, IdWrongFormatException,
            IdWrongTypeException,
            InvalidApplicationStateException, InvalidLengthException,
            NotAuthorizedException, UserDoesNotExistException,
            ObjectDoesNotExistException, ParallelRoutingTaskException,
            SCAServiceAccessFailureException, SCAServiceResultErrorException,
            SchedulingFailedException,
            WrongKindException, WrongMessageTypeException, WrongStateException,
            UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#resume(TKIID)
     */
    void resume(TKIID tkiid) throws ApplicationVetoException,
            IdWrongFormatException, NotAuthorizedException,
            ObjectDoesNotExistException, WrongKindException, WrongStateException,
            UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#resume(String)
     */
    void resume(String taskId) throws ApplicationVetoException,
            IdWrongFormatException, IdWrongTypeException,
            NotAuthorizedException, ObjectDoesNotExistException,
            WrongKindException, WrongStateException, UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#searchGroupDetails(String, String[], String[],
     *      String[], Integer)
     */
    List searchGroupDetails(String groupName,
            String[] attributeNames, String[] searchScope, String[] returnLocales,
            Integer numGroups) throws ParameterNullException,
            StaffServiceCannotAccessVMMException, StaffServiceRuntimeException,
            UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#searchUserDetails(String, String[], Integer)
     */
    List searchUserDetails(String userName,
            String[] attributeNames, Integer numUsers)
            throws ParameterNullException, StaffServiceCannotAccessVMMException,
            StaffServiceRuntimeException, UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#setAbsence(boolean)
     */
    void setAbsence(boolean absence) throws
            StaffServiceCannotAccessVMMException,
            StaffServiceSubstitutionNotEnabledException,
            StaffServiceRuntimeException, UserDoesNotExistException, UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#setAbsence(String, boolean)
     */
    void setAbsence(String userId, boolean absence)
            throws NotAuthorizedException, ParameterNullException,
            StaffServiceCannotAccessVMMException,
            StaffServiceSubstitutionNotEnabledException,
            StaffServiceRuntimeException, UserDoesNotExistException, UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#setBinaryCustomProperty(ESIID, BinaryCustomProperty)
     */
    void setBinaryCustomProperty(ESIID esiid,
            BinaryCustomProperty binaryCustomProperty)
            throws ApplicationVetoException, IdWrongFormatException,
            InvalidLengthException, NotAuthorizedException,
            ObjectDoesNotExistException, ParameterNullException,
            UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#setBinaryCustomProperty(TKIID, BinaryCustomProperty)
     */
    void setBinaryCustomProperty(TKIID tkiid,
            BinaryCustomProperty binaryCustomProperty)
            throws ApplicationVetoException, IdWrongFormatException,
            InvalidLengthException, NotAuthorizedException,
            ObjectDoesNotExistException, ParameterNullException,
            UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#setBinaryCustomProperty(String, BinaryCustomProperty)
     */
    void setBinaryCustomProperty(String taskId,
            BinaryCustomProperty binaryCustomProperty)
            throws ApplicationVetoException, IdWrongFormatException,
            IdWrongTypeException, InvalidLengthException,
            NotAuthorizedException,
            ObjectDoesNotExistException, ParameterNullException, UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#setCustomProperty(ESIID, String, String)
     */
    void setCustomProperty(ESIID esiid, String name,
            String value) throws ApplicationVetoException,
            IdWrongFormatException, InvalidLengthException,
            NotAuthorizedException, ObjectDoesNotExistException,
            ParameterNullException, WrongKindException, UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#setCustomProperty(TKIID, String, String)
     */
    void setCustomProperty(TKIID tkiid, String name,
            String value) throws ApplicationVetoException,
            IdWrongFormatException, InvalidLengthException,
            NotAuthorizedException, ObjectDoesNotExistException,
            ParameterNullException, WrongKindException, UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#setCustomProperty(String, String, String)
     */
    void setCustomProperty(String taskId, String name,
            String value) throws ApplicationVetoException,
            IdWrongFormatException, IdWrongTypeException,
            InvalidLengthException,
            NotAuthorizedException, ObjectDoesNotExistException,
            ParameterNullException, WrongKindException, UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#setCustomProperties(String, List)
     */
    void setCustomProperties(String taskId, List customProperties) 
        throws ApplicationVetoException, IdWrongFormatException, 
                IdWrongTypeException, InvalidLengthException, 
                NotAuthorizedException, ObjectDoesNotExistException, 
                ParameterNullException, WrongKindException, UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#setCustomProperties(TKIID, List)
     */
    void setCustomProperties(TKIID tkiid, List customProperties) 
        throws ApplicationVetoException, IdWrongFormatException, 
                InvalidLengthException, NotAuthorizedException, 
                ObjectDoesNotExistException, ParameterNullException, 
                WrongKindException, UnexpectedFailureException, EJBException;  

    /**
     * @see HumanTaskManager#setCustomProperty(TKIID[], String, String)
     */
    List setCustomProperty(TKIID[] tkiids,
            String name, String value) throws IdWrongFormatException,
            InvalidLengthException,
            ParameterNullException, UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#setCustomProperty(String[], String, String)
     */
    List setCustomProperty(
            String[] taskIds, String name, String value)
            throws IdWrongFormatException, IdWrongTypeException,
            InvalidLengthException, ParameterNullException, UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#setFaultMessage(TKIID, String, ClientObjectWrapper)
     */
    void setFaultMessage(TKIID tkiid, String webServiceName,
            ClientObjectWrapper clientObjectWrapper)
            throws ApplicationVetoException, IdWrongFormatException,
            InvalidQNameException, NotAuthorizedException,
            ObjectDoesNotExistException,
            ParameterNullException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#setFaultMessage(String, String, ClientObjectWrapper)
     */
    void setFaultMessage(String taskId, String webServiceName,
            ClientObjectWrapper clientObjectWrapper)
            throws ApplicationVetoException, IdWrongFormatException,
            IdWrongTypeException, InvalidQNameException,
            NotAuthorizedException,
            ObjectDoesNotExistException, ParameterNullException,
            WrongKindException, WrongMessageTypeException, WrongStateException,
            UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#setInputMessage(TKIID, ClientObjectWrapper)
     */
    void setInputMessage(TKIID tkiid, ClientObjectWrapper clientObjectWrapper)
            throws ApplicationVetoException, DataHandlingException,
            IdWrongFormatException, NotAuthorizedException,
            ObjectDoesNotExistException, ParameterNullException,
            WrongKindException,
            WrongMessageTypeException, WrongStateException, UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#setInputMessage(String, ClientObjectWrapper)
     */
    void setInputMessage(String taskId,
            ClientObjectWrapper clientObjectWrapper)
            throws ApplicationVetoException, DataHandlingException,
            IdWrongFormatException, IdWrongTypeException,
            NotAuthorizedException,
            ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#setOutputMessage(TKIID, ClientObjectWrapper)
     */
    void setOutputMessage(TKIID tkiid, ClientObjectWrapper clientObjectWrapper)
            throws ApplicationVetoException, DataHandlingException,
            IdWrongFormatException, NotAuthorizedException,
            ObjectDoesNotExistException,
            ParameterNullException, WrongKindException, WrongMessageTypeException, WrongStateException,
            UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#setOutputMessage(String, ClientObjectWrapper)
     */
    void setOutputMessage(String taskId,
            ClientObjectWrapper clientObjectWrapper)
            throws ApplicationVetoException, DataHandlingException,
            IdWrongFormatException, IdWrongTypeException,
            NotAuthorizedException,
            ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#setSubstitutes(List)
     */
    void setSubstitutes(List substitutionDetails)
            throws ParameterNullException,
            StaffServiceCannotAccessVMMException,
            StaffServiceSubstitutionNotEnabledException,
            StaffServiceRuntimeException, SubstituteDoesNotExistException,
            UserDoesNotExistException, UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#setSubstitutes(String, List)
     */
    void setSubstitutes(String userId,
            List substitutionDetails)
            throws NotAuthorizedException,
            ParameterNullException, StaffServiceCannotAccessVMMException,
            StaffServiceSubstitutionNotEnabledException,
            StaffServiceRuntimeException, SubstituteDoesNotExistException,
            UserDoesNotExistException, UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#setTaskRead(TKIID, boolean)
     */
    void setTaskRead(TKIID tkiid, boolean read) throws
            ApplicationVetoException, IdWrongFormatException,
            NotAuthorizedException, ObjectDoesNotExistException,
            UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#setTaskRead(String, boolean)
     */
    void setTaskRead(String taskId, boolean read) throws
            ApplicationVetoException, IdWrongFormatException,
            IdWrongTypeException,
            NotAuthorizedException, ObjectDoesNotExistException,
            UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#setUserSubstitutionDetail(UserSubstitutionDetail)
     */
    void setUserSubstitutionDetail(UserSubstitutionDetail userSubDtls) throws
            NotAuthorizedException, StaffServiceCannotAccessVMMException,
            StaffServiceSubstitutionNotEnabledException,
            StaffServiceRuntimeException, ParameterNullException,
            SubstitutionInvalidParametersException, UserDoesNotExistException,
            UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#setUserSubstitutionDetail(String,
     *      UserSubstitutionDetail)
     */
    void setUserSubstitutionDetail(String userId,
            UserSubstitutionDetail userSubDtls)
            throws NotAuthorizedException,
            StaffServiceCannotAccessVMMException,
            StaffServiceSubstitutionNotEnabledException,
            StaffServiceRuntimeException, ParameterNullException,
            SubstitutionInvalidParametersException, UserDoesNotExistException,
            UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#startTask(TKIID,
     *      ClientObjectWrapper, ReplyHandlerWrapper)
     */
    void startTask(TKIID tkiid,
            ClientObjectWrapper clientObjectWrapper, ReplyHandlerWrapper replyHandlerWrapper)
            throws AdministratorCannotBeResolvedException,
            ApplicationVetoException,
            CannotCreateWorkItemException, IdWrongFormatException,
            InvalidLengthException,
            NotAuthorizedException, UserDoesNotExistException,
            ObjectDoesNotExistException, ParallelRoutingTaskException,
            SCAServiceAccessFailureException, SCAServiceResultErrorException,
            SchedulingFailedException,
            WrongKindException, WrongMessageTypeException, WrongStateException,
            UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#startTask(String,
     *      ClientObjectWrapper, ReplyHandlerWrapper)
     */
    void startTask(String taskId, ClientObjectWrapper clientObjectWrapper, ReplyHandlerWrapper replyHandlerWrapper)
            throws AdministratorCannotBeResolvedException,
            ApplicationVetoException,
            CannotCreateWorkItemException, IdWrongFormatException,
            IdWrongTypeException,
            InvalidLengthException, NotAuthorizedException,
            UserDoesNotExistException, ObjectDoesNotExistException,
            ParallelRoutingTaskException, SCAServiceAccessFailureException,
            SCAServiceResultErrorException,
            SchedulingFailedException,
            WrongKindException, WrongMessageTypeException, WrongStateException,
            UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#startTaskAsSubTask(String, String,
     *      ClientObjectWrapper)
     */
    void startTaskAsSubTask(String taskTemplateId,
            String genericHumanRoleId,
            ClientObjectWrapper clientObjectWrapper)
            throws AdministratorCannotBeResolvedException,
            ApplicationVetoException,
            CannotCreateWorkItemException, IdWrongFormatException,
            IdWrongTypeException,
            InvalidApplicationStateException, InvalidLengthException,
            NotAuthorizedException, UserDoesNotExistException,
            ObjectDoesNotExistException, ParallelRoutingTaskException,
            SCAServiceAccessFailureException, SCAServiceResultErrorException,
            SchedulingFailedException,
            SubTasksNotSupportedException, WrongKindException,
            WrongMessageTypeException,
            WrongStateException, UnexpectedFailureException, EJBException;
    
    /**
     * @see HumanTaskManager#startTaskAsSubTask(TKIID, TKIID,
     *      ClientObjectWrapper)
     */
    void startTaskAsSubTask(TKIID tkiid,
            TKIID parentTaskId,
            ClientObjectWrapper clientObjectWrapper)
            throws AdministratorCannotBeResolvedException,
            ApplicationVetoException,
            CannotCreateWorkItemException, IdWrongFormatException,
            InvalidApplicationStateException, InvalidLengthException,
            NotAuthorizedException, UserDoesNotExistException,
            ObjectDoesNotExistException, ParallelRoutingTaskException,
            SCAServiceAccessFailureException, SCAServiceResultErrorException,
            SchedulingFailedException,
            SubTasksNotSupportedException, WrongKindException,
            WrongMessageTypeException, WrongStateException,
            UnexpectedFailureException, EJBException;    

    /**
     * @see HumanTaskManager#startTaskTemplate(TKTID)
     */
    void startTaskTemplate(TKTID tktid) throws ApplicationVetoException,
            IdWrongFormatException, NotAuthorizedException,
            ObjectDoesNotExistException, WrongKindException, WrongStateException,
            UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#startTaskTemplate(String)
     */
    void startTaskTemplate(String tkiid) throws ApplicationVetoException,
            IdWrongFormatException, IdWrongTypeException,
            NotAuthorizedException, ObjectDoesNotExistException,
            WrongKindException, WrongStateException, UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#stopTaskTemplate(TKTID)
     */
    void stopTaskTemplate(TKTID tkiid) throws ApplicationVetoException,
            IdWrongFormatException, NotAuthorizedException,
            ObjectDoesNotExistException, WrongKindException, WrongStateException,
            UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#stopTaskTemplate(String)
     */
    void stopTaskTemplate(String tkiid) throws ApplicationVetoException,
            IdWrongFormatException, IdWrongTypeException,
            NotAuthorizedException, ObjectDoesNotExistException,
            WrongKindException, WrongStateException, UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#suspend(TKIID)
     */
    void suspend(TKIID tkiid) throws ApplicationVetoException,
            IdWrongFormatException, NotAuthorizedException,
            ObjectDoesNotExistException, WrongKindException, WrongStateException,
            UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#suspend(String)
     */
    void suspend(String taskId) throws ApplicationVetoException,
            IdWrongFormatException, IdWrongTypeException,
            NotAuthorizedException, ObjectDoesNotExistException,
            WrongKindException, WrongStateException, UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#suspend(TKIID, Calendar)
     */
    void suspend(TKIID tkiid, Calendar resumptionDate)
            throws ApplicationVetoException,
            IdWrongFormatException, NotAuthorizedException,
            ObjectDoesNotExistException, ParameterNullException,
            WrongKindException,
            WrongStateException, UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#suspend(String, Calendar)
     */
    void suspend(String taskId, Calendar resumptionDate)
            throws ApplicationVetoException,
            IdWrongFormatException, IdWrongTypeException, NotAuthorizedException,
            ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#suspend(TKIID, int)
     */
    void suspend(TKIID tkiid, int delayDays)
            throws ApplicationVetoException,
            IdWrongFormatException, InvalidParameterException,
            NotAuthorizedException, ObjectDoesNotExistException,
            WrongKindException, WrongStateException, UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#suspend(String, int)
     */
    void suspend(String taskId, int delayDays)
            throws ApplicationVetoException,
            IdWrongFormatException, IdWrongTypeException,
            InvalidParameterException,
            NotAuthorizedException, ObjectDoesNotExistException,
            WrongKindException, WrongStateException, UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#suspend(TKIID, String)
     */
    void suspend(TKIID tkiid, String reason)
            throws ApplicationVetoException,
            IdWrongFormatException, NotAuthorizedException,
            ObjectDoesNotExistException, ParameterNullException,
            WrongKindException,
            WrongStateException, UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#suspend(String, String)
     */
    void suspend(String taskId, String reason)
            throws ApplicationVetoException, IdWrongFormatException,
            IdWrongTypeException, NotAuthorizedException,
            ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#suspendAndCancelClaim(TKIID, Calendar, boolean)
     */
    void suspendAndCancelClaim(TKIID tkiid, Calendar resumptionDate,
            boolean shareWorkItem) throws ApplicationVetoException,
            IdWrongFormatException, NotAuthorizedException,
            ObjectDoesNotExistException, ParameterNullException,
            WrongKindException,
            WrongStateException, UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#suspendAndCancelClaim(String, Calendar, boolean)
     */
    void suspendAndCancelClaim(String taskId, Calendar resumptionDate,
            boolean shareWorkItem) throws ApplicationVetoException,
            IdWrongFormatException, IdWrongTypeException,
            NotAuthorizedException,
            ObjectDoesNotExistException, ParameterNullException,
            WrongKindException, WrongStateException,
            UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#suspendAndCancelClaim(TKIID, int, boolean)
     */
    void suspendAndCancelClaim(TKIID tkiid, int delayDays,
            boolean shareWorkItem) throws ApplicationVetoException,
            IdWrongFormatException, InvalidParameterException,
            NotAuthorizedException, ObjectDoesNotExistException,
            WrongKindException, WrongStateException,
            UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#suspendAndCancelClaim(String, int, boolean)
     */
    void suspendAndCancelClaim(String taskId, int delayDays,
            boolean shareWorkItem) throws ApplicationVetoException,
            IdWrongFormatException, IdWrongTypeException,
            InvalidParameterException,
            NotAuthorizedException, ObjectDoesNotExistException,
            WrongKindException, WrongStateException,
            UnexpectedFailureException, EJBException;
    
    /**
     * @see HumanTaskManager#suspendAndCancelClaim(TKIID, String, boolean)
     */
    void suspendAndCancelClaim(TKIID tkiid, String reason,
            boolean shareWorkItem) throws ApplicationVetoException,
            IdWrongFormatException, NotAuthorizedException,
            ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#suspendAndCancelClaim(String, String, boolean)
     */
    void suspendAndCancelClaim(String taskId, String reason,
            boolean shareWorkItem) throws ApplicationVetoException,
            IdWrongFormatException, IdWrongTypeException,
            NotAuthorizedException, ObjectDoesNotExistException,
            ParameterNullException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#terminate(TKIID)
     */
    void terminate(TKIID tkiid) throws ApplicationVetoException,
            IdWrongFormatException, NotAuthorizedException,
            ObjectDoesNotExistException, ParallelRoutingTaskException,
            SchedulingFailedException, WrongKindException, WrongStateException,
            UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#terminate(String)
     */
    void terminate(String taskId) throws ApplicationVetoException,
            IdWrongFormatException, IdWrongTypeException,
            NotAuthorizedException, ObjectDoesNotExistException,
            ParallelRoutingTaskException,
            SchedulingFailedException, WrongKindException, WrongStateException,
            UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#transferToWorkBasket(TKIID[], String)
     */
    List transferToWorkBasket(
            TKIID[] tkiids, String workBasketId) throws IdWrongFormatException,
            InvalidLengthException, InvalidParameterException,
            UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#transferToWorkBasket(String[], String)
     */
    List transferToWorkBasket(
            String[] taskIds, String workBasketId) throws IdWrongFormatException,
            IdWrongTypeException, InvalidLengthException,
            InvalidParameterException, UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#transferWorkItem(TKIID, int, String, String)
     */
    void transferWorkItem(TKIID tkiid, int roleType,
            String targetUser, String username)
            throws ApplicationVetoException, EverybodyWorkItemException,
            IdWrongFormatException,
            InvalidAssignmentReasonException, InvalidLengthException,
            NotAuthorizedException, UserDoesNotExistException,
            WorkItemDoesNotExistException,
            ObjectDoesNotExistException, ParameterNullException, TaskDelegationNotSupportedException, WorkItemManagerException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#transferWorkItem(String, int, String, String)
     */
    void transferWorkItem(String taskId, int roleType,
            String targetUser, String username)
            throws ApplicationVetoException, EverybodyWorkItemException,
            IdWrongFormatException,
            IdWrongTypeException, InvalidAssignmentReasonException,
            InvalidLengthException, NotAuthorizedException,
            UserDoesNotExistException, WorkItemDoesNotExistException,
            ObjectDoesNotExistException, ParameterNullException, TaskDelegationNotSupportedException, WorkItemManagerException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#transferWorkItem(ESIID, int, String, String)
     */
    void transferWorkItem(ESIID escalationId, int roleType,
            String targetUser, String username)
            throws ApplicationVetoException, EverybodyWorkItemException,
            IdWrongFormatException,
            InvalidAssignmentReasonException, InvalidLengthException,
            NotAuthorizedException, UserDoesNotExistException,
            WorkItemDoesNotExistException,
            ObjectDoesNotExistException, ParameterNullException, TaskDelegationNotSupportedException, WorkItemManagerException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#transferWorkItem(TKIID[], int, String, String)
     */
    List transferWorkItem(
            TKIID[] tkiids, int roleType,
            String targetUser, String reason)
            throws IdWrongFormatException,
            InvalidAssignmentReasonException, InvalidLengthException,
            ParameterNullException, WorkItemNotFoundException,
            WorkItemManagerException, UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#transferWorkItem(String[], int, String, String)
     */
    List transferWorkItem(
            String[] taskIds, int roleType,
            String targetUser, String reason)
            throws IdWrongFormatException, IdWrongTypeException,
            InvalidAssignmentReasonException,
            InvalidLengthException, ParameterNullException,
            WorkItemNotFoundException,
            WorkItemManagerException, UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#transferWorkItem(ESIID[], int, String, String)
     */
    List transferWorkItem(
            ESIID[] esiids, int roleType,
            String targetUser, String reason)
            throws IdWrongFormatException,
            InvalidAssignmentReasonException, InvalidLengthException,
            ParameterNullException, WorkItemNotFoundException,
            WorkItemManagerException, UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#triggerEscalation(String)
     */
    void triggerEscalation(String taskId) throws ApplicationVetoException,
            CannotCreateWorkItemException, EscalationNotificationException,
            IdWrongFormatException, IdWrongTypeException,
            NotAuthorizedException,
            ObjectDoesNotExistException, SchedulingFailedException,
            WrongStateException, UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#triggerEscalation(ESIID)
     */
    void triggerEscalation(ESIID esiid) throws ApplicationVetoException,
            CannotCreateWorkItemException, EscalationNotificationException,
            IdWrongFormatException, NotAuthorizedException,
            ObjectDoesNotExistException, SchedulingFailedException,
            WrongStateException, UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#update(Task)
     */
    void update(Task task) throws ApplicationVetoException,
            InvalidLengthException, NotAuthorizedException,
            ObjectDoesNotExistException, ParameterNullException,
            PropertyVetoException,
            WrongKindException, WrongStateException, UnexpectedFailureException, EJBException;

    /**
     * @see HumanTaskManager#update(TKIID, TaskModel, String, String,
     *      ClientObjectWrapper)
     */
    void update(TKIID tkiid, TaskModel updateTaskModel,
            String updateGenericHumanRole, String updateContext,
            ClientObjectWrapper updateOutputMessage)
            throws ApplicationVetoException,
            CannotCreateWorkItemException, IdWrongFormatException, IdWrongTypeException,
            InvalidLengthException, NotAuthorizedException,
            ObjectDoesNotExistException, ParameterNullException,
            WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, TaskDeploymentException, TELValidationException, EJBException;

    /**
     * @see HumanTaskManager#update(String, TaskModel, String, String,
     *      ClientObjectWrapper)
     */
    void update(String taskId, TaskModel updateTaskModel,
            String updateGenericHumanRole, String updateContext, 
            ClientObjectWrapper updateOutputMessage)
            throws ApplicationVetoException,
            CannotCreateWorkItemException, IdWrongFormatException,
            IdWrongTypeException,
            InvalidLengthException, NotAuthorizedException,
            ObjectDoesNotExistException, ParameterNullException,
            WrongKindException, WrongMessageTypeException,
            WrongStateException, UnexpectedFailureException, TaskDeploymentException, TELValidationException, EJBException;

    /**
     * @see HumanTaskManager#update(Escalation)
     */
    void update(Escalation escalation) throws ApplicationVetoException,
            InvalidLengthException,
            NotAuthorizedException, ObjectDoesNotExistException,
            ParameterNullException,
            PropertyVetoException, WrongStateException, UnexpectedFailureException,
            EJBException;
    
    /**
     * See {@link HumanTaskManager#findQueryTableMetaData(MetaDataOptions)}.
     */
    List findQueryTableMetaData(MetaDataOptions options) 
        throws UnexpectedFailureException, TaskException, EJBException;

    /**
     * See {@link HumanTaskManager#getQueryTableMetaData(String, Locale)}.
     */
    QueryTableMetaData getQueryTableMetaData(String tableName, Locale locale) 
        throws ParameterNullException, UnexpectedFailureException, TaskException, EJBException;
    
    /**
     * See {@link HumanTaskManager#queryEntities(String, FilterOptions, AuthorizationOptions, List)}.
     */
    EntityResultSet queryEntities(String table, FilterOptions filter, AuthorizationOptions authorization, List state) 
        throws InvalidParameterException, NotAuthorizedException, ParameterNullException, 
               UserDoesNotExistException, UserRegistryException, UnexpectedFailureException, 
               TaskException, EJBException;

    /**
     * See {@link HumanTaskManager#queryEntityCount(String, FilterOptions, AuthorizationOptions, List)}.
     */
    int queryEntityCount(String table, FilterOptions filter, AuthorizationOptions authorization, List state) 
        throws InvalidParameterException, NotAuthorizedException, ParameterNullException, 
               UserDoesNotExistException, UserRegistryException, UnexpectedFailureException, 
               TaskException, EJBException;

    /**
     * See {@link HumanTaskManager#queryRows(String, FilterOptions, AuthorizationOptions, List)}.
     */
    RowResultSet queryRows(String table, FilterOptions filter, AuthorizationOptions authorization, List state) 
        throws InvalidParameterException, NotAuthorizedException, ParameterNullException,
               UserDoesNotExistException, UserRegistryException, UnexpectedFailureException, 
               TaskException, EJBException;

    /**
     * See {@link HumanTaskManager#queryRowCount(String, FilterOptions, AuthorizationOptions, List)}.
     */
    int queryRowCount(String table, FilterOptions filter, AuthorizationOptions authorization, List state) 
        throws InvalidParameterException, NotAuthorizedException, ParameterNullException,
               UserDoesNotExistException, UserRegistryException, UnexpectedFailureException, 
               TaskException, EJBException;

}
