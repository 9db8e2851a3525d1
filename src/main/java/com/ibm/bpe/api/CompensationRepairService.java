package com.ibm.bpe.api;

import java.io.Serializable;

/**
 * The CompensationRepairService system administration service interface.
 */
public interface CompensationRepairService
{

  /**
   * This method changes the state of the specified failed undo operation from FAILED to
   * CONTINUE.
   *   
   * @param id (<code>String</code>) identifier of failed undo operation in predefined string format.
   * @throws EngineWrongStateException: the engine is not available to process this command.<br>
   * @throws EngineNotAuthorizedException : the client user identity is not authorized for this command<br>
   * @throws ObjectDoesNotExistException : an object does not exist<br>
   * @throws IdWrongFormatException : an identifier's format is wrong<br>
   * @throws IdWrongTypeException : an identifier's type is incorrect<br>
   * @throws com.ibm.bpe.api.UnexpectedFailureException: unexpected error occurred
   */
  public void forceCompleteUndoOperation(String id)
    throws EngineNotAuthorizedException,
           com.ibm.bpe.api.EngineWrongStateException,
           com.ibm.bpe.api.IdWrongFormatException,
           com.ibm.bpe.api.IdWrongTypeException,
           com.ibm.bpe.api.ObjectDoesNotExistException,
           UnexpectedFailureException,
           java.rmi.RemoteException,
           javax.ejb.EJBException;


  /** This method retrieves an array of failed undo operations for the specified
   * process instance id.
   * 
   * @param piid process instance id
   * @return <code>FailedUndoOperations[]</code> returns array of {@link FailedUndoOperation}.
   * @throws EngineNotAuthorizedException : the client user identity is not authorized
   * to receive complete instance information.<br>
   * @throws UnexpectedFailureException: unexpected error occurred
   */
  public FailedUndoOperation[] getFailedUndoOperations(Integer piid)
    throws EngineNotAuthorizedException,
           UnexpectedFailureException, 
           java.rmi.RemoteException,
           javax.ejb.EJBException;


  /**
   * This method initiates a retry of the specified failed undo operation.
   * 
   * @param id (<code>String</code>) identifier of failed undo operation in predefined string format.
   * @throws EngineWrongStateException: the engine is not available to process this command.<br>
   * @throws EngineNotAuthorizedException : the client user identity is not authorized for this command<br>
   * @throws ObjectDoesNotExistException : an object does not exist<br>
   * @throws IdWrongFormatException : an identifier's format is wrong<br>
   * @throws IdWrongTypeException : an identifier's type is incorrect<br>
   * @throws com.ibm.bpe.api.UnexpectedFailureException: unexpected error occurred
   */
  public void forceRetryUndoOperation(String id)
    throws EngineNotAuthorizedException,
           com.ibm.bpe.api.EngineWrongStateException,
           com.ibm.bpe.api.IdWrongFormatException,
           com.ibm.bpe.api.IdWrongTypeException,
           com.ibm.bpe.api.ObjectDoesNotExistException,
           UnexpectedFailureException,
           java.rmi.RemoteException,
           javax.ejb.EJBException;


    /**
     * This method initiates a retry of the specified failed undo operation with the given data.<br><br>
     * 
     * @param id (<code>String</code>) identifier of failed undo operation in predefined string format.
     * @param data the data for the retry
     * @throws EngineWrongStateException: the engine is not available to process this command.<br>
     * @throws EngineNotAuthorizedException : the client user identity is not authorized for this command<br>
     * @throws ObjectDoesNotExistException : an object does not exist<br>
     * @throws IdWrongFormatException : an identifier's format is wrong<br>
     * @throws IdWrongTypeException : an identifier's type is incorrect<br>
     * @throws com.ibm.bpe.api.UnexpectedFailureException: unexpected error occurred
     */
    public void forceRetryUndoOperation(String id, Serializable data)
        throws EngineNotAuthorizedException,
               com.ibm.bpe.api.EngineWrongStateException,
               com.ibm.bpe.api.IdWrongFormatException,
               com.ibm.bpe.api.IdWrongTypeException,
               com.ibm.bpe.api.ObjectDoesNotExistException,
               UnexpectedFailureException,
               java.rmi.RemoteException,
               javax.ejb.EJBException;

  /**
   * This method stops the specified failed undo operation from being retried.
   * 
   * @param id (<code>String</code>) identifier of failed undo operation in predefined string format.
   * @throws IdWrongFormatException: an identifier's format is wrong<br>
   * @throws IdWrongTypeException: an identifier's type is incorrect<br>
   * @throws ObjectDoesNotExistException : an object does not exist<br>
   * @throws EngineWrongStateException : the engine is not available to process this command.<br>
   * @throws EngineNotAuthorizedException : the client user identity is not authorized for this command<br>
   * @throws UnexpectedFailureException: unexpected error occurred
   */
  public void stopUndoOperation(String id)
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
