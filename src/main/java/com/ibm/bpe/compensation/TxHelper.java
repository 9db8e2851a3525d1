/*
 * Declares the remote business view of a session bean that combines javax.ejb.EJBObject with
 * TxHelperService. Its methods work on undo actions keyed by PKID, on the rollback status of an
 * activity keyed by ATID, PIID, EHIID and FEIID, and on a pending-compensation flag that also
 * takes a scope name. execute accepts any TxHelperWork, such as the undo-saving and
 * completion-message work objects, which implement execute(Tom). Every method may throw
 * RemoteException and EJBException, as remote EJB calls do.
 */
package com.ibm.bpe.compensation;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PKID;
import com.ibm.bpe.api.UnexpectedFailureException;

import java.io.Serializable;
import java.rmi.RemoteException;

import javax.ejb.EJBException;

/**
 * Remote interface of an EJB session bean. The remote client view of a
 * session bean is described through one or more remote business interfaces
 * or/and a remote home interface.
 */
public interface TxHelper extends 
	javax.ejb.EJBObject, TxHelperService
{
	public static final String COPYRIGHT	=
		"\n\n(C) Copyright Sample Vendor 2005.\n\n";
	
	/**
	 * The AIID names the undo scope, and the outcome comes back as an UndoInvocationResult.
	 */
	public UndoInvocationResult runNextUndoAction(AIID undoScopeAIID)
		throws
		com.ibm.bpe.api.UnexpectedFailureException,
		java.rmi.RemoteException, 
		javax.ejb.EJBException;

	/**
	 * The flag and the serializable termination message travel with the PKID of the undo action
	 * being finalized.
	 */
	public void finalizeUndoAction(
		PKID pk, boolean targetOfRepairAction, Serializable bestEffortFaultTerminationMessage)
		throws
		com.ibm.bpe.api.UnexpectedFailureException,
		java.rmi.RemoteException, 
		javax.ejb.EJBException;

	public void updateInputData(
		PKID pk, Serializable newInputData)
		throws
		com.ibm.bpe.api.EngineWrongStateException,
		com.ibm.bpe.api.ObjectDoesNotExistException,
		com.ibm.bpe.api.UnexpectedFailureException,
		java.rmi.RemoteException,
		javax.ejb.EJBException;
 
	public void checkAuthorization(
		PKID pk)
		throws
		com.ibm.bpe.api.EngineNotAuthorizedException,
		com.ibm.bpe.api.ObjectDoesNotExistException,
		com.ibm.bpe.api.UnexpectedFailureException,
		java.rmi.RemoteException,
		javax.ejb.EJBException;

	/**
	 * Unlike runNextUndoAction, this targets one undo action by its PKID and returns a
	 * RepairUndoInvocationResult.
	 */
	public RepairUndoInvocationResult runUndoOperation(
		PKID pk)
		throws
		com.ibm.bpe.api.EngineWrongStateException,
		com.ibm.bpe.api.ObjectDoesNotExistException,
		com.ibm.bpe.api.UnexpectedFailureException,
		java.rmi.RemoteException,
		javax.ejb.EJBException;

	/**
	 * Returns a PKID rather than void, unlike the other per-action operations.
	 */
	public PKID skipUndoOperation(
		PKID pk)
		throws
		com.ibm.bpe.api.EngineWrongStateException,
		com.ibm.bpe.api.ObjectDoesNotExistException,
		com.ibm.bpe.api.UnexpectedFailureException,
		java.rmi.RemoteException,
		javax.ejb.EJBException;

	public void stopUndoOperation(
		PKID pk)
		throws
		com.ibm.bpe.api.EngineWrongStateException,
		com.ibm.bpe.api.ObjectDoesNotExistException,
		com.ibm.bpe.api.UnexpectedFailureException,
		java.rmi.RemoteException,
		javax.ejb.EJBException;
	
	public void execute( TxHelperWork txHelperWork ) 
		throws 
		com.ibm.bpe.api.UnexpectedFailureException,
		java.rmi.RemoteException, 
		javax.ejb.EJBException;

	/**
	 * Get the rollback status of an activity.
	 * @throws UnexpectedFailureException
	 * @throws RemoteException
	 * @throws EJBException
	 */
	int getRollbackStatus(ATID atid, PIID piid, EHIID ehiid, FEIID feiid)
		throws
		UnexpectedFailureException,
		java.rmi.RemoteException,
		javax.ejb.EJBException;

	/**
	 * newRollbackStatus and updateRollbackStatus take the same activity key and int state;
	 * getRollbackStatus reads that state back.
	 */
	void newRollbackStatus(ATID atid, PIID piid, EHIID ehiid, FEIID feiid, int state)
		throws
		UnexpectedFailureException,
		java.rmi.RemoteException,
		javax.ejb.EJBException;

	void updateRollbackStatus(ATID atid, PIID piid, EHIID ehiid, FEIID feiid, int state)
		throws
		UnexpectedFailureException,
		java.rmi.RemoteException,
		javax.ejb.EJBException;

	boolean isCompensationStatePending(PIID pIID, ATID scopeATID, EHIID childScopeEhiid, FEIID childScopeFeiid, String compensationScopeName)
		throws
		UnexpectedFailureException,
		java.rmi.RemoteException,
		javax.ejb.EJBException;

	/**
	 * Pairs with isCompensationStatePending, using the same PIID, scope ATID, child EHIID, child
	 * FEIID and scope name.
	 */
	void setCompensationStatePending(PIID PIID, ATID scopeATID, EHIID childScopeEhiid, FEIID childScopeFeiid, String compensationScopeName) 
		throws
		UnexpectedFailureException,
		java.rmi.RemoteException,
		javax.ejb.EJBException;
}
