/*
 * Declares the undo and compensation operations with the same parameters as TxHelperBean's public
 * methods, which forward each one to a delegate along with an engine context. The methods fall
 * into three groups: undo steps keyed by AIID or PKID, a generic execute of TxHelperWork, and
 * rollback status or pending compensation state keyed by ATID, PIID, EHIID and FEIID. Every method
 * declares RemoteException and EJBException alongside its engine exceptions.
 */
package com.ibm.bpe.compensation;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.EngineNotAuthorizedException;
import com.ibm.bpe.api.EngineWrongStateException;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.ObjectDoesNotExistException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PKID;
import com.ibm.bpe.api.UnexpectedFailureException;

import java.io.Serializable;
import java.rmi.RemoteException;

import javax.ejb.EJBException;

public interface TxHelperService {
  public static final String COPYRIGHT = "\n\n" + "(C) Copyright IBM Corporation 2005.\n\n";

  /**
   * Takes an AIID, unlike the PKID-keyed undo operations that follow.
   */
  UndoInvocationResult runNextUndoAction(AIID aiID_) throws UnexpectedFailureException, RemoteException, EJBException;

  /**
   * The two parameters besides the PKID pass through the bean unchanged, and the bean adds only
   * its engine context.
   */
  void finalizeUndoAction(PKID pkID_, boolean commitUntilAid_, Serializable data_) throws UnexpectedFailureException, RemoteException,
    EJBException;

  /**
   * Returns a PKID. The operations sharing its exceptions are runUndoOperation, updateInputData
   * and stopUndoOperation.
   */
  PKID skipUndoOperation(PKID pkID_) throws EngineWrongStateException, ObjectDoesNotExistException, UnexpectedFailureException,
    RemoteException, EJBException;

  RepairUndoInvocationResult runUndoOperation(PKID pkID_) throws EngineWrongStateException, ObjectDoesNotExistException,
    UnexpectedFailureException, RemoteException, EJBException;

  /**
   * The only method that declares EngineNotAuthorizedException. The bean's setContext supplies the
   * caller name and administrator flag before the delegate runs.
   */
  void checkAuthorization(PKID pkID_) throws EngineNotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException,
    RemoteException, EJBException;

  void updateInputData(PKID pkID_, Serializable inputData_) throws EngineWrongStateException, ObjectDoesNotExistException,
    UnexpectedFailureException, RemoteException, EJBException;

  void stopUndoOperation(PKID pkID_) throws EngineWrongStateException, ObjectDoesNotExistException, UnexpectedFailureException,
    RemoteException, EJBException;

  /**
   * Runs caller-supplied TxHelperWork; in the bean, it runs inside the bean's transaction context.
   */
  void execute(TxHelperWork work_) throws UnexpectedFailureException, RemoteException, EJBException;

  /**
   * Returns an int status code that newRollbackStatus and updateRollbackStatus write for the same
   * four identifiers. The codes themselves are not defined here.
   */
  int getRollbackStatus(ATID compensationID_, PIID piid_, EHIID ehiid_, FEIID feiid_) throws UnexpectedFailureException,
    RemoteException, EJBException;

  void newRollbackStatus(ATID compensationID_, PIID piid_, EHIID ehiid_, FEIID feiid_, int newRollbackStatus_)
    throws UnexpectedFailureException, RemoteException, EJBException;

  void updateRollbackStatus(ATID atid_, PIID piid_, EHIID ehiid_, FEIID feiid_, int updateRollbackStatus_) throws UnexpectedFailureException,
    RemoteException, EJBException;

  /**
   * Pairs with setCompensationStatePending, using the same identifiers plus a target state string.
   */
  boolean isCompensationStatePending(PIID piid_, ATID compensationID_, EHIID ehiid_, FEIID feiid_, String targetState_)
    throws UnexpectedFailureException, RemoteException, EJBException;

  void setCompensationStatePending(PIID piid_, ATID compensationID_, EHIID ehiid_, FEIID feiid_, String targetState_)
    throws UnexpectedFailureException, RemoteException, EJBException;
}
