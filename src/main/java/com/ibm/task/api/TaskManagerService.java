/*
 * Declares the task manager's operations as pairs of overloads, one taking the object ID as a
 * String and one as a TKIID. The one exception is query, which takes clause strings, an optional
 * row limit and a time zone. In every pair, the String overload also declares
 * IdWrongTypeException, while both overloads keep IdWrongFormatException. The exception lists grow
 * with the arguments: message arguments add WrongMessageTypeException, fault names add
 * InvalidQNameException, and work item actions add the work item exceptions. TaskManager extends
 * this interface, so a signature change here reaches the remote bean interface as well.
 */
package com.ibm.task.api;

import java.rmi.RemoteException;
import java.util.List;
import java.util.TimeZone;

import javax.ejb.EJBException;

/**
 * Service interface of the task manager, shared by its remote (TaskManager) and local
 * (LocalTaskManager) bean interfaces. Every method declares RemoteException and EJBException
 * besides the exceptions of the task API; the local interface redeclares the methods
 * without RemoteException. The methods are documented on LocalTaskManager.
 */
public interface TaskManagerService {

    /**
     * Only the String form of the ID can fail with IdWrongTypeException. A caller that already
     * holds a TKIID uses the overload below, which drops that exception but still declares
     * IdWrongFormatException.
     */
    public void cancelClaim(String id)
        throws ApplicationVetoException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, RemoteException, EJBException;

    /**
     * Same checks as the String form, minus IdWrongTypeException, because a TKIID already carries
     * its type.
     */
    public void cancelClaim(TKIID id)
        throws ApplicationVetoException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, RemoteException, EJBException;

    /**
     * Unlike cancelClaim, this returns a ClientObjectWrapper. It is also the only operation
     * outside the work item methods that declares CannotCreateWorkItemException, so callers of
     * claim must handle that failure as well.
     */
    public ClientObjectWrapper claim(String id)
        throws ApplicationVetoException, CannotCreateWorkItemException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, RemoteException, EJBException;

    public ClientObjectWrapper claim(TKIID id)
        throws ApplicationVetoException, CannotCreateWorkItemException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, RemoteException, EJBException;

    /**
     * complete comes in three shapes per ID form: plain, with an output message, and with a fault
     * name and fault message. Only the forms that carry a message declare ParameterNullException
     * and WrongMessageTypeException.
     */
    public void complete(String id)
        throws ApplicationVetoException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, RemoteException, EJBException;

    public void complete(TKIID id)
        throws ApplicationVetoException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, RemoteException, EJBException;

    /**
     * The output message is checked against the task's message type, which is what
     * WrongMessageTypeException covers. A null message falls under ParameterNullException in the
     * declared list.
     */
    public void complete(String id, ClientObjectWrapper outputMsg)
        throws ApplicationVetoException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, RemoteException, EJBException;

    public void complete(TKIID id, ClientObjectWrapper outputMsg)
        throws ApplicationVetoException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, RemoteException, EJBException;

    /**
     * Of the complete forms, only this fault form declares InvalidQNameException, which is tied to
     * the faultName string. setFaultMessage declares it for the same argument.
     */
    public void complete(String id, String faultName, ClientObjectWrapper faultMsg)
        throws ApplicationVetoException, IdWrongFormatException, IdWrongTypeException, InvalidQNameException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, RemoteException, EJBException;

    public void complete(TKIID id, String faultName, ClientObjectWrapper faultMsg)
        throws ApplicationVetoException, IdWrongFormatException, InvalidQNameException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, RemoteException, EJBException;

    /**
     * Builds a message for the given ID and message type name. It declares neither
     * ApplicationVetoException nor WrongKindException nor WrongStateException, so it is not bound
     * to the task's state the way complete and claim are.
     */
    public ClientObjectWrapper createMessage(String id, String messageType)
        throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnexpectedFailureException, RemoteException, EJBException;

    public ClientObjectWrapper createMessage(TKIID id, String messageType)
        throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnexpectedFailureException, RemoteException, EJBException;

    /**
     * The int action and reason string bring the full work item exception set:
     * EverybodyWorkItemException, InvalidAssignmentReasonException, InvalidLengthException,
     * TaskDelegationNotSupportedException and WorkItemManagerException. deleteWorkItem and
     * transferWorkItem share this set.
     */
    public void createWorkItem(String id, int action, String reason)
        throws ApplicationVetoException, EverybodyWorkItemException, IdWrongFormatException, IdWrongTypeException, InvalidAssignmentReasonException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, TaskDelegationNotSupportedException, WorkItemManagerException, WrongKindException, WrongStateException, UnexpectedFailureException, RemoteException, EJBException;

    public void createWorkItem(TKIID id, int action, String reason)
        throws ApplicationVetoException, EverybodyWorkItemException, IdWrongFormatException, InvalidAssignmentReasonException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, TaskDelegationNotSupportedException, WorkItemManagerException, WrongKindException, WrongStateException, UnexpectedFailureException, RemoteException, EJBException;

    /**
     * Beyond the createWorkItem set, it declares WorkItemDoesNotExistException and
     * LastAdminWorkItemException. It is the only operation here that can report the
     * LastAdminWorkItemException case.
     */
    public void deleteWorkItem(String id, int action, String reason)
        throws ApplicationVetoException, EverybodyWorkItemException, IdWrongFormatException, IdWrongTypeException, InvalidAssignmentReasonException, InvalidLengthException, LastAdminWorkItemException, NotAuthorizedException, WorkItemDoesNotExistException, ObjectDoesNotExistException, ParameterNullException, TaskDelegationNotSupportedException, WorkItemManagerException, WrongKindException, WrongStateException, UnexpectedFailureException, RemoteException, EJBException;

    public void deleteWorkItem(TKIID id, int action, String reason)
        throws ApplicationVetoException, EverybodyWorkItemException, IdWrongFormatException, InvalidAssignmentReasonException, InvalidLengthException, LastAdminWorkItemException, NotAuthorizedException, WorkItemDoesNotExistException, ObjectDoesNotExistException, ParameterNullException, TaskDelegationNotSupportedException, WorkItemManagerException, WrongKindException, WrongStateException, UnexpectedFailureException, RemoteException, EJBException;

    /**
     * Returns action codes as an int array. Like getTask, it declares no WrongKindException or
     * WrongStateException, so it can be asked of an object in any state or kind.
     */
    public int[] getAvailableActions(String id)
        throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException;

    public int[] getAvailableActions(TKIID id)
        throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException;

    /**
     * The getter declares WrongStateException, which setCustomProperty does not. The setter
     * instead adds ApplicationVetoException and InvalidLengthException for the value it writes.
     */
    public String getCustomProperty(String id, String propertyName)
        throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongStateException, UnexpectedFailureException, RemoteException, EJBException;

    public String getCustomProperty(TKIID id, String propertyName)
        throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongStateException, UnexpectedFailureException, RemoteException, EJBException;

    /**
     * The message getters for fault, input and output all declare DataHandlingException for
     * reading the stored message. getFaultNames, which returns names only, does not.
     */
    public ClientObjectWrapper getFaultMessage(String id)
        throws DataHandlingException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, RemoteException, EJBException;

    public ClientObjectWrapper getFaultMessage(TKIID id)
        throws DataHandlingException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, RemoteException, EJBException;

    /**
     * Returns a raw List, so the element type is not fixed by the signature. Callers must cast
     * each element themselves.
     */
    public List getFaultNames(String id)
        throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, RemoteException, EJBException;

    public List getFaultNames(TKIID id)
        throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, RemoteException, EJBException;

    /**
     * Declares the same exception list as getFaultMessage and getOutputMessage for both ID forms.
     */
    public ClientObjectWrapper getInputMessage(String id)
        throws DataHandlingException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, RemoteException, EJBException;

    public ClientObjectWrapper getInputMessage(TKIID id)
        throws DataHandlingException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, RemoteException, EJBException;

    public ClientObjectWrapper getOutputMessage(String id)
        throws DataHandlingException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, RemoteException, EJBException;

    public ClientObjectWrapper getOutputMessage(TKIID id)
        throws DataHandlingException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, RemoteException, EJBException;

    /**
     * Has the narrowest list among the per-object reads: ID format and type, authorization,
     * existence and unexpected failure.
     */
    public Task getTask(String id)
        throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException;

    public Task getTask(TKIID id)
        throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException;

    /**
     * Declares WrongKindException but not WrongStateException. The TKIID overload lists the same
     * exceptions in a different order.
     */
    public CustomClientSettings getUISettings(String id)
        throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, UnexpectedFailureException, RemoteException, EJBException;

    public CustomClientSettings getUISettings(TKIID id)
        throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, WrongKindException, RemoteException, EJBException;

    /**
     * Takes no object ID, so no ID or existence exceptions apply. maxRows is an Integer, so the
     * signature permits null. WorkItemManagerException is declared alongside
     * ParameterNullException.
     */
    public QueryResultSet query(String selectClause, String whereClause, String orderByClause, Integer maxRows, TimeZone timeZone)
        throws ParameterNullException, UnexpectedFailureException, WorkItemManagerException, RemoteException, EJBException;

    /**
     * Writes a property value. It adds InvalidLengthException and ApplicationVetoException over
     * the getter, but drops its WrongStateException.
     */
    public void setCustomProperty(String id, String propertyName, String propertyValue)
        throws ApplicationVetoException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, UnexpectedFailureException, RemoteException, EJBException;

    public void setCustomProperty(TKIID id, String propertyName, String propertyValue)
        throws ApplicationVetoException, IdWrongFormatException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, UnexpectedFailureException, RemoteException, EJBException;

    /**
     * Unlike setOutputMessage, it declares no DataHandlingException, and like it, no
     * ApplicationVetoException. InvalidQNameException covers the faultName argument.
     */
    public void setFaultMessage(String id, String faultName, ClientObjectWrapper faultMsg)
        throws IdWrongFormatException, IdWrongTypeException, InvalidQNameException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, RemoteException, EJBException;

    public void setFaultMessage(TKIID id, String faultName, ClientObjectWrapper faultMsg)
        throws IdWrongFormatException, InvalidQNameException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, RemoteException, EJBException;

    /**
     * The only setter here that declares DataHandlingException, in both ID forms.
     */
    public void setOutputMessage(String id, ClientObjectWrapper outputMsg)
        throws DataHandlingException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, RemoteException, EJBException;

    public void setOutputMessage(TKIID id, ClientObjectWrapper outputMsg)
        throws DataHandlingException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, RemoteException, EJBException;

    /**
     * Takes two owner strings. It declares WorkItemDoesNotExistException like deleteWorkItem, but
     * not LastAdminWorkItemException.
     */
    public void transferWorkItem(String id, int action, String newPossibleOwner, String oldPossibleOwner)
        throws ApplicationVetoException, EverybodyWorkItemException, IdWrongFormatException, IdWrongTypeException, InvalidAssignmentReasonException, InvalidLengthException, NotAuthorizedException, WorkItemDoesNotExistException, ObjectDoesNotExistException, ParameterNullException, TaskDelegationNotSupportedException, WorkItemManagerException, WrongKindException, WrongStateException, UnexpectedFailureException, RemoteException, EJBException;

    public void transferWorkItem(TKIID id, int action, String newPossibleOwner, String oldPossibleOwner)
        throws ApplicationVetoException, EverybodyWorkItemException, IdWrongFormatException, InvalidAssignmentReasonException, InvalidLengthException, NotAuthorizedException, WorkItemDoesNotExistException, ObjectDoesNotExistException, ParameterNullException, TaskDelegationNotSupportedException, WorkItemManagerException, WrongKindException, WrongStateException, UnexpectedFailureException, RemoteException, EJBException;
}
