/*
 * Declares the local EJB view of a process engine as one interface: operations on process
 * templates, process and activity instances, messages, variables, custom properties, work items
 * and work lists, each returning data objects, ClientObjectWrapper messages, QueryResultSet rows
 * or PIID values. Most operations come as overload families that differ only in how the target is
 * named, by a String id or by a typed id object such as AIID, PIID, PTID, VTID or ATID, and within
 * a family the String form usually declares extra checked exceptions such as IdWrongTypeException.
 * Values flow between methods through shared types: initiate and two sendMessage forms return a
 * PIID that the PIID overloads accept, and work lists are created, listed, read, run and removed
 * through one workListName key. Every method is abstract, and each throws clause ends with
 * javax.ejb.EJBException next to the checked exceptions.
 */
package com.ibm.bpe.api;

import java.util.List;
import java.util.TimeZone;

import javax.ejb.EJBLocalObject;

/**
 * Extending EJBLocalObject adds getEJBLocalHome, getPrimaryKey, remove and isIdentical to the
 * engine methods below and makes this a local component interface, so no method declares
 * java.rmi.RemoteException. javax.ejb.EJBException is unchecked, so listing it in each throws
 * clause documents it without forcing callers to catch it. Whatever LocalBusinessProcessService
 * declares is inherited here as well.
 */
public interface LocalBusinessProcess extends EJBLocalObject, LocalBusinessProcessService {
    public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2005.\n\n";

    /**
     * Returns a typed array rather than a QueryResultSet, and the filter and sort are given as raw
     * wherePredicate and orderBy text. returnLimit is a boxed Integer, so null is a legal argument
     * at the type level, unlike an int. The Query* exceptions split rejected query text by cause
     * (unknown table, column or operator, bad operand or timestamp, undefined parameter), so a
     * caller can tell which part of the predicate failed.
     */
    ProcessTemplateData[] queryProcessTemplates(String wherePredicate, String orderBy, Integer returnLimit, TimeZone clientTimezone) throws IdWrongFormatException, InvalidLengthException, ObjectDoesNotExistException, QueryInvalidOperandException, QueryInvalidTimestampException, QueryUndefinedParameterException, QueryUnknownColumnException, QueryUnknownOperatorException, QueryUnknownTableException, UnexpectedFailureException, javax.ejb.EJBException;
    
    /**
     * The general query names its table through queryTableName and returns a QueryResultSet.
     * Unlike queryProcessTemplates, its throws clause names none of the Query* exceptions, only
     * UnexpectedFailureException and WorkItemManagerException, so code moved from one method to
     * the other needs different catch blocks.
     */
    QueryResultSet query(String queryTableName, String wherePredicate, String orderBy, Integer returnLimit, TimeZone clientTimezone) throws UnexpectedFailureException, WorkItemManagerException, javax.ejb.EJBException;

    /**
     * The String overload declares EngineWrongKindException, EngineWrongStateException and
     * IdWrongTypeException, and the AIID overload below declares none of them. A String parameter
     * can carry any kind of id, while an AIID argument fixes the kind at compile time.
     */
    ActivityInstanceData getActivityInstance(String activityInstanceId) throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException;

    /**
     * The AIID overload has a narrower checked contract than the String form: only authorization,
     * id format, length, existence and unexpected-failure exceptions.
     */
    ActivityInstanceData getActivityInstance(AIID activityInstanceId) throws EngineNotAuthorizedException, IdWrongFormatException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException;

    /**
     * Selects the activity by process instance and activityName instead of by activity id. It
     * declares ActivityNameNotUniqueException and EngineParameterNullException, which neither
     * id-based overload above declares.
     */
    ActivityInstanceData getActivityInstance(String processInstanceId, String activityName) throws ActivityNameNotUniqueException, EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException;

    /**
     * Declares exactly the same exceptions as the String form, IdWrongTypeException included, so
     * switching between these two overloads leaves the needed catch blocks unchanged.
     */
    ActivityInstanceData getActivityInstance(PIID processInstanceId, String activityName) throws ActivityNameNotUniqueException, EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException;

    /**
     * The PTID form declares IdWrongFormatException but not EngineParameterNullException or
     * IdWrongTypeException. The String form below declares that pair and no
     * IdWrongFormatException, so the two overloads need different catch lists.
     */
    ProcessTemplateData getProcessTemplate(PTID processTemplateId) throws EngineNotAuthorizedException, IdWrongFormatException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException;

    ProcessTemplateData getProcessTemplate(String processTemplateId) throws EngineNotAuthorizedException, EngineParameterNullException, IdWrongTypeException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException;

    /**
     * Same split as getProcessTemplate: the String form adds EngineParameterNullException and
     * IdWrongTypeException, and only the PIID form declares IdWrongFormatException.
     */
    ProcessInstanceData getProcessInstance(String processInstanceId) throws EngineNotAuthorizedException, EngineParameterNullException, IdWrongTypeException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException;

    ProcessInstanceData getProcessInstance(PIID processInstanceId) throws EngineNotAuthorizedException, IdWrongFormatException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException;

    /**
     * The String overload's throws clause equals the union of the PIID and AIID overloads below
     * plus IdWrongTypeException.
     */
    ClientObjectWrapper getInputMessage(String instanceId) throws DataHandlingException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException;

    /**
     * Only the PIID overload omits DataHandlingException, so a caller holding a PIID needs no
     * handler for it, while the String and AIID forms declare it.
     */
    ClientObjectWrapper getInputMessage(PIID instanceId) throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException;

    /**
     * Returns the same ClientObjectWrapper type that setOutputMessage, setFaultMessage,
     * setVariable and complete accept, so a wrapper read here is type-compatible with those
     * parameters.
     */
    ClientObjectWrapper getInputMessage(AIID instanceId) throws DataHandlingException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException;

    /**
     * Follows the getInputMessage pattern exactly: the String form declares the union of the typed
     * forms plus IdWrongTypeException, and the PIID form alone omits DataHandlingException.
     */
    ClientObjectWrapper getOutputMessage(String instanceId) throws DataHandlingException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException;

    ClientObjectWrapper getOutputMessage(PIID instanceId) throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException;

    ClientObjectWrapper getOutputMessage(AIID instanceId) throws DataHandlingException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException;

    /**
     * Writes take only a String id or an AIID; unlike getOutputMessage there is no PIID overload.
     * Both forms declare EngineParameterNullException and EngineWrongMessageTypeException, which
     * none of the getOutputMessage forms declare.
     */
    void setOutputMessage(String instanceId, ClientObjectWrapper message) throws EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException;

    void setOutputMessage(AIID instanceId, ClientObjectWrapper message) throws EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException;

    /**
     * Returns a raw List, so the compiler does not check element types and callers must cast each
     * element. Neither form declares DataHandlingException, unlike the String and AIID forms of
     * getFaultMessage.
     */
    List getFaultNames(String instanceId) throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException;

    List getFaultNames(AIID instanceId) throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException;

    /**
     * Same three id shapes and the same exception pattern as getInputMessage and getOutputMessage:
     * the String form adds IdWrongTypeException and the PIID form omits DataHandlingException.
     */
    ClientObjectWrapper getFaultMessage(String instanceId) throws DataHandlingException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException;

    ClientObjectWrapper getFaultMessage(PIID instanceId) throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException;

    ClientObjectWrapper getFaultMessage(AIID instanceId) throws DataHandlingException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException;

    /**
     * The fault name travels as its own String next to the message wrapper. As with
     * setOutputMessage, only String and AIID forms exist, and both declare
     * EngineParameterNullException and EngineWrongMessageTypeException.
     */
    void setFaultMessage(String instanceId, String faultName, ClientObjectWrapper message) throws EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException;

    void setFaultMessage(AIID instanceId, String faultName, ClientObjectWrapper message) throws EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException;

    /**
     * Variables are read by name through a String id or a PIID only; there is no AIID overload.
     * Both forms declare EngineVariableDoesNotExistException and EngineParameterNullException, and
     * only the String form adds EngineWrongKindException, EngineWrongStateException and
     * IdWrongTypeException.
     */
    ClientObjectWrapper getVariable(String instanceId, String name) throws EngineNotAuthorizedException, EngineParameterNullException, EngineVariableDoesNotExistException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException;

    ClientObjectWrapper getVariable(PIID instanceId, String name) throws EngineNotAuthorizedException, EngineParameterNullException, EngineVariableDoesNotExistException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException;

    /**
     * Unlike the getter pair, the PIID setter keeps EngineWrongKindException and
     * EngineWrongStateException and adds EngineWrongMessageTypeException. Writing through a typed
     * id therefore declares more failure cases than reading through one.
     */
    void setVariable(String instanceId, String name, ClientObjectWrapper value) throws EngineNotAuthorizedException, EngineParameterNullException, EngineVariableDoesNotExistException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException;

    void setVariable(PIID instanceId, String name, ClientObjectWrapper value) throws EngineNotAuthorizedException, EngineParameterNullException, EngineVariableDoesNotExistException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException;

    /**
     * Six createMessage overloads build a ClientObjectWrapper for messageName from different
     * anchors: a String instance id, a PTID, a PIID, an AIID, a String activity template id with
     * typeName, or a VTID and ATID pair. The two-String and three-String forms differ only by
     * arity, so adding or dropping typeName changes which overload runs and how the first String
     * is taken.
     */
    ClientObjectWrapper createMessage(String instanceId, String messageName) throws EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException;

    /**
     * The PTID and PIID forms declare the shortest list in the family; among the typed forms only
     * the AIID one adds EngineWrongKindException.
     */
    ClientObjectWrapper createMessage(PTID processTemplateId, String messageName) throws EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException;

    ClientObjectWrapper createMessage(PIID processInstanceId, String messageName) throws EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException;

    ClientObjectWrapper createMessage(AIID activityInstanceId, String messageName) throws EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException;

    /**
     * All three parameters are Strings, so a call with activityTemplateId, typeName and
     * messageName in the wrong order still compiles.
     */
    ClientObjectWrapper createMessage(String activityTemplateId, String typeName, String messageName) throws EngineNotAuthorizedException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException;

    /**
     * Typed counterpart of the three-String form: the VTID and ATID pair replaces both the
     * template id and typeName, and IdWrongTypeException is not declared.
     */
    ClientObjectWrapper createMessage(VTID versionId, ATID activityId, String messageName) throws EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException;

    /**
     * Custom properties can be read through a String id, PTID, PIID or AIID, but setCustomProperty
     * below has no PTID form. EngineWrongStateException appears on every getter except the PTID
     * one, and EngineWrongKindException on every getter except the PIID one.
     */
    String getCustomProperty(String instanceId, String name) throws EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException;

    String getCustomProperty(PTID processTemplateId, String name) throws EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException;

    String getCustomProperty(PIID processInstanceId, String name) throws EngineNotAuthorizedException, EngineParameterNullException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException;

    String getCustomProperty(AIID activityInstanceId, String name) throws EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException;

    /**
     * Every setCustomProperty form declares InvalidLengthException, which no getCustomProperty
     * form declares, along with EngineParameterNullException for the name and value arguments.
     */
    void setCustomProperty(String instanceId, String name, String value) throws EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException;

    void setCustomProperty(PIID processInstanceId, String name, String value) throws EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException;

    void setCustomProperty(AIID activityInstanceId, String name, String value) throws EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException;

    /**
     * The id-based claim forms return a ClientObjectWrapper, while the three-argument form below
     * returns ActivityInstanceData. Every claim overload declares ApplicationVetoException,
     * EngineCannotCreateWorkItemException and WorkItemManagerException, which no getter in this
     * interface declares together.
     */
    ClientObjectWrapper claim(String instanceId) throws ApplicationVetoException, EngineCannotCreateWorkItemException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, WorkItemManagerException, javax.ejb.EJBException;

    ClientObjectWrapper claim(AIID activityInstanceId) throws ApplicationVetoException, EngineCannotCreateWorkItemException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, WorkItemManagerException, javax.ejb.EJBException;

    /**
     * Selects the activity by process instance id and activityName and takes a TimeZone, which the
     * other claim forms do not. Its throws clause lists no id-format, id-type or existence
     * exception, and, unlike getActivityInstance(String, String), no
     * ActivityNameNotUniqueException.
     */
    ActivityInstanceData claim(String processInstanceId, String activityName, TimeZone clientTimezone) throws ApplicationVetoException, EngineCannotCreateWorkItemException, EngineNotAuthorizedException, UnexpectedFailureException, WorkItemManagerException, javax.ejb.EJBException;

    /**
     * cancelClaim declares ApplicationVetoException and WorkItemManagerException like claim, but
     * neither EngineCannotCreateWorkItemException nor InvalidLengthException.
     */
    void cancelClaim(String instanceId) throws ApplicationVetoException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, WorkItemManagerException, javax.ejb.EJBException;

    void cancelClaim(AIID activityInstanceId) throws ApplicationVetoException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, WorkItemManagerException, javax.ejb.EJBException;

    /**
     * complete comes in three shapes for each id type: id only, id plus output wrapper, and id
     * plus output plus faultName. Only the shapes with an output argument declare
     * EngineParameterNullException and EngineWrongMessageTypeException, and none of the six
     * declares WorkItemManagerException, unlike claim and cancelClaim.
     */
    void complete(String instanceId) throws ApplicationVetoException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException;

    void complete(AIID activityInstanceId) throws ApplicationVetoException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException;

    void complete(AIID activityInstanceId, ClientObjectWrapper output) throws ApplicationVetoException, EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException;

    void complete(String instanceId, ClientObjectWrapper output) throws ApplicationVetoException, EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException;

    /**
     * The only complete shape that names a fault; the output wrapper is still a required argument
     * here, so a fault completion passes both.
     */
    void complete(AIID activityInstanceId, ClientObjectWrapper output, String faultName) throws ApplicationVetoException, EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException;

    void complete(String instanceId, ClientObjectWrapper output, String faultName) throws ApplicationVetoException, EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException;

    /**
     * call returns its result as a ClientObjectWrapper, selecting the target by portTypeName
     * alone, by portTypeName plus operationName, or by a VTID and ATID pair. All three declare
     * EngineCannotRunSynchronousException and FaultReplyException, and only this portType-only
     * form declares ServiceNotUniqueException, InvalidLengthException,
     * EngineWrongMessageTypeException and the remaining EngineCannot and EngineAdministrator
     * exceptions.
     */
    ClientObjectWrapper call(String portTypeName, ClientObjectWrapper input) throws CreateFailedException, EngineAdministratorCannotBeResolvedException, EngineCannotCreateWorkItemException, EngineCannotInitializeVariableException, EngineCannotOpenCompensationSphereException, EngineCannotRunSynchronousException, EngineNotAuthorizedException, EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, EngineWrongMessageTypeException, FaultReplyException, InvalidLengthException, ProcessException, ServiceNotUniqueException, UnexpectedFailureException, javax.ejb.EJBException;

    /**
     * The operation-qualified and template-id forms declare IdWrongFormatException,
     * IdWrongTypeException and ObjectDoesNotExistException instead; the template-id form keeps
     * IdWrongTypeException even though both its ids are typed.
     */
    ClientObjectWrapper call(String portTypeName, String operationName, ClientObjectWrapper input) throws CreateFailedException, EngineCannotRunSynchronousException, EngineNotAuthorizedException, EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, FaultReplyException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, ProcessException, UnexpectedFailureException, javax.ejb.EJBException;

    ClientObjectWrapper call(VTID versionTemplateId, ATID activityTemplateId, ClientObjectWrapper input) throws CreateFailedException, EngineCannotRunSynchronousException, EngineNotAuthorizedException, EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, FaultReplyException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, ProcessException, UnexpectedFailureException, javax.ejb.EJBException;

    /**
     * Four overloads combine two optional parts: a processTemplateName after portTypeName, and a
     * trailing int validFor with String keywords. All return void and declare
     * EngineCannotUnwrapReplyContextException and SendReplyErrorException, which call does not, so
     * no result comes back through the return value. Only the forms with processTemplateName
     * declare EngineProcessInstanceNameNotUniqueException.
     */
    void callWithReplyContext(String portTypeName, ClientObjectWrapper input, ReplyContextWrapper replyContext) throws CreateFailedException, EngineAdministratorCannotBeResolvedException, EngineCannotCreateWorkItemException, EngineCannotInitializeVariableException, EngineCannotOpenCompensationSphereException, EngineCannotUnwrapReplyContextException, EngineNotAuthorizedException, EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, EngineWrongMessageTypeException, FaultReplyException, InvalidLengthException, MissingPartsException, ProcessException, ProcessInstanceNotUniqueException, SendReplyErrorException, ServiceNotUniqueException, UnexpectedFailureException, javax.ejb.EJBException;

    /**
     * portTypeName and processTemplateName are adjacent Strings, so passing them in reverse order
     * still compiles.
     */
    void callWithReplyContext(String portTypeName, String processTemplateName, ClientObjectWrapper input, ReplyContextWrapper replyContext) throws CreateFailedException, EngineAdministratorCannotBeResolvedException, EngineCannotCreateWorkItemException, EngineCannotInitializeVariableException, EngineCannotOpenCompensationSphereException, EngineCannotUnwrapReplyContextException, EngineNotAuthorizedException, EngineProcessInstanceNameNotUniqueException, EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, EngineWrongMessageTypeException, FaultReplyException, InvalidLengthException, MissingPartsException, ProcessException, ProcessInstanceNotUniqueException, SendReplyErrorException, ServiceNotUniqueException, UnexpectedFailureException, javax.ejb.EJBException;

    /**
     * validFor is a primitive int, so it cannot be null and the signature has no unset value.
     * Unlike forceTerminate's retryCount, no InvalidParameterValueException is declared for it.
     */
    void callWithReplyContext(String portTypeName, ClientObjectWrapper input, ReplyContextWrapper replyContext, int validFor, String keywords) throws CreateFailedException, EngineAdministratorCannotBeResolvedException, EngineCannotCreateWorkItemException, EngineCannotInitializeVariableException, EngineCannotOpenCompensationSphereException, EngineCannotUnwrapReplyContextException, EngineNotAuthorizedException, EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, EngineWrongMessageTypeException, FaultReplyException, InvalidLengthException, MissingPartsException, ProcessException, ProcessInstanceNotUniqueException, SendReplyErrorException, ServiceNotUniqueException, UnexpectedFailureException, javax.ejb.EJBException;

    void callWithReplyContext(String portTypeName, String processTemplateName, ClientObjectWrapper input, ReplyContextWrapper replyContext, int validFor, String keywords) throws CreateFailedException, EngineAdministratorCannotBeResolvedException, EngineCannotCreateWorkItemException, EngineCannotInitializeVariableException, EngineCannotOpenCompensationSphereException, EngineCannotUnwrapReplyContextException, EngineNotAuthorizedException, EngineProcessInstanceNameNotUniqueException, EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, EngineWrongMessageTypeException, FaultReplyException, InvalidLengthException, MissingPartsException, ProcessException, ProcessInstanceNotUniqueException, SendReplyErrorException, ServiceNotUniqueException, UnexpectedFailureException, javax.ejb.EJBException;

    /**
     * callWithUISettings mirrors the three call shapes but returns ProcessResponseWrapper. Its
     * portType-only form declares a much shorter list than call's: no InvalidLengthException,
     * EngineWrongMessageTypeException or EngineCannotCreateWorkItemException.
     */
    ProcessResponseWrapper callWithUISettings(String portTypeName, ClientObjectWrapper input) throws CreateFailedException, EngineCannotRunSynchronousException, EngineNotAuthorizedException, EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, FaultReplyException, ProcessException, ServiceNotUniqueException, UnexpectedFailureException, javax.ejb.EJBException;

    /**
     * Declares ServiceNotUniqueException, which call's operation-qualified form does not; the VTID
     * and ATID form below declares neither ServiceNotUniqueException nor IdWrongTypeException.
     */
    ProcessResponseWrapper callWithUISettings(String portTypeName, String operationName, ClientObjectWrapper input) throws CreateFailedException, EngineCannotRunSynchronousException, EngineNotAuthorizedException, EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, FaultReplyException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, ProcessException, ServiceNotUniqueException, UnexpectedFailureException, javax.ejb.EJBException;

    ProcessResponseWrapper callWithUISettings(VTID versionTemplateId, ATID activityTemplateId, ClientObjectWrapper input) throws CreateFailedException, EngineCannotRunSynchronousException, EngineNotAuthorizedException, EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, FaultReplyException, IdWrongFormatException, ObjectDoesNotExistException, ProcessException, UnexpectedFailureException, javax.ejb.EJBException;

    /**
     * Each initiate form returns a PIID, the type accepted by getProcessInstance, getVariable,
     * forceTerminate, delete and the other PIID overloads. The two-argument form takes only the
     * template name and input wrapper.
     */
    PIID initiate(String processTemplateName, ClientObjectWrapper input) throws CreateFailedException, EngineAdministratorCannotBeResolvedException, EngineCannotCreateWorkItemException, EngineCannotInitializeVariableException, EngineCannotOpenCompensationSphereException, EngineCannotRunSynchronousException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, EngineWrongMessageTypeException, FaultReplyException, InvalidLengthException, InvalidObjectNameException, MissingPartsException, ProcessException, ProcessInstanceNotUniqueException, ServiceNotUniqueException, UnexpectedFailureException, javax.ejb.EJBException;

    /**
     * Inserts processInstanceName and, with it, EngineProcessInstanceNameNotUniqueException.
     * Template name and instance name are adjacent Strings, so a reversed call compiles.
     */
    PIID initiate(String processTemplateName, String processInstanceName, ClientObjectWrapper input) throws CreateFailedException, EngineAdministratorCannotBeResolvedException, EngineCannotCreateWorkItemException, EngineCannotInitializeVariableException, EngineCannotOpenCompensationSphereException, EngineCannotRunSynchronousException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessInstanceNameNotUniqueException, EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, EngineWrongMessageTypeException, FaultReplyException, InvalidLengthException, InvalidObjectNameException, MissingPartsException, ProcessException, ProcessInstanceNotUniqueException, ServiceNotUniqueException, UnexpectedFailureException, javax.ejb.EJBException;

    /**
     * Adds processTemplateVersion as a third String in a fixed order. Its throws clause drops the
     * EngineAdministrator, EngineCannot, EngineWrongMessageType, FaultReply, InvalidLength and
     * ServiceNotUnique exceptions of the shorter forms and adds NoMacroFlowException,
     * IdWrongFormatException, IdWrongTypeException and ObjectDoesNotExistException.
     */
    PIID initiate(String processTemplateName, String processInstanceName, String processTemplateVersion, ClientObjectWrapper input) throws CreateFailedException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessInstanceNameNotUniqueException, EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, IdWrongFormatException, IdWrongTypeException, InvalidObjectNameException, MissingPartsException, NoMacroFlowException, ObjectDoesNotExistException, ProcessException, ProcessInstanceNotUniqueException, UnexpectedFailureException, javax.ejb.EJBException;

    /**
     * Typed form of the versioned start: a VTID and ATID pair replaces template name and version,
     * and IdWrongTypeException disappears from the list.
     */
    PIID initiate(VTID versionTemplateId, ATID activityTemplateId, String processInstanceName, ClientObjectWrapper input) throws CreateFailedException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessInstanceNameNotUniqueException, EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, IdWrongFormatException, InvalidObjectNameException, MissingPartsException, NoMacroFlowException, ObjectDoesNotExistException, ProcessException, ProcessInstanceNotUniqueException, UnexpectedFailureException, javax.ejb.EJBException;

    /**
     * The String forms declare IdWrongTypeException but, unlike most String overloads here, not
     * IdWrongFormatException; the PIID forms declare IdWrongFormatException and not
     * IdWrongTypeException.
     */
    void forceTerminate(String instanceId) throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException;

    void forceTerminate(PIID instanceId) throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException;

    /**
     * retryCount is a primitive int. The two retryCount overloads are the only methods in this
     * interface that declare InvalidParameterValueException.
     */
    void forceTerminate(String instanceId, int retryCount) throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongTypeException, InvalidParameterValueException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException;

    void forceTerminate(PIID instanceId, int retryCount) throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, InvalidParameterValueException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException;

    /**
     * The String form of delete declares both IdWrongFormatException and IdWrongTypeException,
     * unlike forceTerminate(String), which declares only the second.
     */
    void delete(String instanceId) throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException;

    void delete(PIID instanceId) throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException;

    /**
     * Work item methods take a String, PIID or AIID target, an int roleIdentifier and one or two
     * user id Strings. No constants for roleIdentifier are declared in this interface, and the
     * compiler accepts any int. All forms declare ApplicationVetoException,
     * HumanTaskManagerException, WorkItemManagerException, EngineEverybodyWorkItemException and
     * EngineProcessReaderWorkItemException.
     */
    void createWorkItem(String instanceId, int roleIdentifier, String userId) throws ApplicationVetoException, EngineEverybodyWorkItemException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessReaderWorkItemException, EngineWrongKindException, EngineWrongStateException, HumanTaskManagerException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, WorkItemManagerException, javax.ejb.EJBException;

    void createWorkItem(PIID instanceId, int roleIdentifier, String userId) throws ApplicationVetoException, EngineEverybodyWorkItemException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessReaderWorkItemException, EngineWrongKindException, EngineWrongStateException, HumanTaskManagerException, IdWrongFormatException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, WorkItemManagerException, javax.ejb.EJBException;

    void createWorkItem(AIID instanceId, int roleIdentifier, String userId) throws ApplicationVetoException, EngineEverybodyWorkItemException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessReaderWorkItemException, EngineWrongKindException, EngineWrongStateException, HumanTaskManagerException, IdWrongFormatException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, WorkItemManagerException, javax.ejb.EJBException;

    /**
     * deleteWorkItem is the only one of the three work item operations that declares
     * EngineLastAdminWorkItemException.
     */
    void deleteWorkItem(String instanceId, int roleIdentifier, String userId) throws ApplicationVetoException, EngineEverybodyWorkItemException, EngineLastAdminWorkItemException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessReaderWorkItemException, EngineWrongKindException, EngineWrongStateException, HumanTaskManagerException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, WorkItemManagerException, javax.ejb.EJBException;

    void deleteWorkItem(PIID instanceId, int roleIdentifier, String userId) throws ApplicationVetoException, EngineEverybodyWorkItemException, EngineLastAdminWorkItemException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessReaderWorkItemException, EngineWrongKindException, EngineWrongStateException, HumanTaskManagerException, IdWrongFormatException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, WorkItemManagerException, javax.ejb.EJBException;

    void deleteWorkItem(AIID instanceId, int roleIdentifier, String userId) throws ApplicationVetoException, EngineEverybodyWorkItemException, EngineLastAdminWorkItemException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessReaderWorkItemException, EngineWrongKindException, EngineWrongStateException, HumanTaskManagerException, IdWrongFormatException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, WorkItemManagerException, javax.ejb.EJBException;

    /**
     * sourceUserId and targetUserId are both Strings in that order, so a call with them swapped
     * compiles without complaint.
     */
    void transferWorkItem(String instanceId, int roleIdentifier, String sourceUserId, String targetUserId) throws ApplicationVetoException, EngineEverybodyWorkItemException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessReaderWorkItemException, EngineWrongKindException, EngineWrongStateException, HumanTaskManagerException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, WorkItemManagerException, javax.ejb.EJBException;

    void transferWorkItem(PIID instanceId, int roleIdentifier, String sourceUserId, String targetUserId) throws ApplicationVetoException, EngineEverybodyWorkItemException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessReaderWorkItemException, EngineWrongKindException, EngineWrongStateException, HumanTaskManagerException, IdWrongFormatException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, WorkItemManagerException, javax.ejb.EJBException;

    void transferWorkItem(AIID instanceId, int roleIdentifier, String sourceUserId, String targetUserId) throws ApplicationVetoException, EngineEverybodyWorkItemException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessReaderWorkItemException, EngineWrongKindException, EngineWrongStateException, HumanTaskManagerException, IdWrongFormatException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, WorkItemManagerException, javax.ejb.EJBException;

    /**
     * Work lists share the workListName key with getWorkList, executeWorkList and deleteWorkList,
     * and getWorkListNames returns a String array of names. newWorkList takes the same
     * wherePredicate, orderBy, returnLimit and clientTimezone arguments as queryProcessTemplates
     * plus a clientSelection String, yet declares none of the Query* exceptions; executeWorkList
     * declares them.
     */
    void newWorkList(String workListName, String wherePredicate, String orderBy, String clientSelection, Integer returnLimit, TimeZone clientTimezone) throws EngineNotAuthorizedException, InvalidLengthException, UnexpectedFailureException, javax.ejb.EJBException;

    String[] getWorkListNames() throws UnexpectedFailureException, WorkItemManagerException, javax.ejb.EJBException;

    void deleteWorkList(String workListName) throws EngineNotAuthorizedException, UnexpectedFailureException, javax.ejb.EJBException;

    /**
     * getWorkList declares no ObjectDoesNotExistException while executeWorkList does, so the two
     * express an unknown name differently in their checked exceptions.
     */
    WorkListData getWorkList(String workListName) throws UnexpectedFailureException, javax.ejb.EJBException;

    /**
     * Returns a QueryResultSet and, unlike the general query method, declares the full Query* set
     * together with IdWrongFormatException and ObjectDoesNotExistException.
     */
    QueryResultSet executeWorkList(String workListName) throws IdWrongFormatException, ObjectDoesNotExistException, QueryInvalidOperandException, QueryInvalidTimestampException, QueryUndefinedParameterException, QueryUnknownColumnException, QueryUnknownOperatorException, QueryUnknownTableException, UnexpectedFailureException, javax.ejb.EJBException;

    /**
     * getWorkItems returns an array for a String, AIID or PIID, and only the String form declares
     * IdWrongTypeException. None of these forms declares EngineNotAuthorizedException,
     * ObjectDoesNotExistException or UserRegistryException, which getAllWorkItems below declares.
     */
    WorkItemData[] getWorkItems(String id) throws IdWrongFormatException, IdWrongTypeException, UnexpectedFailureException, WorkItemManagerException, javax.ejb.EJBException;

    WorkItemData[] getWorkItems(AIID aiid) throws IdWrongFormatException, UnexpectedFailureException, WorkItemManagerException, javax.ejb.EJBException;

    WorkItemData[] getWorkItems(PIID piid) throws IdWrongFormatException, UnexpectedFailureException, WorkItemManagerException, javax.ejb.EJBException;

    /**
     * forceRetry and forceComplete both end with a boolean childFlows; forceRetry optionally takes
     * an input wrapper before it. Every forceRetry form declares EngineWrongMessageTypeException,
     * including those without an input argument.
     */
    void forceRetry(String instanceId, boolean childFlows) throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException;

    void forceRetry(AIID instanceId, boolean childFlows) throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException;

    void forceRetry(String instanceId, ClientObjectWrapper input, boolean childFlows) throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException;

    void forceRetry(AIID instanceId, ClientObjectWrapper input, boolean childFlows) throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException;

    /**
     * The forceComplete forms without an output wrapper do not declare
     * EngineWrongMessageTypeException, and every forceComplete form declares
     * InvalidLengthException, which forceRetry does not. Only the faultName variants add
     * EngineParameterNullException.
     */
    void forceComplete(String instanceId, boolean childFlows) throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException;

    void forceComplete(AIID instanceId, boolean childFlows) throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException;

    void forceComplete(String instanceId, ClientObjectWrapper output, boolean childFlows) throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException;

    void forceComplete(AIID instanceId, ClientObjectWrapper output, boolean childFlows) throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException;

    void forceComplete(String instanceId, ClientObjectWrapper output, String faultName, boolean childFlows) throws EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException;

    void forceComplete(AIID instanceId, ClientObjectWrapper output, String faultName, boolean childFlows) throws EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException;

    /**
     * getAllActivities takes a TimeZone next to the process id and returns a QueryResultSet. The
     * String parameter is named piid, and only the String form declares IdWrongTypeException.
     */
    QueryResultSet getAllActivities(String piid, TimeZone clientTimezone) throws EngineNotAuthorizedException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, WorkItemManagerException, javax.ejb.EJBException;

    QueryResultSet getAllActivities(PIID piid, TimeZone clientTimezone) throws EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, WorkItemManagerException, javax.ejb.EJBException;

    /**
     * getAllWorkItems accepts a String, PIID or AIID, and its three forms are the only methods in
     * this interface that declare UserRegistryException.
     */
    WorkItemData[] getAllWorkItems(String piid) throws EngineNotAuthorizedException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UserRegistryException, UnexpectedFailureException, WorkItemManagerException, javax.ejb.EJBException;

    WorkItemData[] getAllWorkItems(PIID piid) throws EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UserRegistryException, UnexpectedFailureException, WorkItemManagerException, javax.ejb.EJBException;

    WorkItemData[] getAllWorkItems(AIID aid) throws EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UserRegistryException, UnexpectedFailureException, WorkItemManagerException, javax.ejb.EJBException;

    /**
     * Returns int[] and declares no checked exceptions; this interface defines no meaning for the
     * individual values.
     */
    int[] getWorkListActions() throws javax.ejb.EJBException;

    /**
     * The PTID form declares only EngineNotAuthorizedException, ObjectDoesNotExistException and
     * UnexpectedFailureException, with no id-format exception, while the String form adds
     * IdWrongFormatException and IdWrongTypeException.
     */
    ActivityServiceTemplateData[] getStartActivities(String processTemplateId) throws EngineNotAuthorizedException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException;

    ActivityServiceTemplateData[] getStartActivities(PTID processTemplateId) throws EngineNotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException;

    /**
     * sendMessage has two forms that return a PIID and two void forms. The PIID-returning ones
     * declare CreateFailedException, EngineProcessModelStoppedException and FaultReplyException.
     * The void ones take a target template or instance in addition and are the only methods here
     * that declare IdAndCorrelationSetMismatchException.
     */
    PIID sendMessage(String portTypeName, String operationName, ClientObjectWrapper message) throws CreateFailedException, EngineNotAuthorizedException, EngineProcessModelStoppedException, FaultReplyException, IdWrongFormatException, IdWrongTypeException, MissingPartsException, ObjectDoesNotExistException, ProcessException, ProcessInstanceNotUniqueException, UnexpectedFailureException, javax.ejb.EJBException;

    PIID sendMessage(VTID versionTemplateId, ATID activityTemplateId, ClientObjectWrapper input) throws CreateFailedException, EngineNotAuthorizedException, EngineProcessModelStoppedException, FaultReplyException, IdWrongFormatException, MissingPartsException, ObjectDoesNotExistException, ProcessException, ProcessInstanceNotUniqueException, UnexpectedFailureException, javax.ejb.EJBException;

    /**
     * Three String parameters in the order portTypeName, activityTemplateId, operationName. The
     * three-argument form above has no template id between the other two, so inserting or removing
     * the middle argument switches both the overload and the return type.
     */
    void sendMessage(String portTypeName, String activityTemplateId, String operationName, ClientObjectWrapper message) throws EngineNotAuthorizedException, IdAndCorrelationSetMismatchException, IdWrongFormatException, IdWrongTypeException, MissingPartsException, ObjectDoesNotExistException, ProcessException, ProcessInstanceNotUniqueException, UnexpectedFailureException, javax.ejb.EJBException;

    void sendMessage(PIID processInstanceId, VTID versionTemplateId, ATID activityTemplateId, ClientObjectWrapper input) throws EngineNotAuthorizedException, IdAndCorrelationSetMismatchException, IdWrongFormatException, MissingPartsException, ObjectDoesNotExistException, ProcessException, ProcessInstanceNotUniqueException, UnexpectedFailureException, javax.ejb.EJBException;

    /**
     * The String pair declares IdWrongTypeException; the VTID and ATID form below does not.
     */
    ActivityServiceTemplateData getActivityServiceTemplate(String processTemplateId, String activityTemplateId) throws EngineNotAuthorizedException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException;

    ActivityServiceTemplateData getActivityServiceTemplate(VTID versionTemplateId, ATID activityTemplateId) throws EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException;

    /**
     * Returns a plain boolean and declares no checked exceptions, so callers can branch on it
     * without handling any checked exception.
     */
    boolean isBusinessProcessAdministrator() throws javax.ejb.EJBException;

    /**
     * getClientUISettings accepts six target shapes: a String model id, PTID, PIID, AIID, a String
     * model id with activityName, or a VTID and ATID pair. Every form declares
     * EngineWrongKindException, and ServiceNotUniqueException appears only on the String model id
     * and AIID forms.
     */
    CustomClientSettings getClientUISettings(String modelId) throws EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, ServiceNotUniqueException, UnexpectedFailureException, javax.ejb.EJBException;

    CustomClientSettings getClientUISettings(PTID ptId) throws EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException;

    CustomClientSettings getClientUISettings(PIID piId) throws EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException;

    CustomClientSettings getClientUISettings(AIID aiId) throws EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, ObjectDoesNotExistException, ServiceNotUniqueException, UnexpectedFailureException, javax.ejb.EJBException;

    /**
     * processModelId and activityName are both Strings, and this overload differs from the
     * one-String form only by arity.
     */
    CustomClientSettings getClientUISettings(String processModelId, String activityName) throws EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException;

    CustomClientSettings getClientUISettings(VTID vtId, ATID atId) throws EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException;

    /**
     * Input and output variants exist only for a String id and a PIID. The String parameter is
     * named activityInstanceId while its typed sibling takes a PIID, and only the String form
     * declares IdWrongTypeException.
     */
    CustomClientSettings getInputClientUISettings(String activityInstanceId) throws EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException;

    CustomClientSettings getInputClientUISettings(PIID piId) throws EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException;

    /**
     * Same shapes and exceptions as getInputClientUISettings, one String form and one PIID form.
     */
    CustomClientSettings getOutputClientUISettings(String activityInstanceId) throws EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException;

    CustomClientSettings getOutputClientUISettings(PIID piId) throws EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException;

}
