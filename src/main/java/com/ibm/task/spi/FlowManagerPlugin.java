package com.ibm.task.spi;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.TimerSpecification;
import com.ibm.bpe.database.EscalationInstance;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.invocation.InvocationResultB;
import com.ibm.bpe.util.Environment;
import com.ibm.task.api.AdminActionException;
import com.ibm.task.api.AdministeredObjectDoesNotExistException;
import com.ibm.task.api.ApplicationVetoException;
import com.ibm.task.api.BinaryCustomProperty;
import com.ibm.task.api.InvalidLengthException;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TaskDoesNotExistException;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.UnknownAdminOperationException;
import com.ibm.task.api.WrongKindException;
import com.ibm.task.api.WrongStateException;
import com.ibm.task.core.CallContext;

import java.io.Serializable;

import javax.xml.namespace.QName;

/**
 * This interface defines the functions of the plugin callback that provides functions required by the human task handler that cannot be accessed directly (e.g. flow layer classes and functions).
 */
public interface FlowManagerPlugin {
	/** Copyright information */
	String COPYRIGHT = 
		"\n\n(C) Copyright IBM Corporation 2005, 2010.\n\n"; 

	/**
	 * Returns whether the process instance that owns a task still exists.
	 */
	boolean doesParentProcessExist(PIID processInstanceId, CallContext callContext);
	
	/**
	 * Returns whether the activity instance a task belongs to is still active; a missing activity
	 * is reported with ObjectDoesNotExistException rather than false.
	 */
	boolean isParentActivityStillActive(AIID activityInstanceId, CallContext callContext) throws ObjectDoesNotExistException;
	
	/***
	 * Method to be called by human task for a synchronous invocation of a service.
	 */
	InvocationResultB receiveEventSync(PTID ptid, TKIID taskInstanceId, QName messageQName, String actionName, 
			Serializable eventMessage, CallContext callContext);
	
	/***
	 * Method to be called by human task to set a custom property for an activity instance (assigned to a task).
	 */
	void setCustomProperty(AIID aiid, String name, String value, CallContext callContext) throws ApplicationVetoException,
	InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, UnexpectedFailureException;

	/***
	 * Method to be called by human task to set a custom property for the activity instance assigned to a task instance.
	 */
	void setCustomProperty(TaskInstance taskOID, String name, String value, CallContext callContext) 
			throws ApplicationVetoException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, 
			WrongKindException, UnexpectedFailureException;

  /***
   * Method to be called by human task to set a binary custom property for an activity instance (assigned to a task).
   */
  void setBinaryCustomProperty(TKIID aiid, BinaryCustomProperty property, CallContext callContext) 
    throws ApplicationVetoException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException,
    UnexpectedFailureException;

	
	/***
	 * Method to be called by human task for an asynchronous invocation of a service.
	 */	
	PIID receiveEventAsync(PTID processTemplateId, TKIID taskInstanceId, QName messageQName, 
			String actionName, Serializable replyData, CallContext callContext) throws UnexpectedFailureException;
	
	/***
	 * Method to be called by human task to pass a state observer event of a task instance.
	 */
	void observeEvent(TKIID tkiid, int event, StateObserverContext context,
			CallContext callContext) throws UnexpectedFailureException;
	
	/***
	 * Method to be called by human task to retrieve application context information of a process instance or task instance.
	 */
	Object resolveProcessContext(PIID processInstanceId, OID taskInstance, String contextName, CallContext callContext) 	
	  throws TaskDoesNotExistException, UnexpectedFailureException;
	
    /***
     * Method to be called by human task to pass a state observer event of an escalation instance.
     */
	void observeEvent(EscalationInstance escalationInstance, int event, StateObserverContext context, CallContext callContext) 
    throws UnexpectedFailureException;
	
	/**
	 * Sets the owner of the activity instance behind a task; InvalidLengthException signals an
	 * owner name that does not fit.
	 */
	void setActivityOwner(AIID aiid, String newOwner, CallContext callContext)  throws InvalidLengthException, UnexpectedFailureException;

  /**
   * Sets the state of the activity instance behind a task; the meaning of newState values is
   * defined by the flow layer.
   */
  void setActivityState(AIID aiid, int newState, CallContext callContext) throws UnexpectedFailureException;

  /***
   * Method to create input data for the admin operations
   * @param taskOID task object identifier
   * @param operationName name of the administrative operation
   * @param callContext
   * @return the created input data.
   */
  Serializable createAdminOperationInputMessage(OID taskOID, String operationName, CallContext callContext) throws UnknownAdminOperationException, AdministeredObjectDoesNotExistException;
 
  /**
   * Method to retrieve information about the administrative operations
   * @param taskOID task object identifier
   * @param callContext
   * @return an array of administrative operation names
   * @throws AdministeredObjectDoesNotExistException
   */
  String[] getAdminOperations(OID taskOID, CallContext callContext) throws AdministeredObjectDoesNotExistException;

  /***
   * Method to perform the administrative operations for a task.
   * @param taskOID object identifier of the administered task
   * @param operation name of the administrative operation
   * @param inputMessage input data for the administrative operation
   * @param callContext context for the method invocation. 
   * @throws AdminActionException if the operation fails
   */
  Serializable performAdminOperation(OID taskOID, String operation, Serializable inputMessage, CallContext callContext)
    throws UnknownAdminOperationException, WrongStateException, AdminActionException, AdministeredObjectDoesNotExistException;

  /**
   * Returns the description of a task object.
   * @param taskOID the object identifier of the source task object.
   * @param tom the TOM object
   * @return the description of that task object
   * @throws ObjectDoesNotExistException
   */
  String getDescription (TKIID taskOID, Tom tom)
    throws ObjectDoesNotExistException;
  
  /**
   * Returns the type (i.e. the kind of modeling artifact that defines the activity instance)
   * of the administered component.
   * 
   * @param oid the object identifier of the component to retrieve the type for
   * @param callContext the context for this method invocation
   * @return type of the administered component
   */
  String getAdministeredComponentType(OID oid, CallContext callContext);
  
  /**
   * Returns the general lifecycle state of the administered component.
   *  
   * @param oid the object identifier of the component to retrieve the state for
   * @param callContext the context for this method invocation
   * @return general lifecycle state of the administered component
   */
  String getAdministeredComponentState(OID oid, CallContext callContext);
  
  /**
   * @return the process administration property
   */
  Environment.ProcessAdministration getProcessAdministrationProperty();

  /**
   * Reschedules the expiration of the provided activity.
   *
   * @param expirationActivityID
   * @param specification
   * @param callContext
   */
  void rescheduleExpiration(AIID expirationActivityID, TimerSpecification specification, CallContext callContext) throws UnexpectedFailureException, WrongStateException;

	/**
	 * Records, for a task started by an invoke activity, which activity invoked it;
	 * ObjectDoesNotExistException signals that the task or activity is missing.
	 */
	void setInvokedTaskIdForStandaloneTasks(TaskInstance parentTask, AIID invokeActivityID, CallContext callContext)
      throws ObjectDoesNotExistException;

  /**
   * Reply with result of invoke activity.
   *
   * @param invokeActivityID
   * @param resultData 
   * @param callContext
   */
  void replyResult(AIID invokeActivityID, Serializable resultData, CallContext callContext) throws UnexpectedFailureException;

  /**
   * Reply with faulty invoke from the task.
   *
   * @param invokeActivityID
   * @param faultName name of the fault from the task.
   * @param faultData 
   * @param callContext
   */
  void replyFault(AIID invokeActivityID, String faultName, Serializable faultData, CallContext callContext) throws UnexpectedFailureException;

  /**
   * @param expirationActivityID
   * @param callContext
   * @return true, if the expiration of the provided activity may be rescheduled
   */
  boolean isRescheduleExpirationAllowed(AIID expirationActivityID, CallContext callContext) throws ObjectDoesNotExistException;
}
