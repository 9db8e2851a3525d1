/*
 * Declares every operation a human-task manager delegate must provide: creating, starting,
 * calling, claiming, completing, suspending, restarting, transferring and deleting tasks and task
 * templates; reading and writing their messages, custom properties, escalations and work items;
 * running stored and ad hoc queries; and reading or changing user absence and substitutes. Most
 * operations come as overload sets: one form takes an ID as a String and the others take a typed
 * ID object such as TKIID, TKTID, ESIID, ESTID or ACOID, and the String form usually also declares
 * IdWrongTypeException. Bulk variants that take arrays of IDs mostly return a raw List, so callers
 * cast its elements. Every method declares CommunicationException. Apart from the imported AIID,
 * PIID, TaskDeploymentException and TELValidationException, the types named in the signatures are
 * unqualified and not imported, so they resolve to this same package (or java.lang / java.util
 * where imported).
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

/**
 * Interface for different delegate implementation of the class
 * {@link HumanTaskManager}.
 * 
 */
public interface HumanTaskManagerDelegate
{

    /**
     * Fields in an interface are implicitly public, static and final, so this constant is
     * inherited by every implementing class under the same name. Because it is built only from
     * string literals joined with +, it is a compile-time constant: the compiler copies its text
     * into any class that reads it, so editing it has no effect on already compiled readers until
     * they are recompiled.
     */
    static final String COPYRIGHT = 
    	  "\n\n" + 
    	  "(C) Copyright Sample Vendor Ltd. 2005, 2009.\n\n";

    /**
     * Returns void, so whatever the query produces can only reach the caller through the
     * ExecutableQuery object passed in or through state elsewhere; the signature fixes neither.
     * Callers must handle ParameterNullException and WorkItemManagerException in addition to the
     * two failure types every method here declares.
     */
    void executeQuery(ExecutableQuery inExecutableQuery) throws CommunicationException, ParameterNullException, WorkItemManagerException, UnexpectedFailureException;
    
    /**
     * Three overloads share this name and differ only in the array element type: String[], ESIID[]
     * or TKIID[]. Only this String[] form declares IdWrongTypeException. A call such as
     * bulkTransferWorkItem(null, 1, a, b) does not compile, because null fits all three array
     * types and none is more specific; the caller must cast, for example (TKIID[]) null.
     */
    List bulkTransferWorkItem(String[] inIds, int inIdentifierType, String inPersonId, String inTargetPersonId)
        throws ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException, InvalidAssignmentReasonException, ParameterNullException,
        UserDoesNotExistException, WorkItemManagerException, UnexpectedFailureException, CommunicationException;

    /**
     * Same four-parameter shape as the String[] overload, but the array holds ESIID objects, so
     * IdWrongTypeException is not declared here. The int inIdentifierType is a primitive and
     * cannot be null, unlike the two person ID strings that follow it.
     */
    List bulkTransferWorkItem(ESIID[] iESIIDs, int inIdentifierType, String inPersonId, String inTargetPersonId)
        throws ArchiveUnsupportedOperationException, IdWrongFormatException, InvalidAssignmentReasonException, ParameterNullException, UserDoesNotExistException,
        WorkItemManagerException, UnexpectedFailureException, CommunicationException;

    /**
     * TKIID[] form of the bulk transfer; its declared exceptions match the ESIID[] form exactly.
     * The result is a raw List, so any element the caller reads comes back as Object and must be
     * cast to whatever type the implementation puts there.
     */
    List bulkTransferWorkItem(TKIID[] iTKIIDs, int inIdentifierType, String inPersonId, String inTargetPersonId)
        throws ArchiveUnsupportedOperationException, IdWrongFormatException, InvalidAssignmentReasonException, ParameterNullException, UserDoesNotExistException,
        WorkItemManagerException, UnexpectedFailureException, CommunicationException;

    /**
     * Returns a ClientObjectWrapper, so the caller receives a result message from the call itself
     * rather than a new ID. Besides the ID and state failures it declares FaultReplyException and
     * the two SCAService exceptions, which callers must catch or rethrow; adding another checked
     * exception here would force every caller to change.
     */
    ClientObjectWrapper callTask(String inTKIID, ClientObjectWrapper inputMessage) throws ArchiveUnsupportedOperationException,
        AdministratorCannotBeResolvedException, ApplicationVetoException, CannotCreateWorkItemException, FaultReplyException, IdWrongFormatException,
        IdWrongTypeException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, SCAServiceAccessFailureException,
        SCAServiceResultErrorException, SchedulingFailedException, WrongKindException, WrongMessageTypeException, WrongStateException,
        UnexpectedFailureException, CommunicationException;

    /**
     * TKIID form of callTask. Apart from dropping IdWrongTypeException, its declared exceptions
     * are the same as the String form, so switching a caller between the two overloads needs no
     * change to its catch blocks beyond that one type.
     */
    ClientObjectWrapper callTask(TKIID inTKIID, ClientObjectWrapper inputMessage) throws ArchiveUnsupportedOperationException,
        AdministratorCannotBeResolvedException, ApplicationVetoException, CannotCreateWorkItemException, FaultReplyException, IdWrongFormatException,
        InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, SCAServiceAccessFailureException, SCAServiceResultErrorException,
        SchedulingFailedException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, CommunicationException;

    /**
     * cancelClaim has six overloads: a single ID as String or TKIID, each with or without a
     * boolean inForce, and String[] or TKIID[] bulk forms. cancelClaim(null) does not compile,
     * because null matches String, TKIID, String[] and TKIID[] and none of String and TKIID is
     * more specific than the other.
     */
    void cancelClaim(String inAIID) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException,
        NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException;

    /**
     * TKIID single-ID form without inForce; it declares the same exceptions as the String form
     * except IdWrongTypeException.
     */
    void cancelClaim(TKIID inTKIID) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, NotAuthorizedException,
        ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException;

    /**
     * Adds a primitive boolean inForce to the String form. Since boolean is primitive, the
     * two-argument and one-argument overloads can never be confused by the compiler:
     * cancelClaim(id) and cancelClaim(id, true) always bind to different methods.
     */
    void cancelClaim(String inAIID, boolean inForce) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException,
        IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException,
        CommunicationException;

    /**
     * TKIID form with inForce; apart from IdWrongTypeException its declared exceptions match the
     * String form with inForce.
     */
    void cancelClaim(TKIID inTKIID, boolean inForce) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException,
        NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException;

    /**
     * The bulk form declares only ArchiveUnsupportedOperationException, IdWrongFormatException,
     * IdWrongTypeException and the two general failures; NotAuthorizedException,
     * ObjectDoesNotExistException, WrongStateException and the others of the single-ID forms are
     * absent. Any such condition for a single element therefore cannot surface as those checked
     * exceptions here and, if it is reported at all, has to come back through the returned List.
     */
    List cancelClaim(String[] iTaskIDs) throws ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException, UnexpectedFailureException,
        CommunicationException;

    /**
     * TKIID[] bulk form; it differs from the String[] form only by not declaring
     * IdWrongTypeException.
     */
    List cancelClaim(TKIID[] iTKIIDs) throws ArchiveUnsupportedOperationException, IdWrongFormatException, UnexpectedFailureException, CommunicationException;

    /**
     * Returns a ClientObjectWrapper. Among the claim overloads the return type depends on the
     * parameter list: one String gives a ClientObjectWrapper, three parameters give a Task, five
     * give a ClaimResult and an array gives a List, so changing the argument count at a call site
     * also changes what the caller must handle.
     */
    ClientObjectWrapper claim(String inTKIID) throws ApplicationVetoException, ArchiveUnsupportedOperationException, CannotCreateWorkItemException,
        IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, SchedulingFailedException, WrongKindException,
        WrongStateException, UnexpectedFailureException, CommunicationException;

    /**
     * TKIID single-ID claim; apart from IdWrongTypeException its declared exceptions are those of
     * the String form.
     */
    ClientObjectWrapper claim(TKIID inTKIID) throws ApplicationVetoException, ArchiveUnsupportedOperationException, CannotCreateWorkItemException,
        IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, SchedulingFailedException, WrongKindException, WrongStateException,
        UnexpectedFailureException, CommunicationException;

    /**
     * Returns a Task rather than a message, and takes a query name and a TimeZone after the ID.
     * Its exception list differs from the one-argument forms: it declares WorkItemManagerException
     * and none of NotAuthorizedException, ObjectDoesNotExistException, WrongKindException or
     * WrongStateException.
     */
    Task claim(String iTKIID, String queryName, TimeZone userTimeZone) throws ArchiveUnsupportedOperationException, CannotCreateWorkItemException,
        SchedulingFailedException, WorkItemManagerException, UnexpectedFailureException, CommunicationException;
    
	/**
	 * The only claim form that returns a ClaimResult. Its sort definition is a raw List, while
	 * createStoredQuery takes its sort definition as a String, so the two shapes are not
	 * interchangeable. resultThreshold is a primitive int and cannot be null. It also declares
	 * TaskException, which none of the other claim overloads do.
	 */
	ClaimResult claim(String iTKTID, FilterOptions iFilterOptions, AuthorizationOptions iAuthorizationOptions, List iSortDefinition, int resultThreshold) 
		throws ApplicationVetoException, ArchiveUnsupportedOperationException, CannotCreateWorkItemException,
		InvalidParameterException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException,
		SchedulingFailedException, WrongKindException, UnexpectedFailureException, TaskException, CommunicationException;

    /**
     * Bulk claim over String IDs; like the other array forms it declares no authorization,
     * existence or state exceptions, leaving any result for a single element to the returned raw
     * List.
     */
    List claim(String[] iClaimTaskIDs) throws ArchiveUnsupportedOperationException, CannotCreateWorkItemException, IdWrongFormatException, IdWrongTypeException,
        SchedulingFailedException, UnexpectedFailureException, CommunicationException;

    /**
     * TKIID[] bulk claim; the same exceptions as the String[] form without IdWrongTypeException.
     */
    List claim(TKIID[] iClaimTKIIDs) throws ArchiveUnsupportedOperationException, CannotCreateWorkItemException, IdWrongFormatException, SchedulingFailedException,
        UnexpectedFailureException, CommunicationException;

    /**
     * complete has eight overloads: with no message, with an output message, or with an output
     * name plus message, each for a String or TKIID, and two array forms. Every complete overload
     * declares ParallelRoutingTaskException and SchedulingFailedException, including the bulk
     * ones.
     */
    void complete(String inTKIID) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException,
        NotAuthorizedException, ObjectDoesNotExistException, ParallelRoutingTaskException, SchedulingFailedException, WrongKindException, WrongStateException,
        UnexpectedFailureException, CommunicationException;

    /**
     * TKIID form with no output message; its declared exceptions match the String form except for
     * IdWrongTypeException.
     */
    void complete(TKIID inTKIID) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, NotAuthorizedException,
        ObjectDoesNotExistException, ParallelRoutingTaskException, SchedulingFailedException, WrongKindException, WrongStateException, UnexpectedFailureException,
        CommunicationException;

    /**
     * Taking an output message adds ParameterNullException and WrongMessageTypeException to the
     * declared exceptions. A call complete("id", null) compiles and binds here, because the only
     * other two-argument form needs a TKIID first; complete(null, null) does not compile, since
     * null then matches both String and TKIID.
     */
    void complete(String inTKIID, ClientObjectWrapper outputMessage) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException,
        IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, ParallelRoutingTaskException, ParameterNullException, SchedulingFailedException,
        WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, CommunicationException;

    /**
     * TKIID form with an output message; same exceptions as the String form without
     * IdWrongTypeException.
     */
    void complete(TKIID inTKIID, ClientObjectWrapper outputMessage) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException,
        NotAuthorizedException, ObjectDoesNotExistException, ParallelRoutingTaskException, ParameterNullException, SchedulingFailedException, WrongKindException,
        WrongMessageTypeException, WrongStateException, UnexpectedFailureException, CommunicationException;

    /**
     * Only the overloads that take inOutputName declare InvalidQNameException. With three
     * arguments there is no clash with the two-argument forms, so complete(id, name, msg) always
     * binds to one of the two output-name overloads by the type of id.
     */
    void complete(String inTKIID, String inOutputName, ClientObjectWrapper outputMessage) throws ApplicationVetoException, ArchiveUnsupportedOperationException,
        IdWrongFormatException, IdWrongTypeException, InvalidQNameException, NotAuthorizedException, ObjectDoesNotExistException, ParallelRoutingTaskException,
        ParameterNullException, SchedulingFailedException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException,
        CommunicationException;

    /**
     * TKIID form with an output name; same exceptions as the String output-name form without
     * IdWrongTypeException.
     */
    void complete(TKIID inTKIID, String inOutputName, ClientObjectWrapper outputMessage) throws ApplicationVetoException, ArchiveUnsupportedOperationException,
        IdWrongFormatException, InvalidQNameException, NotAuthorizedException, ObjectDoesNotExistException, ParallelRoutingTaskException,
        ParameterNullException, SchedulingFailedException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException,
        CommunicationException;

    /**
     * Bulk complete over String IDs; unlike the single forms it declares no
     * ApplicationVetoException, NotAuthorizedException, ObjectDoesNotExistException,
     * WrongKindException or WrongStateException.
     */
    List complete(String[] iTaskIDs) throws ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException, ParallelRoutingTaskException,
        SchedulingFailedException, UnexpectedFailureException, CommunicationException;

    /**
     * TKIID[] bulk complete; same exceptions as the String[] form minus IdWrongTypeException.
     */
    List complete(TKIID[] iTKIIDs) throws ArchiveUnsupportedOperationException, IdWrongFormatException, ParallelRoutingTaskException, SchedulingFailedException,
        UnexpectedFailureException, CommunicationException;

    /**
     * Both IDs must be of the same kind: there is a String/String form and a TKIID/TKIID form but
     * no mixed one, so passing a TKIID with a String does not compile. This is among the longest
     * exception lists here, including the two MessageDefinitionDoesNotMatch exceptions and
     * FollowOnTasksNotSupportedException.
     */
    void completeWithFollowOnTask(String inTKIID, String inFollowOnTaskID, ClientObjectWrapper outputMessage) throws AdministratorCannotBeResolvedException,
        ApplicationVetoException, ArchiveUnsupportedOperationException, CannotCreateWorkItemException, FaultMessageDefinitionDoesNotMatchException,
        FollowOnTasksNotSupportedException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, NotAuthorizedException,
        UserDoesNotExistException, ObjectDoesNotExistException, OutputMessageDefinitionDoesNotMatchException, ParallelRoutingTaskException,
        SCAServiceAccessFailureException, SCAServiceResultErrorException, SchedulingFailedException, WrongKindException, WrongMessageTypeException,
        WrongStateException, UnexpectedFailureException, CommunicationException;

    /**
     * Both ID parameters are TKIID, so the compiler cannot catch the two being swapped at a call
     * site; the order is the task first, then the follow-on. Its exceptions match the String form
     * without IdWrongTypeException.
     */
    void completeWithFollowOnTask(TKIID inTKIID, TKIID inFollowOnTaskTKIID, ClientObjectWrapper outputMessage)
        throws AdministratorCannotBeResolvedException, ApplicationVetoException, ArchiveUnsupportedOperationException, CannotCreateWorkItemException,
        FaultMessageDefinitionDoesNotMatchException, FollowOnTasksNotSupportedException, IdWrongFormatException, InvalidLengthException, NotAuthorizedException,
        UserDoesNotExistException, ObjectDoesNotExistException, OutputMessageDefinitionDoesNotMatchException, ParallelRoutingTaskException,
        SCAServiceAccessFailureException, SCAServiceResultErrorException, SchedulingFailedException, WrongKindException, WrongMessageTypeException,
        WrongStateException, UnexpectedFailureException, CommunicationException;

    /**
     * Four overloads: the second parameter is either a template ID String or a TaskModel, for a
     * String or TKIID first ID. completeWithNewFollowOnTask(id, null, desc, msg) does not compile,
     * because null fits both String and TaskModel; cast the null to pick one.
     */
    void completeWithNewFollowOnTask(String inTKIID, String inFollowOnTaskTaskTemplateID, String inDescription, ClientObjectWrapper outputMessage)
        throws AdministratorCannotBeResolvedException, ApplicationVetoException, ArchiveUnsupportedOperationException, CannotCreateWorkItemException,
        FaultMessageDefinitionDoesNotMatchException, FollowOnTasksNotSupportedException, IdWrongFormatException, IdWrongTypeException,
        InvalidApplicationStateException, InvalidLengthException, NotAuthorizedException, UserDoesNotExistException, ObjectDoesNotExistException,
        OutputMessageDefinitionDoesNotMatchException, ParallelRoutingTaskException, ParameterNullException, SCAServiceAccessFailureException,
        SCAServiceResultErrorException, SchedulingFailedException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException,
        CommunicationException;

    /**
     * TKIID form taking a template ID string; apart from IdWrongTypeException its declared
     * exceptions equal those of the String form.
     */
    void completeWithNewFollowOnTask(TKIID inTKIID, String inFollowOnTaskTaskTemplateID, String inDescription, ClientObjectWrapper outputMessage)
        throws AdministratorCannotBeResolvedException, ApplicationVetoException, ArchiveUnsupportedOperationException, CannotCreateWorkItemException,
        FaultMessageDefinitionDoesNotMatchException, FollowOnTasksNotSupportedException, IdWrongFormatException, InvalidApplicationStateException,
        InvalidLengthException, NotAuthorizedException, UserDoesNotExistException, ObjectDoesNotExistException, OutputMessageDefinitionDoesNotMatchException,
        ParallelRoutingTaskException, ParameterNullException, SCAServiceAccessFailureException, SCAServiceResultErrorException, SchedulingFailedException,
        WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, CommunicationException;

    /**
     * The TaskModel forms declare TaskDeploymentException and TELValidationException, imported
     * from a different package, and drop InvalidApplicationStateException and the two SCAService
     * exceptions that the template-ID forms declare. Switching a caller from a template ID to a
     * TaskModel therefore changes which catch blocks it needs.
     */
    void completeWithNewFollowOnTask(String inTKIID, TaskModel inFollowOnTaskModel, String inDescription, ClientObjectWrapper iOutputMessage)
        throws AdministratorCannotBeResolvedException, ApplicationVetoException, ArchiveUnsupportedOperationException, CannotCreateWorkItemException,
        FaultMessageDefinitionDoesNotMatchException, FollowOnTasksNotSupportedException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException,
        NotAuthorizedException, UserDoesNotExistException, ObjectDoesNotExistException, OutputMessageDefinitionDoesNotMatchException,
        ParallelRoutingTaskException, ParameterNullException, SchedulingFailedException, TaskDeploymentException, TELValidationException, WrongKindException,
        WrongMessageTypeException, WrongStateException, UnexpectedFailureException, CommunicationException;

    /**
     * TKIID form with a TaskModel; same exceptions as the String TaskModel form without
     * IdWrongTypeException.
     */
    void completeWithNewFollowOnTask(TKIID inTKIID, TaskModel inFollowOnTaskModel, String inDescription, ClientObjectWrapper iOutputMessage)
        throws AdministratorCannotBeResolvedException, ApplicationVetoException, ArchiveUnsupportedOperationException, CannotCreateWorkItemException,
        FaultMessageDefinitionDoesNotMatchException, FollowOnTasksNotSupportedException, IdWrongFormatException, InvalidLengthException, NotAuthorizedException,
        UserDoesNotExistException, ObjectDoesNotExistException, OutputMessageDefinitionDoesNotMatchException, ParallelRoutingTaskException, ParameterNullException,
        SchedulingFailedException, TaskDeploymentException, TELValidationException, WrongKindException, WrongMessageTypeException, WrongStateException,
        UnexpectedFailureException, CommunicationException;

    /**
     * Returns the result message as a ClientObjectWrapper, whereas createAndStartTask returns a
     * TKIID and takes a ReplyHandlerWrapper instead. createAndCallTask("a", msg) binds here
     * because the other two-argument form needs a TKTID.
     */
    ClientObjectWrapper createAndCallTask(String inTKIID, ClientObjectWrapper inputMessage) throws AdministratorCannotBeResolvedException, ApplicationVetoException,
        ArchiveUnsupportedOperationException, CannotCreateWorkItemException, FaultReplyException, IdWrongFormatException, IdWrongTypeException,
        InvalidApplicationStateException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, SCAServiceAccessFailureException,
        SCAServiceResultErrorException, SchedulingFailedException, WrongKindException, WrongMessageTypeException, WrongStateException,
        UnexpectedFailureException, CommunicationException;

    /**
     * TKTID form; its exceptions match the String form without IdWrongTypeException.
     */
    ClientObjectWrapper createAndCallTask(TKTID inTemplateTKTID, ClientObjectWrapper inputMessage) throws AdministratorCannotBeResolvedException,
        ApplicationVetoException, ArchiveUnsupportedOperationException, CannotCreateWorkItemException, FaultReplyException, IdWrongFormatException,
        InvalidApplicationStateException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, SCAServiceAccessFailureException,
        SCAServiceResultErrorException, SchedulingFailedException, WrongKindException, WrongMessageTypeException, WrongStateException,
        UnexpectedFailureException, CommunicationException;

    /**
     * Identifies the template by a String inTaskTemplateID plus a description. Unlike the other
     * two forms it declares ParameterNullException and neither IdWrongFormatException nor
     * IdWrongTypeException. With three arguments it never competes with the two-argument
     * overloads.
     */
    ClientObjectWrapper createAndCallTask(String inTaskTemplateID, String inDescription, ClientObjectWrapper inputMessage) throws AdministratorCannotBeResolvedException,
        ApplicationVetoException, ArchiveUnsupportedOperationException, CannotCreateWorkItemException, FaultReplyException, InvalidApplicationStateException,
        InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, SCAServiceAccessFailureException,
        SCAServiceResultErrorException, SchedulingFailedException, WrongKindException, WrongMessageTypeException, WrongStateException,
        UnexpectedFailureException, CommunicationException;

    /**
     * Returns the new TKIID. replyHandler is a ReplyHandlerWrapper; whether null is accepted is
     * not stated by the signature. Alongside the ID failures this form declares
     * ParallelRoutingTaskException and the SCAService exceptions.
     */
    TKIID createAndStartTask(String inTKTID, ClientObjectWrapper inputMessage, ReplyHandlerWrapper replyHandler) throws AdministratorCannotBeResolvedException,
        ApplicationVetoException, ArchiveUnsupportedOperationException, CannotCreateWorkItemException, IdWrongFormatException, IdWrongTypeException,
        InvalidApplicationStateException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParallelRoutingTaskException,
        SCAServiceAccessFailureException, SCAServiceResultErrorException, SchedulingFailedException, WrongKindException, WrongMessageTypeException,
        WrongStateException, UnexpectedFailureException, CommunicationException;

    /**
     * TKTID form; same exceptions as the String form minus IdWrongTypeException.
     */
    TKIID createAndStartTask(TKTID inTKTID, ClientObjectWrapper inputMessage, ReplyHandlerWrapper replyHandler) throws AdministratorCannotBeResolvedException,
        ApplicationVetoException, ArchiveUnsupportedOperationException, CannotCreateWorkItemException, IdWrongFormatException, InvalidApplicationStateException,
        InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParallelRoutingTaskException, SCAServiceAccessFailureException,
        SCAServiceResultErrorException, SchedulingFailedException, WrongKindException, WrongMessageTypeException, WrongStateException,
        UnexpectedFailureException, CommunicationException;

    /**
     * Template ID plus description form; it declares UserDoesNotExistException and
     * ParameterNullException, which the two ID-only forms do not, and no IdWrongFormatException or
     * IdWrongTypeException. A four-argument call with a String first binds here, since the
     * TaskModel form needs a TaskModel first.
     */
    TKIID createAndStartTask(String inTaskTemplateID, String inDescription, ClientObjectWrapper inputMessage, ReplyHandlerWrapper iReplyHandler)
        throws AdministratorCannotBeResolvedException, ApplicationVetoException, ArchiveUnsupportedOperationException, CannotCreateWorkItemException,
        InvalidApplicationStateException, InvalidLengthException, NotAuthorizedException, UserDoesNotExistException, ObjectDoesNotExistException,
        ParallelRoutingTaskException, ParameterNullException, SCAServiceAccessFailureException, SCAServiceResultErrorException, SchedulingFailedException,
        WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, CommunicationException;

    /**
     * The only createAndStartTask form taking a TaskModel, placed first. It declares
     * TaskDeploymentException and TELValidationException and, unlike the other forms, none of the
     * SCAService exceptions, InvalidApplicationStateException, WrongKindException or
     * WrongStateException.
     */
    TKIID createAndStartTask(TaskModel inTaskModel, String inTaskTemplateID, String inDescription, ClientObjectWrapper iInputMessage, ReplyHandlerWrapper iReplyHandler)
        throws AdministratorCannotBeResolvedException, ApplicationVetoException, ArchiveUnsupportedOperationException, CannotCreateWorkItemException,
        IdWrongTypeException, InvalidLengthException, NotAuthorizedException, UserDoesNotExistException, ObjectDoesNotExistException, ParallelRoutingTaskException,
        ParameterNullException, SchedulingFailedException, WrongMessageTypeException, UnexpectedFailureException, TaskDeploymentException, TELValidationException, CommunicationException;

    /**
     * The position of the parent ID differs between the createAndStartTaskAsSubTask overloads. In
     * this three-String form the parent is the second argument, but in the four-argument
     * all-String form it is the first, and in the TKIID four-argument form it is the third. Since
     * these are all Strings, a swap still compiles; check which overload a call binds to.
     */
    TKIID createAndStartTaskAsSubTask(String inTKTID, String inParentTKIID, ClientObjectWrapper iInputMessage) throws AdministratorCannotBeResolvedException,
        ApplicationVetoException, ArchiveUnsupportedOperationException, CannotCreateWorkItemException, IdWrongFormatException, IdWrongTypeException,
        InvalidApplicationStateException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParallelRoutingTaskException,
        SCAServiceAccessFailureException, SCAServiceResultErrorException, SchedulingFailedException, SubTasksNotSupportedException, WrongKindException,
        WrongMessageTypeException, WrongStateException, UnexpectedFailureException, CommunicationException;

    /**
     * TKTID/TKIID form with the parent second. Because the two ID types differ, a swap here is a
     * compile error, unlike in the String form.
     */
    TKIID createAndStartTaskAsSubTask(TKTID inTKTID, TKIID inParentTKIID, ClientObjectWrapper iInputMessage) throws AdministratorCannotBeResolvedException,
        ApplicationVetoException, ArchiveUnsupportedOperationException, CannotCreateWorkItemException, IdWrongFormatException, InvalidApplicationStateException,
        InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParallelRoutingTaskException, SCAServiceAccessFailureException,
        SCAServiceResultErrorException, SchedulingFailedException, SubTasksNotSupportedException, WrongKindException, WrongMessageTypeException,
        WrongStateException, UnexpectedFailureException, CommunicationException;

    /**
     * Here inParentTKIID comes first, then the template ID and description. A call
     * createAndStartTaskAsSubTask(a, b, c, msg) with four Strings-and-message binds here and reads
     * a as the parent, which is the opposite of the three-argument String form that reads its
     * second argument as the parent.
     */
    TKIID createAndStartTaskAsSubTask(String inParentTKIID, String inTaskTemplateID, String inDescription, ClientObjectWrapper iInputMessage)
        throws AdministratorCannotBeResolvedException, ApplicationVetoException, ArchiveUnsupportedOperationException, CannotCreateWorkItemException,
        IdWrongFormatException, IdWrongTypeException, InvalidApplicationStateException, InvalidLengthException, NotAuthorizedException, UserDoesNotExistException,
        ObjectDoesNotExistException, ParallelRoutingTaskException, ParameterNullException, SCAServiceAccessFailureException, SCAServiceResultErrorException,
        SchedulingFailedException, SubTasksNotSupportedException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException,
        CommunicationException;

    /**
     * Template ID and description first, parent as a TKIID third. With a String first argument and
     * a TKIID third, only this overload applies; with a String third it would be the all-String
     * form, whose argument order is different.
     */
    TKIID createAndStartTaskAsSubTask(String inTaskTemplateID, String inDescription, TKIID inParentTKIID, ClientObjectWrapper iInputMessage) throws AdministratorCannotBeResolvedException,
        ApplicationVetoException, ArchiveUnsupportedOperationException, CannotCreateWorkItemException, IdWrongFormatException, InvalidApplicationStateException,
        InvalidLengthException, NotAuthorizedException, UserDoesNotExistException, ObjectDoesNotExistException, ParallelRoutingTaskException,
        ParameterNullException, SCAServiceAccessFailureException, SCAServiceResultErrorException, SchedulingFailedException, SubTasksNotSupportedException,
        WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, CommunicationException;

    /**
     * TaskModel first, then description, then a String parent. Like the other TaskModel forms it
     * declares TaskDeploymentException and TELValidationException; unlike the TaskModel forms of
     * createAndStartTask and createTask it also keeps the two SCAService exceptions.
     */
    TKIID createAndStartTaskAsSubTask(TaskModel iTaskModel, String iDescription, String iParentTKIID, ClientObjectWrapper iInputMessage)
        throws AdministratorCannotBeResolvedException, ApplicationVetoException, ArchiveUnsupportedOperationException, CannotCreateWorkItemException,
        IdWrongFormatException, IdWrongTypeException, InvalidLengthException, NotAuthorizedException, UserDoesNotExistException, ObjectDoesNotExistException,
        ParallelRoutingTaskException, ParameterNullException, SCAServiceAccessFailureException, SCAServiceResultErrorException, SchedulingFailedException,
        SubTasksNotSupportedException, TaskDeploymentException, TELValidationException, WrongMessageTypeException, WrongKindException, WrongStateException,
        UnexpectedFailureException, CommunicationException;

    /**
     * TaskModel with a TKIID parent; its exceptions match the String-parent TaskModel form without
     * IdWrongTypeException.
     */
    TKIID createAndStartTaskAsSubTask(TaskModel iTaskModel, String iDescription, TKIID iParentTKIID, ClientObjectWrapper iInputMessage)
        throws AdministratorCannotBeResolvedException, ApplicationVetoException, ArchiveUnsupportedOperationException, CannotCreateWorkItemException,
        IdWrongFormatException, InvalidLengthException, NotAuthorizedException, UserDoesNotExistException, ObjectDoesNotExistException, ParallelRoutingTaskException,
        ParameterNullException, SCAServiceAccessFailureException, SCAServiceResultErrorException, SchedulingFailedException, SubTasksNotSupportedException,
        TaskDeploymentException, TELValidationException, WrongMessageTypeException, WrongKindException, WrongStateException, UnexpectedFailureException,
        CommunicationException;

    /**
     * Builds a fault message for a given fault name, identified by a String. It declares
     * InvalidQNameException and NotAuthorizedException, which the TKTID form does not.
     */
    ClientObjectWrapper createFaultMessage(String inTaskTemplateID, String inFaultName) throws ArchiveUnsupportedOperationException, IdWrongFormatException,
        IdWrongTypeException, InvalidQNameException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException,
        WrongStateException, UnexpectedFailureException, CommunicationException;

    /**
     * TKTID form; it declares neither InvalidQNameException nor NotAuthorizedException, so moving
     * a caller from the String form to this one lets it drop those catch blocks.
     */
    ClientObjectWrapper createFaultMessage(TKTID inTaskTemplateID, String inFaultName) throws ArchiveUnsupportedOperationException, IdWrongFormatException,
        ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException;

    /**
     * TKIID form; same exceptions as the String form except IdWrongTypeException.
     */
    ClientObjectWrapper createFaultMessage(TKIID iTKIID, String inFaultName) throws ArchiveUnsupportedOperationException, IdWrongFormatException,
        InvalidQNameException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongStateException,
        UnexpectedFailureException, CommunicationException;

    /**
     * Returns a ClientObjectWrapper for the input message; three overloads take a String, a TKTID
     * or a TKIID, and only the String one declares IdWrongTypeException.
     */
    ClientObjectWrapper createInputMessage(String inTaskTemplateID) throws ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException,
        NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException;

    ClientObjectWrapper createInputMessage(TKTID inTaskTemplateID) throws ArchiveUnsupportedOperationException, IdWrongFormatException, NotAuthorizedException,
        ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException;

    ClientObjectWrapper createInputMessage(TKIID inTKIID) throws ArchiveUnsupportedOperationException, IdWrongFormatException, NotAuthorizedException,
        ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException;

    /**
     * Takes a message definition name in addition to the ID and declares ParameterNullException,
     * but not WrongKindException or WrongStateException, which the input and output message
     * creators declare.
     */
    ClientObjectWrapper createMessage(String inTaskTemplateID, String inMessageDefinition) throws ArchiveUnsupportedOperationException, IdWrongFormatException,
        IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnexpectedFailureException, CommunicationException;

    ClientObjectWrapper createMessage(TKIID inTKIID, String inMessageDefinition) throws ArchiveUnsupportedOperationException, IdWrongFormatException,
        NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnexpectedFailureException, CommunicationException;

    /**
     * Output-message counterpart of createInputMessage with the same three ID forms; here the
     * TKTID form does not declare NotAuthorizedException.
     */
    ClientObjectWrapper createOutputMessage(String inTaskTemplateID) throws ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException,
        NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException;

    ClientObjectWrapper createOutputMessage(TKTID inTaskTemplateID) throws ArchiveUnsupportedOperationException, IdWrongFormatException,
        ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException;

    ClientObjectWrapper createOutputMessage(TKIID inTKIID) throws ArchiveUnsupportedOperationException, IdWrongFormatException, NotAuthorizedException,
        ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException;

    /**
     * Three createStoredQuery overloads with six, eight and nine parameters. inIsPublic is an
     * Integer, so an int literal such as 1 is autoboxed and null also compiles; the signature does
     * not say what null means. This six-parameter form declares NotAuthorizedException.
     */
    void createStoredQuery(String inName, String inDescription, String inQuery, String inOwner, Integer inIsPublic, TimeZone userTimeZone) throws InvalidLengthException,
        NotAuthorizedException, ParameterNullException, StoredQueryNameNotUniqueException, UnexpectedFailureException, CommunicationException;

    /**
     * Adds a raw List of parameters and a String sort definition. This eight-parameter form
     * declares InvalidParameterException but, unlike the six- and nine-parameter forms, not
     * NotAuthorizedException.
     */
    void createStoredQuery(String inName, String inDescription, String inQuery, String inOwner, Integer inIsPublic, TimeZone userTimeZone, List iParameters, String iSortDefinition) throws InvalidLengthException,
        InvalidParameterException, ParameterNullException, StoredQueryNameNotUniqueException, UnexpectedFailureException, CommunicationException;
    
    /**
     * Inserts a String inCategoryName as the second parameter, shifting the description, query and
     * owner one position to the right compared with the eight-parameter form; since all of them
     * are Strings, arguments written for one form compile against the other only if their count
     * changes, so the arity guards against mixing them up.
     */
    void createStoredQuery(String inName, String inCategoryName, String inDescription, String inQuery, String inOwner, 
    		Integer inIsPublic, TimeZone userTimeZone, List iParameters, String iSortDefinition) 
    		 throws InvalidLengthException, InvalidParameterException, NotAuthorizedException, ParameterNullException,
    		 StoredQueryNameNotUniqueException, UnexpectedFailureException, CommunicationException;
    
    /**
     * createTask has six overloads. createTask(id, null) with a String id does not compile,
     * because null fits both this ClientObjectWrapper form and the (String, String) description
     * form; cast the null to choose. Every form returns the new TKIID.
     */
    TKIID createTask(String inTKTID, ClientObjectWrapper inputMessage) throws ApplicationVetoException, ArchiveUnsupportedOperationException,
        CannotCreateWorkItemException, IdWrongFormatException, IdWrongTypeException, InvalidApplicationStateException, InvalidLengthException,
        NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongMessageTypeException, WrongStateException,
        UnexpectedFailureException, CommunicationException;

    /**
     * TKTID form; same exceptions as the String form without IdWrongTypeException.
     */
    TKIID createTask(TKTID inTemplateTKTID, ClientObjectWrapper inputMessage) throws ApplicationVetoException, ArchiveUnsupportedOperationException,
        CannotCreateWorkItemException, IdWrongFormatException, InvalidApplicationStateException, InvalidLengthException, NotAuthorizedException,
        ObjectDoesNotExistException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, CommunicationException;

    /**
     * Template ID plus description, no input message; it declares ParameterNullException and no
     * IdWrongFormatException or IdWrongTypeException.
     */
    TKIID createTask(String inTKTID, String inDescription) throws ApplicationVetoException, ArchiveUnsupportedOperationException, CannotCreateWorkItemException,
        InvalidApplicationStateException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException,
        WrongStateException, UnexpectedFailureException, CommunicationException;

    /**
     * Template ID, description and input message. Unlike the two ID-plus-message forms it does not
     * declare WrongMessageTypeException, though it takes a message.
     */
    TKIID createTask(String inTaskTemplateID, String inDescription, ClientObjectWrapper inputMessage) throws ApplicationVetoException, ArchiveUnsupportedOperationException,
        CannotCreateWorkItemException, InvalidApplicationStateException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException,
        ParameterNullException, WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException;

    /**
     * TaskModel forms put the model first and declare TaskDeploymentException and
     * TELValidationException; they do not declare WrongKindException, WrongStateException or
     * InvalidApplicationStateException.
     */
    TKIID createTask(TaskModel inTaskModel, String inTaskTemplateID, String inDescription) throws ApplicationVetoException, ArchiveUnsupportedOperationException,
        CannotCreateWorkItemException, IdWrongTypeException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException,
        UnexpectedFailureException, TaskDeploymentException, TELValidationException, CommunicationException;

    /**
     * TaskModel form with an input message; it adds WrongMessageTypeException to the exceptions of
     * the three-parameter TaskModel form.
     */
    TKIID createTask(TaskModel inTaskModel, String inTaskTemplateID, String inDescription, ClientObjectWrapper iInputMessage) throws ApplicationVetoException,
        ArchiveUnsupportedOperationException, CannotCreateWorkItemException, IdWrongTypeException, InvalidLengthException, NotAuthorizedException,
        ObjectDoesNotExistException, ParameterNullException, WrongMessageTypeException, UnexpectedFailureException, TaskDeploymentException, TELValidationException, CommunicationException;

    /**
     * Returns a TKTID, not a TKIID, so callers get a template ID they can pass to the TKTID
     * overloads such as createTask or startTaskTemplate.
     */
    TKTID createTaskTemplate(TaskModel inTaskModel, String inTaskTemplateID) throws ApplicationVetoException, ArchiveUnsupportedOperationException,
        InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnexpectedFailureException,
        TaskDeploymentException, TELValidationException, CommunicationException;

    /**
     * Three createWorkItem overloads take a String, TKIID or ESIID. inIdentifierType is a
     * primitive int whose allowed values are not listed here; InvalidAssignmentReasonException is
     * declared, so a value the implementation rejects has a checked path back to the caller.
     */
    void createWorkItem(String inTKIID, int inIdentifierType, String inPersonId) throws ApplicationVetoException, ArchiveUnsupportedOperationException,
        EverybodyWorkItemException, GroupWorkItemException, IdWrongFormatException, IdWrongTypeException, InvalidAssignmentReasonException, InvalidLengthException,
        NotAuthorizedException, UserDoesNotExistException, ObjectDoesNotExistException, ParameterNullException, TaskDelegationNotSupportedException,
        WorkItemManagerException, WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException;

    /**
     * TKIID form; same exceptions as the String form except IdWrongTypeException.
     */
    void createWorkItem(TKIID inTKIID, int inIdentifierType, String inPersonId) throws ApplicationVetoException, ArchiveUnsupportedOperationException,
        EverybodyWorkItemException, GroupWorkItemException, IdWrongFormatException, InvalidAssignmentReasonException, InvalidLengthException,
        NotAuthorizedException, UserDoesNotExistException, ObjectDoesNotExistException, ParameterNullException, TaskDelegationNotSupportedException,
        WorkItemManagerException, WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException;

    /**
     * ESIID form; its declared exceptions are identical to the TKIID form.
     */
    void createWorkItem(ESIID iESIID, int inIdentifierType, String inPersonId) throws ApplicationVetoException, ArchiveUnsupportedOperationException,
        EverybodyWorkItemException, GroupWorkItemException, IdWrongFormatException, InvalidAssignmentReasonException, InvalidLengthException,
        NotAuthorizedException, UserDoesNotExistException, ObjectDoesNotExistException, ParameterNullException, TaskDelegationNotSupportedException,
        WorkItemManagerException, WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException;

    /**
     * The one-argument delete forms take a String or a TKIID, while the forced forms take a String
     * or a TKTID, so the typed overload picked depends on whether the boolean is present. This
     * String form declares ChildTaskInstanceActiveException, which the TKIID one-argument form
     * does not.
     */
    void delete(String inTKIID) throws ApplicationVetoException, ChildTaskInstanceActiveException, IdWrongFormatException, IdWrongTypeException,
        IsNotTopLevelTaskException, NotAuthorizedException, WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException;

    /**
     * TKIID form; it declares neither ObjectDoesNotExistException nor
     * ChildTaskInstanceActiveException, both of which the String one-argument form lists.
     */
    void delete(TKIID inTKIID) throws ApplicationVetoException, IdWrongFormatException, IsNotTopLevelTaskException, NotAuthorizedException, WrongKindException,
        WrongStateException, UnexpectedFailureException, CommunicationException;

    /**
     * Adding the primitive boolean inForce makes the call bind to a forced form; the String forced
     * form declares IsNotAdHocException, RunningInstancesException and
     * ObjectDoesNotExistException, which the one-argument forms do not all list.
     */
    void delete(String inTKTID, boolean inForce) throws ApplicationVetoException, ChildTaskInstanceActiveException, IdWrongFormatException, IdWrongTypeException,
        IsNotAdHocException, NotAuthorizedException, ObjectDoesNotExistException, RunningInstancesException, WrongKindException, WrongStateException,
        UnexpectedFailureException, CommunicationException;

    /**
     * TKTID forced form; same exceptions as the String forced form without IdWrongTypeException.
     */
    void delete(TKTID inTKTID, boolean inForce) throws ApplicationVetoException, ChildTaskInstanceActiveException, IdWrongFormatException, IsNotAdHocException,
        NotAuthorizedException, ObjectDoesNotExistException, RunningInstancesException, WrongKindException, WrongStateException, UnexpectedFailureException,
        CommunicationException;

    /**
     * Deletes by query name only; the two-argument form adds an owner. Both declare
     * NotAuthorizedException and ParameterNullException.
     */
    void deleteStoredQuery(String inQueryName) throws NotAuthorizedException, ParameterNullException, UnexpectedFailureException, CommunicationException;

    void deleteStoredQuery(String inQueryName, String inOwner) throws NotAuthorizedException, ParameterNullException, UnexpectedFailureException, CommunicationException;

    /**
     * Counterpart of createWorkItem with the same three ID forms; it additionally declares
     * LastAdminWorkItemException and WorkItemDoesNotExistException.
     */
    void deleteWorkItem(String inTKIID, int inIdentifierType, String inPersonId) throws ApplicationVetoException, ArchiveUnsupportedOperationException,
        EverybodyWorkItemException, GroupWorkItemException, IdWrongFormatException, IdWrongTypeException, InvalidAssignmentReasonException, InvalidLengthException,
        LastAdminWorkItemException, NotAuthorizedException, WorkItemDoesNotExistException, ObjectDoesNotExistException, ParameterNullException,
        TaskDelegationNotSupportedException, WorkItemManagerException, WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException;

    /**
     * TKIID form; same exceptions as the String form without IdWrongTypeException.
     */
    void deleteWorkItem(TKIID inTKIID, int inIdentifierType, String inPersonId) throws ApplicationVetoException, ArchiveUnsupportedOperationException,
        EverybodyWorkItemException, GroupWorkItemException, IdWrongFormatException, InvalidAssignmentReasonException, InvalidLengthException,
        LastAdminWorkItemException, NotAuthorizedException, WorkItemDoesNotExistException, ObjectDoesNotExistException, ParameterNullException,
        TaskDelegationNotSupportedException, WorkItemManagerException, WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException;

    /**
     * ESIID form; its declared exceptions match the TKIID form.
     */
    void deleteWorkItem(ESIID iESIID, int inIdentifierType, String inPersonId) throws ApplicationVetoException, ArchiveUnsupportedOperationException,
        EverybodyWorkItemException, GroupWorkItemException, IdWrongFormatException, InvalidAssignmentReasonException, InvalidLengthException,
        LastAdminWorkItemException, NotAuthorizedException, WorkItemDoesNotExistException, ObjectDoesNotExistException, ParameterNullException,
        TaskDelegationNotSupportedException, WorkItemManagerException, WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException;

    /**
     * The substitution methods come in pairs: a no-argument form and a form taking a user name.
     * The user-name form of getAbsence additionally declares NotAuthorizedException and
     * ParameterNullException, which this form does not.
     */
    boolean getAbsence() throws StaffServiceCannotAccessVMMException, StaffServiceSubstitutionNotEnabledException, StaffServiceRuntimeException,
        UserDoesNotExistException, UnexpectedFailureException, CommunicationException;

    boolean getAbsence(String inUserName) throws NotAuthorizedException, ParameterNullException, StaffServiceCannotAccessVMMException,
        StaffServiceSubstitutionNotEnabledException, StaffServiceRuntimeException, UserDoesNotExistException, UnexpectedFailureException, CommunicationException;

    /**
     * Returns a raw List; three overloads take a String, TKTID or TKIID, and only the String one
     * declares IdWrongTypeException.
     */
    List getAllCustomProperties(String inTaskTemplateID) throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException,
        UnexpectedFailureException, CommunicationException;

    List getAllCustomProperties(TKTID inTemplateTKTID) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException,
        CommunicationException;

    List getAllCustomProperties(TKIID inTKIID) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException,
        CommunicationException;

    /**
     * Returns a WorkItem array rather than a raw List, so no cast is needed on the elements.
     * Overloads take a String, ESIID or TKIID.
     */
    WorkItem[] getAllWorkItems(String inTKIID) throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException,
        WorkItemManagerException, UnexpectedFailureException, CommunicationException;

    WorkItem[] getAllWorkItems(ESIID iESIID) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WorkItemManagerException,
        UnexpectedFailureException, CommunicationException;

    WorkItem[] getAllWorkItems(TKIID inTKIID) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WorkItemManagerException,
        UnexpectedFailureException, CommunicationException;
    
    /**
     * Takes an array of IDs and returns a two-dimensional boolean array; the signature fixes
     * neither dimension, so callers should read both lengths instead of assuming them.
     */
    boolean[][] getAvailableActionFlags(String[] iIdsToInstantiate) throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException,
	ObjectDoesNotExistException, UnexpectedFailureException, CommunicationException;
    
    /**
     * ESIID[] form; same exceptions as the String[] form minus IdWrongTypeException.
     */
    boolean[][] getAvailableActionFlags(ESIID[] iIdsToInstantiate) throws IdWrongFormatException,
	NotAuthorizedException, ObjectDoesNotExistException,
	UnexpectedFailureException, CommunicationException;
    
    /**
     * TKIID[] form; same declared exceptions as the ESIID[] form.
     */
    boolean[][] getAvailableActionFlags(TKIID[] iIdsToInstantiate) throws IdWrongFormatException, NotAuthorizedException,
	ObjectDoesNotExistException, UnexpectedFailureException, CommunicationException;

    /**
     * Returns an int array for one ID; five overloads take a String, ESTID, ESIID, TKIID or TKTID.
     * Only the String form declares IdWrongTypeException.
     */
    int[] getAvailableActions(String inTKIID) throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException,
        UnexpectedFailureException, CommunicationException;

    int[] getAvailableActions(ESTID iESTID) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException,
        CommunicationException;

    int[] getAvailableActions(ESIID iESIID) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException,
        CommunicationException;
    
    int[] getAvailableActions(TKIID inTKIID) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException,
        CommunicationException;

    int[] getAvailableActions(TKTID inTKTID) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException,
        CommunicationException;

    /**
     * String and ACOID overloads; the String form also declares IdWrongTypeException.
     */
    ApplicationComponent getApplicationComponent(String inACOID) throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException,
        ObjectDoesNotExistException, UnexpectedFailureException, CommunicationException;

    ApplicationComponent getApplicationComponent(ACOID inACOID) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException,
        UnexpectedFailureException, CommunicationException;
    
    /**
     * Five getCustomProperty overloads; only this String form and the TKIID form declare
     * WrongKindException and WrongStateException, so a caller switching to the ESTID, ESIID or
     * TKTID forms need not handle those two.
     */
    String getCustomProperty(String inTaskTemplateID, String iPropertyName) throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException,
    	ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException;
    
    /**
     * ESTID form; it declares neither WrongKindException nor WrongStateException.
     */
    String getCustomProperty(ESTID inESTID, String iPropertyName) throws IdWrongFormatException,
	NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException,
	UnexpectedFailureException, CommunicationException;	
    String getCustomProperty(ESIID inESIID, String iPropertyName) throws IdWrongFormatException,
	NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException,
	UnexpectedFailureException, CommunicationException;
    
    String getCustomProperty(TKTID inTaskTemplateID, String iPropertyName) throws IdWrongFormatException,
	NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException,
	UnexpectedFailureException, CommunicationException;

    /**
     * TKIID form; like the String form it declares WrongKindException and WrongStateException.
     */
    String getCustomProperty(TKIID inTKIID, String iPropertyName) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException,
    	ParameterNullException, WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException;
    
    /**
     * inIdentifierType is a primitive int while iKind is an Integer, so iKind alone can be passed
     * as null; what null selects is not fixed by this signature. It declares no ID exceptions even
     * though it takes a template ID String.
     */
    List getCustomPropertyInfo(int inIdentifierType, String inTaskTemplateId, Integer iKind) throws InvalidParameterException, WorkItemManagerException, UnexpectedFailureException, CommunicationException;

    /**
     * Five getCustomPropertyNames overloads (String, ESTID, ESIID, TKTID, TKIID) returning a raw
     * List; only the String form declares IdWrongTypeException.
     */
    List getCustomPropertyNames(String inTaskTemplateID) throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException,
        ObjectDoesNotExistException, UnexpectedFailureException, CommunicationException;
    
    List getCustomPropertyNames(ESTID inESTID) throws NotAuthorizedException,  IdWrongFormatException, ObjectDoesNotExistException,
        UnexpectedFailureException, CommunicationException;
    List getCustomPropertyNames(ESIID inESIID) throws NotAuthorizedException,  IdWrongFormatException, ObjectDoesNotExistException,
        UnexpectedFailureException, CommunicationException;

    List getCustomPropertyNames(TKTID inTaskTemplateID) throws NotAuthorizedException,  IdWrongFormatException, ObjectDoesNotExistException,
        UnexpectedFailureException, CommunicationException;

    
    List getCustomPropertyNames(TKIID inTKIID) throws NotAuthorizedException,  IdWrongFormatException, ObjectDoesNotExistException,
        UnexpectedFailureException, CommunicationException;
    
    /**
     * getCustomProperties mirrors getCustomPropertyNames with the same five ID forms and the same
     * exception pattern, returning a raw List.
     */
    List getCustomProperties(String inTaskTemplateID) throws IdWrongFormatException, IdWrongTypeException,
        NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, CommunicationException;
    
    List getCustomProperties(ESTID inESTID) throws IdWrongFormatException,
	NotAuthorizedException, ObjectDoesNotExistException,
	UnexpectedFailureException, CommunicationException;
    List getCustomProperties(ESIID inESIID) throws IdWrongFormatException,
	NotAuthorizedException, ObjectDoesNotExistException,
	UnexpectedFailureException, CommunicationException;
    
    List getCustomProperties(TKTID inTaskTemplateID) throws IdWrongFormatException,
        NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, CommunicationException;

    List getCustomProperties(TKIID inTKIID) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException,
        UnexpectedFailureException, CommunicationException;

    /**
     * Binary custom properties have three ID forms, String, ESIID and TKIID; there is no TKTID or
     * ESTID form as there is for string custom properties.
     */
    BinaryCustomProperty getBinaryCustomProperty(String inTaskTemplateID, String inPropertyName) throws IdWrongFormatException,
        IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnexpectedFailureException,
        CommunicationException;

    BinaryCustomProperty getBinaryCustomProperty(ESIID inESIID, String inPropertyName) throws IdWrongFormatException,
	NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnexpectedFailureException, CommunicationException;
    
    BinaryCustomProperty getBinaryCustomProperty(TKIID inTKIID, String inPropertyName) throws IdWrongFormatException, NotAuthorizedException,
        ObjectDoesNotExistException, ParameterNullException, UnexpectedFailureException, CommunicationException;
    
    /**
     * Returns the binary property names as a raw List; same three ID forms as
     * getBinaryCustomProperty.
     */
    List getBinaryCustomPropertyNames(String inTaskTemplateID) throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException,
        ObjectDoesNotExistException, UnexpectedFailureException, CommunicationException;
    
    List getBinaryCustomPropertyNames(ESIID inESIID) throws IdWrongFormatException, NotAuthorizedException,  ObjectDoesNotExistException,
	UnexpectedFailureException, CommunicationException;
    List getBinaryCustomPropertyNames(TKIID inTKIID) throws IdWrongFormatException, NotAuthorizedException,  ObjectDoesNotExistException,
        UnexpectedFailureException, CommunicationException;

    /**
     * Takes a Locale; five overloads (String, ESIID, ESTID, TKIID, TKTID), of which only the
     * String form declares IdWrongTypeException.
     */
    String getDocumentation(String inTaskTemplateID, Locale inLocale) throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException,
        ObjectDoesNotExistException, UnexpectedFailureException, CommunicationException;
    
    String getDocumentation(ESIID inESIID, Locale inLocale) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException,
	UnexpectedFailureException, CommunicationException;
    String getDocumentation(ESTID inESTID, Locale inLocale) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException,
	UnexpectedFailureException, CommunicationException;

    String getDocumentation(TKIID inTKIID, Locale inLocale) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException,
        UnexpectedFailureException, CommunicationException;

    String getDocumentation(TKTID inTK, Locale inLocale) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException,
        UnexpectedFailureException, CommunicationException;

    /**
     * getEscalation(a, b) with two Strings binds here; getEscalation(a) with one String binds to
     * the one-argument form. Only the two-argument forms declare EscalationDoesNotExistException
     * and ParameterNullException.
     */
    Escalation getEscalation(String inParentTKTID, String iName) throws EscalationDoesNotExistException, IdWrongFormatException, IdWrongTypeException,
        NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnexpectedFailureException, CommunicationException;

    /**
     * One-argument String form; it declares no EscalationDoesNotExistException.
     */
    Escalation getEscalation(String inTKIID) throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException,
        UnexpectedFailureException, CommunicationException;

    Escalation getEscalation(ESIID iESIID) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException,
        CommunicationException;

    /**
     * TKIID plus name form; apart from IdWrongTypeException its exceptions match the two-String
     * form.
     */
    Escalation getEscalation(TKIID inTKIID, String iName) throws EscalationDoesNotExistException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException,
        ParameterNullException, UnexpectedFailureException, CommunicationException;

    /**
     * String and TKIID forms returning an EscalationInfo; the String form also declares
     * IdWrongTypeException.
     */
    EscalationInfo getEscalationInfo(String inTKTID) throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException,
        UnexpectedFailureException, CommunicationException;

    EscalationInfo getEscalationInfo(TKIID inTKIID) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException,
        CommunicationException;

    /**
     * String and ESTID forms returning an EscalationTemplate.
     */
    EscalationTemplate getEscalationTemplate(String inEscalationTemplateID) throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException,
        ObjectDoesNotExistException, UnexpectedFailureException, CommunicationException;

    EscalationTemplate getEscalationTemplate(ESTID inEscalationTemplateID) throws IdWrongFormatException, NotAuthorizedException,
	ObjectDoesNotExistException, UnexpectedFailureException, CommunicationException;

    /**
     * Reads a fault message and declares DataHandlingException, which the createFaultMessage
     * overloads do not.
     */
    ClientObjectWrapper getFaultMessage(String iTKTID) throws DataHandlingException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException,
        ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException;

    ClientObjectWrapper getFaultMessage(TKIID inTKIID) throws DataHandlingException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException,
        WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException;

    /**
     * Returns fault names as a raw List. Of its three forms, only the TKTID form omits
     * WrongStateException.
     */
    List getFaultNames(String inTaskTemplateID) throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException,
        WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException;

    List getFaultNames(TKTID inTK) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException,
        UnexpectedFailureException, CommunicationException;

    List getFaultNames(TKIID inTKIID) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException,
        UnexpectedFailureException, CommunicationException;
    
    /**
     * inGroups, inAttributes, inAdditionalUserData and inVisibledGroups are all String[] and
     * adjacent, so passing them in the wrong order compiles. iEntryNumberThreshold is an Integer
     * and may be null at compile time.
     */
    List getGroupDetails(String[] inGroups, String[] inAttributes, String[] inAdditionalUserData, 
            String[] inVisibledGroups, Integer iEntryNumberThreshold) throws ParameterNullException, 
            StaffServiceCannotAccessVMMException, StaffServiceRuntimeException, UnexpectedFailureException, CommunicationException;    

    /**
     * Takes no arguments, so the set of names depends on the caller's context; it declares
     * UserDoesNotExistException and UserRegistryException.
     */
    String[] getGroupNames() throws UserDoesNotExistException, UserRegistryException, UnexpectedFailureException, CommunicationException;

    /**
     * Declares only CommunicationException, so no other checked failure can reach the caller.
     */
    HtmConfiguration getHtmConfiguration() throws CommunicationException;

    /**
     * Inline custom properties have String, TKTID and TKIID forms, each declaring
     * UnsupportedParameterValueException in addition to the usual ID exceptions.
     */
    InlineCustomProperty getInlineCustomProperty(String inTaskTemplateId, String inPropertyName) throws IdWrongFormatException, IdWrongTypeException,
        NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnsupportedParameterValueException, UnexpectedFailureException,
        CommunicationException;

    InlineCustomProperty getInlineCustomProperty(TKTID inTaskTemplateId, String iPropertyName) throws IdWrongFormatException, NotAuthorizedException,
        ObjectDoesNotExistException, ParameterNullException, UnsupportedParameterValueException, UnexpectedFailureException, CommunicationException;

    InlineCustomProperty getInlineCustomProperty(TKIID inTKIID, String iPropertyName) throws IdWrongFormatException, NotAuthorizedException,
        ObjectDoesNotExistException, ParameterNullException, UnsupportedParameterValueException, UnexpectedFailureException, CommunicationException;
    
    /**
     * Reads the input message; String and TKIID forms, both declaring DataHandlingException.
     */
    ClientObjectWrapper getInputMessage(String inTaskTemplateID) throws DataHandlingException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException,
        ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException;

    ClientObjectWrapper getInputMessage(TKIID inTKIID) throws DataHandlingException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException,
        WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException;

	/**
	 * iParameter is a plain Object array, not a varargs parameter, so callers must build the array
	 * themselves, for example new Object[] {"x", 3}.
	 */
	String getMessageTextOfException(Locale iWantedLocale, String iExceptionName, Object[] iParameter)
	throws ParameterNullException, ObjectDoesNotExistException, UnexpectedFailureException,
	CommunicationException;

	/**
	 * Returns a primitive int and declares only CommunicationException; the meaning of each value
	 * is not defined in this interface.
	 */
	int getOperationMode() throws CommunicationException;

    /**
     * Reads the output message; String and TKIID forms with the same exceptions as
     * getInputMessage.
     */
    ClientObjectWrapper getOutputMessage(String inTaskTemplateID) throws DataHandlingException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException,
        ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException;

    ClientObjectWrapper getOutputMessage(TKIID inTKIID) throws DataHandlingException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException,
        WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException;

    /**
     * Three getStoredQuery forms: name only, name plus owner, and an int category plus name.
     * getStoredQuery(5, "q") binds to the int form; getStoredQuery("a", "q") binds to the owner
     * form.
     */
    StoredQuery getStoredQuery(String inQueryName) throws ObjectDoesNotExistException, ParameterNullException, UnexpectedFailureException, CommunicationException;
    
    StoredQuery getStoredQuery(String inQueryName, String inOwner) throws NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException,
        UnexpectedFailureException, CommunicationException;

    /**
     * The category is a primitive int here and in the int forms of getStoredQueryNames and query,
     * while createStoredQuery takes a String inCategoryName; the mapping between the two is not
     * given in this interface.
     */
    StoredQuery getStoredQuery(int inCategoryName, String inQueryName) throws InvalidParameterException, ObjectDoesNotExistException, 
        ParameterNullException, UnexpectedFailureException, CommunicationException;
    
    /**
     * The no-argument form declares WorkItemManagerException; the owner form declares
     * NotAuthorizedException and the int category form declares InvalidParameterException.
     */
    String[] getStoredQueryNames() throws WorkItemManagerException, UnexpectedFailureException, CommunicationException;

    String[] getStoredQueryNames(String iOwner) throws NotAuthorizedException, UnexpectedFailureException, CommunicationException;
    
    String[] getStoredQueryNames(int categoryName) throws InvalidParameterException, UnexpectedFailureException, CommunicationException;

    /**
     * Returns sub-task IDs as a raw List; String and TKIID parent forms.
     */
    List getSubTaskIDs(String iParentTKIID) throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException,
        UnexpectedFailureException, CommunicationException;

    List getSubTaskIDs(TKIID inParentTKIID) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException,
        CommunicationException;
    
    /**
     * No-argument form; the user-name form below adds NotAuthorizedException and
     * ParameterNullException.
     */
    List getSubstitutes() throws StaffServiceCannotAccessVMMException, StaffServiceSubstitutionNotEnabledException, StaffServiceRuntimeException,
        UserDoesNotExistException, UnexpectedFailureException, CommunicationException;

    List getSubstitutes(String inUserName) throws NotAuthorizedException, ParameterNullException, StaffServiceCannotAccessVMMException,
        StaffServiceSubstitutionNotEnabledException, StaffServiceRuntimeException, UserDoesNotExistException, UnexpectedFailureException, CommunicationException;

    /**
     * String and TKIID forms returning a Task; neither declares ApplicationVetoException or
     * ArchiveUnsupportedOperationException.
     */
    Task getTask(String inTKIID) throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException,
        UnexpectedFailureException, CommunicationException;

    Task getTask(TKIID inTKIID) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException,
        CommunicationException;

    /**
     * Unlike getTask, both getTaskAndMarkRead forms declare ApplicationVetoException and
     * ArchiveUnsupportedOperationException, so a caller switching from getTask must handle these
     * two.
     */
    Task getTaskAndMarkRead(String inTKIID) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException,
        NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, CommunicationException;

    Task getTaskAndMarkRead(TKIID inTKIID) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, NotAuthorizedException,
        ObjectDoesNotExistException, UnexpectedFailureException, CommunicationException;
    
    /**
     * Returns the history as a raw List and declares WorkItemManagerException.
     */
    List getTaskHistory(String inTKIID) throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException,
        WorkItemManagerException, UnexpectedFailureException, CommunicationException;
    
    List getTaskHistory(TKIID inTKIID) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WorkItemManagerException,
        UnexpectedFailureException, CommunicationException;
    
    /**
     * Returns a primitive boolean; the matching setTaskRead overloads take the same String or
     * TKIID.
     */
    boolean getTaskRead(String iTKIID) throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException,
    UnexpectedFailureException, CommunicationException;
    
    boolean getTaskRead(TKIID iTKIID) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException,
        UnexpectedFailureException, CommunicationException;

    /**
     * String and TKTID forms returning a TaskTemplate.
     */
    TaskTemplate getTaskTemplate(String inTaskTemplateID) throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException,
        UnexpectedFailureException, CommunicationException;
    
    TaskTemplate getTaskTemplate(TKTID inTaskTemplateID) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException,
        UnexpectedFailureException, CommunicationException;

    /**
     * Returns an AIID, a type imported from another API package; String and TKIID forms.
     */
    AIID getActivityID(String inTKIID) throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException,
        UnexpectedFailureException, CommunicationException;
    
    AIID getActivityID(TKIID inTKIID) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException,
        CommunicationException;
    
    /**
     * Returns a PIID, also imported from that other package; String and TKIID forms.
     */
    PIID getProcessID(String inTKIID) throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException,
        UnexpectedFailureException, CommunicationException;
    
    PIID getProcessID(TKIID inTKIID) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException,
        CommunicationException;
    
    /**
     * Three forms (String, TKTID, TKIID), each declaring WrongKindException.
     */
    CustomClientSettings getUISettings(String iTaskTemplateID) throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException,
        UnexpectedFailureException, CommunicationException;

    CustomClientSettings getUISettings(TKTID inTaskTemplateId) throws IdWrongFormatException, NotAuthorizedException,
        ObjectDoesNotExistException, UnexpectedFailureException,  WrongKindException, CommunicationException;

    CustomClientSettings getUISettings(TKIID iTKIID) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException,
        UnexpectedFailureException,  WrongKindException, CommunicationException;

    /**
     * Two adjacent String arrays; swapping inUsers and inAttributes compiles, so the order must be
     * kept by the caller.
     */
    List getUserDetails(String[] inUsers, String[] inAttributes) throws ParameterNullException, StaffServiceCannotAccessVMMException, StaffServiceRuntimeException,
        UnexpectedFailureException, CommunicationException;

    /**
     * Returns a StaffResultSet; String, TKTID and TKIID forms, all declaring
     * InvalidAssignmentReasonException for the int inIdentifierType.
     */
    StaffResultSet getUsersInRole(String inTKIID, int inIdentifierType) throws IdWrongFormatException, IdWrongTypeException, InvalidAssignmentReasonException,
        NotAuthorizedException, ObjectDoesNotExistException, WorkItemManagerException, UnexpectedFailureException, CommunicationException;

    StaffResultSet getUsersInRole(TKTID inTemplateTKTID, int inIdentifierType) throws IdWrongFormatException, InvalidAssignmentReasonException,
        NotAuthorizedException, ObjectDoesNotExistException, WorkItemManagerException, UnexpectedFailureException, CommunicationException;

    StaffResultSet getUsersInRole(TKIID inTKIID, int inIdentifierType) throws IdWrongFormatException, InvalidAssignmentReasonException, NotAuthorizedException,
        ObjectDoesNotExistException, WorkItemManagerException, UnexpectedFailureException, CommunicationException;

    /**
     * Unlike the other no-argument substitution methods, this one declares NotAuthorizedException.
     */
    UserSubstitutionDetail getUserSubstitutionDetail() throws NotAuthorizedException, StaffServiceCannotAccessVMMException,
        StaffServiceSubstitutionNotEnabledException, StaffServiceRuntimeException, UserDoesNotExistException, UnexpectedFailureException, CommunicationException;

    UserSubstitutionDetail getUserSubstitutionDetail(String inUserName) throws NotAuthorizedException, ParameterNullException, StaffServiceCannotAccessVMMException,
        StaffServiceSubstitutionNotEnabledException, StaffServiceRuntimeException, UserDoesNotExistException, UnexpectedFailureException, CommunicationException;

    /**
     * Three forms take a String, an ESIID or a TKIID; there is no ESTID-typed overload.
     */
    WorkItem[] getWorkItems(String iESTID) throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException,
        WorkItemManagerException, UnexpectedFailureException, CommunicationException;
    
    WorkItem[] getWorkItems(ESIID iEscalationIID) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WorkItemManagerException,
        UnexpectedFailureException, CommunicationException;
    
    WorkItem[] getWorkItems(TKIID iTaskInstanceID) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WorkItemManagerException,
        UnexpectedFailureException, CommunicationException;

    /**
     * Returns a primitive boolean and declares only CommunicationException, as does
     * isSystemMonitor below.
     */
    boolean isSystemAdministrator() throws CommunicationException;
    
    boolean isSystemMonitor() throws CommunicationException;

    /**
     * Three forms take a String, TKTID or TKIID plus a user name and an int inIdentifierType; each
     * declares UserRegistryException and WorkItemManagerException.
     */
    boolean isUserInRole(String inTKIID, String inUserName, int inIdentifierType) throws IdWrongFormatException, IdWrongTypeException,
        InvalidAssignmentReasonException, NotAuthorizedException, UserDoesNotExistException, ObjectDoesNotExistException, ParameterNullException,
        UserRegistryException, WorkItemManagerException, UnexpectedFailureException, CommunicationException;

    boolean isUserInRole(TKTID inTemplateTKTID, String inUserName, int inIdentifierType) throws IdWrongFormatException, InvalidAssignmentReasonException,
        NotAuthorizedException, UserDoesNotExistException, ObjectDoesNotExistException, ParameterNullException, UserRegistryException, WorkItemManagerException,
        UnexpectedFailureException, CommunicationException;

    boolean isUserInRole(TKIID inTKIID, String inUserName, int inIdentifierType) throws IdWrongFormatException, InvalidAssignmentReasonException,
        NotAuthorizedException, UserDoesNotExistException, ObjectDoesNotExistException, ParameterNullException, UserRegistryException, WorkItemManagerException,
        UnexpectedFailureException, CommunicationException;
    
    /**
     * Ad hoc query forms take a query string and a TimeZone; stored-query forms take only a name
     * and declare the Query* parse exceptions. query("a", "b", "c", 10, tz) binds here, with 10
     * autoboxed to Integer.
     */
    QueryResultSet query(String inQueryName, String inDescription, String inQueryString, Integer inMaxResults, TimeZone userTimeZone) throws ParameterNullException, UnexpectedFailureException,
        WorkItemManagerException, CommunicationException;

    /**
     * Adds Integer inStartIndex before inMaxResults; both are Integer, so swapping them compiles.
     */
    QueryResultSet query(String inQueryName, String inDescription, String inQueryString, Integer inStartIndex, Integer inMaxResults, TimeZone userTimeZone)
        throws ParameterNullException, UnexpectedFailureException, WorkItemManagerException, CommunicationException;

    /**
     * query("q", 10, 20) skips this form and binds to the three-argument (String, Integer,
     * Integer) form after autoboxing; query("q", 10, null) does not compile, because null fits
     * both the Integer and the List third parameter.
     */
    QueryResultSet query(String inQueryName, Integer inMaxResults) throws IdWrongFormatException, ObjectDoesNotExistException, ParameterNullException,
        QueryCannotJoinException, QueryInvalidOperandException, QueryInvalidTimestampException, QueryUndefinedParameterException, QueryUnknownColumnException,
        QueryUnknownOperatorException, QueryUnknownTableException, UnexpectedFailureException, CommunicationException;

    /**
     * Adds a raw List of fill-in values and declares InvalidStoredQueryParametersException, which
     * the forms without fill-in values do not.
     */
    QueryResultSet query(String inQueryName, Integer inMaxResults, List fillInValues) throws IdWrongFormatException, InvalidStoredQueryParametersException,
        ObjectDoesNotExistException, ParameterNullException, QueryCannotJoinException, QueryInvalidOperandException, QueryInvalidTimestampException,
        QueryUndefinedParameterException, QueryUnknownColumnException, QueryUnknownOperatorException, QueryUnknownTableException, UnexpectedFailureException,
        CommunicationException;

    /**
     * Start index and maximum results; both are Integer, so the order of the two numbers at a call
     * site is not checked by the compiler.
     */
    QueryResultSet query(String inQueryName, Integer inStartIndex, Integer inMaxResults) throws IdWrongFormatException, ObjectDoesNotExistException, ParameterNullException,
        QueryCannotJoinException, QueryInvalidOperandException, QueryInvalidTimestampException, QueryUndefinedParameterException, QueryUnknownColumnException,
        QueryUnknownOperatorException, QueryUnknownTableException, UnexpectedFailureException, CommunicationException;

    /**
     * Start index, maximum results and fill-in values; a call query("q", 0, 10, list) binds here.
     */
    QueryResultSet query(String inQueryName, Integer inStartIndex, Integer inMaxResults, List fillInValues) throws IdWrongFormatException, InvalidStoredQueryParametersException,
        ObjectDoesNotExistException, ParameterNullException, QueryCannotJoinException, QueryInvalidOperandException, QueryInvalidTimestampException,
        QueryUndefinedParameterException, QueryUnknownColumnException, QueryUnknownOperatorException, QueryUnknownTableException, UnexpectedFailureException,
        CommunicationException;

    /**
     * Owner-qualified stored query form; it declares NotAuthorizedException, which the name-only
     * stored-query forms do not.
     */
    QueryResultSet query(String inQueryName, String inQueryOwner, Integer inStartIndex, Integer inMaxResults, List fillInValues) throws IdWrongFormatException,
        InvalidStoredQueryParametersException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, QueryCannotJoinException,
        QueryInvalidOperandException, QueryInvalidTimestampException, QueryUndefinedParameterException, QueryUnknownColumnException, QueryUnknownOperatorException,
        QueryUnknownTableException, UnexpectedFailureException, CommunicationException;
    
    /**
     * The primitive int first parameter separates this from the owner form: query(3, "q", 0, 10,
     * list) binds here and query("o", "q", 0, 10, list) binds to the owner form.
     */
    QueryResultSet query(int inCategoryName, String inQueryName, Integer inStartIndex, Integer inMaxResults, List fillInValues) throws IdWrongFormatException,
        InvalidParameterException, InvalidStoredQueryParametersException, ObjectDoesNotExistException, ParameterNullException, QueryCannotJoinException,
        QueryInvalidOperandException, QueryInvalidTimestampException, QueryUndefinedParameterException, QueryUnknownColumnException, QueryUnknownOperatorException,
        QueryUnknownTableException, UnexpectedFailureException, CommunicationException;
    
    /**
     * Same parameters as the six-argument query form but declares NotAuthorizedException, which
     * that form does not.
     */
    QueryResultSet queryAll(String inQueryName, String inDescription, String inQueryString, Integer inStartIndex, Integer inMaxResults, TimeZone userTimeZone)
        throws NotAuthorizedException, ParameterNullException, UnexpectedFailureException, WorkItemManagerException, CommunicationException;

    /**
     * Parameter order is query string first, then query name, the reverse of the query overloads;
     * both are Strings, so a swap compiles. Returns an array of TaskTemplate.
     */
    TaskTemplate[] queryTaskTemplates(String inQueryString, String inQueryName, Integer inMaxResults, TimeZone userTimeZone) throws IdWrongFormatException,
        QueryCannotJoinException, QueryInvalidOperandException, QueryInvalidTimestampException, QueryUndefinedParameterException, QueryUnknownColumnException,
        QueryUnknownOperatorException, QueryUnknownTableException, UnexpectedFailureException, CommunicationException;

    /**
     * iAdditionalBindings is a raw Map, so keys and values are untyped; the int inIdentifierType
     * follows two Strings.
     */
    StaffResultSet resolveStaffQuery(String iQueryName, String iActualOwnerID, int inIdentifierType, Map iAdditionalBindings) throws InvalidParameterException,
        ParameterNullException, StaffServiceRuntimeException, UnexpectedFailureException, CommunicationException;

    /**
     * inSetPriority is a primitive boolean; String and TKIID forms with the same exception set
     * apart from IdWrongTypeException.
     */
    void restart(String inTKIID, ClientObjectWrapper inputMessage, boolean inSetPriority) throws AdministratorCannotBeResolvedException, ApplicationVetoException,
        ArchiveUnsupportedOperationException, CannotCreateWorkItemException, IdWrongFormatException, IdWrongTypeException, InvalidApplicationStateException,
        InvalidLengthException, NotAuthorizedException, UserDoesNotExistException, ObjectDoesNotExistException, ParallelRoutingTaskException,
        SCAServiceAccessFailureException, SCAServiceResultErrorException, SchedulingFailedException, WrongKindException, WrongMessageTypeException,
        WrongStateException, UnexpectedFailureException, CommunicationException;

    void restart(TKIID inTKIID, ClientObjectWrapper inputMessage, boolean inSetPriority) throws AdministratorCannotBeResolvedException, ApplicationVetoException,
        ArchiveUnsupportedOperationException, CannotCreateWorkItemException, IdWrongFormatException, InvalidApplicationStateException, InvalidLengthException,
        NotAuthorizedException, UserDoesNotExistException, ObjectDoesNotExistException, ParallelRoutingTaskException, SCAServiceAccessFailureException,
        SCAServiceResultErrorException, SchedulingFailedException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException,
        CommunicationException;

    /**
     * String and TKIID forms; resume declares the same exceptions as the one-argument suspend
     * forms.
     */
    void resume(String inTKIID) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException,
        NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException;

    void resume(TKIID inTKIID) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, NotAuthorizedException,
        ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException;

    /**
     * Search counterpart of getGroupDetails: a filter string replaces the group array, the other
     * String arrays and the Integer threshold keep their order.
     */
    List searchGroupDetails(String inSearchFilter, String[] inAttributes, String[] inAdditionalUserData,
            String[] inVisibledGroups, Integer iEntryNumberThreshold) throws ParameterNullException, 
            StaffServiceCannotAccessVMMException, StaffServiceRuntimeException, UnexpectedFailureException, CommunicationException;

    
    /**
     * inEntryNumberThreshold is an Integer, so null compiles here as well.
     */
    List searchUserDetails(String inSearchFilter, String[] inAttributes, Integer inEntryNumberThreshold) throws ParameterNullException, StaffServiceCannotAccessVMMException,
        StaffServiceRuntimeException, UnexpectedFailureException, CommunicationException;

    /**
     * Primitive boolean; the user-name form adds NotAuthorizedException and
     * ParameterNullException.
     */
    void setAbsence(boolean inAbsent) throws ArchiveUnsupportedOperationException, StaffServiceCannotAccessVMMException, StaffServiceSubstitutionNotEnabledException,
        StaffServiceRuntimeException, UserDoesNotExistException, UnexpectedFailureException, CommunicationException;

    void setAbsence(String inUserName, boolean inAbsent) throws ArchiveUnsupportedOperationException, NotAuthorizedException, ParameterNullException,
        StaffServiceCannotAccessVMMException, StaffServiceSubstitutionNotEnabledException, StaffServiceRuntimeException, UserDoesNotExistException,
        UnexpectedFailureException, CommunicationException;

    /**
     * Five setCustomProperty overloads: String, ESIID and TKIID single forms returning void, and
     * String[] and TKIID[] forms returning a raw List. The array forms declare no
     * ApplicationVetoException, NotAuthorizedException, ObjectDoesNotExistException or
     * WrongKindException.
     */
    void setCustomProperty(String inTaskTemplateID, String inPropertyName, String inValue) throws ApplicationVetoException, ArchiveUnsupportedOperationException,
        IdWrongFormatException, IdWrongTypeException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException,
        WrongKindException, UnexpectedFailureException, CommunicationException;
    
    void setCustomProperty(ESIID inESIID, String inPropertyName, String inValue) throws ApplicationVetoException,
	ArchiveUnsupportedOperationException, IdWrongFormatException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException,
	ParameterNullException, WrongKindException, UnexpectedFailureException, CommunicationException;
    
    void setCustomProperty(TKIID inTKIID, String inPropertyName, String inValue) throws ApplicationVetoException,
        ArchiveUnsupportedOperationException, IdWrongFormatException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException,
        ParameterNullException, WrongKindException, UnexpectedFailureException, CommunicationException;
    
    /**
     * Bulk form over String IDs; any per-ID outcome can only come back through the returned List.
     */
    List setCustomProperty(String[] iTaskIDs, String inPropertyName, String inValue) throws ArchiveUnsupportedOperationException, IdWrongFormatException,
        IdWrongTypeException, InvalidLengthException, ParameterNullException, UnexpectedFailureException, CommunicationException;
    
    List setCustomProperty(TKIID[] iTKIIDs, String inPropertyName, String inValue) throws ArchiveUnsupportedOperationException, IdWrongFormatException,
        InvalidLengthException, ParameterNullException, UnexpectedFailureException, CommunicationException;
    
    /**
     * Sets several properties from a raw List; String and TKIID forms. The element type of the
     * list is not fixed by the signature.
     */
    void setCustomProperties(String inTaskTemplateID, List iPropertyList) throws ApplicationVetoException, ArchiveUnsupportedOperationException,
        IdWrongFormatException, IdWrongTypeException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException,
        WrongKindException, UnexpectedFailureException, CommunicationException;
    
    void setCustomProperties(TKIID inTKIID, List iPropertyList) throws ApplicationVetoException, ArchiveUnsupportedOperationException,
        IdWrongFormatException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException,
        WrongKindException, UnexpectedFailureException, CommunicationException;

    /**
     * Takes a BinaryCustomProperty object holding both name and value; String, TKIID and ESIID
     * forms.
     */
    void setBinaryCustomProperty(String inTaskTemplateID, BinaryCustomProperty inBinaryProperty) throws ApplicationVetoException,
        ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, NotAuthorizedException,
        ObjectDoesNotExistException, ParameterNullException, UnexpectedFailureException, CommunicationException;
    
    void setBinaryCustomProperty(TKIID inTKIID, BinaryCustomProperty inBinaryProperty) throws ApplicationVetoException,
        ArchiveUnsupportedOperationException, IdWrongFormatException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException,
        ParameterNullException, UnexpectedFailureException, CommunicationException;
    
    void setBinaryCustomProperty(ESIID inESIID, BinaryCustomProperty inBinaryProperty) throws ApplicationVetoException,
	ArchiveUnsupportedOperationException, IdWrongFormatException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException,
	ParameterNullException, UnexpectedFailureException, CommunicationException;

    /**
     * Sets a fault message by name; the message parameter is named inputMessage here as well.
     * String and TKIID forms, both declaring InvalidQNameException.
     */
    void setFaultMessage(String inTaskTemplateID, String inFaultName, ClientObjectWrapper inputMessage) throws ApplicationVetoException, ArchiveUnsupportedOperationException,
        IdWrongFormatException, IdWrongTypeException, InvalidQNameException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException,
        WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, CommunicationException;

    void setFaultMessage(TKIID iTKIID, String inFaultName, ClientObjectWrapper inputMessage) throws ApplicationVetoException, ArchiveUnsupportedOperationException,
        IdWrongFormatException, InvalidQNameException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException,
        WrongMessageTypeException, WrongStateException, UnexpectedFailureException, CommunicationException;

    /**
     * Sets a raw List of inline properties; String and TKIID forms, both declaring
     * UnsupportedParameterValueException.
     */
    void setInlineCustomProperties(String inTaskTemplateID, List iPropertyList) throws ApplicationVetoException, ArchiveUnsupportedOperationException,
        IdWrongFormatException, IdWrongTypeException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException,
        UnsupportedParameterValueException, UnexpectedFailureException, CommunicationException;
    
    void setInlineCustomProperties(TKIID inTKIID, List iPropertyList) throws ApplicationVetoException, ArchiveUnsupportedOperationException,
        IdWrongFormatException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException,
        UnsupportedParameterValueException, UnexpectedFailureException, CommunicationException;

    /**
     * Single inline property; String and TKIID single forms return void, while the array forms
     * below return a raw List.
     */
    void setInlineCustomProperty(String inTaskTemplateID, InlineCustomProperty iProperty) throws ApplicationVetoException, ArchiveUnsupportedOperationException,
        IdWrongFormatException, IdWrongTypeException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException,
        UnsupportedParameterValueException, UnexpectedFailureException, CommunicationException;
    
    void setInlineCustomProperty(TKIID inTKIID, InlineCustomProperty iProperty) throws ApplicationVetoException, ArchiveUnsupportedOperationException,
        IdWrongFormatException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException,
        UnsupportedParameterValueException, UnexpectedFailureException, CommunicationException;
    
    /**
     * Bulk inline form over String IDs; it declares no ApplicationVetoException,
     * NotAuthorizedException or ObjectDoesNotExistException.
     */
    List setInlineCustomProperty(String[] iTaskIDs, InlineCustomProperty iProperty) throws ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException,
        InvalidLengthException, ParameterNullException, UnsupportedParameterValueException, UnexpectedFailureException, CommunicationException;

    List setInlineCustomProperty(TKIID[] iTKIIDs, InlineCustomProperty iProperty) throws ArchiveUnsupportedOperationException, IdWrongFormatException,
        InvalidLengthException, ParameterNullException, UnsupportedParameterValueException, UnexpectedFailureException, CommunicationException;

    /**
     * Writes the input message and declares DataHandlingException; String and TKIID forms.
     */
    void setInputMessage(String inTaskTemplateID, ClientObjectWrapper inputMessage) throws ApplicationVetoException, ArchiveUnsupportedOperationException, DataHandlingException,
        IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException,
        WrongMessageTypeException, WrongStateException, UnexpectedFailureException, CommunicationException;
    
    void setInputMessage(TKIID inTKIID, ClientObjectWrapper inputMessage) throws ApplicationVetoException, ArchiveUnsupportedOperationException, DataHandlingException,
        IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongMessageTypeException,
        WrongStateException, UnexpectedFailureException, CommunicationException;

    /**
     * Writes the output message; the parameter is named inputMessage here too, but its type and
     * position are those of the output message setter.
     */
    void setOutputMessage(String inTaskTemplateID, ClientObjectWrapper inputMessage) throws ApplicationVetoException, ArchiveUnsupportedOperationException,
        DataHandlingException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException,
        WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, CommunicationException;
    
    void setOutputMessage(TKIID iTKIID, ClientObjectWrapper inputMessage) throws ApplicationVetoException, ArchiveUnsupportedOperationException,
        DataHandlingException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException,
        WrongMessageTypeException, WrongStateException, UnexpectedFailureException, CommunicationException;
    
    /**
     * Takes a raw List of substitutes and declares SubstituteDoesNotExistException; the user-name
     * form adds NotAuthorizedException.
     */
    void setSubstitutes(List inSubstitutes) throws ArchiveUnsupportedOperationException, ParameterNullException, StaffServiceCannotAccessVMMException,
        StaffServiceSubstitutionNotEnabledException, StaffServiceRuntimeException, SubstituteDoesNotExistException, UserDoesNotExistException,
        UnexpectedFailureException, CommunicationException;
    
    void setSubstitutes(String inUserName, List inSubstitutes) throws ArchiveUnsupportedOperationException, NotAuthorizedException, ParameterNullException,
        StaffServiceCannotAccessVMMException, StaffServiceSubstitutionNotEnabledException, StaffServiceRuntimeException, SubstituteDoesNotExistException,
        UserDoesNotExistException, UnexpectedFailureException, CommunicationException;
    
    /**
     * isRead is a primitive boolean; String and TKIID forms, both declaring
     * ApplicationVetoException, unlike getTaskRead.
     */
    void setTaskRead(String iTKIID, boolean isRead) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException,
        ObjectDoesNotExistException, UnexpectedFailureException, CommunicationException;
    
    void setTaskRead(TKIID iTKIID, boolean isRead) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, NotAuthorizedException,
        ObjectDoesNotExistException, UnexpectedFailureException, CommunicationException;
    
    /**
     * Both forms declare SubstitutionInvalidParametersException and NotAuthorizedException; the
     * user-name form puts the name before the details.
     */
    void setUserSubstitutionDetail(UserSubstitutionDetail iDetails) throws ArchiveUnsupportedOperationException, NotAuthorizedException, StaffServiceCannotAccessVMMException,
        StaffServiceSubstitutionNotEnabledException, StaffServiceRuntimeException, ParameterNullException, SubstitutionInvalidParametersException,
        UserDoesNotExistException, UnexpectedFailureException, CommunicationException;

    void setUserSubstitutionDetail(String inUserName, UserSubstitutionDetail details) throws ArchiveUnsupportedOperationException, NotAuthorizedException, StaffServiceCannotAccessVMMException,
        StaffServiceSubstitutionNotEnabledException, StaffServiceRuntimeException, ParameterNullException, SubstitutionInvalidParametersException,
        UserDoesNotExistException, UnexpectedFailureException, CommunicationException;
    
    /**
     * Returns void, unlike createAndStartTask, which returns a TKIID; String and TKIID forms.
     */
    void startTask(String inTKTID, ClientObjectWrapper inputMessage, ReplyHandlerWrapper replyHandler) throws AdministratorCannotBeResolvedException,
        ApplicationVetoException, ArchiveUnsupportedOperationException, CannotCreateWorkItemException, IdWrongFormatException, IdWrongTypeException,
        InvalidLengthException, NotAuthorizedException, UserDoesNotExistException, ObjectDoesNotExistException, ParallelRoutingTaskException,
        SCAServiceAccessFailureException, SCAServiceResultErrorException, SchedulingFailedException, WrongKindException, WrongMessageTypeException,
        WrongStateException, UnexpectedFailureException, CommunicationException;
    
    void startTask(TKIID inTKIID, ClientObjectWrapper inputMessage, ReplyHandlerWrapper replyHandler) throws AdministratorCannotBeResolvedException,
        ApplicationVetoException, ArchiveUnsupportedOperationException, CannotCreateWorkItemException, IdWrongFormatException, InvalidLengthException,
        NotAuthorizedException, UserDoesNotExistException, ObjectDoesNotExistException, ParallelRoutingTaskException, SCAServiceAccessFailureException,
        SCAServiceResultErrorException, SchedulingFailedException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException,
        CommunicationException;
    
    /**
     * Parent ID comes first here, whereas the three-argument String form of
     * createAndStartTaskAsSubTask takes the parent second; both are Strings, so a swap compiles.
     */
    void startTaskAsSubTask(String inParentTKIID, String inTKTID, ClientObjectWrapper iInputMessage) throws AdministratorCannotBeResolvedException,
        ApplicationVetoException, ArchiveUnsupportedOperationException, CannotCreateWorkItemException, IdWrongFormatException, IdWrongTypeException,
        InvalidApplicationStateException, InvalidLengthException, NotAuthorizedException, UserDoesNotExistException, ObjectDoesNotExistException, ParallelRoutingTaskException,
        SCAServiceAccessFailureException, SCAServiceResultErrorException, SchedulingFailedException, SubTasksNotSupportedException, WrongKindException,
        WrongMessageTypeException, WrongStateException, UnexpectedFailureException, CommunicationException;
    
    /**
     * Both ID parameters are TKIID, so the compiler cannot detect them being swapped; the parent
     * is the first argument.
     */
    void startTaskAsSubTask(TKIID inParentTKIID, TKIID inTKTID, ClientObjectWrapper iInputMessage) throws AdministratorCannotBeResolvedException,
        ApplicationVetoException, ArchiveUnsupportedOperationException, CannotCreateWorkItemException, IdWrongFormatException, InvalidApplicationStateException, InvalidLengthException,
        NotAuthorizedException, UserDoesNotExistException, ObjectDoesNotExistException, ParallelRoutingTaskException, SCAServiceAccessFailureException,
        SCAServiceResultErrorException, SchedulingFailedException, SubTasksNotSupportedException, WrongKindException, WrongMessageTypeException, WrongStateException,
        UnexpectedFailureException, CommunicationException;
    
    /**
     * String and TKTID forms; stopTaskTemplate below declares exactly the same exceptions.
     */
    void startTaskTemplate(String inTaskTemplateID) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException,
        NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException;
    
    void startTaskTemplate(TKTID inTKTID) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, NotAuthorizedException,
        ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException;

    void stopTaskTemplate(String inTaskTemplateID) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException,
        NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException;
    
    void stopTaskTemplate(TKTID inTKTID) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, NotAuthorizedException,
        ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException;
    
    /**
     * suspend has eight overloads: ID only, ID plus String reason, ID plus int, and ID plus
     * Calendar, each for a String or TKIID. suspend(id, null) does not compile, since null fits
     * both String and Calendar; suspend(id, 60) binds to the int form.
     */
    void suspend(String inTKIID) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException,
        NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException;

    void suspend(TKIID inTKIID) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, NotAuthorizedException,
        ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException;

    /**
     * The reason form declares ParameterNullException, which the ID-only form does not.
     */
    void suspend(String inTKIID, String iReason) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException,
        NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongStateException, UnexpectedFailureException,
        CommunicationException;
    
    void suspend(TKIID inTKIID, String iReason) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, NotAuthorizedException,
        ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException;

    /**
     * Only the int forms declare InvalidParameterException, and they do not declare
     * ParameterNullException because a primitive int cannot be null.
     */
    void suspend(String inTKIID, int iSuspendFor) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException,
        InvalidParameterException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException,
        CommunicationException;
    
    void suspend(TKIID inTKIID, int iSuspendFor) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, InvalidParameterException,
        NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException;

    /**
     * The Calendar forms declare ParameterNullException but not InvalidParameterException, the
     * reverse of the int forms.
     */
    void suspend(String inTKIID, Calendar iSuspendUntil) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException,
        NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongStateException, UnexpectedFailureException,
        CommunicationException;
    
    void suspend(TKIID inTKIID, Calendar iSuspendUntil) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, NotAuthorizedException,
        ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException;

    /**
     * Same pattern as suspend with a trailing primitive boolean inForce: the reason and Calendar
     * forms declare ParameterNullException, the int forms declare InvalidParameterException, and
     * suspendAndCancelClaim(id, null, true) does not compile for the same reason as suspend(id,
     * null).
     */
    void suspendAndCancelClaim(String inTKIID, String iReason, boolean inForce) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException,
        NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongStateException, UnexpectedFailureException,
        CommunicationException;
    
    void suspendAndCancelClaim(TKIID inTKIID, String iReason, boolean inForce) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, NotAuthorizedException,
        ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException;

    /**
     * int form with inForce; it declares InvalidParameterException.
     */
    void suspendAndCancelClaim(String inTKIID, int iSuspendFor, boolean inForce) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException,
        InvalidParameterException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException,
        CommunicationException;
    
    void suspendAndCancelClaim(TKIID inTKIID, int iSuspendFor, boolean inForce) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, InvalidParameterException,
        NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException;

    /**
     * Calendar form with inForce; it declares ParameterNullException.
     */
    void suspendAndCancelClaim(String inTKIID, Calendar iSuspendUntil, boolean inForce) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException,
        NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongStateException, UnexpectedFailureException,
        CommunicationException;
    
    void suspendAndCancelClaim(TKIID inTKIID, Calendar iSuspendUntil, boolean inForce) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, NotAuthorizedException,
        ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException;

    /**
     * String and TKIID forms; terminate declares ParallelRoutingTaskException and
     * SchedulingFailedException, as complete does.
     */
    void terminate(String inTKIID) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException,
        NotAuthorizedException, ObjectDoesNotExistException, ParallelRoutingTaskException, SchedulingFailedException, WrongKindException, WrongStateException,
        UnexpectedFailureException, CommunicationException;

    void terminate(TKIID inTKIID) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, NotAuthorizedException,
        ObjectDoesNotExistException, ParallelRoutingTaskException, SchedulingFailedException, WrongKindException, WrongStateException, UnexpectedFailureException,
        CommunicationException;
    
    /**
     * Moves an array of IDs to a named work basket and returns a raw List; it declares
     * InvalidParameterException and InvalidLengthException.
     */
    List transferToWorkBasket(String[] inTKIDs, String inWorkbasketName) throws ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException,
        InvalidLengthException, InvalidParameterException, UnexpectedFailureException, CommunicationException;

    List transferToWorkBasket(TKIID[] inTKIDs, String inWorkbasketName) throws ArchiveUnsupportedOperationException, IdWrongFormatException, InvalidLengthException,
        InvalidParameterException, UnexpectedFailureException, CommunicationException;

    /**
     * Single transferWorkItem forms take a String, TKIID or ESIID and declare
     * WorkItemDoesNotExistException.
     */
    void transferWorkItem(String inTKIID, int inIdentifierType, String inPersonId, String inTargetPersonId) throws ApplicationVetoException,
        ArchiveUnsupportedOperationException, EverybodyWorkItemException, IdWrongFormatException, IdWrongTypeException, InvalidAssignmentReasonException,
        InvalidLengthException, NotAuthorizedException, UserDoesNotExistException, WorkItemDoesNotExistException, ObjectDoesNotExistException, ParameterNullException,
        TaskDelegationNotSupportedException, WorkItemManagerException, WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException;

    void transferWorkItem(TKIID inTKIID, int inIdentifierType, String inPersonId, String inTargetPersonId) throws ApplicationVetoException,
        ArchiveUnsupportedOperationException, EverybodyWorkItemException, IdWrongFormatException, InvalidAssignmentReasonException, InvalidLengthException,
        NotAuthorizedException, UserDoesNotExistException, WorkItemDoesNotExistException, ObjectDoesNotExistException, ParameterNullException,
        TaskDelegationNotSupportedException, WorkItemManagerException, WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException;

    void transferWorkItem(ESIID iESIID, int inIdentifierType, String inPersonId, String inTargetPersonId) throws ApplicationVetoException,
        ArchiveUnsupportedOperationException, EverybodyWorkItemException, IdWrongFormatException, InvalidAssignmentReasonException, InvalidLengthException,
        NotAuthorizedException, UserDoesNotExistException, WorkItemDoesNotExistException, ObjectDoesNotExistException, ParameterNullException,
        TaskDelegationNotSupportedException, WorkItemManagerException, WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException;

    /**
     * The array forms declare WorkItemNotFoundException, a different type from the
     * WorkItemDoesNotExistException of the single forms, so catch blocks written for one do not
     * cover the other. This String[] form has the same parameter shape as
     * bulkTransferWorkItem(String[], ...) but a different name and exception list.
     */
    List transferWorkItem(String[] inTKIDs, int inIdentifierType, String inFromPersonId, String inTargetPersonId) throws ArchiveUnsupportedOperationException,
        IdWrongFormatException, IdWrongTypeException, InvalidAssignmentReasonException, InvalidLengthException, ParameterNullException, WorkItemNotFoundException,
        WorkItemManagerException, UnexpectedFailureException, CommunicationException;

    /**
     * ESIID[] form; same exceptions as the String[] form without IdWrongTypeException.
     */
    List transferWorkItem(ESIID[] iESIIDs, int inIdentifierType, String inFromPersonId, String inTargetPersonId) throws ArchiveUnsupportedOperationException,
        IdWrongFormatException, InvalidAssignmentReasonException, InvalidLengthException, ParameterNullException, WorkItemNotFoundException,
        WorkItemManagerException, UnexpectedFailureException, CommunicationException;

    List transferWorkItem(TKIID[] inTKIDs, int inIdentifierType, String inFromPersonId, String inTargetPersonId) throws ArchiveUnsupportedOperationException,
        IdWrongFormatException, InvalidAssignmentReasonException, InvalidLengthException, ParameterNullException, WorkItemNotFoundException,
        WorkItemManagerException, UnexpectedFailureException, CommunicationException;
    
    /**
     * String and ESIID forms; both declare EscalationNotificationException and
     * SchedulingFailedException.
     */
    void triggerEscalation(String inESTID) throws ApplicationVetoException, ArchiveUnsupportedOperationException, CannotCreateWorkItemException, EscalationNotificationException,
        IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, SchedulingFailedException, WrongStateException,
        UnexpectedFailureException, CommunicationException;
    
    void triggerEscalation(ESIID iESIID) throws ApplicationVetoException, ArchiveUnsupportedOperationException, CannotCreateWorkItemException, EscalationNotificationException,
        IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, SchedulingFailedException, WrongStateException, UnexpectedFailureException,
        CommunicationException;

    /**
     * update(null) does not compile, because null fits both this Task form and the Escalation
     * form. PropertyVetoException is unqualified and java.beans is not imported, so it resolves to
     * the type in this package.
     */
    void update(Task inTask) throws ApplicationVetoException, ArchiveUnsupportedOperationException, InvalidLengthException, NotAuthorizedException,
        ObjectDoesNotExistException, ParameterNullException, PropertyVetoException, WrongKindException, WrongStateException, UnexpectedFailureException,
        CommunicationException;

    /**
     * Five-parameter update taking a TaskModel, new description, new fallback owner ID and an
     * input message; the three middle Strings are adjacent, so a swap between description and
     * owner ID compiles.
     */
    void update(String inTKIID, TaskModel inTaskModel, String inNewDescription, String iNewFallbackOwnerID, ClientObjectWrapper inputMessage)
        throws ApplicationVetoException, ArchiveUnsupportedOperationException, CannotCreateWorkItemException, IdWrongFormatException, IdWrongTypeException,
        InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongMessageTypeException,
        WrongStateException, UnexpectedFailureException, TaskDeploymentException, TELValidationException, CommunicationException;

    /**
     * TKIID form; it still declares IdWrongTypeException, as the String form does.
     */
    void update(TKIID inTKIID, TaskModel inTaskModel, String inNewDescription, String iNewFallbackOwnerID, ClientObjectWrapper inputMessage)
        throws ApplicationVetoException, ArchiveUnsupportedOperationException, CannotCreateWorkItemException, IdWrongFormatException, IdWrongTypeException,
        InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongMessageTypeException,
        WrongStateException, UnexpectedFailureException, TaskDeploymentException, TELValidationException, CommunicationException;

    /**
     * Escalation form; it declares PropertyVetoException like update(Task), but not
     * WrongKindException.
     */
    void update(Escalation inEscalation) throws ApplicationVetoException, ArchiveUnsupportedOperationException, InvalidLengthException, NotAuthorizedException,
        ObjectDoesNotExistException, ParameterNullException, PropertyVetoException, WrongStateException, UnexpectedFailureException, CommunicationException;
    
    /**
     * The explicit public modifier on this and the following methods changes nothing, since
     * interface methods are implicitly public and abstract. Returns a raw List and declares
     * TaskException.
     */
    public List findQueryTableMetaData(MetaDataOptions metaDataOptions) throws UnexpectedFailureException, TaskException, CommunicationException;
    /**
     * Takes a table name and a Locale; ParameterNullException is declared.
     */
    public QueryTableMetaData getQueryTableMetaData(String queryTableName, Locale retrievedLocale) throws ParameterNullException, UnexpectedFailureException, TaskException, CommunicationException;
    /**
     * queryEntities, queryEntityCount, queryRows and queryRowCount share one parameter list; the
     * count forms return a primitive int, so callers can size a request without reading a result
     * set.
     */
    public EntityResultSet queryEntities(String queryTableName, FilterOptions filterOptions, AuthorizationOptions authorizationOptions, List sortDefinition) throws InvalidParameterException, NotAuthorizedException, ParameterNullException, UserDoesNotExistException, UserRegistryException, UnexpectedFailureException, TaskException, CommunicationException;
    public int queryEntityCount(String queryTableName, FilterOptions filterOptions, AuthorizationOptions authorizationOptions, List sortDefinition) throws InvalidParameterException, NotAuthorizedException, ParameterNullException, UserDoesNotExistException, UserRegistryException, UnexpectedFailureException, TaskException, CommunicationException;
    /**
     * Returns a RowResultSet with the same parameters and exceptions as queryEntities.
     */
    public RowResultSet queryRows(String queryTableName, FilterOptions filterOptions, AuthorizationOptions authorizationOptions, List sortDefinition) throws InvalidParameterException, NotAuthorizedException, ParameterNullException, UserDoesNotExistException, UserRegistryException, UnexpectedFailureException, TaskException, CommunicationException;
    public int queryRowCount(String queryTableName, FilterOptions filterOptions, AuthorizationOptions authorizationOptions, List sortDefinition) throws InvalidParameterException, NotAuthorizedException, ParameterNullException, UserDoesNotExistException, UserRegistryException, UnexpectedFailureException, TaskException, CommunicationException;

    
}
