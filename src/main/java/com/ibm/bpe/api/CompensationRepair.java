package com.ibm.bpe.api;

import java.io.Serializable;
import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.EJBObject;

/**
 * The client API for the CompensationRepair
 * session bean.
 */
public interface CompensationRepair
		extends
		EJBObject
		,CompensationRepairService
{

	/**
	 * This method changes the state of the specified failed undo operation from FAILED to
	 * CONTINUE.
	 * @param id (<code>String</code>) identifier of failed undo operation in predefined string format.
	 * @throws EngineWrongStateException: the engine is not available to process this command.<br>
	 * @throws EngineNotAuthorizedException : the client user identity is not authorized for this command<br>
	 * @throws ObjectDoesNotExistException : an object does not exist<br>
	 * @throws IdWrongFormatException : an identifier's format is wrong<br>
	 * @throws IdWrongTypeException : an identifier's type is incorrect<br>
     * @throws com.ibm.bpe.api.UnexpectedFailureException: unexpected error occurred
	 */
	public void forceCompleteUndoOperation(java.lang.String id)
	throws EngineNotAuthorizedException,
           com.ibm.bpe.api.EngineWrongStateException,
           com.ibm.bpe.api.IdWrongFormatException,
           com.ibm.bpe.api.IdWrongTypeException,
           com.ibm.bpe.api.ObjectDoesNotExistException,UnexpectedFailureException,
		   java.rmi.RemoteException,
		   javax.ejb.EJBException;

	/** This method retrieves an array of failed undo operations for the specified
	 * process instance id.
	 * @param piid process instance id
	 * @return <code>FailedUndoOperations[]</code> returns array of {@link FailedUndoOperation}.
	 * @throws EngineNotAuthorizedException : the client user identity is not authorized
	 * to receive complete instance information.<br>
     * @throws UnexpectedFailureException: unexpected error occurred
     */
	public FailedUndoOperation[] getFailedUndoOperations(java.lang.Integer piid)
	throws EngineNotAuthorizedException,
           UnexpectedFailureException,
		   java.rmi.RemoteException,
		   javax.ejb.EJBException;

	/**
	 * This method initiates a retry of the specified failed undo operation.
	 * @param id (<code>String</code>) identifier of failed undo operation in predefined string format.
	 */
	public void forceRetryUndoOperation(String id)
	throws EngineNotAuthorizedException,
           EngineWrongStateException,
           IdWrongFormatException,
           IdWrongTypeException,
           ObjectDoesNotExistException,
           UnexpectedFailureException,
		   RemoteException,
		   EJBException;

	/**
	 * This method initiates a retry of the specified failed undo operation with the given data.
	 * @param id (<code>String</code>) identifier of failed undo operation in predefined string format.
	 * @param data the data for the retry
	 */
	public void forceRetryUndoOperation(String id, Serializable data)
	throws EngineNotAuthorizedException,
           EngineWrongStateException,
           IdWrongFormatException,
           IdWrongTypeException,
           ObjectDoesNotExistException,
           UnexpectedFailureException,
		   RemoteException,
		   EJBException;

	/**
	 * This method stops the specified failed undo operation from being retried.
	 * @param id (<code>String</code>) identifier of failed undo operation in predefined string format.
	 * @throws IdWrongFormatException: an identifier's format is wrong<br>
	 * @throws IdWrongTypeException: an identifier's type is incorrect<br>
	 * @throws ObjectDoesNotExistException : an object does not exist<br>
	 * @throws EngineWrongStateException : the engine is not available to process this command.<br>
	 * @throws EngineNotAuthorizedException : the client user identity is not authorized for this command<br>
     * @throws UnexpectedFailureException: unexpected error occurred
	 */
	public void stopUndoOperation(java.lang.String id)
	throws EngineNotAuthorizedException,
           EngineWrongStateException,
           UnexpectedFailureException,
		   com.ibm.bpe.api.IdWrongFormatException,
		   com.ibm.bpe.api.IdWrongTypeException,
		   com.ibm.bpe.api.ObjectDoesNotExistException,
		   java.rmi.RemoteException,
		   javax.ejb.EJBException;

	/**
	 * Copyright
	 */
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2005, 2007.\n\n";
}
