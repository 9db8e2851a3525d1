/*
 * Declares the remote contract through which clients work with human tasks: create, start, call,
 * claim, complete, suspend, resume, terminate, restart and delete task instances and templates,
 * manage their work items, messages, custom properties and escalations, handle user absence and
 * substitutes, and run queries. Most operations come as overload groups that take the same
 * identifier either as a String or as a typed object such as TKIID, TKTID, ESIID or ESTID, and in
 * most of those pairs only the String form lists IdWrongTypeException. Array-taking bulk forms
 * return a raw List instead of void or a single value. The create...Message methods return the
 * same ClientObjectWrapper type that callTask, startTask, complete and the set...Message methods
 * accept, and createTask returns the TKIID that the TKIID-keyed methods take. Every method
 * declares RemoteException, which a caller must handle; EJBException is unchecked, so listing it
 * informs but forces no catch.
 */
package com.ibm.task.api;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.PIID;
import com.ibm.task.plugins.TELValidationException;
import com.ibm.task.plugins.TaskDeploymentException;

import java.rmi.RemoteException;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import javax.ejb.EJBException;

/**
 * Interface members are implicitly public and its methods abstract, so the explicit public
 * modifiers change nothing, and an implementing class has to supply a body for every overload
 * declared below because none has a default.
 */
public interface HumanTaskManagerService {

    public static final String COPYRIGHT =
        "\n\n(C) Copyright Sample Vendor 2005, 2009.\n\n";

    /**
     * First of three bulkTransferWorkItem overloads that differ only in the element type of the
     * first array, so a literal null there fits all three and fails to compile without a cast; of
     * the three, only this String[] form lists IdWrongTypeException, and each returns a raw List
     * whose element type the signature leaves open.
     */
    public List bulkTransferWorkItem(String[] taskIDArray,
                                     int workItemType,
                                     String groupIdentifier,
                                     String substituteUser)
       throws IdWrongFormatException,
              IdWrongTypeException,
              InvalidAssignmentReasonException,
              ParameterNullException,
              UserDoesNotExistException,
              WorkItemManagerException,
              UnexpectedFailureException,
              RemoteException, EJBException;

    /**
     * Takes escalated-task identifiers as ESIID values; its parameters and exception list match
     * the String[] form apart from IdWrongTypeException, and workItemType is a bare int, so the
     * compiler accepts any value and only the implementation can reject one.
     */
    public List bulkTransferWorkItem(ESIID[] escalatedTaskIDArray,
                                     int workItemType,
                                     String groupIdentifier,
                                     String substituteUser)
       throws IdWrongFormatException,
              InvalidAssignmentReasonException,
              ParameterNullException,
              UserDoesNotExistException,
              WorkItemManagerException,
              UnexpectedFailureException,
              RemoteException, EJBException;

    /**
     * Mirrors the ESIID[] form exception for exception; its parameter list is the same as the bulk
     * transferWorkItem(TKIID[], ...), which instead lists InvalidLengthException and
     * WorkItemNotFoundException where this one lists UserDoesNotExistException.
     */
    public List bulkTransferWorkItem(TKIID[] taskIDArray,
                                     int workItemType,
                                     String groupIdentifier,
                                     String substituteUser)
       throws IdWrongFormatException,
              InvalidAssignmentReasonException,
              ParameterNullException,
              UserDoesNotExistException,
              WorkItemManagerException,
              UnexpectedFailureException,
              RemoteException, EJBException;

    /**
     * Unlike startTask, which returns void, callTask hands back a ClientObjectWrapper; its two
     * overloads and createAndCallTask are the only methods here declaring FaultReplyException, so
     * callers of this form must handle a fault reply as an outcome.
     */
    public ClientObjectWrapper callTask(String taskID, ClientObjectWrapper inputMessage)
       throws AdministratorCannotBeResolvedException,
              ApplicationVetoException,
              CannotCreateWorkItemException,
              FaultReplyException,
              IdWrongFormatException,
              IdWrongTypeException,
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
              RemoteException, EJBException;

    /**
     * The TKIID form drops IdWrongTypeException and keeps the rest, including the
     * SCAServiceAccessFailureException and SCAServiceResultErrorException pair that also appears
     * on startTask, createAndStartTask, restart and the follow-on completions.
     */
    public ClientObjectWrapper callTask(TKIID taskID, ClientObjectWrapper inputMessage)
       throws AdministratorCannotBeResolvedException,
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
              RemoteException, EJBException;
    /**
     * Four single-task cancelClaim overloads exist; this one adds
     * forceParentPotentialOwnerRealization, a primitive boolean, so the caller must pass true or
     * false explicitly, while the one-argument forms take no such flag at all.
     */
    public void cancelClaim(String taskID,
                            boolean forceParentPotentialOwnerRealization)
       throws ApplicationVetoException,
              IdWrongFormatException,
              IdWrongTypeException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              WrongKindException,
              WrongStateException,
              UnexpectedFailureException,
              RemoteException, EJBException;

    /**
     * Flag-taking form keyed by TKIID; cancelClaim(id, false) and cancelClaim(id) are separate
     * abstract methods, so an implementation may give them different behaviour and a maintainer
     * should not assume either calls the other.
     */
    public void cancelClaim(TKIID taskID,
                            boolean forceParentPotentialOwnerRealization)
       throws ApplicationVetoException,
              IdWrongFormatException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              WrongKindException,
              WrongStateException,
              UnexpectedFailureException,
              RemoteException, EJBException;

    /**
     * Passing one String resolves here rather than to cancelClaim(String[]), because a String is
     * not an array; a literal null instead fits String, TKIID, String[] and TKIID[] alike and is
     * rejected at compile time as ambiguous.
     */
    public void cancelClaim(String taskID)
       throws ApplicationVetoException,
              IdWrongFormatException,
              IdWrongTypeException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              WrongKindException,
              WrongStateException,
              UnexpectedFailureException,
              RemoteException, EJBException;

    /**
     * Typed-ID form of the flagless cancel; its exception list is identical to that of
     * cancelClaim(TKIID, boolean), so adding the flag changes no declared failure.
     */
    public void cancelClaim(TKIID taskID)
       throws ApplicationVetoException,
              IdWrongFormatException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              WrongKindException,
              WrongStateException,
              UnexpectedFailureException,
              RemoteException, EJBException;
    /**
     * The bulk form returns a raw List, and its signature lists none of NotAuthorizedException,
     * WrongStateException or ObjectDoesNotExistException that the single-task forms declare, so
     * how a failure on one of the IDs is reported cannot be read from the signature.
     */
    public List cancelClaim(String[] taskIDArray)
       throws IdWrongFormatException,
              IdWrongTypeException,
              UnexpectedFailureException,
              RemoteException, EJBException;

    /**
     * TKIID[] counterpart, declaring only IdWrongFormatException and UnexpectedFailureException
     * besides the remote failures.
     */
    public List cancelClaim(TKIID[] taskIDArray)
       throws IdWrongFormatException,
              UnexpectedFailureException,
              RemoteException, EJBException;
    /**
     * claim(String) and claim(TKIID) return a ClientObjectWrapper, while the query-driven claim
     * returns a ClaimResult, the org-entity form a Task and the array forms a raw List, so
     * switching a caller between overloads changes the result type it must handle.
     */
    public ClientObjectWrapper claim(String taskID)
       throws ApplicationVetoException,
              CannotCreateWorkItemException,
              IdWrongFormatException,
              IdWrongTypeException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              SchedulingFailedException,
              WrongKindException,
              WrongStateException,
              UnexpectedFailureException,
              RemoteException, EJBException;

    /**
     * Declares SchedulingFailedException and CannotCreateWorkItemException like the String form,
     * and, as with the other TKIID overloads, no IdWrongTypeException.
     */
    public ClientObjectWrapper claim(TKIID taskID)
       throws ApplicationVetoException,
              CannotCreateWorkItemException,
              IdWrongFormatException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              SchedulingFailedException,
              WrongKindException,
              WrongStateException,
              UnexpectedFailureException,
              RemoteException, EJBException;
              
    /**
     * Claims by query instead of by ID, taking a query String, FilterOptions, AuthorizationOptions
     * and a raw List of sort keys, the same four inputs queryEntities takes, plus pageSize;
     * pageSize is a primitive int, so unlike the Integer page sizes of the query methods it can
     * never be null, and TaskException appears here and otherwise only on the metadata and entity
     * or row query methods.
     */
    public ClaimResult claim(String query, FilterOptions filterOptions, 
    		AuthorizationOptions authOptions, List sortKeys, int pageSize)
       throws ApplicationVetoException,
              CannotCreateWorkItemException,
              InvalidParameterException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              ParameterNullException,
              SchedulingFailedException,
              WrongKindException,
              UnexpectedFailureException,
              TaskException,
              RemoteException, EJBException;
              
    /**
     * The only claim overload that returns a Task or takes a TimeZone; taskId and orgEntityId are
     * both Strings, so claim("a", "b", tz) binds "a" to the task and "b" to the org entity and a
     * swapped call still compiles, and unlike claim(String) it lists no IdWrongFormatException or
     * NotAuthorizedException.
     */
    public Task claim(String taskId, String orgEntityId, TimeZone timeZone)
       throws CannotCreateWorkItemException,
              SchedulingFailedException,
              WorkItemManagerException,
              UnexpectedFailureException,
              RemoteException, EJBException;

    /**
     * Bulk claim by String IDs returns a raw List and lists CannotCreateWorkItemException and
     * SchedulingFailedException, but none of the per-task authorization, kind or state exceptions
     * of the single forms.
     */
    public List claim(String[] taskIDArray)
       throws CannotCreateWorkItemException,
              IdWrongFormatException,
              IdWrongTypeException,
              SchedulingFailedException,
              UnexpectedFailureException,
              RemoteException, EJBException;

    /**
     * TKIID[] counterpart; claim(new TKIID[0]) compiles and resolves here, and the signature says
     * nothing about what an empty array yields.
     */
    public List claim(TKIID[] taskIDArray)
       throws CannotCreateWorkItemException,
              IdWrongFormatException,
              SchedulingFailedException,
              UnexpectedFailureException,
              RemoteException, EJBException;

    /**
     * Completion lists ParallelRoutingTaskException and SchedulingFailedException on top of the
     * ID, authorization, kind and state failures; this one-argument form passes no output message,
     * while the two- and three-argument forms take one.
     */
    public void complete(String taskID)
       throws ApplicationVetoException,
              IdWrongFormatException,
              IdWrongTypeException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              ParallelRoutingTaskException,
              SchedulingFailedException,
              WrongKindException,
              WrongStateException,
              UnexpectedFailureException,
              RemoteException, EJBException;

    /**
     * TKIID form of the message-less completion, with the same failures minus
     * IdWrongTypeException.
     */
    public void complete(TKIID taskID)
       throws ApplicationVetoException,
              IdWrongFormatException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              ParallelRoutingTaskException,
              SchedulingFailedException,
              WrongKindException,
              WrongStateException,
              UnexpectedFailureException,
              RemoteException, EJBException;

    /**
     * Adding the output ClientObjectWrapper brings ParameterNullException and
     * WrongMessageTypeException, the only two exceptions separating this from complete(String).
     */
    public void complete(String taskID, ClientObjectWrapper clientObject)
       throws ApplicationVetoException,
              IdWrongFormatException,
              IdWrongTypeException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              ParallelRoutingTaskException,
              ParameterNullException,
              SchedulingFailedException,
              WrongKindException,
              WrongMessageTypeException,
              WrongStateException,
              UnexpectedFailureException,
              RemoteException, EJBException;

    /**
     * Typed-ID completion with an output message; complete(tkiid, null) is unambiguous because
     * among the two-argument complete overloads only this one takes a TKIID first.
     */
    public void complete(TKIID taskID, ClientObjectWrapper clientObject)
       throws ApplicationVetoException,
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
              RemoteException, EJBException;

    /**
     * The String messageName inserted before the wrapper adds InvalidQNameException, the only
     * exception this form lists beyond complete(String, ClientObjectWrapper); complete("t", "m",
     * w) reaches this overload, complete("t", w) the two-argument one.
     */
    public void complete(String taskID, String messageName, ClientObjectWrapper clientObject)
       throws ApplicationVetoException,
              IdWrongFormatException,
              IdWrongTypeException,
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
              RemoteException, EJBException;

    /**
     * TKIID form with a message name; as in the other pairs, only IdWrongTypeException is absent
     * from its list.
     */
    public void complete(TKIID taskID, String messageName, ClientObjectWrapper clientObject)
       throws ApplicationVetoException,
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
              RemoteException, EJBException;

    /**
     * Bulk completion by String IDs returns a raw List and, unlike bulk cancelClaim, also lists
     * ParallelRoutingTaskException and SchedulingFailedException; no bulk complete overload
     * accepts output messages.
     */
    public List complete(String[] taskIDs)
       throws IdWrongFormatException,
              IdWrongTypeException,
              ParallelRoutingTaskException,
              SchedulingFailedException,
              UnexpectedFailureException,
              RemoteException, EJBException;

    /**
     * TKIID[] bulk completion; complete(new TKIID[] {a, b}) binds here, never to a single-ID form,
     * because the argument is an array.
     */
    public List complete(TKIID[] taskIDs)
       throws IdWrongFormatException,
              ParallelRoutingTaskException,
              SchedulingFailedException,
              UnexpectedFailureException,
              RemoteException, EJBException;
    /**
     * Completes one task while naming a follow-on template by taskTemplateName and passing the
     * output; its list combines completion failures such as ParallelRoutingTaskException with
     * start-up failures such as AdministratorCannotBeResolvedException and the SCA service
     * exceptions, and adds FollowOnTasksNotSupportedException plus the output and fault
     * message-definition mismatch exceptions.
     */
    public void completeWithFollowOnTask(String taskID,
                                         String taskTemplateName,
                                         ClientObjectWrapper outputClientObject)
       throws AdministratorCannotBeResolvedException,
              ApplicationVetoException,
              CannotCreateWorkItemException,
              FaultMessageDefinitionDoesNotMatchException,
              FollowOnTasksNotSupportedException,
              IdWrongFormatException,
              IdWrongTypeException,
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
              RemoteException, EJBException;

    /**
     * Both the task and the follow-on template are passed as TKIID here, so swapping the first two
     * arguments compiles; callers must keep the order shown.
     */
    public void completeWithFollowOnTask(TKIID taskID,
                                         TKIID taskTemplateID,
                                         ClientObjectWrapper outputClientObject)
       throws AdministratorCannotBeResolvedException,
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
              RemoteException, EJBException;

    /**
     * Names a new follow-on by followOnTaskName with a followOnTaskOwnerID, so the first three
     * arguments are all Strings and any order compiles; this form also lists
     * InvalidApplicationStateException and ParameterNullException, which completeWithFollowOnTask
     * does not.
     */
    public void completeWithNewFollowOnTask(String taskID,
                                            String followOnTaskName,
                                            String followOnTaskOwnerID,
                                            ClientObjectWrapper outputClientObject)
       throws AdministratorCannotBeResolvedException,
              ApplicationVetoException,
              CannotCreateWorkItemException,
              FaultMessageDefinitionDoesNotMatchException,
              FollowOnTasksNotSupportedException,
              IdWrongFormatException,
              IdWrongTypeException,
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
              RemoteException, EJBException;

    /**
     * TKIID version of the name-based follow-on; it keeps InvalidApplicationStateException, which
     * neither TaskModel-based follow-on form declares.
     */
    public void completeWithNewFollowOnTask(TKIID taskID,
                                            String followOnTaskName,
                                            String followOnTaskOwnerID,
                                            ClientObjectWrapper outputClientObject)
       throws AdministratorCannotBeResolvedException,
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
              RemoteException, EJBException;

    /**
     * Supplies the follow-on as a TaskModel, which brings TaskDeploymentException and
     * TELValidationException from the plugins package and drops the SCA service exceptions of the
     * name-based form; a literal null as second argument fits both the String and the TaskModel
     * overload and needs a cast to compile.
     */
    public void completeWithNewFollowOnTask(String taskID,
                                            TaskModel followOnTaskModel,
                                            String followOnTaskOwnerID,
                                            ClientObjectWrapper outputClientObject)
       throws AdministratorCannotBeResolvedException,
              ApplicationVetoException,
              CannotCreateWorkItemException,
              FaultMessageDefinitionDoesNotMatchException,
              FollowOnTasksNotSupportedException,
              IdWrongFormatException,
              IdWrongTypeException,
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
              RemoteException, EJBException;

    /**
     * TaskModel-based follow-on keyed by TKIID; its exception list equals the String-keyed
     * TaskModel form minus IdWrongTypeException.
     */
    public void completeWithNewFollowOnTask(TKIID taskID,
                                            TaskModel followOnTaskModel,
                                            String followOnTaskOwnerID,
                                            ClientObjectWrapper outputClientObject)
       throws AdministratorCannotBeResolvedException,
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
              RemoteException, EJBException;
    /**
     * Creates a task from a name and owning role and calls it in one step, returning the reply as
     * a ClientObjectWrapper; it takes no ReplyHandlerWrapper and returns no TKIID, so this call
     * gives the caller no identifier for the created instance.
     */
    public ClientObjectWrapper createAndCallTask(String taskName,
                                                 String owningRole,
                                                 ClientObjectWrapper inputMessage)
       throws AdministratorCannotBeResolvedException,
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
              RemoteException, EJBException;
              
    /**
     * Returns the new task's TKIID, the type that getTask, suspend, terminate and the other
     * TKIID-keyed methods accept, so the result can be used for follow-up calls without parsing a
     * String.
     */
    public TKIID createAndStartTask(String taskName,
                                    String owningRole,
                                    ClientObjectWrapper inputMessage,
                                    ReplyHandlerWrapper replyHandler)
       throws AdministratorCannotBeResolvedException,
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
              RemoteException, EJBException;
              
    /**
     * Builds the task from a TaskModel plus a clientType String; the name-based createAndStartTask
     * takes four arguments and this one five, so arity alone picks the overload even when the
     * first argument is null.
     */
    public TKIID createAndStartTask(TaskModel taskModel,
                                    String clientType,
                                    String owningRole,
                                    ClientObjectWrapper inputMessage,
                                    ReplyHandlerWrapper replyHandler)
       throws AdministratorCannotBeResolvedException,
              ApplicationVetoException,
              CannotCreateWorkItemException,
              IdWrongTypeException,              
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
              RemoteException, EJBException;
              
    /**
     * Creates and starts a task under parentTaskID given as a String;
     * SubTasksNotSupportedException is declared only by the createAndStartTaskAsSubTask and
     * startTaskAsSubTask overloads.
     */
    public TKIID createAndStartTaskAsSubTask(String taskName,
                                             String owningRole,
                                             String parentTaskID,
                                             ClientObjectWrapper inputMessage)
       throws AdministratorCannotBeResolvedException,
              ApplicationVetoException,
              CannotCreateWorkItemException,
              IdWrongFormatException,
              IdWrongTypeException,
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
              RemoteException, EJBException;

    /**
     * Same as the previous overload with the parent as a TKIID, which removes
     * IdWrongTypeException; the new task is still chosen by its String name.
     */
    public TKIID createAndStartTaskAsSubTask(String taskName,
                                             String owningRole,
                                             TKIID parentTaskID,
                                             ClientObjectWrapper inputMessage)
       throws AdministratorCannotBeResolvedException,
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
              RemoteException, EJBException;              

    /**
     * TaskModel-based child creation with owningRole third; it adds TaskDeploymentException and
     * TELValidationException to the name-based list and keeps the SCA service exceptions.
     */
    public TKIID createAndStartTaskAsSubTask(TaskModel taskModel,
                                             String clientType,
                                             String owningRole,
                                             ClientObjectWrapper inputMessage)
       throws AdministratorCannotBeResolvedException,
              ApplicationVetoException,
              CannotCreateWorkItemException,
              IdWrongFormatException,
              IdWrongTypeException,              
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
              RemoteException, EJBException;
              
    /**
     * TKIID-parent TaskModel overload; createAndStartTaskAsSubTask(model, "c", null, msg) fits
     * both this and the owningRole form and is rejected as ambiguous, so callers pass a typed
     * variable or cast the null.
     */
    public TKIID createAndStartTaskAsSubTask(TaskModel taskModel,
                                             String clientType,
                                             TKIID parentTaskID,
                                             ClientObjectWrapper inputMessage)
       throws AdministratorCannotBeResolvedException,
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
              RemoteException, EJBException;
              
    /**
     * Returns a ClientObjectWrapper for a named fault of a task given by String; setFaultMessage
     * takes the same faultMessageName and wrapper types, so the two line up for building and
     * storing a fault.
     */
    public ClientObjectWrapper createFaultMessage(String taskID, String faultMessageName)
       throws IdWrongFormatException,
              IdWrongTypeException,
              InvalidQNameException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              ParameterNullException,
              WrongKindException,
              WrongStateException,
              UnexpectedFailureException,
              RemoteException, EJBException;
              
    /**
     * Template-keyed by TKTID; unlike the two instance-keyed forms it lists neither
     * NotAuthorizedException nor InvalidQNameException.
     */
    public ClientObjectWrapper createFaultMessage(TKTID taskTemplateID, String faultMessageName)
       throws IdWrongFormatException,
              ObjectDoesNotExistException,
              ParameterNullException,
              WrongKindException,
              WrongStateException,   
              UnexpectedFailureException,
              RemoteException, EJBException;
              
    /**
     * Instance-keyed by TKIID; createFaultMessage(null, "f") matches the String, TKTID and TKIID
     * forms at once and will not compile.
     */
    public ClientObjectWrapper createFaultMessage(TKIID taskID, String faultMessageName)
       throws IdWrongFormatException,
              InvalidQNameException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              ParameterNullException,
              WrongKindException,
              WrongStateException, 
              UnexpectedFailureException,
              RemoteException, EJBException;

    /**
     * Returns a ClientObjectWrapper of the task's input message type, the type accepted by
     * setInputMessage, startTask and the create-and-start methods.
     */
    public ClientObjectWrapper createInputMessage(String taskID)
       throws IdWrongFormatException,
              IdWrongTypeException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              WrongKindException,   
              WrongStateException,
              UnexpectedFailureException,
              RemoteException, EJBException;
              
    /**
     * TKIID form; the result can go straight into startTask(TKIID, ClientObjectWrapper,
     * ReplyHandlerWrapper) since the types match.
     */
    public ClientObjectWrapper createInputMessage(TKIID taskID)
       throws IdWrongFormatException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              WrongKindException,
              WrongStateException,
              UnexpectedFailureException,
              RemoteException, EJBException;
              
    /**
     * Template form via TKTID; it lists NotAuthorizedException, which createOutputMessage(TKTID)
     * does not.
     */
    public ClientObjectWrapper createInputMessage(TKTID taskTemplateID)
       throws IdWrongFormatException,
              NotAuthorizedException,            
              ObjectDoesNotExistException,
              WrongKindException,
              WrongStateException,
              UnexpectedFailureException,
              RemoteException, EJBException;

    /**
     * Creates a message for a named part; this pair has only String and TKIID forms and lists
     * ParameterNullException but no WrongKindException or WrongStateException.
     */
    public ClientObjectWrapper createMessage(String taskTemplateID, String partName)
       throws IdWrongFormatException,
              IdWrongTypeException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              ParameterNullException,
              UnexpectedFailureException,
              RemoteException, EJBException;
              
    /**
     * TKIID form; beyond the ID, existence, authorization and unexpected failures it adds only
     * ParameterNullException.
     */
    public ClientObjectWrapper createMessage(TKIID taskID, String partName)
       throws IdWrongFormatException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              ParameterNullException,
              UnexpectedFailureException,
              RemoteException, EJBException;

    /**
     * Returns a wrapper of the task's output message type, the type complete(String,
     * ClientObjectWrapper) and setOutputMessage accept.
     */
    public ClientObjectWrapper createOutputMessage(String taskID)
       throws IdWrongFormatException,
              IdWrongTypeException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              WrongKindException,
              WrongStateException,
              UnexpectedFailureException,
              RemoteException, EJBException;

    /**
     * Template-keyed output message; like createFaultMessage(TKTID) it lists no
     * NotAuthorizedException.
     */
    public ClientObjectWrapper createOutputMessage(TKTID taskTemplateID)
       throws IdWrongFormatException,
              ObjectDoesNotExistException,
              WrongKindException,
              WrongStateException,
              UnexpectedFailureException,
              RemoteException, EJBException;
              
    /**
     * TKIID form of output-message creation, with exactly the exception list of
     * createInputMessage(TKIID).
     */
    public ClientObjectWrapper createOutputMessage(TKIID taskID)
       throws IdWrongFormatException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              WrongKindException,
              WrongStateException,
              UnexpectedFailureException,
              RemoteException, EJBException;

    /**
     * Stores a query under queryName for owningUser; pageSize is a boxed Integer, so null compiles
     * where a primitive would not, and a duplicate name has its own declared
     * StoredQueryNameNotUniqueException.
     */
    public void createStoredQuery(String queryText,
                                  String description,
                                  String owningUser,
                                  String queryName,
                                  Integer pageSize,
                                  TimeZone timeZone)
       throws NotAuthorizedException,
              InvalidLengthException,
              ParameterNullException,
              StoredQueryNameNotUniqueException,
              UnexpectedFailureException,
              RemoteException, EJBException;

    /**
     * Adds a raw List of parameters and a parametersReflectionData String, bringing
     * InvalidParameterException; unlike the six-argument form it lists no NotAuthorizedException.
     */
    public void createStoredQuery(String queryText,
                                  String description,
                                  String owningUser,
                                  String queryName,
                                  Integer pageSize,
                                  TimeZone timeZone,
                                  List parameters,
                                  String parametersReflectionData)
       throws InvalidLengthException,
              InvalidParameterException,
              ParameterNullException,
              StoredQueryNameNotUniqueException,
              UnexpectedFailureException,
              RemoteException, EJBException;

    /**
     * Prepends ownerID, so the first five of the nine parameters are Strings in a row; mixing up
     * ownerID and owningUser still compiles, so callers must follow the order shown, and this form
     * lists NotAuthorizedException again.
     */
    public void createStoredQuery(String ownerID,
                                  String queryText,
                                  String description,
                                  String owningUser,
                                  String queryName,
                                  Integer pageSize,
                                  TimeZone timeZone,
                                  List parameters,
                                  String parametersReflectionData)
       throws InvalidLengthException,
              InvalidParameterException,
              NotAuthorizedException,
              ParameterNullException,
              StoredQueryNameNotUniqueException,
              UnexpectedFailureException,
              RemoteException, EJBException;
              
    /**
     * Creates a task from a name and owning role and returns its TKIID, which startTask(TKIID,
     * ...) accepts; with two Strings only this overload fits.
     */
    public TKIID createTask(String taskName, String owningRole)
       throws ApplicationVetoException,
              CannotCreateWorkItemException,
              InvalidApplicationStateException,
              InvalidLengthException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              ParameterNullException,
              WrongKindException,
              WrongStateException,
              UnexpectedFailureException,
              RemoteException, EJBException;

    /**
     * Adds an input message; createTask("n", "r", null) reaches only this overload because a
     * String cannot be a TaskModel, but createTask(null, "r", null) also fits
     * createTask(TaskModel, String, String) and is rejected as ambiguous.
     */
    public TKIID createTask(String taskName,
                            String owningRole,
                            ClientObjectWrapper inputMessage)
       throws ApplicationVetoException,
              CannotCreateWorkItemException,
              InvalidApplicationStateException,
              InvalidLengthException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              ParameterNullException,
              WrongKindException,
              WrongStateException,
              UnexpectedFailureException,
              RemoteException, EJBException;

    /**
     * createTask(null, "c", "r") resolves here, since the three-argument name form needs a
     * ClientObjectWrapper third and "r" is a String.
     */
    public TKIID createTask(TaskModel taskModel, String clientType, String owningRole)
       throws ApplicationVetoException,
              CannotCreateWorkItemException,
              IdWrongTypeException,
              InvalidLengthException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              ParameterNullException,
              UnexpectedFailureException,
              TaskDeploymentException,
              TELValidationException,               
              RemoteException, EJBException;

    /**
     * Four-argument TaskModel creation with input message; it is the only createTask overload that
     * lists WrongMessageTypeException.
     */
    public TKIID createTask(TaskModel taskModel,
                            String clientType,
                            String owningRole,
                            ClientObjectWrapper inputMessage)
       throws ApplicationVetoException,
              CannotCreateWorkItemException,
              IdWrongTypeException,
              InvalidLengthException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              ParameterNullException,
              WrongMessageTypeException,
              UnexpectedFailureException,
              TaskDeploymentException,
              TELValidationException,               
              RemoteException, EJBException;

    /**
     * Returns a TKTID, the type getTaskTemplate, startTaskTemplate, stopTaskTemplate and
     * delete(TKTID, boolean) accept; it is the only TaskModel method returning a template ID, and
     * like every method taking a TaskModel it declares TaskDeploymentException and
     * TELValidationException, which no method without a TaskModel parameter declares.
     */
    public TKTID createTaskTemplate(TaskModel taskModel, String clientType)
       throws ApplicationVetoException,
              InvalidLengthException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              ParameterNullException,
              UnexpectedFailureException,
              TaskDeploymentException,
              TELValidationException,               
              RemoteException, EJBException;
              

    /**
     * Adds a work item of int workItemType for groupIdentifier on a task given by String;
     * GroupWorkItemException is declared only by the createWorkItem and deleteWorkItem overloads.
     */
    public void createWorkItem(String taskID,
                               int workItemType,
                               String groupIdentifier)
       throws ApplicationVetoException,
              EverybodyWorkItemException,
              GroupWorkItemException,
              IdWrongFormatException,
              IdWrongTypeException,
              InvalidAssignmentReasonException,
              InvalidLengthException,
              NotAuthorizedException,
              UserDoesNotExistException,
              ObjectDoesNotExistException,
              ParameterNullException,
              TaskDelegationNotSupportedException,
              WorkItemManagerException,
              WrongKindException,
              WrongStateException,
              UnexpectedFailureException,
              RemoteException, EJBException;

    /**
     * TKIID form of work-item creation, same list minus IdWrongTypeException.
     */
    public void createWorkItem(TKIID taskID,
                               int workItemType,
                               String groupIdentifier)
       throws ApplicationVetoException,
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
              WorkItemManagerException,
              WrongKindException,
              WrongStateException,
              UnexpectedFailureException,
              RemoteException, EJBException;

    /**
     * Creates a work item on an escalated task given as ESIID; its exception list matches the
     * TKIID form exactly, including WrongKindException and WrongStateException.
     */
    public void createWorkItem(ESIID escalatedTaskInstanceID,
                               int workItemType,
                               String groupIdentifier)
       throws ApplicationVetoException,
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
              WorkItemManagerException,
              WrongKindException,
              WrongStateException,
              UnexpectedFailureException,
              RemoteException, EJBException;

    /**
     * The one-argument delete acts on a task instance while delete(String, boolean) acts on a
     * template; arity alone decides, so delete(id) reaches the instance path whatever the string
     * holds, and this form lists IsNotTopLevelTaskException and ChildTaskInstanceActiveException.
     */
    public void delete(String taskID)
       throws ApplicationVetoException,
              ChildTaskInstanceActiveException,
              IdWrongFormatException,
              IdWrongTypeException,
              IsNotTopLevelTaskException,
              NotAuthorizedException,
              WrongKindException,
              WrongStateException,
              UnexpectedFailureException,
              RemoteException, EJBException;

    /**
     * TKIID instance deletion; it also lists IsNotTopLevelTaskException.
     */
    public void delete(TKIID taskID)
       throws ApplicationVetoException,
              IdWrongFormatException,
              IsNotTopLevelTaskException,
              NotAuthorizedException,
              WrongKindException,
              WrongStateException,
              UnexpectedFailureException,
              RemoteException, EJBException;

    /**
     * Template deletion by String with a primitive deleteRunningTaskInstances flag;
     * RunningInstancesException and IsNotAdHocException are declared only on the two template
     * deletions.
     */
    public void delete(String taskTemplateID, boolean deleteRunningTaskInstances)
       throws ApplicationVetoException,
              ChildTaskInstanceActiveException,
              IdWrongFormatException,
              IdWrongTypeException,
              IsNotAdHocException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              RunningInstancesException,
              WrongKindException,
              WrongStateException,
              UnexpectedFailureException,
              RemoteException, EJBException;

    /**
     * TKTID template deletion; delete(tktid, true) resolves here by the TKTID type, and no
     * instance form takes a boolean.
     */
    public void delete(TKTID taskTemplateID, boolean deleteRunningTaskInstances)
       throws ApplicationVetoException,
              ChildTaskInstanceActiveException,
              IdWrongFormatException,
              IsNotAdHocException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              RunningInstancesException,
              WrongKindException,
              WrongStateException,
              UnexpectedFailureException,
              RemoteException, EJBException;

    /**
     * Deletes a stored query by name alone; the two-argument form adds the owning user before the
     * name.
     */
    public void deleteStoredQuery(String queryName)
       throws NotAuthorizedException,
              ParameterNullException,
              UnexpectedFailureException,
              RemoteException, EJBException;

    /**
     * Owner-qualified deletion; owner comes before name, the same order as getStoredQuery(String,
     * String), and since both are Strings a swapped call still compiles.
     */
    public void deleteStoredQuery(String owningUser, String queryName)
       throws NotAuthorizedException,
              ParameterNullException,
              UnexpectedFailureException,
              RemoteException, EJBException;

    /**
     * Removes a work item of workItemType for groupIdentifier; LastAdminWorkItemException is
     * declared only on the deleteWorkItem overloads, and WorkItemDoesNotExistException also
     * appears on the single-task transferWorkItem forms.
     */
    public void deleteWorkItem(String taskIdentifier,
                               int workItemType,
                               String groupIdentifier)
       throws ApplicationVetoException,
              EverybodyWorkItemException,
              GroupWorkItemException,
              IdWrongFormatException,
              IdWrongTypeException,
              InvalidAssignmentReasonException,
              InvalidLengthException,
              LastAdminWorkItemException,
              NotAuthorizedException,
              WorkItemDoesNotExistException,
              ObjectDoesNotExistException,
              ParameterNullException,
              TaskDelegationNotSupportedException,
              WorkItemManagerException,
              WrongKindException,
              WrongStateException,
              UnexpectedFailureException,
              RemoteException, EJBException;

    /**
     * TKIID form of work-item removal.
     */
    public void deleteWorkItem(TKIID taskIdentifier,
                               int workItemType,
                               String groupIdentifier)
       throws ApplicationVetoException,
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
              WorkItemManagerException,
              WrongKindException,
              WrongStateException,
              UnexpectedFailureException,
              RemoteException, EJBException;

    /**
     * ESIID form; the parameter keeps the name taskIdentifier, but its type selects escalated-task
     * identifiers.
     */
    public void deleteWorkItem(ESIID taskIdentifier,
                               int workItemType,
                               String groupIdentifier)
       throws ApplicationVetoException,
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
              WorkItemManagerException,
              WrongKindException,
              WrongStateException,
              UnexpectedFailureException,
              RemoteException, EJBException;

    /**
     * Takes no user argument, unlike getAbsence(String); its StaffService exceptions are shared
     * with setAbsence, the substitutes methods and the user-substitution-detail methods.
     */
    public boolean getAbsence()
       throws StaffServiceCannotAccessVMMException,
              StaffServiceSubstitutionNotEnabledException,
              StaffServiceRuntimeException,
              UserDoesNotExistException,
              UnexpectedFailureException,
              RemoteException, EJBException;

    /**
     * Reads the flag for substituteUserID and, unlike the no-argument form, lists
     * NotAuthorizedException and ParameterNullException.
     */
    public boolean getAbsence(String substituteUserID)
       throws NotAuthorizedException,
              ParameterNullException,
              StaffServiceCannotAccessVMMException,
              StaffServiceSubstitutionNotEnabledException,
              StaffServiceRuntimeException,
              UserDoesNotExistException,
              UnexpectedFailureException,
              RemoteException, EJBException;
              
    /**
     * getAllWorkItems and getWorkItems share parameter types and exception lists in each ID form,
     * so only the method name tells which one a caller gets.
     */
    public WorkItem[] getAllWorkItems(String taskID)
       throws IdWrongFormatException,
              IdWrongTypeException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              WorkItemManagerException,
              UnexpectedFailureException,
              RemoteException, EJBException;

    /**
     * ESIID form for escalated tasks.
     */
    public WorkItem[] getAllWorkItems(ESIID escalatedTaskID)
       throws IdWrongFormatException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              WorkItemManagerException,
              UnexpectedFailureException,
              RemoteException, EJBException;
              
    /**
     * TKIID form.
     */
    public WorkItem[] getAllWorkItems(TKIID taskID)
       throws IdWrongFormatException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              WorkItemManagerException,
              UnexpectedFailureException,
              RemoteException, EJBException;

    /**
     * Returns a two-dimensional boolean array for an array of String IDs, where the single-ID
     * getAvailableActions returns int[]; the signature fixes neither inner array length.
     */
    public boolean[][] getAvailableActionFlags(String[] taskIDArray)
       throws IdWrongFormatException,
              IdWrongTypeException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              UnexpectedFailureException,
              RemoteException, EJBException;

    /**
     * ESIID[] form; unlike most bulk methods, these flag lookups list NotAuthorizedException and
     * ObjectDoesNotExistException.
     */
    public boolean[][] getAvailableActionFlags(ESIID[] escalatedTaskIDArray)
       throws IdWrongFormatException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              UnexpectedFailureException,
              RemoteException, EJBException;

    /**
     * TKIID[] form.
     */
    public boolean[][] getAvailableActionFlags(TKIID[] taskIDArray)
       throws IdWrongFormatException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              UnexpectedFailureException,
              RemoteException, EJBException;

    /**
     * Single-ID form returning an int[]; five overloads accept String, ESTID, ESIID, TKIID and
     * TKTID identifiers.
     */
    public int[] getAvailableActions(String taskID)
       throws IdWrongFormatException,
              IdWrongTypeException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              UnexpectedFailureException,
              RemoteException, EJBException;

    /**
     * ESTID form for escalation templates.
     */
    public int[] getAvailableActions(ESTID escalationTemplateID)
       throws IdWrongFormatException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              UnexpectedFailureException,
              RemoteException, EJBException;
              
    /**
     * ESIID form for escalated tasks.
     */
    public int[] getAvailableActions(ESIID escalatedTaskID)
       throws IdWrongFormatException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              UnexpectedFailureException,
              RemoteException, EJBException;

    /**
     * TKIID form.
     */
    public int[] getAvailableActions(TKIID taskID)
       throws IdWrongFormatException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              UnexpectedFailureException,
              RemoteException, EJBException;

    /**
     * TKTID form for task templates.
     */
    public int[] getAvailableActions(TKTID taskTemplateID)
       throws IdWrongFormatException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              UnexpectedFailureException,
              RemoteException, EJBException;
              
    /**
     * Looks up an ApplicationComponent from a String; as usual, only the String form lists
     * IdWrongTypeException.
     */
    public ApplicationComponent getApplicationComponent(String taskTemplateID)
      throws IdWrongFormatException,
             IdWrongTypeException,
             NotAuthorizedException,
             ObjectDoesNotExistException,
             UnexpectedFailureException,
             RemoteException, EJBException;

    /**
     * Typed form taking an ACOID.
     */
    public ApplicationComponent getApplicationComponent(ACOID taskTemplateID)
      throws IdWrongFormatException,
             NotAuthorizedException,
             ObjectDoesNotExistException,
             UnexpectedFailureException,
             RemoteException, EJBException;

    /**
     * Reads one named custom property as a String; of its five overloads only the String and TKIID
     * forms list WrongKindException and WrongStateException.
     */
    public String getCustomProperty(String taskID, String name)
       throws IdWrongFormatException,
              IdWrongTypeException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              ParameterNullException,
              WrongKindException,
              WrongStateException,
              UnexpectedFailureException,
              RemoteException, EJBException;

    /**
     * ESTID form; no kind or state exceptions.
     */
    public String getCustomProperty(ESTID escalationTemplateID, String name)
       throws IdWrongFormatException,
              NotAuthorizedException,                      
              ObjectDoesNotExistException,
              ParameterNullException,
              UnexpectedFailureException,
              RemoteException, EJBException;

    /**
     * ESIID form for escalated tasks.
     */
    public String getCustomProperty(ESIID escalatedTaskID, String name)
       throws IdWrongFormatException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              ParameterNullException,
              UnexpectedFailureException,
              RemoteException, EJBException;

    /**
     * TKTID form for templates.
     */
    public String getCustomProperty(TKTID taskTemplateID, String name)
       throws IdWrongFormatException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              ParameterNullException,
              UnexpectedFailureException,
              RemoteException, EJBException;

    /**
     * TKIID form, listing WrongKindException and WrongStateException like the String form.
     */
    public String getCustomProperty(TKIID taskID, String name)
       throws IdWrongFormatException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              ParameterNullException,
              WrongKindException,
              WrongStateException,
              UnexpectedFailureException,
              RemoteException, EJBException;

   /**
    * ownerType is a primitive int and cannot be null, while propertyType is a boxed Integer that
    * can; InvalidParameterException is the only argument-related exception declared.
    */
   public List getCustomPropertyInfo(int ownerType,
                                     String queryUser,
                                     Integer propertyType)
       throws InvalidParameterException,
              WorkItemManagerException,
              UnexpectedFailureException,
              RemoteException, EJBException;
              
    /**
     * Returns a raw List of names; the five getCustomPropertyNames overloads match
     * getCustomProperties overload for overload in identifier type.
     */
    public List getCustomPropertyNames(String taskID)
       throws IdWrongFormatException,
              IdWrongTypeException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              UnexpectedFailureException,
              RemoteException, EJBException;

    /**
     * ESTID form; this group lists NotAuthorizedException first, which has no effect on callers.
     */
    public List getCustomPropertyNames(ESTID escalationTemplateID)
       throws NotAuthorizedException,
              IdWrongFormatException,
              ObjectDoesNotExistException,
              UnexpectedFailureException,
              RemoteException, EJBException;

    /**
     * ESIID form.
     */
    public List getCustomPropertyNames(ESIID escalatedTaskID)
       throws NotAuthorizedException,
              IdWrongFormatException,
              ObjectDoesNotExistException,
              UnexpectedFailureException,
              RemoteException, EJBException;

    /**
     * TKTID form.
     */
    public List getCustomPropertyNames(TKTID taskTemplateID)
       throws NotAuthorizedException,
              IdWrongFormatException,
              ObjectDoesNotExistException,
              UnexpectedFailureException,
              RemoteException, EJBException;

    /**
     * TKIID form.
     */
    public List getCustomPropertyNames(TKIID taskID)
       throws NotAuthorizedException,
              IdWrongFormatException,
              ObjectDoesNotExistException,
              UnexpectedFailureException,
              RemoteException, EJBException;

    /**
     * Returns all custom properties as a raw List, the same parameter type
     * setCustomProperties(String, List) accepts.
     */
    public List getCustomProperties(String taskID)
       throws IdWrongFormatException,
              IdWrongTypeException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              UnexpectedFailureException,
              RemoteException, EJBException;

    /**
     * ESTID form.
     */
    public List getCustomProperties(ESTID escalationTemplateID)
       throws IdWrongFormatException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              UnexpectedFailureException,
              RemoteException, EJBException;

    /**
     * ESIID form.
     */
    public List getCustomProperties(ESIID escalatedTaskID)
       throws IdWrongFormatException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              UnexpectedFailureException,
              RemoteException, EJBException;

    /**
     * TKTID form.
     */
    public List getCustomProperties(TKTID taskTemplateID)
       throws IdWrongFormatException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              UnexpectedFailureException,
              RemoteException, EJBException;

    /**
     * TKIID form.
     */
    public List getCustomProperties(TKIID taskID)
       throws IdWrongFormatException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              UnexpectedFailureException,
              RemoteException, EJBException;
    /**
     * Binary custom properties use their own BinaryCustomProperty type and come only in String,
     * ESIID and TKIID forms, with no template overloads.
     */
    public BinaryCustomProperty getBinaryCustomProperty(String taskID, String name)
       throws IdWrongFormatException,
              IdWrongTypeException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              ParameterNullException,
              UnexpectedFailureException,
              RemoteException, EJBException;
              
    /**
     * ESIID form.
     */
    public BinaryCustomProperty getBinaryCustomProperty(ESIID escalatedTaskID, String name)
       throws IdWrongFormatException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              ParameterNullException,
              UnexpectedFailureException,
              RemoteException, EJBException;

    /**
     * TKIID form.
     */
    public BinaryCustomProperty getBinaryCustomProperty(TKIID taskID, String name)
       throws IdWrongFormatException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              ParameterNullException,
              UnexpectedFailureException,
              RemoteException, EJBException;
              
    /**
     * Returns the binary property names as a raw List, again without template forms.
     */
    public List getBinaryCustomPropertyNames(String taskID)
      throws IdWrongFormatException,
             IdWrongTypeException,
             NotAuthorizedException,
             ObjectDoesNotExistException,
             UnexpectedFailureException,
             RemoteException, EJBException;

    /**
     * ESIID form; its parameter is simply named id.
     */
    public List getBinaryCustomPropertyNames(ESIID id)
      throws IdWrongFormatException,
             NotAuthorizedException,
             ObjectDoesNotExistException,
             UnexpectedFailureException,
             RemoteException, EJBException;
              
    /**
     * TKIID form.
     */
    public List getBinaryCustomPropertyNames(TKIID taskID)
      throws IdWrongFormatException,
             NotAuthorizedException,
             ObjectDoesNotExistException,
             UnexpectedFailureException,
             RemoteException, EJBException;

    /**
     * Returns documentation text for a Locale; five overloads cover instances, templates,
     * escalated tasks and escalation templates.
     */
    public String getDocumentation(String taskID, Locale locale)
       throws IdWrongFormatException,
              IdWrongTypeException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              UnexpectedFailureException,
              RemoteException, EJBException;

    /**
     * ESIID form.
     */
    public String getDocumentation(ESIID escalatedTaskID, Locale locale)
       throws IdWrongFormatException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              UnexpectedFailureException,
              RemoteException, EJBException;
              
    /**
     * ESTID form.
     */
    public String getDocumentation(ESTID escalationTemplateID, Locale locale)
       throws IdWrongFormatException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              UnexpectedFailureException,
              RemoteException, EJBException;
              
    /**
     * TKIID form.
     */
    public String getDocumentation(TKIID taskID, Locale locale)
       throws IdWrongFormatException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              UnexpectedFailureException,
              RemoteException, EJBException;

    /**
     * TKTID form.
     */
    public String getDocumentation(TKTID taskTemplateID, Locale locale)
       throws IdWrongFormatException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              UnexpectedFailureException,
              RemoteException, EJBException;
              
    /**
     * Looks up one escalation by name on a task; EscalationDoesNotExistException is declared only
     * by the two name-based getEscalation overloads.
     */
    public Escalation getEscalation(String taskID, String escalationName)
        throws EscalationDoesNotExistException,
               IdWrongFormatException,
               IdWrongTypeException,
               NotAuthorizedException,
               ObjectDoesNotExistException,
               ParameterNullException,
               UnexpectedFailureException,
               RemoteException,
               EJBException;
               
    /**
     * TKIID form of the name-based lookup.
     */
    public Escalation getEscalation(TKIID taskID, String escalationName)
        throws EscalationDoesNotExistException,
               IdWrongFormatException,
               NotAuthorizedException,
               ObjectDoesNotExistException,
               ParameterNullException,
               UnexpectedFailureException,
               RemoteException,
               EJBException;
               
    /**
     * Returns EscalationInfo; the two forms take a String or a TKIID.
     */
    public EscalationInfo getEscalationInfo(String escalatedTaskID)
        throws IdWrongFormatException,
               IdWrongTypeException,
               NotAuthorizedException,
               ObjectDoesNotExistException,
               UnexpectedFailureException,
               RemoteException,
               EJBException;
              
    /**
     * TKIID form.
     */
    public EscalationInfo getEscalationInfo(TKIID escalatedTaskID)
        throws IdWrongFormatException,
               NotAuthorizedException,
               ObjectDoesNotExistException,
               UnexpectedFailureException,
               RemoteException,
               EJBException;
              
    /**
     * With no escalation name, getEscalation("t") resolves here and getEscalation("t", "e") to the
     * name-based form; the typed twin of this one takes an ESIID, not a TKIID.
     */
    public Escalation getEscalation(String taskID)
        throws IdWrongFormatException,
               IdWrongTypeException,
               NotAuthorizedException,
               ObjectDoesNotExistException,
               UnexpectedFailureException,
               RemoteException,
               EJBException;
               
    /**
     * ESIID form.
     */
    public Escalation getEscalation(ESIID taskID)
        throws IdWrongFormatException,
               NotAuthorizedException,
               ObjectDoesNotExistException,
               UnexpectedFailureException,
               RemoteException,
               EJBException;
               
    /**
     * Returns an EscalationTemplate from a String; the typed form takes an ESTID.
     */
    public EscalationTemplate getEscalationTemplate(String taskTemplateID)
        throws IdWrongFormatException,
               IdWrongTypeException,
               NotAuthorizedException,
               ObjectDoesNotExistException,
               UnexpectedFailureException,
               RemoteException,
               EJBException;
               
    /**
     * ESTID form.
     */
    public EscalationTemplate getEscalationTemplate(ESTID escalationTemplateID)
        throws IdWrongFormatException,
               NotAuthorizedException,
               ObjectDoesNotExistException,
               UnexpectedFailureException,
               RemoteException,
               EJBException;
              
    /**
     * Reads the stored fault message; DataHandlingException is declared only by the three message
     * getters and by setInputMessage and setOutputMessage.
     */
    public ClientObjectWrapper getFaultMessage(String taskID)
       throws DataHandlingException,
              IdWrongFormatException,
              IdWrongTypeException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              WrongKindException,
              WrongStateException,
              UnexpectedFailureException,
              RemoteException, EJBException;
              
    /**
     * TKIID form.
     */
    public ClientObjectWrapper getFaultMessage(TKIID taskID)
       throws DataHandlingException,
              IdWrongFormatException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              WrongKindException,
              WrongStateException,
              UnexpectedFailureException,
              RemoteException, EJBException;

    /**
     * Returns fault names as a raw List; three forms take String, TKTID and TKIID.
     */
    public List getFaultNames(String taskID)
       throws IdWrongFormatException,
              IdWrongTypeException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              WrongKindException,
              WrongStateException,
              UnexpectedFailureException,
              RemoteException, EJBException;
              
    /**
     * TKTID form; unlike the instance forms it lists no WrongStateException.
     */
    public List getFaultNames(TKTID taskTemplateID)
       throws IdWrongFormatException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              WrongKindException,
              UnexpectedFailureException,              
              RemoteException, EJBException;
              
    /**
     * TKIID form.
     */
    public List getFaultNames(TKIID taskID)
       throws IdWrongFormatException,
              NotAuthorizedException,                             
              ObjectDoesNotExistException,
              WrongKindException,
              WrongStateException,
              UnexpectedFailureException,
              RemoteException, EJBException;       
              
    /**
     * Four String[] parameters follow one another, so the compiler cannot catch them being passed
     * in the wrong order; maxSearchResults is a boxed Integer and may be null.
     */
    public List getGroupDetails(String[] groupIdentifierArray,
                                String[] extendedProperties,
                                String[] sortKeys,
                                String[] metadataExtension,
                                Integer maxSearchResults)
      throws ParameterNullException,
             StaffServiceCannotAccessVMMException,
             StaffServiceRuntimeException,
             UnexpectedFailureException,
             RemoteException, EJBException;

    /**
     * Returns group names as a String[] with no argument; UserRegistryException is also declared
     * by isUserInRole and the entity and row query methods.
     */
    public String[] getGroupNames()
       throws UserDoesNotExistException,
              UserRegistryException,
              UnexpectedFailureException,
              RemoteException, EJBException;
              
    /**
     * Besides getHtmConfiguration, only isSystemAdministrator and isSystemMonitor list no
     * exceptions other than RemoteException and EJBException.
     */
    public HtmConfiguration getHtmConfiguration() 
       throws RemoteException, EJBException;

    /**
     * Input message getter; lists DataHandlingException with the usual ID, kind and state
     * failures.
     */
    public ClientObjectWrapper getInputMessage(String taskID)
       throws DataHandlingException,
              IdWrongFormatException,
              IdWrongTypeException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              WrongKindException,   
              WrongStateException,
              UnexpectedFailureException,
              RemoteException, EJBException;

    /**
     * TKIID form.
     */
    public ClientObjectWrapper getInputMessage(TKIID taskID)
       throws DataHandlingException,
              IdWrongFormatException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              WrongKindException,
              WrongStateException,
              UnexpectedFailureException,
              RemoteException, EJBException;

   /**
    * args is a plain Object[], not varargs, so callers build the array themselves; locale comes
    * first, then key, then args.
    */
   public String getMessageTextOfException(Locale locale, String key, Object[] args)
      throws ParameterNullException,
             ObjectDoesNotExistException,
             UnexpectedFailureException,
             RemoteException, EJBException;
              
    /**
     * Output message getter.
     */
    public ClientObjectWrapper getOutputMessage(String taskID)
       throws DataHandlingException,
              IdWrongFormatException,
              IdWrongTypeException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              WrongKindException,
              WrongStateException,
              UnexpectedFailureException,
              RemoteException, EJBException;

    /**
     * TKIID form.
     */
    public ClientObjectWrapper getOutputMessage(TKIID taskID)
       throws DataHandlingException,
              IdWrongFormatException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              WrongKindException,
              WrongStateException,
              UnexpectedFailureException,
              RemoteException, EJBException;
              
    /**
     * getStoredQuery has name, owner-and-name and scope-and-name forms; getStoredQuery(null, "q")
     * resolves to the owner form because an int cannot be null, and getStoredQuery(0, "q") to the
     * scope form.
     */
    public StoredQuery getStoredQuery(String queryName)
      throws ObjectDoesNotExistException,
             ParameterNullException,
             UnexpectedFailureException,
             RemoteException, EJBException;
              
    /**
     * Owner-qualified form; lists NotAuthorizedException, which the name-only form does not.
     */
    public StoredQuery getStoredQuery(String owningUser, String queryName)
       throws NotAuthorizedException,
              ObjectDoesNotExistException,
              ParameterNullException,
              UnexpectedFailureException,
              RemoteException, EJBException;
              
   /**
    * scope is a plain int, so any value compiles and InvalidParameterException is declared for the
    * implementation to use.
    */
   public StoredQuery getStoredQuery(int scope, String queryName)
       throws InvalidParameterException,
              ObjectDoesNotExistException,
              ParameterNullException,
              UnexpectedFailureException,
              RemoteException, EJBException;
              
    /**
     * The no-argument form lists WorkItemManagerException, which neither other getStoredQueryNames
     * overload declares.
     */
    public String[] getStoredQueryNames()
       throws WorkItemManagerException,
              UnexpectedFailureException,
              RemoteException, EJBException;

    /**
     * getStoredQueryNames(null) picks this overload, since null cannot become an int.
     */
    public String[] getStoredQueryNames(String owningUser)
       throws NotAuthorizedException,
              UnexpectedFailureException,
              RemoteException, EJBException;

    /**
     * getStoredQueryNames(1) picks this one, and so does getStoredQueryNames(Integer.valueOf(1)),
     * because the Integer unboxes to int and no String overload fits it.
     */
    public String[] getStoredQueryNames(int scope)
       throws InvalidParameterException,
              UnexpectedFailureException,
              RemoteException, EJBException;
              
    /**
     * Returns child task identifiers as a raw List; the element type is not fixed by the
     * signature, so callers cast.
     */
    public List getSubTaskIDs(String taskID)
     throws IdWrongFormatException,
            IdWrongTypeException,
            NotAuthorizedException,
            ObjectDoesNotExistException,
            UnexpectedFailureException,
            RemoteException, EJBException;
              
    /**
     * TKIID form.
     */
    public List getSubTaskIDs(TKIID taskID)
     throws IdWrongFormatException,
            NotAuthorizedException,
            ObjectDoesNotExistException,
            UnexpectedFailureException,
            RemoteException, EJBException;

    /**
     * Returns substitutes as a raw List; setSubstitutes(List) takes the same raw type.
     */
    public List getSubstitutes()
       throws StaffServiceCannotAccessVMMException,
              StaffServiceSubstitutionNotEnabledException,
              StaffServiceRuntimeException,
              UserDoesNotExistException,
              UnexpectedFailureException,
              RemoteException, EJBException;
              
    /**
     * Per-user form; adds NotAuthorizedException and ParameterNullException.
     */
    public List getSubstitutes(String substituteUserID)
     throws NotAuthorizedException,
            ParameterNullException,
            StaffServiceCannotAccessVMMException,
            StaffServiceSubstitutionNotEnabledException,
            StaffServiceRuntimeException,
            UserDoesNotExistException,
            UnexpectedFailureException,
            RemoteException, EJBException;
              
    /**
     * Returns a Task, the type update(Task) accepts, so a read-modify-update sequence type-checks
     * end to end.
     */
    public Task getTask(String taskID)
       throws IdWrongFormatException,
              IdWrongTypeException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              UnexpectedFailureException,
              RemoteException, EJBException;
              
    /**
     * TKIID form.
     */
    public Task getTask(TKIID taskID)
       throws IdWrongFormatException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              UnexpectedFailureException,
              RemoteException, EJBException;
              
    /**
     * Declares ApplicationVetoException, which getTask does not.
     */
    public Task getTaskAndMarkRead(String taskID)
       throws ApplicationVetoException,
              IdWrongFormatException,
              IdWrongTypeException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              UnexpectedFailureException,
              RemoteException, EJBException;
              
    /**
     * TKIID form.
     */
    public Task getTaskAndMarkRead(TKIID taskID)
       throws ApplicationVetoException,
              IdWrongFormatException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              UnexpectedFailureException,
              RemoteException, EJBException;
              
    /**
     * Returns a boolean; setTaskRead(String, boolean) is the matching setter.
     */
    public boolean getTaskRead(String taskID)
       throws IdWrongFormatException,
              IdWrongTypeException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              UnexpectedFailureException,
              RemoteException, EJBException;
              
    /**
     * TKIID form.
     */
    public boolean getTaskRead(TKIID taskID)
       throws IdWrongFormatException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              UnexpectedFailureException,
              RemoteException, EJBException;

    /**
     * Returns a TaskTemplate from a String.
     */
    public TaskTemplate getTaskTemplate(String taskTemplateID)
       throws IdWrongFormatException,
              IdWrongTypeException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              UnexpectedFailureException,   
              RemoteException, EJBException;
              
    /**
     * TKTID form.
     */
    public TaskTemplate getTaskTemplate(TKTID taskTemplateID)
       throws IdWrongFormatException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              UnexpectedFailureException,              
              RemoteException, EJBException;
              
    /**
     * Returns an AIID from the imported com.ibm.bpe.api package, a different package from the task
     * types here.
     */
    public AIID getActivityID(String taskID)
       throws IdWrongFormatException,
              IdWrongTypeException,
              NotAuthorizedException,              
              ObjectDoesNotExistException,
              UnexpectedFailureException,              
              RemoteException, EJBException;
              
    /**
     * TKIID form.
     */
    public AIID getActivityID(TKIID taskID)
       throws IdWrongFormatException,
              NotAuthorizedException,              
              ObjectDoesNotExistException,
              UnexpectedFailureException,              
              RemoteException, EJBException;
              
    /**
     * Returns a PIID, also from the com.ibm.bpe.api package.
     */
    public PIID getProcessID(String taskID)
       throws IdWrongFormatException,
              IdWrongTypeException,
              NotAuthorizedException,              
              ObjectDoesNotExistException,
              UnexpectedFailureException,
              RemoteException, EJBException;
              
    /**
     * TKIID form.
     */
    public PIID getProcessID(TKIID taskID)
       throws IdWrongFormatException,
              NotAuthorizedException,              
              ObjectDoesNotExistException,
              UnexpectedFailureException,
              RemoteException, EJBException;

    /**
     * Returns CustomClientSettings; all three forms (String, TKTID, TKIID) list
     * WrongKindException.
     */
    public CustomClientSettings getUISettings(String taskTemplateIdentifier)
       throws IdWrongFormatException,
              IdWrongTypeException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              WrongKindException,
              UnexpectedFailureException,
              RemoteException, EJBException;

    /**
     * TKTID form.
     */
    public CustomClientSettings getUISettings(TKTID taskTemplateIdentifier)
       throws IdWrongFormatException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              UnexpectedFailureException,
              WrongKindException,
              RemoteException, EJBException;

    /**
     * TKIID form.
     */
    public CustomClientSettings getUISettings(TKIID taskIdentifier)
       throws IdWrongFormatException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              UnexpectedFailureException,
              WrongKindException,
              RemoteException, EJBException;
              
    /**
     * Reads details for an array of user IDs with extendedProperties, and unlike searchUserDetails
     * takes no maxSearchResults.
     */
    public List getUserDetails(String[] userIDArray, String[] extendedProperties)
      throws ParameterNullException,
             StaffServiceCannotAccessVMMException,
             StaffServiceRuntimeException,
             UnexpectedFailureException,
             RemoteException, EJBException;
    
    /**
     * Returns a StaffResultSet for a task and int workItemType; InvalidAssignmentReasonException
     * is declared alongside WorkItemManagerException.
     */
    public StaffResultSet getUsersInRole(String taskID, int workItemType)
       throws IdWrongFormatException,
              IdWrongTypeException,
              InvalidAssignmentReasonException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              WorkItemManagerException,
              UnexpectedFailureException,
              RemoteException, EJBException;
              
    /**
     * TKTID form for templates.
     */
    public StaffResultSet getUsersInRole(TKTID taskTemplateID, int workItemType)
       throws IdWrongFormatException,
              InvalidAssignmentReasonException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              WorkItemManagerException,
              UnexpectedFailureException,
              RemoteException, EJBException;
              
    /**
     * TKIID form.
     */
    public StaffResultSet getUsersInRole(TKIID taskID, int workItemType)
       throws IdWrongFormatException,
              InvalidAssignmentReasonException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              WorkItemManagerException,
              UnexpectedFailureException,
              RemoteException, EJBException;              

    /**
     * Returns a UserSubstitutionDetail, the type setUserSubstitutionDetail accepts; unlike
     * getAbsence() and getSubstitutes(), this no-argument form lists NotAuthorizedException.
     */
    public UserSubstitutionDetail getUserSubstitutionDetail()
       throws NotAuthorizedException,
              StaffServiceCannotAccessVMMException,
              StaffServiceSubstitutionNotEnabledException,
              StaffServiceRuntimeException,
              UserDoesNotExistException,
              UnexpectedFailureException,
              RemoteException, EJBException;
              
    /**
     * Per-user form; adds ParameterNullException.
     */
    public UserSubstitutionDetail getUserSubstitutionDetail(String substituteUserID)
       throws NotAuthorizedException,
              ParameterNullException,
              StaffServiceCannotAccessVMMException,
              StaffServiceSubstitutionNotEnabledException,
              StaffServiceRuntimeException,
              UserDoesNotExistException,
              UnexpectedFailureException,
              RemoteException, EJBException;
              
    /**
     * Returns a WorkItem array for a String task ID.
     */
    public WorkItem[] getWorkItems(String taskID)
       throws IdWrongFormatException,
              IdWrongTypeException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              WorkItemManagerException,
              UnexpectedFailureException,
              RemoteException, EJBException;
              
    /**
     * ESIID form.
     */
    public WorkItem[] getWorkItems(ESIID escalatedTaskID)
       throws IdWrongFormatException,              
              NotAuthorizedException,
              ObjectDoesNotExistException,
              WorkItemManagerException,
              UnexpectedFailureException,
              RemoteException, EJBException;

    /**
     * TKIID form.
     */
    public WorkItem[] getWorkItems(TKIID taskID)
       throws IdWrongFormatException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              WorkItemManagerException,
              UnexpectedFailureException,
              RemoteException, EJBException;              
 
    /**
     * Takes no arguments and returns a boolean.
     */
    public boolean isSystemAdministrator()
       throws RemoteException, EJBException;

    /**
     * Same shape as isSystemAdministrator.
     */
    public boolean isSystemMonitor()
       throws RemoteException, EJBException;
       
    /**
     * Takes a String workItemIdentifier and an int workItemType; three forms key the task by
     * String, TKTID or TKIID.
     */
    public boolean isUserInRole(String taskIdentifier,
                                String workItemIdentifier,
                                int workItemType)
       throws IdWrongFormatException,
              IdWrongTypeException,
              InvalidAssignmentReasonException,
              NotAuthorizedException,
              UserDoesNotExistException,
              ObjectDoesNotExistException,
              ParameterNullException,
              UserRegistryException,
              WorkItemManagerException,
              UnexpectedFailureException,
              RemoteException, EJBException;

    /**
     * TKTID form.
     */
    public boolean isUserInRole(TKTID taskTemplateIdentifier,
                                String workItemIdentifier,
                                int workItemType)
       throws IdWrongFormatException,
              InvalidAssignmentReasonException,
              NotAuthorizedException,
              UserDoesNotExistException,
              ObjectDoesNotExistException,
              ParameterNullException,
              UserRegistryException,
              WorkItemManagerException,
              UnexpectedFailureException,
              RemoteException, EJBException;

    /**
     * TKIID form.
     */
    public boolean isUserInRole(TKIID taskIdentifier,
                                String workItemIdentifier,
                                int workItemType)
       throws IdWrongFormatException,
              InvalidAssignmentReasonException,
              NotAuthorizedException,
              UserDoesNotExistException,
              ObjectDoesNotExistException,
              ParameterNullException,
              UserRegistryException,
              WorkItemManagerException,
              UnexpectedFailureException,
              RemoteException, EJBException;
              
    /**
     * Ad hoc query by text; query("a", "b", null, 10, null) fits both this and query(String,
     * String, Integer, Integer, List), since null matches String and Integer and TimeZone and List
     * alike, and is rejected as ambiguous.
     */
    public QueryResultSet query(String queryText,
                                String owningUser,
                                String headerColumnList,
                                Integer pageSize,
                                TimeZone timeZone)
       throws ParameterNullException,
              UnexpectedFailureException,
              WorkItemManagerException,
              RemoteException, EJBException;
              
    /**
     * Adds an Integer pageNumber before the TimeZone; it is the only six-argument query, so no
     * other overload competes by arity.
     */
    public QueryResultSet query(String queryText,
                                String owningUser,
                                String headerColumnList,
                                Integer pageSize,
                                Integer pageNumber,
                                TimeZone timeZone)
       throws ParameterNullException,
              UnexpectedFailureException,
              WorkItemManagerException,
              RemoteException, EJBException;

    /**
     * Runs a stored query by name; the Query... exceptions appear here but not on the text-based
     * forms, which list WorkItemManagerException instead.
     */
    public QueryResultSet query(String storedQueryName, Integer pageSize)
       throws IdWrongFormatException,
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
              RemoteException, EJBException;

    /**
     * Adds a raw parameters List; query("q", 10, null) fits both this and query(String, Integer,
     * Integer) and does not compile without a cast.
     */
    public QueryResultSet query(String storedQueryName,
                                Integer pageSize,
                                List parameters)
       throws IdWrongFormatException,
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
              RemoteException, EJBException;

    /**
     * query("q", 10, 2) resolves here, both ints being boxed to Integer.
     */
    public QueryResultSet query(String storedQueryName,
                                Integer pageSize,
                                Integer pageNumber)
       throws IdWrongFormatException,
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
              RemoteException, EJBException;

    /**
     * Combines pageNumber and parameters; like the list-taking form it lists
     * InvalidStoredQueryParametersException.
     */
    public QueryResultSet query(String storedQueryName,
                                Integer pageSize,
                                Integer pageNumber,
                                List parameters)
       throws IdWrongFormatException,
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
              RemoteException, EJBException;


    /**
     * Prepends ownerID as a String and adds NotAuthorizedException.
     */
    public QueryResultSet query(String ownerID,
                                String storedQueryName,
                                Integer pageSize,
                                Integer pageNumber,
                                List parameters)
       throws IdWrongFormatException,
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
              RemoteException, EJBException;

    /**
     * Starts with a primitive int scope, so query(0, "x", 10, 1, null) resolves here while a
     * String first argument reaches the ownerID form.
     */
    public QueryResultSet query(int scope,
                                String ownerID,
                                Integer pageSize,
                                Integer pageNumber,
                                List parameters)
       throws IdWrongFormatException,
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
              RemoteException, EJBException;
              
    /**
     * maxResultRows and statementTimeout are both boxed Integers; it is the only text-based query
     * listing NotAuthorizedException.
     */
    public QueryResultSet queryAll(String queryText,
                                    String owningUser,
                                    String headerColumnList,
                                    Integer maxResultRows,
                                    Integer statementTimeout,
                                    TimeZone timeZone)
       throws NotAuthorizedException,
              ParameterNullException,
              UnexpectedFailureException,
              WorkItemManagerException,
              RemoteException, EJBException;

    /**
     * Returns a TaskTemplate array from a tableName and whereClause, with a boxed Integer timeout
     * that may be null.
     */
    public TaskTemplate[] queryTaskTemplates(String tableName,
                                             String whereClause,
                                             Integer timeout,
                                             TimeZone timeZone)
       throws IdWrongFormatException,
              QueryCannotJoinException,
              QueryInvalidOperandException,
              QueryInvalidTimestampException,
              QueryUndefinedParameterException,
              QueryUnknownColumnException,
              QueryUnknownOperatorException,
              QueryUnknownTableException,
              UnexpectedFailureException,
              RemoteException, EJBException;
    
    /**
     * queryParameters is a raw Map, so key and value types are unchecked at compile time.
     */
    public StaffResultSet resolveStaffQuery(String metadataExtension,
                                            String logicalName,
                                            int workItemType,
                                            Map queryParameters)
       throws InvalidParameterException,
              ParameterNullException,
              StaffServiceRuntimeException,
              UnexpectedFailureException,
              RemoteException, EJBException;     
              
    /**
     * Restarts with a new input message and a primitive forceTaskTemplateIDAdaption flag; it lists
     * the same start-up failures as startTask plus InvalidApplicationStateException.
     */
    public void restart(String taskID,
                        ClientObjectWrapper inputMessage,
                        boolean forceTaskTemplateIDAdaption)
       throws AdministratorCannotBeResolvedException,
              ApplicationVetoException,
              CannotCreateWorkItemException,
              IdWrongFormatException,
              IdWrongTypeException,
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
              RemoteException, EJBException;

    /**
     * TKIID form.
     */
    public void restart(TKIID taskID,
                        ClientObjectWrapper inputMessage,                        
                        boolean forceTaskTemplateIDAdaption)
       throws AdministratorCannotBeResolvedException,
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
              RemoteException, EJBException;                        

    /**
     * Declares the same exceptions as the one-argument suspend.
     */
    public void resume(String taskID)
       throws ApplicationVetoException,
              IdWrongFormatException,
              IdWrongTypeException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              WrongKindException,
              WrongStateException,
              UnexpectedFailureException,
              RemoteException, EJBException;

    /**
     * TKIID form.
     */
    public void resume(TKIID taskID)
       throws ApplicationVetoException,
              IdWrongFormatException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              WrongKindException,
              WrongStateException,
              UnexpectedFailureException,
              RemoteException, EJBException;              

    /**
     * Like getGroupDetails but takes one searchString instead of an array of group identifiers.
     */
    public List searchGroupDetails(String searchString,
                                   String[] extendedProperties,
                                   String[] sortKeys,
                                   String[] metadataExtension,
                                   Integer maxSearchResults)
      throws ParameterNullException,
             StaffServiceCannotAccessVMMException,
             StaffServiceRuntimeException,
             UnexpectedFailureException,
             RemoteException, EJBException;
                                   
    /**
     * Takes one searchString, extendedProperties and a boxed maxSearchResults.
     */
    public List searchUserDetails(String searchString,
                                  String[] extendedProperties,
                                  Integer maxSearchResults)
       throws ParameterNullException,
              StaffServiceCannotAccessVMMException,
              StaffServiceRuntimeException,
              UnexpectedFailureException,
              RemoteException, EJBException;
              
    /**
     * Sets the flag with no user argument; setAbsence(String, boolean) is the per-user form.
     */
    public void setAbsence(boolean substitutionEnablement)
       throws StaffServiceCannotAccessVMMException,
              StaffServiceSubstitutionNotEnabledException,
              StaffServiceRuntimeException,
              UserDoesNotExistException,
              UnexpectedFailureException,
              RemoteException, EJBException;
              
    /**
     * Per-user form; adds NotAuthorizedException and ParameterNullException.
     */
    public void setAbsence(String substituteUserID, boolean substitutionEnablement)
       throws NotAuthorizedException,
              ParameterNullException,
              StaffServiceCannotAccessVMMException,
              StaffServiceSubstitutionNotEnabledException,
              StaffServiceRuntimeException,
              UserDoesNotExistException,
              UnexpectedFailureException,
              RemoteException, EJBException;
              
    /**
     * Writes one String value; InvalidLengthException is declared, while no WrongStateException
     * appears, unlike getCustomProperty(String, String).
     */
    public void setCustomProperty(String taskID,
                                  String propertyName,
                                  String value)
       throws ApplicationVetoException,
              IdWrongFormatException,
              IdWrongTypeException,
              InvalidLengthException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              ParameterNullException,
              WrongKindException,   
              UnexpectedFailureException,
              RemoteException, EJBException;
              
    /**
     * ESIID form; also lists WrongKindException.
     */
    public void setCustomProperty(ESIID escalatedTaskID,
                                  String propertyName,
                                  String value)
       throws ApplicationVetoException,
              IdWrongFormatException,
              InvalidLengthException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              ParameterNullException,
              WrongKindException,   
              UnexpectedFailureException,
              RemoteException, EJBException;

    /**
     * TKIID form.
     */
    public void setCustomProperty(TKIID taskID,
                                  String propertyName,
                                  String value)
       throws ApplicationVetoException,
              IdWrongFormatException,
              InvalidLengthException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              ParameterNullException,
              WrongKindException,   
              UnexpectedFailureException,
              RemoteException, EJBException;

    /**
     * Bulk write to String IDs; returns a raw List and lists no NotAuthorizedException.
     */
    public List setCustomProperty(String[] taskIDs,
                                  String propertyName,
                                  String value)
       throws IdWrongFormatException,
              IdWrongTypeException,
              InvalidLengthException,
              ParameterNullException,
              UnexpectedFailureException,
              RemoteException, EJBException;
              
    /**
     * TKIID[] form.
     */
    public List setCustomProperty(TKIID[] taskIDs,
                                  String propertyName,
                                  String value)
       throws IdWrongFormatException,
              InvalidLengthException,
              ParameterNullException,
              UnexpectedFailureException,
              RemoteException, EJBException;
 
    /**
     * Writes several properties at once from a raw List.
     */
    public void setCustomProperties(String taskID,
                                    List customPropertyArray)
       throws ApplicationVetoException,
              IdWrongFormatException,
              IdWrongTypeException,
              InvalidLengthException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              ParameterNullException,
              WrongKindException,
              UnexpectedFailureException,
              RemoteException, EJBException;
              
    /**
     * TKIID form.
     */
    public void setCustomProperties(TKIID taskID,
                                    List customPropertyArray)
       throws ApplicationVetoException,
              IdWrongFormatException,
              InvalidLengthException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              ParameterNullException,
              WrongKindException,
              UnexpectedFailureException,
              RemoteException, EJBException;              

    /**
     * Writes one BinaryCustomProperty; like the getters, it has no template form.
     */
    public void setBinaryCustomProperty(String taskID, BinaryCustomProperty property)
       throws ApplicationVetoException,
              IdWrongFormatException,
              IdWrongTypeException,
              InvalidLengthException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              ParameterNullException,
              UnexpectedFailureException,
              RemoteException, EJBException;
              
    /**
     * TKIID form.
     */
    public void setBinaryCustomProperty(TKIID taskID, BinaryCustomProperty property)
       throws ApplicationVetoException,
              IdWrongFormatException,
              InvalidLengthException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              ParameterNullException,
              UnexpectedFailureException,
              RemoteException, EJBException;
     
    /**
     * ESIID form.
     */
    public void setBinaryCustomProperty(ESIID id, BinaryCustomProperty property)
      throws ApplicationVetoException,
             IdWrongFormatException,
             InvalidLengthException,
             NotAuthorizedException,
             ObjectDoesNotExistException,
             ParameterNullException,
             UnexpectedFailureException,
             RemoteException, EJBException;
              
    /**
     * Stores a named fault; InvalidQNameException is listed, and unlike setInputMessage and
     * setOutputMessage it lists no DataHandlingException.
     */
    public void setFaultMessage(String taskID, String faultMessageName, ClientObjectWrapper faultMessage)
       throws ApplicationVetoException,
              IdWrongFormatException,
              IdWrongTypeException,
              InvalidQNameException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              ParameterNullException,
              WrongKindException,
              WrongMessageTypeException,
              WrongStateException,
              UnexpectedFailureException,
              RemoteException, EJBException;
              
    /**
     * TKIID form.
     */
    public void setFaultMessage(TKIID taskID, String faultMessageName, ClientObjectWrapper faultMessage)
       throws ApplicationVetoException,
              IdWrongFormatException,
              InvalidQNameException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              ParameterNullException,
              WrongKindException,
              WrongMessageTypeException,
              WrongStateException,
              UnexpectedFailureException,
              RemoteException, EJBException;

    /**
     * Replaces the input message; DataHandlingException and WrongMessageTypeException are both
     * listed.
     */
    public void setInputMessage(String taskID, ClientObjectWrapper message)
       throws ApplicationVetoException,
              DataHandlingException,
              IdWrongFormatException,
              IdWrongTypeException,
              NotAuthorizedException,
              ObjectDoesNotExistException,   
              ParameterNullException,
              WrongKindException,
              WrongMessageTypeException,
              WrongStateException,
              UnexpectedFailureException,
              RemoteException, EJBException;

    /**
     * TKIID form.
     */
    public void setInputMessage(TKIID taskID, ClientObjectWrapper message)
       throws ApplicationVetoException,
              DataHandlingException,
              IdWrongFormatException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              ParameterNullException,
              WrongKindException,
              WrongMessageTypeException,
              WrongStateException,
              UnexpectedFailureException,
              RemoteException, EJBException;

    /**
     * Replaces the output message, with the same exception list as setInputMessage(String,
     * ClientObjectWrapper).
     */
    public void setOutputMessage(String taskID, ClientObjectWrapper message)
       throws ApplicationVetoException,
              DataHandlingException,
              IdWrongFormatException,
              IdWrongTypeException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              ParameterNullException,
              WrongKindException,
              WrongMessageTypeException,
              WrongStateException,
              UnexpectedFailureException,
              RemoteException, EJBException;

    /**
     * TKIID form.
     */
    public void setOutputMessage(TKIID taskID, ClientObjectWrapper message)
       throws ApplicationVetoException,
              DataHandlingException,
              IdWrongFormatException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              ParameterNullException,
              WrongKindException,
              WrongMessageTypeException,
              WrongStateException,
              UnexpectedFailureException,
              RemoteException, EJBException;              

    /**
     * SubstituteDoesNotExistException is declared only by the two setSubstitutes overloads.
     */
    public void setSubstitutes(List substitutes)
       throws ParameterNullException,
              StaffServiceCannotAccessVMMException,
              StaffServiceSubstitutionNotEnabledException,
              StaffServiceRuntimeException,
              SubstituteDoesNotExistException,
              UserDoesNotExistException,
              UnexpectedFailureException,
              RemoteException, EJBException;
              
    /**
     * Per-user form; adds NotAuthorizedException.
     */
    public void setSubstitutes(String substituteUserID, List specification)
       throws NotAuthorizedException,
              ParameterNullException,
              StaffServiceCannotAccessVMMException,
              StaffServiceSubstitutionNotEnabledException,
              StaffServiceRuntimeException,
              SubstituteDoesNotExistException,
              UserDoesNotExistException,
              UnexpectedFailureException,
              RemoteException, EJBException;              

    /**
     * Writes the read flag as a primitive boolean; ApplicationVetoException is listed.
     */
    public void setTaskRead(String taskID, boolean read)
       throws ApplicationVetoException,
              IdWrongFormatException,
              IdWrongTypeException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              UnexpectedFailureException,  
              RemoteException, EJBException;
              
    /**
     * TKIID form.
     */
    public void setTaskRead(TKIID taskID, boolean read)
       throws ApplicationVetoException,
              IdWrongFormatException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              UnexpectedFailureException,
              RemoteException, EJBException;
              
    /**
     * SubstitutionInvalidParametersException is declared only by the two setUserSubstitutionDetail
     * overloads.
     */
    public void setUserSubstitutionDetail(UserSubstitutionDetail detail)
       throws NotAuthorizedException,
              StaffServiceCannotAccessVMMException,
              StaffServiceSubstitutionNotEnabledException,
              StaffServiceRuntimeException,
              ParameterNullException,
              SubstitutionInvalidParametersException,
              UserDoesNotExistException,
              UnexpectedFailureException,
              RemoteException, EJBException;
              
    /**
     * Per-user form; substituteUserID precedes the detail object.
     */
    public void setUserSubstitutionDetail(String substituteUserID, UserSubstitutionDetail detail)
       throws NotAuthorizedException,
              StaffServiceCannotAccessVMMException,
              StaffServiceSubstitutionNotEnabledException,
              StaffServiceRuntimeException,
              ParameterNullException,
              SubstitutionInvalidParametersException,
              UserDoesNotExistException,
              UnexpectedFailureException,
              RemoteException, EJBException;
              
    /**
     * Starts an existing task with an input message and a ReplyHandlerWrapper and returns void,
     * unlike createAndStartTask, which returns the new TKIID.
     */
    public void startTask(String taskID,
                          ClientObjectWrapper inputMessage,                          
                          ReplyHandlerWrapper reply)
       throws AdministratorCannotBeResolvedException,
              ApplicationVetoException,
              CannotCreateWorkItemException,
              IdWrongFormatException,
              IdWrongTypeException,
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
              RemoteException, EJBException;

    /**
     * TKIID form.
     */
    public void startTask(TKIID taskID,
                          ClientObjectWrapper message,
                          ReplyHandlerWrapper reply)
       throws AdministratorCannotBeResolvedException,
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
              RemoteException, EJBException;

    /**
     * Both taskID and parentTaskID are Strings here, so swapping them compiles;
     * SubTasksNotSupportedException is listed.
     */
    public void startTaskAsSubTask(String taskID,
                                   String parentTaskID,
                                   ClientObjectWrapper message)
       throws AdministratorCannotBeResolvedException,
              ApplicationVetoException,
              CannotCreateWorkItemException,
              IdWrongFormatException,
              IdWrongTypeException,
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
              RemoteException, EJBException;

    /**
     * Both IDs are TKIID, so a swap still compiles.
     */
    public void startTaskAsSubTask(TKIID taskID,
                                   TKIID parentTaskID,
                                   ClientObjectWrapper message)
       throws AdministratorCannotBeResolvedException,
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
              RemoteException, EJBException;              

    /**
     * Takes a template ID as a String.
     */
    public void startTaskTemplate(String taskTemplateID)
       throws ApplicationVetoException,
              IdWrongFormatException,
              IdWrongTypeException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              WrongKindException,
              WrongStateException,
              UnexpectedFailureException,
              RemoteException, EJBException;

    /**
     * TKTID form.
     */
    public void startTaskTemplate(TKTID taskTemplateID)
       throws ApplicationVetoException,
              IdWrongFormatException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              WrongKindException,
              WrongStateException,
              UnexpectedFailureException,
              RemoteException, EJBException;
              
    /**
     * Counterpart of startTaskTemplate, with the same exception list.
     */
    public void stopTaskTemplate(String taskTemplateID)
       throws ApplicationVetoException,
              IdWrongFormatException,
              IdWrongTypeException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              WrongKindException,
              WrongStateException,
              UnexpectedFailureException,
              RemoteException, EJBException;

    /**
     * TKTID form.
     */
    public void stopTaskTemplate(TKTID taskTemplateID)
       throws ApplicationVetoException,
              IdWrongFormatException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              WrongKindException,
              WrongStateException,
              UnexpectedFailureException,
              RemoteException, EJBException;              

    /**
     * One-argument suspend; four String-keyed overloads differ by a second argument that is
     * absent, a String, an int or a Calendar.
     */
    public void suspend(String taskID)
       throws ApplicationVetoException,
              IdWrongFormatException,
              IdWrongTypeException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              WrongKindException,
              WrongStateException,
              UnexpectedFailureException,
              RemoteException, EJBException;

    /**
     * TKIID form.
     */
    public void suspend(TKIID taskID)
       throws ApplicationVetoException,
              IdWrongFormatException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              WrongKindException,
              WrongStateException,
              UnexpectedFailureException,
              RemoteException, EJBException;

    /**
     * suspend("t", null) fits both the String and the Calendar overload and is ambiguous, while
     * the int form cannot take null; ParameterNullException is listed here.
     */
    public void suspend(String taskID, String escalationExpression)
       throws ApplicationVetoException,
              IdWrongFormatException,
              IdWrongTypeException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              ParameterNullException,
              WrongKindException,
              WrongStateException,
              UnexpectedFailureException,
              RemoteException, EJBException;

    /**
     * TKIID form.
     */
    public void suspend(TKIID taskID, String escalationExpression)
       throws ApplicationVetoException,
              IdWrongFormatException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              ParameterNullException,
              WrongKindException,
              WrongStateException,
              UnexpectedFailureException,
              RemoteException, EJBException;
              
    /**
     * suspend("t", 60) resolves here, and so does suspend("t", Integer.valueOf(60)) by unboxing;
     * InvalidParameterException is listed instead of ParameterNullException.
     */
    public void suspend(String taskID, int duration)
       throws ApplicationVetoException,
              IdWrongFormatException,
              IdWrongTypeException,
              InvalidParameterException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              WrongKindException,
              WrongStateException,
              UnexpectedFailureException,
              RemoteException, EJBException;

    /**
     * TKIID form.
     */
    public void suspend(TKIID taskID, int duration)
       throws ApplicationVetoException,
              IdWrongFormatException,
              InvalidParameterException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              WrongKindException,
              WrongStateException,
              UnexpectedFailureException,
              RemoteException, EJBException;

    /**
     * Takes an absolute Calendar expirationTime; ParameterNullException is listed.
     */
    public void suspend(String taskID, Calendar expirationTime)
       throws ApplicationVetoException,
              IdWrongFormatException,
              IdWrongTypeException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              ParameterNullException,
              WrongKindException,
              WrongStateException,
              UnexpectedFailureException,
              RemoteException, EJBException;

    /**
     * TKIID form.
     */
    public void suspend(TKIID taskID, Calendar expirationTime)
       throws ApplicationVetoException,
              IdWrongFormatException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              ParameterNullException,
              WrongKindException,
              WrongStateException,
              UnexpectedFailureException,
              RemoteException, EJBException;

    /**
     * Suspends and cancels the claim in one call; the trailing primitive boolean matches the
     * cancelClaim flag.
     */
    public void suspendAndCancelClaim(String taskID,
                                      String escalationExpression,
                                      boolean forceParentPotentialOwnerRealization)
       throws ApplicationVetoException,
              IdWrongFormatException,
              IdWrongTypeException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              ParameterNullException,
              WrongKindException,
              WrongStateException,
              UnexpectedFailureException,
              RemoteException, EJBException;

    /**
     * TKIID form.
     */
    public void suspendAndCancelClaim(TKIID taskID,
                                      String escalationExpression,
                                      boolean forceParentPotentialOwnerRealization)
       throws ApplicationVetoException,
              IdWrongFormatException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              ParameterNullException,
              WrongKindException,
              WrongStateException,
              UnexpectedFailureException,
              RemoteException, EJBException;

    /**
     * secondsOffset is a primitive int, and InvalidParameterException is listed.
     */
    public void suspendAndCancelClaim(String taskID, int secondsOffset,
                                      boolean forceParentPotentialOwnerRealization)
       throws ApplicationVetoException,
              IdWrongFormatException,
              IdWrongTypeException,
              InvalidParameterException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              WrongKindException,
              WrongStateException,
              UnexpectedFailureException,
              RemoteException, EJBException;

    /**
     * TKIID form.
     */
    public void suspendAndCancelClaim(TKIID taskID,                                      
                                      int secondsOffset,
                                      boolean forceParentPotentialOwnerRealization)
       throws ApplicationVetoException,
              IdWrongFormatException,
              InvalidParameterException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              WrongKindException,
              WrongStateException,
              UnexpectedFailureException,
              RemoteException, EJBException;

    /**
     * Calendar form; a null second argument is ambiguous with the String form here too.
     */
    public void suspendAndCancelClaim(String taskID,
                                      Calendar expirationTime,
                                      boolean forceParentPotentialOwnerRealization)
       throws ApplicationVetoException,
              IdWrongFormatException,
              IdWrongTypeException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              ParameterNullException,
              WrongKindException,
              WrongStateException,
              UnexpectedFailureException,
              RemoteException, EJBException;

    /**
     * TKIID form.
     */
    public void suspendAndCancelClaim(TKIID taskID,
                                      Calendar expirationTime,
                                      boolean forceParentPotentialOwnerRealization)
       throws ApplicationVetoException,
              IdWrongFormatException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              ParameterNullException,
              WrongKindException,
              WrongStateException,
              UnexpectedFailureException,
              RemoteException, EJBException;

    /**
     * Lists ParallelRoutingTaskException and SchedulingFailedException, as complete does.
     */
    public void terminate(String taskID)
       throws ApplicationVetoException,
              IdWrongFormatException,
              IdWrongTypeException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              ParallelRoutingTaskException,
              SchedulingFailedException,
              WrongKindException,
              WrongStateException,
              UnexpectedFailureException,
              RemoteException, EJBException;

    /**
     * TKIID form.
     */
    public void terminate(TKIID taskID)
       throws ApplicationVetoException,
              IdWrongFormatException,              
              NotAuthorizedException,
              ObjectDoesNotExistException,
              ParallelRoutingTaskException,
              SchedulingFailedException,
              WrongKindException,
              WrongStateException,
              UnexpectedFailureException,
              RemoteException, EJBException;
  
    /**
     * Moves tasks to a named work basket and returns a raw List; there is no single-ID form.
     */
    public List transferToWorkBasket(String[] taskIDArray, String workBasketName)
       throws IdWrongFormatException,
              IdWrongTypeException,
              InvalidLengthException,
              InvalidParameterException,
              UnexpectedFailureException,
              RemoteException, EJBException;
              
    /**
     * TKIID[] form.
     */
    public List transferToWorkBasket(TKIID[] taskIDArray, String workBasketName)
       throws IdWrongFormatException,
              InvalidLengthException,
              InvalidParameterException,
              UnexpectedFailureException,
              RemoteException, EJBException;

    /**
     * Single-task transfer of a work item; substituteUser is a String, and
     * WorkItemDoesNotExistException is listed.
     */
    public void transferWorkItem(String taskID,
                                 int workItemType,
                                 String groupIdentifier,
                                 String substituteUser)
       throws ApplicationVetoException,
              EverybodyWorkItemException,
              IdWrongFormatException,
              IdWrongTypeException,
              InvalidAssignmentReasonException,
              InvalidLengthException,
              NotAuthorizedException,
              UserDoesNotExistException,
              WorkItemDoesNotExistException,
              ObjectDoesNotExistException,
              ParameterNullException,
              TaskDelegationNotSupportedException,
              WorkItemManagerException,
              WrongKindException,
              WrongStateException,
              UnexpectedFailureException,
              RemoteException, EJBException;
              
    /**
     * ESIID form.
     */
    public void transferWorkItem(ESIID escalatedTaskID,
                                 int workItemType,
                                 String groupIdentifier,
                                 String substituteUser)        
       throws ApplicationVetoException,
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
              WorkItemManagerException,
              WrongKindException,
              WrongStateException,
              UnexpectedFailureException,
              RemoteException, EJBException;

    /**
     * TKIID form.
     */
    public void transferWorkItem(TKIID taskID,
                                 int workItemType,
                                 String groupIdentifier,
                                 String substituteUser)
       throws ApplicationVetoException,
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
              WorkItemManagerException,
              WrongKindException,
              WrongStateException,
              UnexpectedFailureException,
              RemoteException, EJBException;
              
    /**
     * Bulk String[] transfer returns a raw List and lists WorkItemNotFoundException.
     */
    public List transferWorkItem(String[] escalatedTaskIDs,
                                 int workItemType,
                                 String groupIdentifier,
                                 String substituteUser)
       throws IdWrongFormatException,
              IdWrongTypeException,
              InvalidAssignmentReasonException,
              InvalidLengthException,
              ParameterNullException,
              WorkItemNotFoundException,
              WorkItemManagerException,
              UnexpectedFailureException,
              RemoteException, EJBException;
              
    /**
     * ESIID[] form.
     */
    public List transferWorkItem(ESIID[] escalatedTaskIDs,
                                 int workItemType,
                                 String groupIdentifier,
                                 String substituteUser)
       throws IdWrongFormatException,
              InvalidAssignmentReasonException,
              InvalidLengthException,
              ParameterNullException,
              WorkItemNotFoundException,
              WorkItemManagerException,
              UnexpectedFailureException,
              RemoteException, EJBException;
              
    /**
     * TKIID[] form.
     */
    public List transferWorkItem(TKIID[] taskIDs,
                                 int workItemType,
                                 String groupIdentifier,
                                 String substituteUser)
       throws IdWrongFormatException,
              InvalidAssignmentReasonException,
              InvalidLengthException,
              ParameterNullException,
              WorkItemNotFoundException,
              WorkItemManagerException,
              UnexpectedFailureException,
              RemoteException, EJBException;              
              
    /**
     * EscalationNotificationException is declared only by the two triggerEscalation overloads.
     */
    public void triggerEscalation(String taskID)
       throws ApplicationVetoException,
              CannotCreateWorkItemException,
              EscalationNotificationException,
              IdWrongFormatException,
              IdWrongTypeException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              SchedulingFailedException,
              WrongStateException,
              UnexpectedFailureException,
              RemoteException, EJBException;
              
    /**
     * ESIID form.
     */
    public void triggerEscalation(ESIID taskID)
       throws ApplicationVetoException,
              CannotCreateWorkItemException,
              EscalationNotificationException,
              IdWrongFormatException,
              NotAuthorizedException,
              ObjectDoesNotExistException,
              SchedulingFailedException,
              WrongStateException,
              UnexpectedFailureException,
              RemoteException, EJBException;
    
    /**
     * PropertyVetoException is declared only by update(Task) and update(Escalation); update(null)
     * fits both and needs a cast.
     */
    public void update(Task task)
       throws ApplicationVetoException,
              InvalidLengthException,
              NotAuthorizedException,
              ObjectDoesNotExistException,              
              ParameterNullException,
              PropertyVetoException,
              WrongKindException,
              WrongStateException,
              UnexpectedFailureException,
              RemoteException, EJBException;
              
    /**
     * Replaces a task's model, clientType, owning role and input message; clientType and
     * owningRole are both Strings, so their order is unchecked.
     */
    public void update(String taskID,
                       TaskModel taskModel,
                       String clientType,
                       String owningRole,
                       ClientObjectWrapper inputMessage)
       throws ApplicationVetoException,
              CannotCreateWorkItemException,
              IdWrongFormatException,
              IdWrongTypeException,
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
              RemoteException, EJBException;
         
    /**
     * TKIID form.
     */
    public void update(TKIID taskID,
                       TaskModel taskModel,
                       String clientType,
                       String owningRole,
                       ClientObjectWrapper inputMessage)
       throws ApplicationVetoException,
              CannotCreateWorkItemException,
              IdWrongFormatException,
              IdWrongTypeException,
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
              RemoteException, EJBException;              
    
    /**
     * Writes an Escalation object back; it lists no WrongKindException, unlike update(Task).
     */
    public void update(Escalation escalation)
       throws ApplicationVetoException,
              InvalidLengthException,
              NotAuthorizedException,
              ObjectDoesNotExistException,              
              ParameterNullException,
              PropertyVetoException,
              WrongStateException,
              UnexpectedFailureException,
              RemoteException, EJBException;      

    /**
     * Returns a raw List from MetaDataOptions.
     */
    public List findQueryTableMetaData(MetaDataOptions options) 
    	throws TaskException, UnexpectedFailureException,
    	       RemoteException, EJBException;
    	       
    /**
     * Takes a name and a Locale; ParameterNullException and TaskException are listed.
     */
    public QueryTableMetaData getQueryTableMetaData(String name, Locale locale) 
    	throws ParameterNullException, TaskException,
    	       UnexpectedFailureException, RemoteException, EJBException;
    	       
    /**
     * queryEntities, queryEntityCount, queryRows and queryRowCount share the same four parameters
     * and the same exception list.
     */
    public EntityResultSet queryEntities(String queryName, FilterOptions filterOptions, 
    		AuthorizationOptions authOptions, List sortKeys)
       throws InvalidParameterException,
              NotAuthorizedException,
              ParameterNullException,
              TaskException,
              UnexpectedFailureException,
              UserDoesNotExistException,
              UserRegistryException,
              RemoteException, EJBException;
              
    /**
     * Returns a primitive int count for the same inputs as queryEntities.
     */
    public int queryEntityCount(String queryName, FilterOptions filterOptions, 
    		AuthorizationOptions authOptions, List sortKeys)
       throws InvalidParameterException,
              NotAuthorizedException,
              ParameterNullException,
              TaskException,
              UnexpectedFailureException,
              UserDoesNotExistException,
              UserRegistryException,
              RemoteException, EJBException;
              
    /**
     * Returns a RowResultSet rather than an EntityResultSet.
     */
    public RowResultSet queryRows(String queryName, FilterOptions filterOptions, 
    		AuthorizationOptions authOptions, List sortKeys)
       throws InvalidParameterException,
              NotAuthorizedException,
              ParameterNullException,
              TaskException,
              UnexpectedFailureException,
              UserDoesNotExistException,
              UserRegistryException,
              RemoteException, EJBException;
              
    /**
     * Returns a primitive int count for the same inputs as queryRows.
     */
    public int queryRowCount(String queryName, FilterOptions filterOptions, 
    		AuthorizationOptions authOptions, List sortKeys)
       throws InvalidParameterException,
              NotAuthorizedException,
              ParameterNullException,
              TaskException,
              UnexpectedFailureException,
              UserDoesNotExistException,
              UserRegistryException,
              RemoteException, EJBException;
    
}
