/*
 * Declares the EJB local object contract for repairing compensation, joining the EJB local object
 * lifecycle with the compensation repair service type. Callers list failed undo operations, then
 * act on one by its ID: force it to complete, retry it (optionally with new input), or stop it.
 * Every operation also declares EJBException for container-level failures.
 */
package com.ibm.bpe.api;

import java.io.Serializable;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;

/**
 * An EJB local object of a compensation repair.
 */
public interface LocalCompensationRepair extends EJBLocalObject, LocalCompensationRepairService {
  public final static String COPYRIGHT = 
    "\n\n(C) Copyright Sample Vendor 2005.\n\n";
  
  /**
   * top is a boxed Integer, so null can be passed; this interface fixes no meaning for it.
   */
  public FailedUndoOperation[] getFailedUndoOperations (Integer top) 
    throws EngineNotAuthorizedException, 
           UnexpectedFailureException,
           EJBException;

  /**
   * Each ID-taking method declares separate exceptions for a malformed ID, an ID of the wrong
   * type, and an ID with no matching object.
   */
  public void forceCompleteUndoOperation (String undoOperationId) 
    throws EngineNotAuthorizedException, 
           EngineWrongStateException, 
           IdWrongFormatException, 
           IdWrongTypeException, 
           ObjectDoesNotExistException, 
           UnexpectedFailureException, 
           EJBException;
  
  public void forceRetryUndoOperation (String undoOperationId)
    throws EngineNotAuthorizedException, 
           EngineWrongStateException, 
           IdWrongFormatException, 
           IdWrongTypeException, 
           ObjectDoesNotExistException, 
           UnexpectedFailureException, 
           EJBException;

  /**
   * Same retry as the single-argument form, but also carries a Serializable input for the retried
   * operation.
   */
  public void forceRetryUndoOperation (String undoOperationID,
                                       Serializable input)
    throws EngineNotAuthorizedException, 
           EngineWrongStateException, 
           IdWrongFormatException, 
           IdWrongTypeException, 
           ObjectDoesNotExistException, 
           UnexpectedFailureException, 
           EJBException;

  public void stopUndoOperation (String undoOperationId)
    throws EngineNotAuthorizedException, 
           EngineWrongStateException, 
           IdWrongFormatException, 
           IdWrongTypeException, 
           ObjectDoesNotExistException, 
           UnexpectedFailureException, 
           EJBException;
}
