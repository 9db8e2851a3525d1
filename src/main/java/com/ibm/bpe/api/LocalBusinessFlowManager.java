package com.ibm.bpe.api;

import com.ibm.task.api.TKIID;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;

/**
 * An implementation must supply these declarations together with whatever
 * LocalBusinessFlowManagerService declares. Because the interface extends
 * javax.ejb.EJBLocalObject, it also inherits getEJBLocalHome, getPrimaryKey, isIdentical and
 * remove. Like any EJB local interface, its methods declare no java.rmi.RemoteException.
 */
public interface LocalBusinessFlowManager extends EJBLocalObject, LocalBusinessFlowManagerService {
    
	/**
	 * Interface fields are implicitly public static final, and this one is a compile-time constant
	 * initialised from a literal. javac therefore copies its text into the classes that read it,
	 * and those classes keep the old text until they are recompiled.
	 */
	public static final String COPYRIGHT = 
        "\n\n(C) Copyright Example Software Group 2006, 2009.\n\n"; 
    
    /**
     * Selects the process by template name alone and hands a ClientObjectWrapper back to the
     * caller. Of the four call overloads, this one and the port type form declare
     * ServiceNotUniqueException, plus the administrator, work item, variable initialisation,
     * compensation sphere and message type exceptions; the template id forms declare none of
     * these.
     */
    public ClientObjectWrapper call(String processTemplateName, ClientObjectWrapper clientObjectWrapper)
    	throws  ArchiveUnsupportedOperationException, CreateFailedException, EngineAdministratorCannotBeResolvedException, EngineCannotCreateWorkItemException, EngineCannotInitializeVariableException, EngineCannotOpenCompensationSphereException, EngineCannotRunSynchronousException, EngineNotAuthorizedException, EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, EngineWrongMessageTypeException, FaultReplyException, InvalidLengthException, ProcessException, ServiceNotUniqueException, UnexpectedFailureException, EJBException; 
    

    /**
     * Names the start point by two String ids, serviceTemplateId and then activityTemplateId.
     * Swapping them still compiles because both are String, so the order has to be kept by hand.
     * This form adds IdWrongFormatException, IdWrongTypeException and ObjectDoesNotExistException
     * to the call contract.
     */
    public ClientObjectWrapper call(String serviceTemplateId, String activityTemplateId, ClientObjectWrapper clientObjectWrapper)
    	throws  ArchiveUnsupportedOperationException, CreateFailedException, EngineCannotRunSynchronousException, EngineNotAuthorizedException, EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, FaultReplyException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, ProcessException, UnexpectedFailureException, EJBException; 
    

    /**
     * Typed counterpart of the String id form: taking VTID and ATID lets the compiler reject
     * swapped template ids. Unlike most typed overloads in this interface, it still declares
     * IdWrongTypeException, so its throws clause is identical to the String id form's.
     */
    public ClientObjectWrapper call(VTID serviceTemplateId, ATID activityTemplateId, ClientObjectWrapper clientObjectWrapper)
    	throws  ArchiveUnsupportedOperationException, CreateFailedException, EngineCannotRunSynchronousException, EngineNotAuthorizedException, EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, FaultReplyException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, ProcessException, UnexpectedFailureException, EJBException; 
    

    /**
     * Identifies the start operation by template name, port type namespace, port type name and
     * operation name, four consecutive Strings in that order that the compiler cannot tell apart.
     * Its throws clause is the template-name form's with EngineParameterNullException added.
     */
    public ClientObjectWrapper call(String processTemplateName, String portTypeNamespace, String portTypeName, String operationName, ClientObjectWrapper clientObjectWrapper)
    	throws  ArchiveUnsupportedOperationException, CreateFailedException, EngineAdministratorCannotBeResolvedException, EngineCannotCreateWorkItemException, EngineCannotInitializeVariableException, EngineCannotOpenCompensationSphereException, EngineCannotRunSynchronousException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, EngineWrongMessageTypeException, FaultReplyException, InvalidLengthException, ProcessException, ServiceNotUniqueException, UnexpectedFailureException, EJBException; 
    

    /**
     * Returns void instead of a wrapper. It also receives a ReplyContextWrapper, an int options
     * value and an optionValue String. It declares SendReplyErrorException and
     * EngineCannotUnwrapReplyContextException, which the plain call overloads do not. Although
     * this form takes String ids, it does not declare IdWrongTypeException, unlike the String id
     * forms of call.
     */
    public void callServiceWithReplyContext(String serviceTemplateId, String activityTemplateId, String processInstanceName, ClientObjectWrapper clientObjectWrapper, ReplyContextWrapper replyContextWrapper, int options, String optionValue)
    	throws  ArchiveUnsupportedOperationException, CreateFailedException, EngineAdministratorCannotBeResolvedException, EngineCannotCreateWorkItemException, EngineCannotInitializeVariableException, EngineCannotOpenCompensationSphereException, EngineCannotUnwrapReplyContextException, EngineNotAuthorizedException, EngineProcessInstanceNameNotUniqueException, EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, EngineWrongMessageTypeException, FaultReplyException, IdWrongFormatException, InvalidLengthException, MissingPartsException, ProcessException, ProcessInstanceNotUniqueException, SendReplyErrorException, ServiceNotUniqueException, UnexpectedFailureException, EJBException; 
    

    /**
     * Declares exactly the same throws clause as the String id variant, so switching between the
     * two needs no change to exception handling. The difference is that the two template ids are
     * type-checked here, so passing them in the wrong order fails to compile.
     */
    public void callServiceWithReplyContext(VTID serviceTemplateId, ATID activityTemplateId, String processInstanceName, ClientObjectWrapper clientObjectWrapper, ReplyContextWrapper replyContextWrapper, int options, String optionValue)
    	throws  ArchiveUnsupportedOperationException, CreateFailedException, EngineAdministratorCannotBeResolvedException, EngineCannotCreateWorkItemException, EngineCannotInitializeVariableException, EngineCannotOpenCompensationSphereException, EngineCannotUnwrapReplyContextException, EngineNotAuthorizedException, EngineProcessInstanceNameNotUniqueException, EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, EngineWrongMessageTypeException, FaultReplyException, IdWrongFormatException, InvalidLengthException, MissingPartsException, ProcessException, ProcessInstanceNotUniqueException, SendReplyErrorException, ServiceNotUniqueException, UnexpectedFailureException, EJBException; 
    

    /**
     * Template-name form of the reply-context call, with no alias, options or option value. It
     * leaves out EngineProcessInstanceNameNotUniqueException, which both overloads taking an
     * aliasName declare.
     */
    public void callWithReplyContext(String processTemplateName, ClientObjectWrapper clientObjectWrapper, ReplyContextWrapper replyContextWrapper)
    	throws  ArchiveUnsupportedOperationException, CreateFailedException, EngineAdministratorCannotBeResolvedException, EngineCannotCreateWorkItemException, EngineCannotInitializeVariableException, EngineCannotOpenCompensationSphereException, EngineCannotUnwrapReplyContextException, EngineNotAuthorizedException, EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, EngineWrongMessageTypeException, FaultReplyException, InvalidLengthException, MissingPartsException, ProcessException, ProcessInstanceNotUniqueException, SendReplyErrorException, ServiceNotUniqueException, UnexpectedFailureException, EJBException; 
    

    /**
     * Inserts aliasName between the template name and the wrapper; a String in that second
     * position is what selects this overload over the three-argument one. With aliasName present,
     * the method adds EngineProcessInstanceNameNotUniqueException to its throws clause.
     */
    public void callWithReplyContext(String processTemplateName, String aliasName, ClientObjectWrapper clientObjectWrapper, ReplyContextWrapper replyContextWrapper)
    	throws  ArchiveUnsupportedOperationException, CreateFailedException, EngineAdministratorCannotBeResolvedException, EngineCannotCreateWorkItemException, EngineCannotInitializeVariableException, EngineCannotOpenCompensationSphereException, EngineCannotUnwrapReplyContextException, EngineNotAuthorizedException, EngineProcessInstanceNameNotUniqueException, EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, EngineWrongMessageTypeException, FaultReplyException, InvalidLengthException, MissingPartsException, ProcessException, ProcessInstanceNotUniqueException, SendReplyErrorException, ServiceNotUniqueException, UnexpectedFailureException, EJBException; 
    

    /**
     * Appends the int options and the optionValue String to the no-alias form. The throws clause
     * is the same as that form's, so passing options brings no new checked exception for callers
     * to handle.
     */
    public void callWithReplyContext(String processTemplateName, ClientObjectWrapper clientObjectWrapper, ReplyContextWrapper replyContextWrapper, int options, String optionValue)
    	throws  ArchiveUnsupportedOperationException, CreateFailedException, EngineAdministratorCannotBeResolvedException, EngineCannotCreateWorkItemException, EngineCannotInitializeVariableException, EngineCannotOpenCompensationSphereException, EngineCannotUnwrapReplyContextException, EngineNotAuthorizedException, EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, EngineWrongMessageTypeException, FaultReplyException, InvalidLengthException, MissingPartsException, ProcessException, ProcessInstanceNotUniqueException, SendReplyErrorException, ServiceNotUniqueException, UnexpectedFailureException, EJBException; 
    

    /**
     * Combines aliasName with the options pair, for six arguments in total. Its exceptions equal
     * the four-argument alias form's, including EngineProcessInstanceNameNotUniqueException.
     */
    public void callWithReplyContext(String processTemplateName, String aliasName, ClientObjectWrapper clientObjectWrapper, ReplyContextWrapper replyContextWrapper, int options, String optionValue)
    	throws  ArchiveUnsupportedOperationException, CreateFailedException, EngineAdministratorCannotBeResolvedException, EngineCannotCreateWorkItemException, EngineCannotInitializeVariableException, EngineCannotOpenCompensationSphereException, EngineCannotUnwrapReplyContextException, EngineNotAuthorizedException, EngineProcessInstanceNameNotUniqueException, EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, EngineWrongMessageTypeException, FaultReplyException, InvalidLengthException, MissingPartsException, ProcessException, ProcessInstanceNotUniqueException, SendReplyErrorException, ServiceNotUniqueException, UnexpectedFailureException, EJBException; 
    

    /**
     * Returns a ProcessResponseWrapper rather than the ClientObjectWrapper that call returns. Its
     * throws clause is narrower than call's template-name form: it declares no administrator, work
     * item, variable initialisation, compensation sphere, message type or length exception.
     */
    public ProcessResponseWrapper callWithUISettings(String processTemplateName, ClientObjectWrapper clientObjectWrapper)
    	throws  ArchiveUnsupportedOperationException, CreateFailedException, EngineCannotRunSynchronousException, EngineNotAuthorizedException, EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, FaultReplyException, ProcessException, ServiceNotUniqueException, UnexpectedFailureException, EJBException; 
    

    /**
     * String id form. Besides the id format and type exceptions and ObjectDoesNotExistException,
     * it keeps ServiceNotUniqueException, which the VTID and ATID overload drops.
     */
    public ProcessResponseWrapper callWithUISettings(String serviceTemplateId, String activityTemplateId, ClientObjectWrapper clientObjectWrapper)
    	throws  ArchiveUnsupportedOperationException, CreateFailedException, EngineCannotRunSynchronousException, EngineNotAuthorizedException, EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, FaultReplyException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, ProcessException, ServiceNotUniqueException, UnexpectedFailureException, EJBException; 
    

    /**
     * Typed template id form. It declares IdWrongFormatException and ObjectDoesNotExistException
     * but neither IdWrongTypeException nor ServiceNotUniqueException, so handlers written for the
     * String form include types this overload does not list.
     */
    public ProcessResponseWrapper callWithUISettings(VTID serviceTemplateId, ATID activityTemplateId, ClientObjectWrapper clientObjectWrapper)
    	throws  ArchiveUnsupportedOperationException, CreateFailedException, EngineCannotRunSynchronousException, EngineNotAuthorizedException, EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, FaultReplyException, IdWrongFormatException, ObjectDoesNotExistException, ProcessException, UnexpectedFailureException, EJBException; 
    

    /**
     * Takes the activity instance id as a String and declares IdWrongTypeException in addition to
     * the AIID form's exceptions. A literal null argument does not compile here: null fits both
     * the String and the AIID overload, and the call is ambiguous without a cast.
     */
    public void cancelClaim(String activityInstanceId)
    	throws  ApplicationVetoException, ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, WorkItemManagerException, EJBException; 
    

    /**
     * Typed form of the one-argument cancelClaim. Its exceptions are the String form's minus
     * IdWrongTypeException, and it still declares WorkItemManagerException and
     * ApplicationVetoException.
     */
    public void cancelClaim(AIID activityInstanceId)
    	throws  ApplicationVetoException, ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, WorkItemManagerException, EJBException; 
    

    /**
     * Adds a boolean includeTaskOwners after the id. The declared exceptions match the
     * one-argument String form, so passing the flag brings no new checked failure.
     */
    public void cancelClaim(String activityInstanceId, boolean includeTaskOwners)
    	throws  ApplicationVetoException, ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, WorkItemManagerException, EJBException; 
    

    /**
     * AIID form with the includeTaskOwners flag; its throws clause equals the one-argument AIID
     * form's.
     */
    public void cancelClaim(AIID activityInstanceId, boolean includeTaskOwners)
    	throws  ApplicationVetoException, ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, WorkItemManagerException, EJBException; 
    

    /**
     * With two Strings, the first is read as a process instance id and the second as an activity
     * name, whereas the one-argument String overload reads its argument as an activity instance
     * id. The two forms that take an activity name declare EngineActivityDoesNotExistException,
     * EngineAmbiguousActivityException, EngineUnknownActivityException and
     * EngineParameterNullException; the instance-id forms declare none of them.
     */
    public void cancelSkipRequest(String processInstanceId, String activityName)
    	throws  ArchiveUnsupportedOperationException, EngineActivityDoesNotExistException, EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessWrongBuildVersionException, EngineUnknownActivityException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * PIID and activity name form, with the String process id form's exceptions minus
     * IdWrongTypeException. skip(PIID, String) has the same parameters but does not declare
     * EngineActivityDoesNotExistException, which this method does.
     */
    public void cancelSkipRequest(PIID processInstanceId, String activityName)
    	throws  ArchiveUnsupportedOperationException, EngineActivityDoesNotExistException, EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessWrongBuildVersionException, EngineUnknownActivityException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * A single String here is an activity instance id. No activity name is involved, so the
     * name-lookup exceptions and EngineParameterNullException are not declared;
     * EngineProcessWrongBuildVersionException is.
     */
    public void cancelSkipRequest(String activityInstanceId)
    	throws  ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineProcessWrongBuildVersionException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * AIID form of the one-argument cancelSkipRequest, with IdWrongTypeException removed from the
     * throws clause.
     */
    public void cancelSkipRequest(AIID activityInstanceId)
    	throws  ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineProcessWrongBuildVersionException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * Returns a ClientObjectWrapper, unlike the query-driven claim, which returns
     * ActivityInstanceData. Beyond the usual id, kind and state exceptions, it declares
     * ApplicationVetoException, EngineCannotCreateWorkItemException, InvalidLengthException and
     * WorkItemManagerException.
     */
    public ClientObjectWrapper claim(String activityInstanceId)
    	throws  ArchiveUnsupportedOperationException, ApplicationVetoException, EngineCannotCreateWorkItemException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, WorkItemManagerException, EJBException; 
    

    /**
     * Typed counterpart of claim(String); the throws clause is the String form's without
     * IdWrongTypeException.
     */
    public ClientObjectWrapper claim(AIID activityInstanceId)
    	throws  ArchiveUnsupportedOperationException, ApplicationVetoException, EngineCannotCreateWorkItemException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, WorkItemManagerException, EJBException; 
    

    /**
     * Picks its target through a whereClause and an orderByClause, taken together with a TimeZone,
     * rather than by id, and returns ActivityInstanceData. It declares no id format, id type,
     * object existence, kind or state exception, so none of those checked types can reach the
     * caller from this form.
     */
    public ActivityInstanceData claim(String whereClause, String orderByClause, TimeZone timeZone)
    	throws  ArchiveUnsupportedOperationException, ApplicationVetoException, EngineCannotCreateWorkItemException, EngineNotAuthorizedException, UnexpectedFailureException, WorkItemManagerException, EJBException; 
    

    /**
     * The argument is a process instance id. The method declares HumanTaskManagerException and
     * WorkItemManagerException alongside the id exceptions and EngineWrongStateException, but no
     * kind exception.
     */
    public void claimProcessOwnership(String processInstanceId)
    	throws  ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineWrongStateException, HumanTaskManagerException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, WorkItemManagerException, UnexpectedFailureException, EJBException; 
    

    /**
     * PIID form, with the same exceptions as the String form except IdWrongTypeException.
     */
    public void claimProcessOwnership(PIID processInstanceId)
    	throws  ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineWrongStateException, HumanTaskManagerException, IdWrongFormatException, ObjectDoesNotExistException, WorkItemManagerException, UnexpectedFailureException, EJBException; 
    

    /**
     * Takes the activity instance id as a String and no message. Within the complete family,
     * EngineParameterNullException and EngineWrongMessageTypeException appear only on the
     * overloads that take a ClientObjectWrapper.
     */
    public void complete(String activityInstanceId)
    	throws  ApplicationVetoException, ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * AIID form of the message-less complete; its exceptions are the String form's minus
     * IdWrongTypeException.
     */
    public void complete(AIID activityInstanceId)
    	throws  ApplicationVetoException, ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * Passes a ClientObjectWrapper along with the completion; here the AIID overload is declared
     * before its String twin. Compared with the message-less form, it adds
     * EngineParameterNullException and EngineWrongMessageTypeException.
     */
    public void complete(AIID activityInstanceId, ClientObjectWrapper clientObjectWrapper)
    	throws  ApplicationVetoException, ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * String counterpart of the two-argument wrapper form; its throws clause is the AIID version's
     * plus IdWrongTypeException. A String first argument selects this overload even when the
     * wrapper is a literal null.
     */
    public void complete(String activityInstanceId, ClientObjectWrapper clientObjectWrapper)
    	throws  ApplicationVetoException, ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * Adds startMessageName after the wrapper. The throws clause is unchanged from the
     * two-argument AIID wrapper form, so supplying the name introduces no new checked exception.
     */
    public void complete(AIID activityInstanceId, ClientObjectWrapper clientObjectWrapper, String startMessageName)
    	throws  ApplicationVetoException, ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * String id version of the three-argument complete; its exceptions equal the AIID version's
     * plus IdWrongTypeException.
     */
    public void complete(String activityInstanceId, ClientObjectWrapper clientObjectWrapper, String startMessageName)
    	throws  ApplicationVetoException, ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * Returns a CompleteAndClaimSuccessorResult instead of void. It declares DataHandlingException
     * by its fully qualified name; that type is in this package, so the qualification does not
     * change which class is meant.
     */
    public CompleteAndClaimSuccessorResult completeAndClaimSuccessor(String activityInstanceId, ClientObjectWrapper clientObjectWrapper)
    	throws  ApplicationVetoException, ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, com.ibm.bpe.api.DataHandlingException, UnexpectedFailureException, EJBException; 
    

    /**
     * AIID variant of completeAndClaimSuccessor, with the String variant's exceptions minus
     * IdWrongTypeException.
     */
    public CompleteAndClaimSuccessorResult completeAndClaimSuccessor(AIID activityInstanceId, ClientObjectWrapper clientObjectWrapper)
    	throws  ApplicationVetoException, ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, com.ibm.bpe.api.DataHandlingException, UnexpectedFailureException, EJBException; 
    

    /**
     * Takes the activity instance id and a targetName; both are String, so the compiler will not
     * catch swapped arguments. Alongside ApplicationVetoException, it declares
     * EngineUnsupportedJumpException, EngineUnknownActivityException,
     * EngineAmbiguousActivityException and EngineProcessWrongBuildVersionException.
     */
    public void completeAndJump(String activityInstanceId, String targetName)
    	throws  ApplicationVetoException, ArchiveUnsupportedOperationException, EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessWrongBuildVersionException, EngineUnknownActivityException, EngineUnsupportedJumpException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * AIID form of completeAndJump without a message; IdWrongTypeException is not declared.
     */
    public void completeAndJump(AIID activityInstanceId, String targetName)
    	throws  ApplicationVetoException, ArchiveUnsupportedOperationException, EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessWrongBuildVersionException, EngineUnknownActivityException, EngineUnsupportedJumpException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * Places the ClientObjectWrapper between the id and targetName, and adds
     * EngineWrongMessageTypeException to the message-less form's exceptions.
     */
    public void completeAndJump(String activityInstanceId, ClientObjectWrapper clientObjectWrapper, String targetName)
    	throws  ApplicationVetoException, ArchiveUnsupportedOperationException, EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessWrongBuildVersionException, EngineUnknownActivityException, EngineUnsupportedJumpException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * AIID form with a wrapper; it matches the String wrapper form minus IdWrongTypeException.
     */
    public void completeAndJump(AIID activityInstanceId, ClientObjectWrapper clientObjectWrapper, String targetName)
    	throws  ApplicationVetoException, ArchiveUnsupportedOperationException, EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessWrongBuildVersionException, EngineUnknownActivityException, EngineUnsupportedJumpException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * Takes an activity instance id String and a correlationSetName. This overload and the AIID
     * one are the createMessage forms that declare EngineWrongKindException.
     */
    public ClientObjectWrapper createMessage(String activityInstanceId, String correlationSetName)
    	throws  ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * Process template id form. Its second parameter is again named correlationSetName, and it
     * declares neither a kind nor a type exception.
     */
    public ClientObjectWrapper createMessage(PTID processTemplateId, String correlationSetName)
    	throws  ArchiveUnsupportedOperationException, EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * PIID form. The second parameter here is messageTypeName rather than correlationSetName, so
     * the same String position carries a different kind of value depending on the id type passed
     * first.
     */
    public ClientObjectWrapper createMessage(PIID processInstanceId, String messageTypeName)
    	throws  ArchiveUnsupportedOperationException, EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * AIID form; its exceptions equal the String activity form's without IdWrongTypeException.
     */
    public ClientObjectWrapper createMessage(AIID activityInstanceId, String correlationSetName)
    	throws  ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * Event handler template id form. Its second parameter is messageTypeName, and its exceptions
     * match the PIID form's.
     */
    public ClientObjectWrapper createMessage(EHTID eventHandlerTemplateId, String messageTypeName)
    	throws  ArchiveUnsupportedOperationException, EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * Takes three Strings in the order template name, aliasName, correlationSetName. It declares
     * IdWrongTypeException and IdWrongFormatException even though none of its parameters is named
     * as an id.
     */
    public ClientObjectWrapper createMessage(String processTemplateName, String aliasName, String correlationSetName)
    	throws  ArchiveUnsupportedOperationException, EngineNotAuthorizedException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * Takes service and activity template ids plus a messageTypeName, and declares no kind or type
     * exception. As three arguments with typed ids, it cannot be confused with the three-String
     * alias form.
     */
    public ClientObjectWrapper createMessage(VTID serviceTemplateId, ATID activityTemplateId, String messageTypeName)
    	throws  ArchiveUnsupportedOperationException, EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * Unlike createMessage, this family declares EngineParameterNullException,
     * EngineVariableDoesNotExistException and EngineWrongStateException. The String form reads its
     * first argument as an activity instance id.
     */
    public ClientObjectWrapper createMessageWithCorrelationSets(String activityInstanceId, String correlationSetName)
    	throws  ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineParameterNullException, EngineVariableDoesNotExistException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * AIID form; its exceptions equal the String form's minus IdWrongTypeException.
     */
    public ClientObjectWrapper createMessageWithCorrelationSets(AIID activityInstanceId, String correlationSetName)
    	throws  ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineParameterNullException, EngineVariableDoesNotExistException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * Takes four Strings in a fixed order: template name, aliasName, activityName,
     * correlationSetName; swapping any two still compiles. It adds
     * EngineProcessDoesNotExistException, which the activity instance forms do not declare.
     */
    public ClientObjectWrapper createMessageWithCorrelationSets(String processTemplateName, String aliasName, String activityName, String correlationSetName)
    	throws  ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessDoesNotExistException, EngineVariableDoesNotExistException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * Addresses the target through VTID, ATID and PIID together with the correlation set name.
     * Like the four-String form, it declares EngineProcessDoesNotExistException, but it does not
     * declare IdWrongTypeException.
     */
    public ClientObjectWrapper createMessageWithCorrelationSets(VTID serviceTemplateId, ATID activityTemplateId, PIID processInstanceId, String correlationSetName)
    	throws  ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessDoesNotExistException, EngineVariableDoesNotExistException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * Event handler variant that takes an activity instance id String and a correlation set name.
     * Unlike createMessageWithCorrelationSets, it declares neither EngineParameterNullException
     * nor EngineVariableDoesNotExistException.
     */
    public ClientObjectWrapper createMessageWithCorrelationSetsForEventHandler(String activityInstanceId, String correlationSetName)
    	throws  ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineProcessDoesNotExistException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * The typed form takes an EHTID and a PIID and no correlation set name. Its throws clause is
     * the String form's minus IdWrongTypeException.
     */
    public ClientObjectWrapper createMessageWithCorrelationSetsForEventHandler(EHTID eventHandlerTemplateId, PIID processInstanceId)
    	throws  ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineProcessDoesNotExistException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * threshold is an Integer, so null can be passed where an int would not allow it. The select,
     * where and orderBy clauses are three consecutive Strings whose order the compiler cannot
     * check.
     */
    public void createStoredQuery(String storedQueryName, String selectClause, String whereClause, String orderByClause, Integer threshold, TimeZone timeZone)
    	throws  EngineNotAuthorizedException, EngineParameterNullException, InvalidLengthException, StoredQueryNameNotUniqueException, UnexpectedFailureException, EJBException; 
    

    /**
     * Adds a raw List of parameterNames and a dataType String, and declares
     * InvalidParameterException. This overload does not declare EngineNotAuthorizedException,
     * although the six-argument form and the userId form both do.
     */
    public void createStoredQuery(String storedQueryName, String selectClause, String whereClause, String orderByClause, Integer threshold, TimeZone timeZone, List parameterNames, String dataType)
    	throws  EngineParameterNullException, InvalidLengthException, InvalidParameterException, StoredQueryNameNotUniqueException, UnexpectedFailureException, EJBException; 
    

    /**
     * Inserts userId as the second argument, which moves the select clause to third place.
     * Appending userId to an existing eight-argument call does not match this signature; it has to
     * go second. EngineNotAuthorizedException is declared again here.
     */
    public void createStoredQuery(String storedQueryName, String userId, String selectClause, String whereClause, String orderByClause, Integer threshold, TimeZone timeZone, List parameterNames, String dataType)
    	throws  EngineNotAuthorizedException, EngineParameterNullException, InvalidLengthException, InvalidParameterException, StoredQueryNameNotUniqueException, UnexpectedFailureException, EJBException; 
    

    /**
     * The String id is named activityInstanceId, even though both PIID and AIID typed forms exist.
     * workitemType is a plain int whose accepted values the signature does not constrain. This
     * method declares UserDoesNotExistException, which deleteWorkItem does not.
     */
    public void createWorkItem(String activityInstanceId, int workitemType, String userId)
    	throws  ApplicationVetoException, ArchiveUnsupportedOperationException, EngineEverybodyWorkItemException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessReaderWorkItemException, EngineWrongKindException, EngineWrongStateException, GroupWorkItemException, HumanTaskManagerException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, UserDoesNotExistException, ObjectDoesNotExistException, UnexpectedFailureException, WorkItemManagerException, EJBException; 
    

    /**
     * PIID form of createWorkItem; its exceptions are the String form's without
     * IdWrongTypeException.
     */
    public void createWorkItem(PIID processInstanceId, int workitemType, String userId)
    	throws  ApplicationVetoException, ArchiveUnsupportedOperationException, EngineEverybodyWorkItemException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessReaderWorkItemException, EngineWrongKindException, EngineWrongStateException, GroupWorkItemException, HumanTaskManagerException, IdWrongFormatException, InvalidLengthException, UserDoesNotExistException, ObjectDoesNotExistException, UnexpectedFailureException, WorkItemManagerException, EJBException; 
    

    /**
     * AIID form, with the same throws clause as the PIID form.
     */
    public void createWorkItem(AIID activityInstanceId, int workitemType, String userId)
    	throws  ApplicationVetoException, ArchiveUnsupportedOperationException, EngineEverybodyWorkItemException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessReaderWorkItemException, EngineWrongKindException, EngineWrongStateException, GroupWorkItemException, HumanTaskManagerException, IdWrongFormatException, InvalidLengthException, UserDoesNotExistException, ObjectDoesNotExistException, UnexpectedFailureException, WorkItemManagerException, EJBException; 
    

    /**
     * Unlike suspend, resume and forceTerminate on the same kind of id, delete does not declare
     * ArchiveUnsupportedOperationException. It does declare kind, state and id exceptions.
     */
    public void delete(String processInstanceId)
    	throws  EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * PIID form of delete; it drops IdWrongTypeException from the String form's list.
     */
    public void delete(PIID processInstanceId)
    	throws  EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * Takes only a name and declares EngineParameterNullException. It declares no
     * ObjectDoesNotExistException, so deleting an absent name cannot surface as that checked type.
     */
    public void deleteStoredQuery(String storedQueryName)
    	throws  EngineNotAuthorizedException, EngineParameterNullException, UnexpectedFailureException, EJBException; 
    

    /**
     * Adds userId after the name; the throws clause is identical to the one-argument form's.
     */
    public void deleteStoredQuery(String storedQueryName, String userId)
    	throws  EngineNotAuthorizedException, EngineParameterNullException, UnexpectedFailureException, EJBException; 
    

    /**
     * Mirrors createWorkItem's parameters. Its throws clause adds EngineLastAdminWorkItemException
     * and leaves out UserDoesNotExistException.
     */
    public void deleteWorkItem(String activityInstanceId, int workitemType, String userId)
    	throws  ApplicationVetoException, ArchiveUnsupportedOperationException, EngineEverybodyWorkItemException, EngineLastAdminWorkItemException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessReaderWorkItemException, EngineWrongKindException, EngineWrongStateException, GroupWorkItemException, HumanTaskManagerException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, WorkItemManagerException, EJBException; 
    

    /**
     * PIID form of deleteWorkItem, with the String form's list minus IdWrongTypeException.
     */
    public void deleteWorkItem(PIID processInstanceId, int workitemType, String userId)
    	throws  ApplicationVetoException, ArchiveUnsupportedOperationException, EngineEverybodyWorkItemException, EngineLastAdminWorkItemException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessReaderWorkItemException, EngineWrongKindException, EngineWrongStateException, GroupWorkItemException, HumanTaskManagerException, IdWrongFormatException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, WorkItemManagerException, EJBException; 
    

    /**
     * AIID form of deleteWorkItem, with a throws clause identical to the PIID form's.
     */
    public void deleteWorkItem(AIID activityInstanceId, int workitemType, String userId)
    	throws  ApplicationVetoException, ArchiveUnsupportedOperationException, EngineEverybodyWorkItemException, EngineLastAdminWorkItemException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessReaderWorkItemException, EngineWrongKindException, EngineWrongStateException, GroupWorkItemException, HumanTaskManagerException, IdWrongFormatException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, WorkItemManagerException, EJBException; 
    

    /**
     * The only checked exceptions declared are EngineNotAuthorizedException and
     * UnexpectedFailureException, so an absent work list name has no dedicated checked type here.
     */
    public void deleteWorkList(String workListName)
    	throws  EngineNotAuthorizedException, UnexpectedFailureException, EJBException; 
    

    /**
     * Runs a work list by name and returns a QueryResultSet. Of the query exceptions that the
     * stored-query forms of query declare, this method lacks QueryCannotJoinException.
     */
    public QueryResultSet executeWorkList(String workListName)
    	throws  IdWrongFormatException, ObjectDoesNotExistException, QueryInvalidOperandException, QueryInvalidTimestampException, QueryUndefinedParameterException, QueryUnknownColumnException, QueryUnknownOperatorException, QueryUnknownTableException, UnexpectedFailureException, EJBException; 
    

    /**
     * Takes the activity id as a String plus skipPostInvocationActions. Unlike complete, no
     * forceComplete overload declares ApplicationVetoException, while each of them declares
     * InvalidLengthException.
     */
    public void forceComplete(String activityInstanceId, boolean skipPostInvocationActions)
    	throws  ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * AIID form of the two-argument forceComplete, with the same contract minus
     * IdWrongTypeException.
     */
    public void forceComplete(AIID activityInstanceId, boolean skipPostInvocationActions)
    	throws  ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * Adds a ClientObjectWrapper before the flag, which brings
     * EngineMessageAndCorrelationSetMismatchException and EngineWrongMessageTypeException into the
     * throws clause.
     */
    public void forceComplete(String activityInstanceId, ClientObjectWrapper clientObjectWrapper, boolean skipPostInvocationActions)
    	throws  ArchiveUnsupportedOperationException, EngineMessageAndCorrelationSetMismatchException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * AIID wrapper form; it matches the String wrapper form without IdWrongTypeException.
     */
    public void forceComplete(AIID activityInstanceId, ClientObjectWrapper clientObjectWrapper, boolean skipPostInvocationActions)
    	throws  ArchiveUnsupportedOperationException, EngineMessageAndCorrelationSetMismatchException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * startMessageName sits between the wrapper and the boolean. This four-argument form adds
     * EngineParameterNullException to the wrapper form's list.
     */
    public void forceComplete(String activityInstanceId, ClientObjectWrapper clientObjectWrapper, String startMessageName, boolean skipPostInvocationActions)
    	throws  ArchiveUnsupportedOperationException, EngineMessageAndCorrelationSetMismatchException, EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * AIID form of the four-argument forceComplete, with the String version's exceptions minus
     * IdWrongTypeException.
     */
    public void forceComplete(AIID activityInstanceId, ClientObjectWrapper clientObjectWrapper, String startMessageName, boolean skipPostInvocationActions)
    	throws  ArchiveUnsupportedOperationException, EngineMessageAndCorrelationSetMismatchException, EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * This overload pair is where the interface declares EngineInvalidNamespaceURIException. It
     * also declares the jump and message exceptions, but unlike completeAndJump it declares no
     * ApplicationVetoException.
     */
    public void forceCompleteAndJump(String activityInstanceId, ClientObjectWrapper clientObjectWrapper, String targetName)
    	throws  ArchiveUnsupportedOperationException, EngineAmbiguousActivityException, EngineInvalidNamespaceURIException, EngineMessageAndCorrelationSetMismatchException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessWrongBuildVersionException, EngineUnknownActivityException, EngineUnsupportedJumpException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * AIID form of forceCompleteAndJump, with the String form's exceptions minus
     * IdWrongTypeException.
     */
    public void forceCompleteAndJump(AIID activityInstanceId, ClientObjectWrapper clientObjectWrapper, String targetName)
    	throws  ArchiveUnsupportedOperationException, EngineAmbiguousActivityException, EngineInvalidNamespaceURIException, EngineMessageAndCorrelationSetMismatchException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessWrongBuildVersionException, EngineUnknownActivityException, EngineUnsupportedJumpException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * minCounter and maxCounter are adjacent primitive ints, so swapping them compiles, and
     * neither can be null. maxCompletedBranches is an Integer and accepts null.
     * EngineInvalidMaxCompletedBranchesException is declared in addition to the kind and state
     * exceptions.
     */
    public void forceForEachCounterValues(String activityInstanceId, int minCounter, int maxCounter, Integer maxCompletedBranches)
    	throws  ArchiveUnsupportedOperationException, EngineInvalidMaxCompletedBranchesException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * AIID form of forceForEachCounterValues, with the same exceptions less IdWrongTypeException.
     */
    public void forceForEachCounterValues(AIID activityInstanceId, int minCounter, int maxCounter, Integer maxCompletedBranches)
    	throws  ArchiveUnsupportedOperationException, EngineInvalidMaxCompletedBranchesException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * Passes a boolean joinCondition. The throws clause is the shared kind, state and id set plus
     * ArchiveUnsupportedOperationException.
     */
    public void forceJoinCondition(String activityInstanceId, boolean joinCondition)
    	throws  ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * AIID form of forceJoinCondition, without IdWrongTypeException.
     */
    public void forceJoinCondition(AIID activityInstanceId, boolean joinCondition)
    	throws  ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * Same parameter shape and exceptions as forceJoinCondition, with the boolean named
     * loopCondition.
     */
    public void forceLoopCondition(String activityInstanceId, boolean loopCondition)
    	throws  ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * AIID form of forceLoopCondition, without IdWrongTypeException.
     */
    public void forceLoopCondition(AIID activityInstanceId, boolean loopCondition)
    	throws  ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * Takes a String array of events. This form declares EngineParameterNullException but not
     * EngineWrongKindException, the reverse of the int morphInfo form.
     */
    public void forceNavigate(String activityInstanceId, String[] events)
    	throws  ArchiveUnsupportedOperationException, InvalidParameterValueException, EngineNotAuthorizedException, EngineParameterNullException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * AIID form of the events variant; IdWrongTypeException is dropped.
     */
    public void forceNavigate(AIID activityInstanceId, String[] events)
    	throws  ArchiveUnsupportedOperationException, InvalidParameterValueException, EngineNotAuthorizedException, EngineParameterNullException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * morphInfo is a primitive int, so it cannot be null, and no EngineParameterNullException is
     * declared. InvalidParameterValueException and EngineWrongKindException are declared.
     */
    public void forceNavigate(String activityInstanceId, int morphInfo)
    	throws  ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, InvalidParameterValueException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * AIID form of the morphInfo variant.
     */
    public void forceNavigate(AIID activityInstanceId, int morphInfo)
    	throws  ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, InvalidParameterValueException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * The two-argument forceRetry declares EngineWrongMessageTypeException even though it takes no
     * message. The overload that adds maxRetries drops it and declares
     * InvalidParameterValueException instead.
     */
    public void forceRetry(String activityInstanceId, boolean skipPostInvocationActions)
    	throws  ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * AIID form of the two-argument forceRetry; IdWrongTypeException is left out.
     */
    public void forceRetry(AIID activityInstanceId, boolean skipPostInvocationActions)
    	throws  ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * maxRetries is a primitive int appended after the flag. With it, the throws clause trades
     * EngineWrongMessageTypeException for InvalidParameterValueException.
     */
    public void forceRetry(String activityInstanceId, boolean skipPostInvocationActions, int maxRetries)
    	throws  ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, InvalidParameterValueException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * AIID form of the maxRetries variant.
     */
    public void forceRetry(AIID activityInstanceId, boolean skipPostInvocationActions, int maxRetries)
    	throws  ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, InvalidParameterValueException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * Supplies a ClientObjectWrapper before the flag and adds
     * EngineMessageAndCorrelationSetMismatchException to the exceptions of the message-less form.
     */
    public void forceRetry(String activityInstanceId, ClientObjectWrapper clientObjectWrapper, boolean skipPostInvocationActions)
    	throws  ArchiveUnsupportedOperationException, EngineMessageAndCorrelationSetMismatchException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * AIID form of the wrapper retry.
     */
    public void forceRetry(AIID activityInstanceId, ClientObjectWrapper clientObjectWrapper, boolean skipPostInvocationActions)
    	throws  ArchiveUnsupportedOperationException, EngineMessageAndCorrelationSetMismatchException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * Wrapper plus maxRetries: this overload declares both message exceptions and
     * InvalidParameterValueException.
     */
    public void forceRetry(String activityInstanceId, ClientObjectWrapper clientObjectWrapper, boolean skipPostInvocationActions, int maxRetries)
    	throws  ArchiveUnsupportedOperationException, EngineMessageAndCorrelationSetMismatchException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, InvalidParameterValueException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * AIID form of the four-argument retry, without IdWrongTypeException.
     */
    public void forceRetry(AIID activityInstanceId, ClientObjectWrapper clientObjectWrapper, boolean skipPostInvocationActions, int maxRetries)
    	throws  ArchiveUnsupportedOperationException, EngineMessageAndCorrelationSetMismatchException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, InvalidParameterValueException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * The String form declares IdWrongTypeException but not IdWrongFormatException, while the PIID
     * form declares the reverse. Handlers written for one form therefore do not line up with the
     * other's declared set.
     */
    public void forceTerminate(String processInstanceId)
    	throws  ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * PIID form of forceTerminate; IdWrongFormatException is declared here instead of
     * IdWrongTypeException.
     */
    public void forceTerminate(PIID processInstanceId)
    	throws  ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * Adds an int compensationBehavior and, with it, InvalidParameterValueException. Like the
     * one-argument String form, it lists IdWrongTypeException without IdWrongFormatException.
     */
    public void forceTerminate(String processInstanceId, int compensationBehavior)
    	throws  ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongTypeException, InvalidParameterValueException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * PIID form with compensationBehavior; it declares IdWrongFormatException and
     * InvalidParameterValueException.
     */
    public void forceTerminate(PIID processInstanceId, int compensationBehavior)
    	throws  ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, InvalidParameterValueException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * Returns an array of EventHandlerTemplateData for a process instance id given as a String.
     */
    public EventHandlerTemplateData[] getActiveEventHandlers(String processInstanceId)
    	throws  EngineNotAuthorizedException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * PIID form of getActiveEventHandlers, with the String form's exceptions without
     * IdWrongTypeException.
     */
    public EventHandlerTemplateData[] getActiveEventHandlers(PIID processInstanceId)
    	throws  EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * The String form declares kind and state exceptions that the AIID form does not; both forms
     * declare InvalidLengthException.
     */
    public ActivityInstanceData getActivityInstance(String activityInstanceId)
    	throws  EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * AIID form. It declares neither EngineWrongKindException nor EngineWrongStateException,
     * unlike its String counterpart.
     */
    public ActivityInstanceData getActivityInstance(AIID activityInstanceId)
    	throws  EngineNotAuthorizedException, IdWrongFormatException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * Two Strings mean a process instance id and an activity name, whereas a single String means
     * an activity instance id. ActivityNameNotUniqueException is declared for this by-name lookup.
     */
    public ActivityInstanceData getActivityInstance(String processInstanceId, String activityName)
    	throws  ActivityNameNotUniqueException, EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * PIID and name form. It still declares IdWrongTypeException and matches the two-String form's
     * throws clause exactly.
     */
    public ActivityInstanceData getActivityInstance(PIID processInstanceId, String activityName)
    	throws  ActivityNameNotUniqueException, EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * Takes the service template id and the activity template id as two Strings, in that order.
     */
    public ActivityServiceTemplateData getActivityServiceTemplate(String serviceTemplateId, String activityTemplateId)
    	throws  EngineNotAuthorizedException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * VTID and ATID form; it does not declare IdWrongTypeException.
     */
    public ActivityServiceTemplateData getActivityServiceTemplate(VTID serviceTemplateId, ATID activityTemplateId)
    	throws  EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * Returns a QueryResultSet for a process instance id and a TimeZone, and declares
     * WorkItemManagerException.
     */
    public QueryResultSet getAllActivities(String processInstanceId, TimeZone timeZone)
    	throws  EngineNotAuthorizedException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, WorkItemManagerException, EJBException; 
    

    /**
     * PIID form of getAllActivities, without IdWrongTypeException.
     */
    public QueryResultSet getAllActivities(PIID processInstanceId, TimeZone timeZone)
    	throws  EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, WorkItemManagerException, EJBException; 
    

    /**
     * Returns a raw List and declares no EngineNotAuthorizedException, unlike getAllVariableNames
     * and getAllCustomProperties.
     */
    public List getAllBasicActivityNames(String processInstanceId)
    	throws  IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * PIID form; its checked exceptions are IdWrongFormatException, ObjectDoesNotExistException
     * and UnexpectedFailureException.
     */
    public List getAllBasicActivityNames(PIID processInstanceId)
    	throws  IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * The String parameter is named objId rather than a specific id kind, and PTID and PIID typed
     * forms sit beside it. IdWrongTypeException is declared for the String.
     */
    public List getAllCustomProperties(String objId)
    	throws  EngineNotAuthorizedException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * PTID form of getAllCustomProperties.
     */
    public List getAllCustomProperties(PTID objId)
    	throws  EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * PIID form, with the same exceptions as the PTID form.
     */
    public List getAllCustomProperties(PIID objId)
    	throws  EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * workItemType is an Integer, so the signature accepts null. The only checked exceptions
     * declared are WorkItemManagerException and UnexpectedFailureException.
     */
    public List getAllQueryProperties(String name, Integer workItemType)
    	throws  WorkItemManagerException, UnexpectedFailureException, EJBException; 
    

    /**
     * Two Strings, the process instance id and then the activity name. The method declares the
     * activity lookup exceptions EngineAmbiguousActivityException and
     * EngineUnknownActivityException.
     */
    public List getAllVariableNames(String processInstanceId, String activityName)
    	throws  EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineUnknownActivityException, EngineWrongKindException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * PIID and activity name form, without IdWrongTypeException.
     */
    public List getAllVariableNames(PIID processInstanceId, String activityName)
    	throws  EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineUnknownActivityException, EngineWrongKindException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * Single-String process id form. It declares EngineWrongKindException, which the PIID form
     * does not.
     */
    public List getAllVariableNames(String processInstanceId)
    	throws  EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * PIID form without EngineWrongKindException or IdWrongTypeException.
     */
    public List getAllVariableNames(PIID processInstanceId)
    	throws  EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * AIID form; it declares EngineWrongKindException, like the String form.
     */
    public List getAllVariableNames(AIID activityInstanceId)
    	throws  EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * Returns a WorkItemData array and reads the String as an activity instance id.
     * UserRegistryException and WorkItemManagerException are declared.
     */
    public WorkItemData[] getAllWorkItems(String activityInstanceId)
    	throws  EngineNotAuthorizedException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UserRegistryException, WorkItemManagerException, UnexpectedFailureException, EJBException; 
    

    /**
     * PIID form, taking a process instance id with the same exceptions minus IdWrongTypeException.
     */
    public WorkItemData[] getAllWorkItems(PIID processInstanceId)
    	throws  EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UserRegistryException, WorkItemManagerException, UnexpectedFailureException, EJBException; 
    

    /**
     * AIID form, the typed counterpart of the String overload.
     */
    public WorkItemData[] getAllWorkItems(AIID activityInstanceId)
    	throws  EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UserRegistryException, WorkItemManagerException, UnexpectedFailureException, EJBException; 
    

    /**
     * Batch lookup returning boolean[][]. The String array holds activity instance ids, and
     * IdWrongTypeException is declared for it.
     */
    public boolean[][] getAvailableActionFlags(String[] activityInstanceIds)
    	throws  IdWrongFormatException, IdWrongTypeException, EngineNotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * Batch form over PIID values.
     */
    public boolean[][] getAvailableActionFlags(PIID[] processInstanceIds)
    	throws  EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * Batch form over AIID values, with the same exceptions as the PIID batch.
     */
    public boolean[][] getAvailableActionFlags(AIID[] activityInstanceIds)
    	throws  EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * Declares no checked exception, so callers need no try block; EJBException can still
     * propagate because it is unchecked.
     */
    public BfmConfiguration getBfmConfiguration()
    	throws  EJBException; 
    

    /**
     * String process id form. It declares EngineWrongKindException, which the PIID form leaves
     * out.
     */
    public BinaryCustomProperty getBinaryCustomProperty(String processInstanceId, String name)
    	throws  EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * PIID form, without kind or type exceptions.
     */
    public BinaryCustomProperty getBinaryCustomProperty(PIID processInstanceId, String name)
    	throws  EngineNotAuthorizedException, EngineParameterNullException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * AIID form; it declares EngineWrongKindException.
     */
    public BinaryCustomProperty getBinaryCustomProperty(AIID activityInstanceId, String name)
    	throws  EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * Three Strings: process id, activity name, property name. The activity lookup exceptions are
     * declared.
     */
    public BinaryCustomProperty getBinaryCustomProperty(String processInstanceId, String activityName, String name)
    	throws  EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineUnknownActivityException, EngineWrongKindException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * PIID form of the three-argument lookup.
     */
    public BinaryCustomProperty getBinaryCustomProperty(PIID processInstanceId, String activityName, String name)
    	throws  EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineUnknownActivityException, EngineWrongKindException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * Returns a raw List of names. The String and AIID forms declare EngineWrongKindException; the
     * PIID form does not.
     */
    public List getBinaryCustomPropertyNames(String processInstanceId)
    	throws  EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * PIID form of getBinaryCustomPropertyNames.
     */
    public List getBinaryCustomPropertyNames(PIID processInstanceId)
    	throws  EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * AIID form of getBinaryCustomPropertyNames.
     */
    public List getBinaryCustomPropertyNames(AIID activityInstanceId)
    	throws  EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * Process id and activity name as Strings; it declares the activity lookup and null-parameter
     * exceptions.
     */
    public List getBinaryCustomPropertyNames(String processInstanceId, String activityName)
    	throws  EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineUnknownActivityException, EngineWrongKindException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * PIID and activity name form.
     */
    public List getBinaryCustomPropertyNames(PIID processInstanceId, String activityName)
    	throws  EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineUnknownActivityException, EngineWrongKindException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * Returns BranchTemplateData[] for an activity instance id; both overloads declare
     * EngineWrongKindException.
     */
    public BranchTemplateData[] getBranches(String activityInstanceId)
    	throws  EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * AIID form of getBranches.
     */
    public BranchTemplateData[] getBranches(AIID activityInstanceId)
    	throws  EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * The String here is a process template name. ServiceNotUniqueException is declared for it, as
     * it is for the AIID form.
     */
    public CustomClientSettings getClientUISettings(String processTemplateName)
    	throws  EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, ServiceNotUniqueException, UnexpectedFailureException, EJBException; 
    

    /**
     * PTID form; it declares no ServiceNotUniqueException.
     */
    public CustomClientSettings getClientUISettings(PTID processTemplateId)
    	throws  EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * PIID form; it declares no ServiceNotUniqueException either.
     */
    public CustomClientSettings getClientUISettings(PIID processInstanceId)
    	throws  EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * AIID form. It declares ServiceNotUniqueException, unlike the PTID and PIID forms.
     */
    public CustomClientSettings getClientUISettings(AIID activityInstanceId)
    	throws  EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, ObjectDoesNotExistException, ServiceNotUniqueException, UnexpectedFailureException, EJBException; 
    

    /**
     * Service and activity template ids as two Strings; IdWrongTypeException is declared.
     */
    public CustomClientSettings getClientUISettings(String serviceTemplateId, String activityTemplateId)
    	throws  EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * VTID and ATID form of getClientUISettings.
     */
    public CustomClientSettings getClientUISettings(VTID serviceTemplateId, ATID activityTemplateId)
    	throws  EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * A single String is a process instance id, whereas the two-String overload takes an activity
     * instance id and a correlation set name.
     */
    public List getCorrelationSetInstances(String processInstanceId)
    	throws  EngineNotAuthorizedException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * PIID form of the one-argument lookup.
     */
    public List getCorrelationSetInstances(PIID processInstanceId)
    	throws  EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * Activity instance id plus correlationSetName. This form adds the null-parameter,
     * variable-existence, kind and state exceptions.
     */
    public List getCorrelationSetInstances(String activityInstanceId, String correlationSetName)
    	throws  EngineNotAuthorizedException, EngineParameterNullException, EngineVariableDoesNotExistException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * AIID form of the named correlation set lookup.
     */
    public List getCorrelationSetInstances(AIID activityInstanceId, String correlationSetName)
    	throws  EngineNotAuthorizedException, EngineParameterNullException, EngineVariableDoesNotExistException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * The single String here is a process template name, whereas getCustomProperty's first String
     * is a process instance id. This form declares kind and state exceptions.
     */
    public List getCustomProperties(String processTemplateName)
    	throws  EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * PTID form; it declares neither a kind nor a state exception.
     */
    public List getCustomProperties(PTID processTemplateId)
    	throws  EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * PIID form, with kind and state exceptions.
     */
    public List getCustomProperties(PIID processInstanceId)
    	throws  EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * AIID form, with the same exceptions as the PIID form.
     */
    public List getCustomProperties(AIID activityInstanceId)
    	throws  EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * PIID and activity name. It declares the activity lookup exceptions in addition to kind and
     * state.
     */
    public List getCustomProperties(PIID processInstanceId, String activityName)
    	throws  EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongStateException, EngineUnknownActivityException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * String process id and activity name; it adds IdWrongTypeException to the PIID form's list.
     */
    public List getCustomProperties(String processInstanceId, String activityName)
    	throws  EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongStateException, EngineUnknownActivityException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * String process instance id and property name; kind and state exceptions are declared.
     */
    public String getCustomProperty(String processInstanceId, String propertyName)
    	throws  EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * PTID form; it declares EngineWrongKindException but not EngineWrongStateException.
     */
    public String getCustomProperty(PTID processTemplateId, String propertyName)
    	throws  EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * PIID form. It declares EngineWrongStateException but not EngineWrongKindException, the
     * opposite of the PTID form.
     */
    public String getCustomProperty(PIID processInstanceId, String propertyName)
    	throws  EngineNotAuthorizedException, EngineParameterNullException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * AIID form; it declares both the kind and the state exception.
     */
    public String getCustomProperty(AIID activityInstanceId, String propertyName)
    	throws  EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * Process id, activity name and property name as three Strings. This form declares
     * InvalidLengthException, which its PIID counterpart does not.
     */
    public String getCustomProperty(String processInstanceId, String activityName, String propertyName)
    	throws  EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineUnknownActivityException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * PIID form of the three-argument lookup, without InvalidLengthException.
     */
    public String getCustomProperty(PIID processInstanceId, String activityName, String propertyName)
    	throws  EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineUnknownActivityException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * context is a primitive int, and definitionCategory is an Integer that may be null.
     * InvalidParameterValueException is declared.
     */
    public List getCustomPropertyInfo(int context, String name, Integer definitionCategory)
    	throws  InvalidParameterValueException, WorkItemManagerException, UnexpectedFailureException, EJBException; 
    

    /**
     * String process instance id; the method returns a raw List of names.
     */
    public List getCustomPropertyNames(String processInstanceId)
    	throws  EngineNotAuthorizedException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * PTID form of getCustomPropertyNames.
     */
    public List getCustomPropertyNames(PTID processTemplateId)
    	throws  EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * PIID form of getCustomPropertyNames.
     */
    public List getCustomPropertyNames(PIID processInstanceId)
    	throws  EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * AIID form, with the same exceptions as the PIID form.
     */
    public List getCustomPropertyNames(AIID activityInstanceId)
    	throws  EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * Process id and activity name as Strings; it declares the activity lookup, kind and state
     * exceptions.
     */
    public List getCustomPropertyNames(String processInstanceId, String activityName)
    	throws  EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongStateException, EngineUnknownActivityException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * PIID form of the by-activity name lookup.
     */
    public List getCustomPropertyNames(PIID processInstanceId, String activityName)
    	throws  EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongStateException, EngineUnknownActivityException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * The String is read as an activity instance id. DataHandlingException is declared here and on
     * the AIID form, but not on the PIID form.
     */
    public ClientObjectWrapper getFaultMessage(String activityInstanceId)
    	throws  com.ibm.bpe.api.DataHandlingException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * PIID form; it declares no DataHandlingException.
     */
    public ClientObjectWrapper getFaultMessage(PIID processInstanceId)
    	throws  EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * AIID form; it declares DataHandlingException.
     */
    public ClientObjectWrapper getFaultMessage(AIID activityInstanceId)
    	throws  com.ibm.bpe.api.DataHandlingException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * Returns a raw List of fault names for an activity instance id.
     */
    public List getFaultNames(String activityInstanceId)
    	throws  EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * AIID form of getFaultNames.
     */
    public List getFaultNames(AIID activityInstanceId)
    	throws  EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * Returns a byte array for a template name. The String form declares
     * EngineParameterNullException and IdWrongTypeException; the PTID form declares neither.
     */
    public byte[] getGraphics(String processTemplateName)
    	throws  EngineNotAuthorizedException, EngineParameterNullException, IdWrongTypeException, ObjectDoesNotExistException, ProcessException, UnexpectedFailureException, EJBException; 
    

    /**
     * PTID form of getGraphics.
     */
    public byte[] getGraphics(PTID processTemplateId)
    	throws  EngineNotAuthorizedException, ObjectDoesNotExistException, ProcessException, UnexpectedFailureException, EJBException; 
    

    /**
     * Three Strings: process id, activity name, variable name. Unlike getVariable, it declares
     * ArchiveUnsupportedOperationException, and it does not declare
     * EngineVariableDoesNotExistException.
     */
    public ClientObjectWrapper getInitialVariableValue(String processInstanceId, String activityName, String variableName)
    	throws  ArchiveUnsupportedOperationException, EngineAmbiguousActivityException, EngineInitializingScopeNotReachedException, EngineNotAuthorizedException, EngineParameterNullException, EngineUnknownActivityException, EngineVariableNotVisibleException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * PIID form of the three-argument lookup.
     */
    public ClientObjectWrapper getInitialVariableValue(PIID processInstanceId, String activityName, String variableName)
    	throws  ArchiveUnsupportedOperationException, EngineAmbiguousActivityException, EngineInitializingScopeNotReachedException, EngineNotAuthorizedException, EngineParameterNullException, EngineUnknownActivityException, EngineVariableNotVisibleException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * Process id and variable name. This form declares EngineVariableDoesNotExistException along
     * with the kind and state exceptions.
     */
    public ClientObjectWrapper getInitialVariableValue(String processInstanceId, String variableName)
    	throws  ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineParameterNullException, EngineVariableDoesNotExistException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * PIID form. It declares no kind or state exception, unlike the String and AIID forms.
     */
    public ClientObjectWrapper getInitialVariableValue(PIID processInstanceId, String variableName)
    	throws  ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineParameterNullException, EngineVariableDoesNotExistException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * AIID form, with the kind and state exceptions.
     */
    public ClientObjectWrapper getInitialVariableValue(AIID activityInstanceId, String variableName)
    	throws  ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineParameterNullException, EngineVariableDoesNotExistException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * The String parameter is objectId, and PTID and PIID forms sit beside it.
     * InvalidParameterValueException is declared on all three overloads.
     */
    public InlineCustomProperty getInlineCustomProperty(String objectId, String name)
    	throws  EngineNotAuthorizedException, EngineParameterNullException, IdWrongFormatException, IdWrongTypeException, InvalidParameterValueException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * PTID form of getInlineCustomProperty.
     */
    public InlineCustomProperty getInlineCustomProperty(PTID processTemplateId, String name)
    	throws  EngineNotAuthorizedException, EngineParameterNullException, IdWrongFormatException, InvalidParameterValueException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * PIID form of getInlineCustomProperty.
     */
    public InlineCustomProperty getInlineCustomProperty(PIID processInstanceId, String name)
    	throws  EngineNotAuthorizedException, EngineParameterNullException, IdWrongFormatException, InvalidParameterValueException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * Input UI settings for a process instance id given as a String.
     */
    public CustomClientSettings getInputClientUISettings(String processInstanceId)
    	throws  EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * PIID form of getInputClientUISettings.
     */
    public CustomClientSettings getInputClientUISettings(PIID processInstanceId)
    	throws  EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * The String is a process instance id here, unlike getFaultMessage, where it names an activity
     * instance. DataHandlingException is declared on the String and AIID forms.
     */
    public ClientObjectWrapper getInputMessage(String processInstanceId)
    	throws  com.ibm.bpe.api.DataHandlingException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * PIID form, without DataHandlingException.
     */
    public ClientObjectWrapper getInputMessage(PIID processInstanceId)
    	throws  EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * AIID form, with DataHandlingException.
     */
    public ClientObjectWrapper getInputMessage(AIID activityInstanceId)
    	throws  com.ibm.bpe.api.DataHandlingException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * Process id and activity name as Strings.
     */
    public List getInputVariableNames(String processInstanceId, String activityName)
    	throws  EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineUnknownActivityException, EngineWrongKindException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * PIID and activity name form.
     */
    public List getInputVariableNames(PIID processInstanceId, String activityName)
    	throws  EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineUnknownActivityException, EngineWrongKindException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * A single String is an activity instance id, not a process id; EngineWrongKindException is
     * declared.
     */
    public List getInputVariableNames(String activityInstanceId)
    	throws  EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * AIID form of the one-argument getInputVariableNames.
     */
    public List getInputVariableNames(AIID activityInstanceId)
    	throws  EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * Returns a raw List of target names for an activity instance id. It declares the ambiguous
     * and unknown activity exceptions even though no activity name is passed.
     */
    public List getJumpTargetNames(String activityInstanceId)
    	throws  EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineUnknownActivityException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * AIID form of getJumpTargetNames.
     */
    public List getJumpTargetNames(AIID activityInstanceId)
    	throws  EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineUnknownActivityException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * Follows getGraphics' parameter and exception pattern: the template-name form declares
     * EngineParameterNullException and IdWrongTypeException.
     */
    public byte[] getMappingToGraphics(String processTemplateName)
    	throws  EngineNotAuthorizedException, EngineParameterNullException, IdWrongTypeException, ObjectDoesNotExistException, ProcessException, UnexpectedFailureException, EJBException; 
    

    /**
     * PTID form of getMappingToGraphics.
     */
    public byte[] getMappingToGraphics(PTID processTemplateId)
    	throws  EngineNotAuthorizedException, ObjectDoesNotExistException, ProcessException, UnexpectedFailureException, EJBException; 
    

    /**
     * Takes a Locale, a key String and an Object array of substitutions, and declares
     * EngineParameterNullException and ObjectDoesNotExistException.
     */
    public String getMessageTextOfException(Locale locale, String key, Object[] substitutions)
    	throws  EngineParameterNullException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * The String is a process template id, not a name; EngineProcessWrongBuildVersionException is
     * declared.
     */
    public List getMigrationTargets(String processTemplateId)
    	throws  ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineProcessWrongBuildVersionException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * PTID form of getMigrationTargets.
     */
    public List getMigrationTargets(PTID processTemplateId)
    	throws  ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineProcessWrongBuildVersionException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * Returns an int and declares no checked exception.
     */
    public int getOperationMode()
    	throws  EJBException; 
    

    /**
     * Returns LinkTemplateData[] for an activity instance id given as a String.
     */
    public LinkTemplateData[] getOutgoingLinks(String activityInstanceId)
    	throws  EngineNotAuthorizedException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * AIID form of getOutgoingLinks.
     */
    public LinkTemplateData[] getOutgoingLinks(AIID activityInstanceId)
    	throws  EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * Output UI settings for a process instance id, in the same shape as getInputClientUISettings.
     */
    public CustomClientSettings getOutputClientUISettings(String processInstanceId)
    	throws  EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * PIID form of getOutputClientUISettings.
     */
    public CustomClientSettings getOutputClientUISettings(PIID processInstanceId)
    	throws  EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * String process id; DataHandlingException is declared, as it is for the AIID form.
     */
    public ClientObjectWrapper getOutputMessage(String processInstanceId)
    	throws  com.ibm.bpe.api.DataHandlingException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * PIID form, without DataHandlingException.
     */
    public ClientObjectWrapper getOutputMessage(PIID processInstanceId)
    	throws  EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * AIID form, with DataHandlingException.
     */
    public ClientObjectWrapper getOutputMessage(AIID activityInstanceId)
    	throws  com.ibm.bpe.api.DataHandlingException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * Process id and activity name as Strings.
     */
    public List getOutputVariableNames(String processInstanceId, String activityName)
    	throws  EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineUnknownActivityException, EngineWrongKindException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * PIID and activity name form.
     */
    public List getOutputVariableNames(PIID processInstanceId, String activityName)
    	throws  EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineUnknownActivityException, EngineWrongKindException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * A single String is an activity instance id.
     */
    public List getOutputVariableNames(String activityInstanceId)
    	throws  EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * AIID form of the one-argument getOutputVariableNames.
     */
    public List getOutputVariableNames(AIID activityInstanceId)
    	throws  EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * Returns a TKIID, the type imported from com.ibm.task.api, which is used only by this pair of
     * methods.
     */
    public TKIID getParticipatingTaskID(String activityInstanceId)
    	throws  EngineNotAuthorizedException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * AIID form of getParticipatingTaskID.
     */
    public TKIID getParticipatingTaskID(AIID activityInstanceId)
    	throws  EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * The String form declares EngineParameterNullException and IdWrongTypeException but not
     * IdWrongFormatException. The PIID form declares IdWrongFormatException in place of both.
     */
    public ProcessInstanceData getProcessInstance(String processInstanceId)
    	throws  EngineNotAuthorizedException, EngineParameterNullException, IdWrongTypeException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * PIID form of getProcessInstance.
     */
    public ProcessInstanceData getProcessInstance(PIID processInstanceId)
    	throws  EngineNotAuthorizedException, IdWrongFormatException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * The PTID form is listed ahead of its String counterpart here; it declares
     * IdWrongFormatException.
     */
    public ProcessTemplateData getProcessTemplate(PTID processTemplateId)
    	throws  EngineNotAuthorizedException, IdWrongFormatException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * Template name form. It declares EngineParameterNullException and IdWrongTypeException
     * instead of IdWrongFormatException.
     */
    public ProcessTemplateData getProcessTemplate(String processTemplateName)
    	throws  EngineNotAuthorizedException, EngineParameterNullException, IdWrongTypeException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * Template name form; it declares ProcessException and EngineParameterNullException.
     */
    public List getQueryProperties(String processTemplateName)
    	throws  EngineNotAuthorizedException, EngineParameterNullException, ObjectDoesNotExistException, ProcessException, UnexpectedFailureException, EJBException; 
    

    /**
     * PTID form, without EngineParameterNullException.
     */
    public List getQueryProperties(PTID processTemplateId)
    	throws  EngineNotAuthorizedException, ObjectDoesNotExistException, ProcessException, UnexpectedFailureException, EJBException; 
    

    /**
     * Returns ActivityServiceTemplateData[] for a template name and declares the id format and
     * type exceptions.
     */
    public ActivityServiceTemplateData[] getStartActivities(String processTemplateName)
    	throws  EngineNotAuthorizedException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * PTID form. Its checked exceptions are EngineNotAuthorizedException,
     * ObjectDoesNotExistException and UnexpectedFailureException.
     */
    public ActivityServiceTemplateData[] getStartActivities(PTID processTemplateId)
    	throws  EngineNotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * The one-argument form declares no EngineNotAuthorizedException, while the userId form does.
     */
    public StoredQueryData getStoredQuery(String storedQueryName)
    	throws  EngineParameterNullException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * Adds userId and declares EngineNotAuthorizedException.
     */
    public StoredQueryData getStoredQuery(String storedQueryName, String userId)
    	throws  EngineNotAuthorizedException, EngineParameterNullException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * storedQueryType is a primitive int placed before the name; InvalidParameterValueException is
     * declared.
     */
    public StoredQueryData getStoredQuery(int storedQueryType, String storedQueryName)
    	throws  EngineParameterNullException, InvalidParameterValueException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * Takes no arguments and declares WorkItemManagerException.
     */
    public String[] getStoredQueryNames()
    	throws  WorkItemManagerException, UnexpectedFailureException, EJBException; 
    

    /**
     * The userId form declares EngineNotAuthorizedException instead of WorkItemManagerException.
     */
    public String[] getStoredQueryNames(String userId)
    	throws  EngineNotAuthorizedException, UnexpectedFailureException, EJBException; 
    

    /**
     * The int type form declares InvalidParameterValueException.
     */
    public String[] getStoredQueryNames(int storedQueryType)
    	throws  InvalidParameterValueException, UnexpectedFailureException, EJBException; 
    

    /**
     * reason is a primitive int, and InvalidAssignmentReasonException is declared. The String is
     * an activity instance id.
     */
    public StaffResultSet getUsersInRole(String activityInstanceId, int reason)
    	throws  EngineNotAuthorizedException, IdWrongFormatException, IdWrongTypeException, InvalidAssignmentReasonException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * PIID form of getUsersInRole.
     */
    public StaffResultSet getUsersInRole(PIID processInstanceId, int reason)
    	throws  EngineNotAuthorizedException, IdWrongFormatException, InvalidAssignmentReasonException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * AIID form of getUsersInRole.
     */
    public StaffResultSet getUsersInRole(AIID activityInstanceId, int reason)
    	throws  EngineNotAuthorizedException, IdWrongFormatException, InvalidAssignmentReasonException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * Three Strings: process id, activity name, variable name. This form declares both
     * EngineVariableDoesNotExistException and EngineVariableNotVisibleException, but not
     * ArchiveUnsupportedOperationException, which setVariable and getInitialVariableValue declare.
     */
    public ClientObjectWrapper getVariable(String processInstanceId, String activityName, String variableName)
    	throws  EngineAmbiguousActivityException, EngineInitializingScopeNotReachedException, EngineNotAuthorizedException, EngineParameterNullException, EngineUnknownActivityException, EngineVariableDoesNotExistException, EngineVariableNotVisibleException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * PIID form of the three-argument getVariable.
     */
    public ClientObjectWrapper getVariable(PIID processInstanceId, String activityName, String variableName)
    	throws  EngineAmbiguousActivityException, EngineInitializingScopeNotReachedException, EngineNotAuthorizedException, EngineParameterNullException, EngineUnknownActivityException, EngineVariableDoesNotExistException, EngineVariableNotVisibleException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * Two Strings, the process id and the variable name; kind and state exceptions are declared.
     */
    public ClientObjectWrapper getVariable(String processInstanceId, String variableName)
    	throws  EngineNotAuthorizedException, EngineParameterNullException, EngineVariableDoesNotExistException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * PIID form, without kind or state exceptions.
     */
    public ClientObjectWrapper getVariable(PIID processInstanceId, String variableName)
    	throws  EngineNotAuthorizedException, EngineParameterNullException, EngineVariableDoesNotExistException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * AIID form, with kind and state exceptions.
     */
    public ClientObjectWrapper getVariable(AIID activityInstanceId, String variableName)
    	throws  EngineNotAuthorizedException, EngineParameterNullException, EngineVariableDoesNotExistException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * Process id and activity name as Strings; the activity lookup exceptions are declared.
     */
    public List getVariableNames(String processInstanceId, String activityName)
    	throws  EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineUnknownActivityException, EngineWrongKindException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * PIID and activity name form.
     */
    public List getVariableNames(PIID processInstanceId, String activityName)
    	throws  EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineUnknownActivityException, EngineWrongKindException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * Single-String process id form. It declares EngineWrongStateException, which
     * getAllVariableNames(String) does not.
     */
    public List getVariableNames(String processInstanceId)
    	throws  EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * AIID form, with kind and state exceptions.
     */
    public List getVariableNames(AIID activityInstanceId)
    	throws  EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * EHTID form; it declares no kind or state exception.
     */
    public List getVariableNames(EHTID eventHandlerTemplateId)
    	throws  EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * Returns ActivityServiceTemplateData[] for a process instance id given as a String.
     */
    public ActivityServiceTemplateData[] getWaitingActivities(String processInstanceId)
    	throws  EngineNotAuthorizedException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * PIID form of getWaitingActivities.
     */
    public ActivityServiceTemplateData[] getWaitingActivities(PIID processInstanceId)
    	throws  EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * The String is an activity instance id, and the exceptions are the same as getAllWorkItems'.
     */
    public WorkItemData[] getWorkItems(String activityInstanceId)
    	throws  EngineNotAuthorizedException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UserRegistryException, WorkItemManagerException, UnexpectedFailureException, EJBException; 
    

    /**
     * AIID form of getWorkItems.
     */
    public WorkItemData[] getWorkItems(AIID activityInstanceId)
    	throws  EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UserRegistryException, WorkItemManagerException, UnexpectedFailureException, EJBException; 
    

    /**
     * PIID form, with the same exceptions as the AIID form.
     */
    public WorkItemData[] getWorkItems(PIID processInstanceId)
    	throws  EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UserRegistryException, WorkItemManagerException, UnexpectedFailureException, EJBException; 
    

    /**
     * Returns WorkListData by name. UnexpectedFailureException is the only checked exception, so
     * an absent name has no dedicated checked type here.
     */
    public WorkListData getWorkList(String workListName)
    	throws  UnexpectedFailureException, EJBException; 
    

    /**
     * Returns an int array and declares no checked exception.
     */
    public int[] getWorkListActions()
    	throws  EJBException; 
    

    /**
     * Declares WorkItemManagerException, matching getStoredQueryNames() without arguments.
     */
    public String[] getWorkListNames()
    	throws  WorkItemManagerException, UnexpectedFailureException, EJBException; 
    

    /**
     * Takes a CorrelationSetInstanceData object rather than a name. It declares
     * EngineCorrelationSetAlreadyInitializedException, InvalidLengthException and
     * InvalidPropertyAliasTypeException, none of which uninitializeCorrelationSet declares.
     */
    public void initializeCorrelationSet(String processInstanceId, CorrelationSetInstanceData correlationSet)
    	throws  ArchiveUnsupportedOperationException, EngineCorrelationSetAlreadyInitializedException, EngineCorrelationSetDoesNotExistException, EngineNotAuthorizedException, EngineParameterNullException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, InvalidPropertyAliasTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * PIID form of initializeCorrelationSet.
     */
    public void initializeCorrelationSet(PIID processInstanceId, CorrelationSetInstanceData correlationSet)
    	throws  ArchiveUnsupportedOperationException, EngineCorrelationSetAlreadyInitializedException, EngineCorrelationSetDoesNotExistException, EngineNotAuthorizedException, EngineParameterNullException, EngineWrongStateException, IdWrongFormatException, InvalidLengthException, InvalidPropertyAliasTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * Template name plus wrapper, returning a PIID. Among the initiate overloads, this one and the
     * processInstanceName form declare EngineCannotRunSynchronousException, FaultReplyException
     * and ServiceNotUniqueException.
     */
    public PIID initiate(String processTemplateName, ClientObjectWrapper clientObjectWrapper)
    	throws  ArchiveUnsupportedOperationException, CreateFailedException, EngineAdministratorCannotBeResolvedException, EngineCannotCreateWorkItemException, EngineCannotInitializeVariableException, EngineCannotOpenCompensationSphereException, EngineCannotRunSynchronousException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, EngineWrongMessageTypeException, FaultReplyException, InvalidLengthException, InvalidObjectNameException, MissingPartsException, ProcessException, ProcessInstanceNotUniqueException, ServiceNotUniqueException, UnexpectedFailureException, EJBException; 
    

    /**
     * Three arguments: template name, processInstanceName, wrapper. It adds
     * EngineProcessInstanceNameNotUniqueException. Its (String, String, wrapper) shape is easy to
     * confuse with the four-argument form, whose first two Strings are template ids.
     */
    public PIID initiate(String processTemplateName, String processInstanceName, ClientObjectWrapper clientObjectWrapper)
    	throws  ArchiveUnsupportedOperationException, CreateFailedException, EngineAdministratorCannotBeResolvedException, EngineCannotCreateWorkItemException, EngineCannotInitializeVariableException, EngineCannotOpenCompensationSphereException, EngineCannotRunSynchronousException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessInstanceNameNotUniqueException, EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, EngineWrongMessageTypeException, FaultReplyException, InvalidLengthException, InvalidObjectNameException, MissingPartsException, ProcessException, ProcessInstanceNotUniqueException, ServiceNotUniqueException, UnexpectedFailureException, EJBException; 
    

    /**
     * Four arguments: service template id, activity template id, processInstanceName, wrapper. It
     * declares NoMacroFlowException and the id exceptions, and none of the administrator, work
     * item, variable initialisation, compensation sphere or synchronous-run exceptions of the name
     * forms.
     */
    public PIID initiate(String serviceTemplateId, String activityTemplateId, String processInstanceName, ClientObjectWrapper clientObjectWrapper)
    	throws  ArchiveUnsupportedOperationException, CreateFailedException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessInstanceNameNotUniqueException, EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, IdWrongFormatException, IdWrongTypeException, InvalidObjectNameException, MissingPartsException, NoMacroFlowException, ObjectDoesNotExistException, ProcessException, ProcessInstanceNotUniqueException, UnexpectedFailureException, EJBException; 
    

    /**
     * VTID and ATID form; it does not declare IdWrongTypeException.
     */
    public PIID initiate(VTID serviceTemplateId, ATID activityTemplateId, String processInstanceName, ClientObjectWrapper clientObjectWrapper)
    	throws  ArchiveUnsupportedOperationException, CreateFailedException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessInstanceNameNotUniqueException, EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, IdWrongFormatException, InvalidObjectNameException, MissingPartsException, NoMacroFlowException, ObjectDoesNotExistException, ProcessException, ProcessInstanceNotUniqueException, UnexpectedFailureException, EJBException; 
    

    /**
     * Returns an InitiateAndClaimFirstResult, and its first String is templateName. It declares
     * ServiceNotUniqueException, NoMacroFlowException and ObjectDoesNotExistException.
     */
    public InitiateAndClaimFirstResult initiateAndClaimFirst(String templateName, String processInstanceName, ClientObjectWrapper clientObjectWrapper)
    	throws  ArchiveUnsupportedOperationException, CreateFailedException, EngineAdministratorCannotBeResolvedException, EngineCannotCreateWorkItemException, EngineCannotInitializeVariableException, EngineCannotOpenCompensationSphereException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessInstanceNameNotUniqueException, EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, EngineWrongMessageTypeException, FaultReplyException, InvalidLengthException, InvalidObjectNameException, NoMacroFlowException, ObjectDoesNotExistException, ProcessInstanceNotUniqueException, ServiceNotUniqueException, UnexpectedFailureException, ProcessException, EJBException; 
    

    /**
     * Port type form with six arguments: template name, namespace, port type, operation,
     * processInstanceName, wrapper. Unlike the template-name form, it does not declare
     * ServiceNotUniqueException.
     */
    public InitiateAndClaimFirstResult initiateAndClaimFirst(String processTemplateName, String portTypeNamespace, String portTypeName, String operationName, String processInstanceName, ClientObjectWrapper clientObjectWrapper)
    	throws  ArchiveUnsupportedOperationException, CreateFailedException, EngineAdministratorCannotBeResolvedException, EngineCannotCreateWorkItemException, EngineCannotInitializeVariableException, EngineCannotOpenCompensationSphereException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessInstanceNameNotUniqueException, EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, EngineWrongMessageTypeException, FaultReplyException, InvalidLengthException, InvalidObjectNameException, NoMacroFlowException, ObjectDoesNotExistException, ProcessInstanceNotUniqueException, UnexpectedFailureException, ProcessException, EJBException; 
    

    /**
     * Template name followed by service and activity template ids as Strings. With five arguments
     * it differs from the six-argument port type form only by count, so dropping an argument from
     * a port type call can select this overload.
     */
    public InitiateAndClaimFirstResult initiateAndClaimFirst(String templateName, String serviceTemplateId, String activityTemplateId, String processInstanceName, ClientObjectWrapper clientObjectWrapper)
    	throws  ArchiveUnsupportedOperationException, CreateFailedException, EngineAdministratorCannotBeResolvedException, EngineCannotCreateWorkItemException, EngineCannotInitializeVariableException, EngineCannotOpenCompensationSphereException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessInstanceNameNotUniqueException, EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, EngineWrongMessageTypeException, FaultReplyException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, InvalidObjectNameException, NoMacroFlowException, ObjectDoesNotExistException, ProcessInstanceNotUniqueException, UnexpectedFailureException, ProcessException, EJBException; 
    

    /**
     * Template name with VTID and ATID. IdWrongFormatException is declared, but
     * IdWrongTypeException is not.
     */
    public InitiateAndClaimFirstResult initiateAndClaimFirst(String templateName, VTID serviceTemplateId, ATID activityTemplateId, String processInstanceName, ClientObjectWrapper clientObjectWrapper)
    	throws  ArchiveUnsupportedOperationException, CreateFailedException, EngineAdministratorCannotBeResolvedException, EngineCannotCreateWorkItemException, EngineCannotInitializeVariableException, EngineCannotOpenCompensationSphereException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessInstanceNameNotUniqueException, EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, EngineWrongMessageTypeException, FaultReplyException, IdWrongFormatException, InvalidLengthException, InvalidObjectNameException, NoMacroFlowException, ObjectDoesNotExistException, ProcessInstanceNotUniqueException, UnexpectedFailureException, ProcessException, EJBException; 
    

    /**
     * Starts from service and activity template id Strings without a template name. With four
     * arguments it is one String longer than the three-argument template-name form, and its first
     * String means something else. It declares no EngineParameterNullException.
     */
    public InitiateAndClaimFirstResult initiateAndClaimFirst(String serviceTemplateId, String activityTemplateId, String processInstanceName, ClientObjectWrapper clientObjectWrapper)
    	throws  ArchiveUnsupportedOperationException, CreateFailedException, EngineAdministratorCannotBeResolvedException, EngineCannotCreateWorkItemException, EngineCannotInitializeVariableException, EngineCannotOpenCompensationSphereException, EngineNotAuthorizedException, EngineProcessInstanceNameNotUniqueException, EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, EngineWrongMessageTypeException, FaultReplyException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, InvalidObjectNameException, NoMacroFlowException, ObjectDoesNotExistException, ProcessInstanceNotUniqueException, UnexpectedFailureException, ProcessException, EJBException; 
    

    /**
     * VTID and ATID form without a template name; no EngineParameterNullException is declared.
     */
    public InitiateAndClaimFirstResult initiateAndClaimFirst(VTID serviceTemplateId, ATID activityTemplateId, String processInstanceName, ClientObjectWrapper clientObjectWrapper)
    	throws  ArchiveUnsupportedOperationException, CreateFailedException, EngineAdministratorCannotBeResolvedException, EngineCannotCreateWorkItemException, EngineCannotInitializeVariableException, EngineCannotOpenCompensationSphereException, EngineNotAuthorizedException, EngineProcessInstanceNameNotUniqueException, EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, EngineWrongMessageTypeException, FaultReplyException, IdWrongFormatException, InvalidLengthException, InvalidObjectNameException, NoMacroFlowException, ObjectDoesNotExistException, ProcessInstanceNotUniqueException, UnexpectedFailureException, ProcessException, EJBException; 
    

    /**
     * Returns a PIID. Of the initiate, initiateAndClaimFirst and initiateAndSuspend families, only
     * initiateAndSuspend declares EngineProcessWrongBuildVersionException. This template-name form
     * also declares ServiceNotUniqueException.
     */
    public PIID initiateAndSuspend(String processTemplateName, String processInstanceName, ClientObjectWrapper clientObjectWrapper)
    	throws  ArchiveUnsupportedOperationException, CreateFailedException, EngineAdministratorCannotBeResolvedException, EngineCannotCreateWorkItemException, EngineCannotInitializeVariableException, EngineCannotOpenCompensationSphereException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessInstanceNameNotUniqueException, EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, EngineProcessWrongBuildVersionException, EngineWrongMessageTypeException, FaultReplyException, InvalidLengthException, InvalidObjectNameException, NoMacroFlowException, ObjectDoesNotExistException, ProcessInstanceNotUniqueException, ServiceNotUniqueException, UnexpectedFailureException, ProcessException, EJBException; 
    

    /**
     * Port type form; it declares no ServiceNotUniqueException.
     */
    public PIID initiateAndSuspend(String processTemplateName, String portTypeNamespace, String portTypeName, String operationName, String processInstanceName, ClientObjectWrapper clientObjectWrapper)
    	throws  ArchiveUnsupportedOperationException, CreateFailedException, EngineAdministratorCannotBeResolvedException, EngineCannotCreateWorkItemException, EngineCannotInitializeVariableException, EngineCannotOpenCompensationSphereException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessInstanceNameNotUniqueException, EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, EngineProcessWrongBuildVersionException, EngineWrongMessageTypeException, FaultReplyException, InvalidLengthException, InvalidObjectNameException, NoMacroFlowException, ObjectDoesNotExistException, ProcessInstanceNotUniqueException, UnexpectedFailureException, ProcessException, EJBException; 
    

    /**
     * Service and activity template id Strings, then processInstanceName and the wrapper; the id
     * format and type exceptions are declared.
     */
    public PIID initiateAndSuspend(String serviceTemplateId, String activityTemplateId, String processInstanceName, ClientObjectWrapper clientObjectWrapper)
    	throws  ArchiveUnsupportedOperationException, CreateFailedException, EngineAdministratorCannotBeResolvedException, EngineCannotCreateWorkItemException, EngineCannotInitializeVariableException, EngineCannotOpenCompensationSphereException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessInstanceNameNotUniqueException, EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, EngineProcessWrongBuildVersionException, EngineWrongMessageTypeException, FaultReplyException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, InvalidObjectNameException, NoMacroFlowException, ObjectDoesNotExistException, ProcessInstanceNotUniqueException, UnexpectedFailureException, ProcessException, EJBException; 
    

    /**
     * VTID and ATID form, without IdWrongTypeException.
     */
    public PIID initiateAndSuspend(VTID serviceTemplateId, ATID activityTemplateId, String processInstanceName, ClientObjectWrapper clientObjectWrapper)
    	throws  ArchiveUnsupportedOperationException, CreateFailedException, EngineAdministratorCannotBeResolvedException, EngineCannotCreateWorkItemException, EngineCannotInitializeVariableException, EngineCannotOpenCompensationSphereException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessInstanceNameNotUniqueException, EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, EngineProcessWrongBuildVersionException, EngineWrongMessageTypeException, FaultReplyException, IdWrongFormatException, InvalidLengthException, InvalidObjectNameException, NoMacroFlowException, ObjectDoesNotExistException, ProcessInstanceNotUniqueException, UnexpectedFailureException, ProcessException, EJBException; 
    

    /**
     * Takes no arguments and declares no checked exception.
     */
    public boolean isBusinessProcessAdministrator()
    	throws  EJBException; 
    

    /**
     * Same shape as isBusinessProcessAdministrator: no arguments, a boolean result and no checked
     * exception.
     */
    public boolean isBusinessProcessMonitor()
    	throws  EJBException; 
    

    /**
     * Activity instance id and targetName Strings. It declares
     * EngineActivityMultipleJumpRequestsException, which completeAndJump and skipAndJump do not,
     * and no ApplicationVetoException.
     */
    public void jump(String activityInstanceId, String targetName)
    	throws  ArchiveUnsupportedOperationException, EngineActivityMultipleJumpRequestsException, EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessWrongBuildVersionException, EngineUnknownActivityException, EngineUnsupportedJumpException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * AIID form of jump, without IdWrongTypeException.
     */
    public void jump(AIID activityInstanceId, String targetName)
    	throws  ArchiveUnsupportedOperationException, EngineActivityMultipleJumpRequestsException, EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessWrongBuildVersionException, EngineUnknownActivityException, EngineUnsupportedJumpException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * Both arguments are Strings, a process instance id and then a process template id, so
     * swapping them compiles. The method returns ProcessInstanceData.
     */
    public ProcessInstanceData migrate(String processInstanceId, String processTemplateId)
    	throws  ApplicationNotStartedException, ArchiveUnsupportedOperationException, EngineDuplicateCorrelationSetValueException, EngineInvalidMigrationTargetException, EngineProcessCannotBeMigratedException, EngineNotAuthorizedException, EngineProcessModelStoppedException, EngineProcessTemplateDoesNotExistException, EngineProcessWrongBuildVersionException, EngineScopeInitializationFailureException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * Typed PIID and PTID form; the distinct types rule out swapped arguments.
     */
    public ProcessInstanceData migrate(PIID processInstanceId, PTID processTemplateId)
    	throws  ApplicationNotStartedException, ArchiveUnsupportedOperationException, EngineDuplicateCorrelationSetValueException, EngineInvalidMigrationTargetException, EngineProcessCannotBeMigratedException, EngineNotAuthorizedException, EngineProcessModelStoppedException, EngineProcessTemplateDoesNotExistException, EngineProcessWrongBuildVersionException, EngineScopeInitializationFailureException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * Same parameter shape as the six-argument createStoredQuery, but it declares neither
     * EngineParameterNullException nor StoredQueryNameNotUniqueException.
     */
    public void newWorkList(String workListName, String selectClause, String whereClause, String orderByClause, Integer threshold, TimeZone timeZone)
    	throws  EngineNotAuthorizedException, InvalidLengthException, UnexpectedFailureException, EJBException; 
    

    /**
     * Ad hoc query taking select, where and orderBy Strings, an Integer threshold and a TimeZone.
     * It declares none of the Query exceptions that the stored-query forms declare.
     */
    public QueryResultSet query(String selectClause, String whereClause, String orderByClause, Integer threshold, TimeZone timeZone)
    	throws  WorkItemManagerException, UnexpectedFailureException, EJBException; 
    

    /**
     * Inserts an Integer skipTuples before threshold. Both are Integer, so the compiler does not
     * check their order.
     */
    public QueryResultSet query(String selectClause, String whereClause, String orderByClause, Integer skipTuples, Integer threshold, TimeZone timeZone)
    	throws  WorkItemManagerException, UnexpectedFailureException, EJBException; 
    

    /**
     * Stored query by name with an Integer skipTuples; it declares the Query exceptions, including
     * QueryCannotJoinException.
     */
    public QueryResultSet query(String storedQueryName, Integer skipTuples)
    	throws  EngineParameterNullException, IdWrongFormatException, ObjectDoesNotExistException, QueryCannotJoinException, QueryInvalidOperandException, QueryInvalidTimestampException, QueryUndefinedParameterException, QueryUnknownColumnException, QueryUnknownOperatorException, QueryUnknownTableException, UnexpectedFailureException, EJBException; 
    

    /**
     * Adds a raw List of parameters. A literal null as the third argument is ambiguous between
     * this overload and the Integer threshold one, and it does not compile without a cast.
     */
    public QueryResultSet query(String storedQueryName, Integer skipTuples, List parameters)
    	throws  EngineParameterNullException, IdWrongFormatException, InvalidStoredQueryParametersException, ObjectDoesNotExistException, QueryCannotJoinException, QueryInvalidOperandException, QueryInvalidTimestampException, QueryUndefinedParameterException, QueryUnknownColumnException, QueryUnknownOperatorException, QueryUnknownTableException, UnexpectedFailureException, EJBException; 
    

    /**
     * The third argument is an Integer threshold. Without a parameter list, no
     * InvalidStoredQueryParametersException is declared.
     */
    public QueryResultSet query(String storedQueryName, Integer skipTuples, Integer threshold)
    	throws  EngineParameterNullException, IdWrongFormatException, ObjectDoesNotExistException, QueryCannotJoinException, QueryInvalidOperandException, QueryInvalidTimestampException, QueryUndefinedParameterException, QueryUnknownColumnException, QueryUnknownOperatorException, QueryUnknownTableException, UnexpectedFailureException, EJBException; 
    

    /**
     * skipTuples, threshold and a parameter List; InvalidStoredQueryParametersException is
     * declared.
     */
    public QueryResultSet query(String storedQueryName, Integer skipTuples, Integer threshold, List parameters)
    	throws  EngineParameterNullException, IdWrongFormatException, InvalidStoredQueryParametersException, ObjectDoesNotExistException, QueryCannotJoinException, QueryInvalidOperandException, QueryInvalidTimestampException, QueryUndefinedParameterException, QueryUnknownColumnException, QueryUnknownOperatorException, QueryUnknownTableException, UnexpectedFailureException, EJBException; 
    

    /**
     * userId follows the name; EngineNotAuthorizedException is declared.
     */
    public QueryResultSet query(String storedQueryName, String userId, Integer skipTuples, Integer threshold, List parameters)
    	throws  EngineNotAuthorizedException, EngineParameterNullException, IdWrongFormatException, InvalidStoredQueryParametersException, ObjectDoesNotExistException, QueryCannotJoinException, QueryInvalidOperandException, QueryInvalidTimestampException, QueryUndefinedParameterException, QueryUnknownColumnException, QueryUnknownOperatorException, QueryUnknownTableException, UnexpectedFailureException, EJBException; 
    

    /**
     * storedQueryType is a primitive int placed before the name; this overload adds
     * InvalidParameterValueException.
     */
    public QueryResultSet query(int storedQueryType, String storedQueryName, Integer skipTuples, Integer threshold, List parameters)
    	throws  EngineParameterNullException, IdWrongFormatException, InvalidParameterValueException, InvalidStoredQueryParametersException, ObjectDoesNotExistException, QueryCannotJoinException, QueryInvalidOperandException, QueryInvalidTimestampException, QueryUndefinedParameterException, QueryUnknownColumnException, QueryUnknownOperatorException, QueryUnknownTableException, UnexpectedFailureException, EJBException; 
    

    /**
     * Same six-parameter shape as the skipTuples form of query, but it also declares
     * EngineNotAuthorizedException and EngineParameterNullException.
     */
    public QueryResultSet queryAll(String selectClause, String whereClause, String orderByClause, Integer skipTuples, Integer threshold, TimeZone timeZone)
    	throws  EngineNotAuthorizedException, EngineParameterNullException, WorkItemManagerException, UnexpectedFailureException, EJBException; 
    

    /**
     * Returns ProcessTemplateData[] rather than a QueryResultSet. It takes no select clause and
     * declares InvalidLengthException together with the Query exceptions.
     */
    public ProcessTemplateData[] queryProcessTemplates(String whereClause, String orderByClause, Integer threshold, TimeZone timeZone)
    	throws  IdWrongFormatException, InvalidLengthException, ObjectDoesNotExistException, QueryCannotJoinException, QueryInvalidOperandException, QueryInvalidTimestampException, QueryUndefinedParameterException, QueryUnknownColumnException, QueryUnknownOperatorException, QueryUnknownTableException, UnexpectedFailureException, EJBException; 
    

    /**
     * Takes a TimerSpecification and declares calendar, duration, expiration, scheduler and
     * on-alarm-branch exceptions.
     */
    public void rescheduleTimer(String activityInstanceId, TimerSpecification timerSpecification)
    	throws  ArchiveUnsupportedOperationException, EngineAmbiguousOnAlarmBranchException, EngineCalendarNotFoundException, EngineInvalidDurationException, EngineNoExpirationDefinedException, EngineNotAuthorizedException, EngineParameterNullException, EngineSchedulerException, EngineSchedulerNotFoundException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * AIID form of rescheduleTimer.
     */
    public void rescheduleTimer(AIID activityInstanceId, TimerSpecification timerSpecification)
    	throws  ArchiveUnsupportedOperationException, EngineAmbiguousOnAlarmBranchException, EngineCalendarNotFoundException, EngineInvalidDurationException, EngineNoExpirationDefinedException, EngineNotAuthorizedException, EngineParameterNullException, EngineSchedulerException, EngineSchedulerNotFoundException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * The PIID form is listed first here. It declares EngineProcessModelStoppedException and
     * ProcessException, which resume does not.
     */
    public void restart(PIID processInstanceId)
    	throws  ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineProcessModelStoppedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, ProcessException, EJBException; 
    

    /**
     * String form of restart; it adds IdWrongTypeException.
     */
    public void restart(String processInstanceId)
    	throws  ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineProcessModelStoppedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, ProcessException, EJBException; 
    

    /**
     * PIID form; it declares no ProcessException or EngineProcessModelStoppedException.
     */
    public void resume(PIID processInstanceId)
    	throws  ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * String form of resume; it adds IdWrongTypeException.
     */
    public void resume(String processInstanceId)
    	throws  ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * Returns a PIID. Among the sendMessage overloads, the ones that return a PIID are exactly the
     * ones that declare CreateFailedException, FaultReplyException and
     * EngineProcessModelStoppedException.
     */
    public PIID sendMessage(String serviceTemplateId, String activityTemplateId, ClientObjectWrapper clientObjectWrapper)
    	throws  ArchiveUnsupportedOperationException, CreateFailedException, EngineNotAuthorizedException, EngineProcessModelStoppedException, FaultReplyException, IdWrongFormatException, IdWrongTypeException, MissingPartsException, ObjectDoesNotExistException, ProcessException, ProcessInstanceNotUniqueException, UnexpectedFailureException, EJBException; 
    

    /**
     * VTID and ATID form of the template-id sendMessage.
     */
    public PIID sendMessage(VTID serviceTemplateId, ATID activityTemplateId, ClientObjectWrapper clientObjectWrapper)
    	throws  ArchiveUnsupportedOperationException, CreateFailedException, EngineNotAuthorizedException, EngineProcessModelStoppedException, FaultReplyException, IdWrongFormatException, MissingPartsException, ObjectDoesNotExistException, ProcessException, ProcessInstanceNotUniqueException, UnexpectedFailureException, EJBException; 
    

    /**
     * Four arguments with a leading process instance id. The three-argument form's first String is
     * a service template id, so the argument count decides how the first String is read. This form
     * returns void and declares IdAndCorrelationSetMismatchException.
     */
    public void sendMessage(String processInstanceId, String serviceTemplateId, String activityTemplateId, ClientObjectWrapper clientObjectWrapper)
    	throws  ArchiveUnsupportedOperationException, EngineNotAuthorizedException, IdAndCorrelationSetMismatchException, IdWrongFormatException, IdWrongTypeException, MissingPartsException, ObjectDoesNotExistException, ProcessException, ProcessInstanceNotUniqueException, UnexpectedFailureException, EJBException; 
    

    /**
     * PIID, VTID and ATID form; it returns void.
     */
    public void sendMessage(PIID processInstanceId, VTID serviceTemplateId, ATID activityTemplateId, ClientObjectWrapper clientObjectWrapper)
    	throws  ArchiveUnsupportedOperationException, EngineNotAuthorizedException, IdAndCorrelationSetMismatchException, IdWrongFormatException, MissingPartsException, ObjectDoesNotExistException, ProcessException, ProcessInstanceNotUniqueException, UnexpectedFailureException, EJBException; 
    

    /**
     * Port type form returning a PIID; it declares EngineParameterNullException and
     * IdAndCorrelationSetMismatchException.
     */
    public PIID sendMessage(String processTemplateName, String portTypeNamespace, String portTypeName, String operationName, ClientObjectWrapper clientObjectWrapper)
    	throws  ArchiveUnsupportedOperationException, CreateFailedException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessModelStoppedException, FaultReplyException, IdAndCorrelationSetMismatchException, IdWrongFormatException, IdWrongTypeException, MissingPartsException, ObjectDoesNotExistException, ProcessException, ProcessInstanceNotUniqueException, UnexpectedFailureException, EJBException; 
    

    /**
     * Port type form with a PTID in place of the template name, and no IdWrongTypeException.
     */
    public PIID sendMessage(PTID processTemplateId, String portTypeNamespace, String portTypeName, String operationName, ClientObjectWrapper clientObjectWrapper)
    	throws  ArchiveUnsupportedOperationException, CreateFailedException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessModelStoppedException, FaultReplyException, IdAndCorrelationSetMismatchException, IdWrongFormatException, MissingPartsException, ObjectDoesNotExistException, ProcessException, ProcessInstanceNotUniqueException, UnexpectedFailureException, EJBException; 
    

    /**
     * Adds a ReplyContextWrapper and returns void. Unlike the reply-context call methods, it
     * declares neither SendReplyErrorException nor EngineCannotUnwrapReplyContextException.
     */
    public void sendMessage(String processTemplateName, String portTypeNamespace, String portTypeName, String operationName, ClientObjectWrapper clientObjectWrapper, ReplyContextWrapper replyContextWrapper)
    	throws  ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineParameterNullException, IdAndCorrelationSetMismatchException, IdWrongFormatException, MissingPartsException, ObjectDoesNotExistException, ProcessException, ProcessInstanceNotUniqueException, UnexpectedFailureException, EJBException; 
    

    /**
     * Adds options and optionValue; its throws clause matches that of the preceding reply-context
     * overload.
     */
    public void sendMessage(String processTemplateName, String portTypeNamespace, String portTypeName, String operationName, ClientObjectWrapper clientObjectWrapper, ReplyContextWrapper replyContextWrapper, int options, String optionValue)
    	throws  ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineParameterNullException, IdAndCorrelationSetMismatchException, IdWrongFormatException, MissingPartsException, ObjectDoesNotExistException, ProcessException, ProcessInstanceNotUniqueException, UnexpectedFailureException, EJBException; 
    

    /**
     * The String process id form declares EngineWrongKindException; the PIID form does not.
     */
    public void setBinaryCustomProperty(String processInstanceId, BinaryCustomProperty customProperty)
    	throws  ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * PIID form of setBinaryCustomProperty.
     */
    public void setBinaryCustomProperty(PIID processInstanceId, BinaryCustomProperty customProperty)
    	throws  ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineParameterNullException, IdWrongFormatException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * AIID form, with EngineWrongKindException.
     */
    public void setBinaryCustomProperty(AIID activityInstanceId, BinaryCustomProperty customProperty)
    	throws  ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, IdWrongFormatException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * Process id, activity name and the property object; the activity lookup exceptions are
     * declared.
     */
    public void setBinaryCustomProperty(String processInstanceId, String activityName, BinaryCustomProperty customProperty)
    	throws  ArchiveUnsupportedOperationException, EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineUnknownActivityException, EngineWrongKindException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * PIID form of the by-activity setter.
     */
    public void setBinaryCustomProperty(PIID processInstanceId, String activityName, BinaryCustomProperty customProperty)
    	throws  ArchiveUnsupportedOperationException, EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineUnknownActivityException, EngineWrongKindException, IdWrongFormatException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * Three Strings: process id, name, value. The four-String overload inserts activityName
     * second, so adding an argument shifts name and value one place to the right.
     */
    public void setCustomProperty(String processInstanceId, String name, String value)
    	throws  ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * PIID form. Unlike the PIID getter, this setter declares EngineWrongKindException.
     */
    public void setCustomProperty(PIID processInstanceId, String name, String value)
    	throws  ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * AIID form of setCustomProperty.
     */
    public void setCustomProperty(AIID activityInstanceId, String name, String value)
    	throws  ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * Four Strings: process id, activityName, name, value.
     */
    public void setCustomProperty(String processInstanceId, String activityName, String name, String value)
    	throws  ArchiveUnsupportedOperationException, EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineUnknownActivityException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * PIID form of the four-argument setter.
     */
    public void setCustomProperty(PIID processInstanceId, String activityName, String name, String value)
    	throws  ArchiveUnsupportedOperationException, EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineUnknownActivityException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * Takes an activity instance id, a faultName and a wrapper, and declares
     * EngineWrongMessageTypeException.
     */
    public void setFaultMessage(String activityInstanceId, String faultName, ClientObjectWrapper clientObjectWrapper)
    	throws  ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * AIID form of setFaultMessage.
     */
    public void setFaultMessage(AIID activityInstanceId, String faultName, ClientObjectWrapper clientObjectWrapper)
    	throws  ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * Takes a raw List of properties and declares InvalidParameterValueException.
     */
    public void setInlineCustomProperties(String processInstanceId, List customProperties)
    	throws  ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineParameterNullException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, InvalidParameterValueException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * PIID form of setInlineCustomProperties.
     */
    public void setInlineCustomProperties(PIID processInstanceId, List customProperties)
    	throws  ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineParameterNullException, IdWrongFormatException, InvalidLengthException, InvalidParameterValueException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * Takes a single InlineCustomProperty for one process instance.
     */
    public void setInlineCustomProperty(String processInstanceId, InlineCustomProperty customProperty)
    	throws  ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineParameterNullException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, InvalidParameterValueException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * PIID form of the single-instance setter.
     */
    public void setInlineCustomProperty(PIID processInstanceId, InlineCustomProperty customProperty)
    	throws  ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineParameterNullException, IdWrongFormatException, InvalidLengthException, InvalidParameterValueException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * Batch form over a String array that returns a raw List instead of void. It declares neither
     * EngineNotAuthorizedException nor ObjectDoesNotExistException.
     */
    public List setInlineCustomProperty(String[] processInstanceIds, InlineCustomProperty customProperty)
    	throws  ArchiveUnsupportedOperationException, EngineParameterNullException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, InvalidParameterValueException, UnexpectedFailureException, EJBException; 
    

    /**
     * Batch form over a PIID array, with the same exceptions minus IdWrongTypeException.
     */
    public List setInlineCustomProperty(PIID[] processInstanceIds, InlineCustomProperty customProperty)
    	throws  ArchiveUnsupportedOperationException, EngineParameterNullException, IdWrongFormatException, InvalidLengthException, InvalidParameterValueException, UnexpectedFailureException, EJBException; 
    

    /**
     * Takes an activity instance id and a wrapper, and declares EngineWrongMessageTypeException.
     */
    public void setOutputMessage(String activityInstanceId, ClientObjectWrapper clientObjectWrapper)
    	throws  ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * AIID form of setOutputMessage.
     */
    public void setOutputMessage(AIID activityInstanceId, ClientObjectWrapper clientObjectWrapper)
    	throws  ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * Four arguments: process id, activity name, variable name, wrapper. It declares
     * ArchiveUnsupportedOperationException and EngineWrongMessageTypeException, which getVariable
     * does not.
     */
    public void setVariable(String processInstanceId, String activityName, String variableName, ClientObjectWrapper clientObjectWrapper)
    	throws  ArchiveUnsupportedOperationException, EngineAmbiguousActivityException, EngineInitializingScopeNotReachedException, EngineNotAuthorizedException, EngineParameterNullException, EngineUnknownActivityException, EngineVariableDoesNotExistException, EngineVariableNotVisibleException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * PIID form of the four-argument setVariable.
     */
    public void setVariable(PIID processInstanceId, String activityName, String variableName, ClientObjectWrapper clientObjectWrapper)
    	throws  ArchiveUnsupportedOperationException, EngineAmbiguousActivityException, EngineInitializingScopeNotReachedException, EngineNotAuthorizedException, EngineParameterNullException, EngineUnknownActivityException, EngineVariableDoesNotExistException, EngineVariableNotVisibleException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * Process id, variable name and wrapper.
     */
    public void setVariable(String processInstanceId, String variableName, ClientObjectWrapper clientObjectWrapper)
    	throws  ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineParameterNullException, EngineVariableDoesNotExistException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * PIID form. It declares kind and state exceptions, unlike getVariable's PIID form.
     */
    public void setVariable(PIID processInstanceId, String variableName, ClientObjectWrapper clientObjectWrapper)
    	throws  ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineParameterNullException, EngineVariableDoesNotExistException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * AIID form of setVariable.
     */
    public void setVariable(AIID activityInstanceId, String variableName, ClientObjectWrapper clientObjectWrapper)
    	throws  ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineParameterNullException, EngineVariableDoesNotExistException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * Process id and activity name; the parameters are the same as cancelSkipRequest's by-name
     * form.
     */
    public void skip(String processInstanceId, String activityName)
    	throws  ArchiveUnsupportedOperationException, EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessWrongBuildVersionException, EngineUnknownActivityException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * PIID form of the by-name skip.
     */
    public void skip(PIID processInstanceId, String activityName)
    	throws  ArchiveUnsupportedOperationException, EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessWrongBuildVersionException, EngineUnknownActivityException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * A single String is an activity instance id.
     */
    public void skip(String activityInstanceId)
    	throws  ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineProcessWrongBuildVersionException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * AIID form of the one-argument skip.
     */
    public void skip(AIID activityInstanceId)
    	throws  ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineProcessWrongBuildVersionException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * Activity id and targetName; no ApplicationVetoException is declared.
     */
    public void skipAndJump(String activityInstanceId, String targetName)
    	throws  ArchiveUnsupportedOperationException, EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessWrongBuildVersionException, EngineUnknownActivityException, EngineUnsupportedJumpException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * AIID form of skipAndJump.
     */
    public void skipAndJump(AIID activityInstanceId, String targetName)
    	throws  ArchiveUnsupportedOperationException, EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessWrongBuildVersionException, EngineUnknownActivityException, EngineUnsupportedJumpException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * Takes only a process instance id.
     */
    public void suspend(String processInstanceId)
    	throws  ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * PIID form of the one-argument suspend.
     */
    public void suspend(PIID processInstanceId)
    	throws  ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * int timeout form; it adds the scheduler exceptions and InvalidParameterValueException.
     */
    public void suspend(String processInstanceId, int timeout)
    	throws  ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineSchedulerException, EngineSchedulerNotFoundException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, InvalidParameterValueException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * PIID form of the timeout variant.
     */
    public void suspend(PIID processInstanceId, int timeout)
    	throws  ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineSchedulerException, EngineSchedulerNotFoundException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, InvalidParameterValueException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * Calendar date form; it declares EngineParameterNullException instead of
     * InvalidParameterValueException.
     */
    public void suspend(String processInstanceId, Calendar date)
    	throws  ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineParameterNullException, EngineSchedulerException, EngineSchedulerNotFoundException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * PIID form of the Calendar variant.
     */
    public void suspend(PIID processInstanceId, Calendar date)
    	throws  ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineParameterNullException, EngineSchedulerException, EngineSchedulerNotFoundException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * Three Strings follow the id: duration, calendarName, calendarJndiName, and swapping them
     * compiles. This form declares EngineCalendarNotFoundException.
     */
    public void suspend(String processInstanceId, String duration, String calendarName, String calendarJndiName)
    	throws  ArchiveUnsupportedOperationException, EngineCalendarNotFoundException, EngineNotAuthorizedException, EngineParameterNullException, EngineSchedulerException, EngineSchedulerNotFoundException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * PIID form of the duration variant.
     */
    public void suspend(PIID processInstanceId, String duration, String calendarName, String calendarJndiName)
    	throws  ArchiveUnsupportedOperationException, EngineCalendarNotFoundException, EngineNotAuthorizedException, EngineParameterNullException, EngineSchedulerException, EngineSchedulerNotFoundException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * Returns a boolean. Its checked exceptions are a subset of migrate's for the same arguments,
     * so handlers written for migrate also cover it.
     */
    public boolean testMigration(String processInstanceId, String processTemplateId)
    	throws  ApplicationNotStartedException, ArchiveUnsupportedOperationException, EngineInvalidMigrationTargetException, EngineNotAuthorizedException, EngineWrongStateException, EngineProcessModelStoppedException, EngineProcessTemplateDoesNotExistException, EngineProcessWrongBuildVersionException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * Typed form; its exceptions are likewise a subset of those of migrate(PIID, PTID).
     */
    public boolean testMigration(PIID processInstanceId, PTID processTemplateId)
    	throws  ApplicationNotStartedException, ArchiveUnsupportedOperationException, EngineInvalidMigrationTargetException, EngineNotAuthorizedException, EngineWrongStateException, EngineProcessModelStoppedException, EngineProcessTemplateDoesNotExistException, EngineProcessWrongBuildVersionException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * Takes two owner Strings, fromOwner and then toOwner. It declares
     * WorkItemDoesNotExistException and UserDoesNotExistException.
     */
    public void transferWorkItem(String activityInstanceId, int workitemType, String fromOwner, String toOwner)
    	throws  ApplicationVetoException, ArchiveUnsupportedOperationException, EngineEverybodyWorkItemException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessReaderWorkItemException, EngineWrongKindException, EngineWrongStateException, HumanTaskManagerException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, UserDoesNotExistException, WorkItemDoesNotExistException, ObjectDoesNotExistException, UnexpectedFailureException, WorkItemManagerException, EJBException; 
    

    /**
     * PIID form of transferWorkItem.
     */
    public void transferWorkItem(PIID processInstanceId, int workitemType, String fromOwner, String toOwner)
    	throws  ApplicationVetoException, ArchiveUnsupportedOperationException, EngineEverybodyWorkItemException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessReaderWorkItemException, EngineWrongKindException, EngineWrongStateException, HumanTaskManagerException, IdWrongFormatException, InvalidLengthException, UserDoesNotExistException, WorkItemDoesNotExistException, ObjectDoesNotExistException, UnexpectedFailureException, WorkItemManagerException, EJBException; 
    

    /**
     * AIID form of transferWorkItem.
     */
    public void transferWorkItem(AIID activityInstanceId, int workitemType, String fromOwner, String toOwner)
    	throws  ApplicationVetoException, ArchiveUnsupportedOperationException, EngineEverybodyWorkItemException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessReaderWorkItemException, EngineWrongKindException, EngineWrongStateException, HumanTaskManagerException, IdWrongFormatException, InvalidLengthException, UserDoesNotExistException, WorkItemDoesNotExistException, ObjectDoesNotExistException, UnexpectedFailureException, WorkItemManagerException, EJBException; 
    

    /**
     * Takes the correlation set by name rather than as a data object.
     */
    public void uninitializeCorrelationSet(String processInstanceId, String correlationSetName)
    	throws  ArchiveUnsupportedOperationException, EngineCorrelationSetDoesNotExistException, EngineNotAuthorizedException, EngineParameterNullException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * PIID form of uninitializeCorrelationSet.
     */
    public void uninitializeCorrelationSet(PIID processInstanceId, String correlationSetName)
    	throws  ArchiveUnsupportedOperationException, EngineCorrelationSetDoesNotExistException, EngineNotAuthorizedException, EngineParameterNullException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException; 
    

    /**
     * Declares ProcessException as its only checked exception. This method and the five below keep
     * their throws clauses on the declaration line.
     */
    public List findQueryTableMetaData(MetaDataOptions parameter) throws ProcessException, EJBException;

	/**
	 * Takes a table name and a Locale, and declares EngineParameterNullException.
	 */
	public QueryTableMetaData getQueryTableMetaData(String queryTableName, Locale locale) throws EngineParameterNullException, ProcessException, EJBException;
	
	/**
	 * Returns an EntityResultSet and has the same parameters and throws clause as
	 * queryEntityCount.
	 */
	public EntityResultSet queryEntities(String queryTableName,	FilterOptions filterOptions, AuthorizationOptions authOptions, List searchByProperties) throws EngineNotAuthorizedException, EngineParameterNullException, InvalidParameterException, UserDoesNotExistException, UserRegistryException, ProcessException, EJBException;
	
	/**
	 * Returns an int count and takes the same arguments as queryEntities.
	 */
	public int queryEntityCount(String queryTableName, FilterOptions filterOptions, AuthorizationOptions authOptions, List searchByProperties) throws EngineNotAuthorizedException, EngineParameterNullException, InvalidParameterException, UserDoesNotExistException, UserRegistryException, ProcessException, EJBException;
	
	/**
	 * Returns a RowResultSet, with the same parameters as queryRowCount.
	 */
	public RowResultSet queryRows(String queryTableName, FilterOptions filterOptions, AuthorizationOptions authOptions, List searchByProperties) throws EngineNotAuthorizedException, EngineParameterNullException, InvalidParameterException, UserDoesNotExistException, UserRegistryException, ProcessException, EJBException;
	
	/**
	 * Returns an int count and takes the same arguments as queryRows.
	 */
	public int queryRowCount(String queryTableName, FilterOptions filterOptions, AuthorizationOptions authOptions, List searchByProperties) throws EngineNotAuthorizedException, EngineParameterNullException, InvalidParameterException, UserDoesNotExistException, UserRegistryException, ProcessException, EJBException;

}
