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

import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;

/**
 * This is the local interface for the SLSB to invoke undo actions from within the DMT.
 */
public interface LocalTxHelper extends EJBLocalObject, LocalTxHelperService
{
    
    public static final String COPYRIGHT =
        "\n" + "\n(C) Copyright Example Vendor 2005." + "\n\n";
    
    /**
     * Local EJB view of the transaction helper. Each method may also fail with EJBException from
     * the container.
     */
    public UndoInvocationResult runNextUndoAction(AIID runningActivityID) 
        throws UnexpectedFailureException, EJBException;
    
    public void finalizeUndoAction(
        PKID pkid,
        boolean success,
        Serializable reason)
        throws UnexpectedFailureException, EJBException;

    /**
     * Returns the PKID of the next undo action to run after the skipped one, or null when there is
     * none. Callers loop while the result is not null.
     */
    public PKID skipUndoOperation(
        PKID aPKID)
        throws EngineWrongStateException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException;
        
    /**
     * The result reports whether an undo was available, whether it succeeded, and the next PKID.
     * Callers must finalize a failed result themselves.
     */
    public RepairUndoInvocationResult runUndoOperation(
        PKID aPKID)
        throws EngineWrongStateException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException;
    
    /**
     * Callers invoke this before any repair operation on the PKID.
     */
    public void checkAuthorization(PKID aPKID)
        throws
            EngineNotAuthorizedException,
            ObjectDoesNotExistException,
            UnexpectedFailureException, EJBException;
    
    public void updateInputData(PKID pkid, Serializable newInputData)
        throws EngineWrongStateException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException;
    
    public void stopUndoOperation(
		PKID aPKID) throws EngineWrongStateException, ObjectDoesNotExistException,UnexpectedFailureException, EJBException;
    
    /**
     * @param work the work to execute
     */
    public void execute(TxHelperWork work) throws UnexpectedFailureException, EJBException;

    
    /**
     * Return the PCRB rollback status for the given PCB
     * @param sourceATID
     * @param piid
     * @param sourceEHID
     * @param AIID
     * @return the rollback status
     * @throws UnexpectedFailureException
     */
    public int getRollbackStatus(ATID sourceATID, PIID piid, EHIID sourceEHID, FEIID AIID) throws UnexpectedFailureException, EJBException;
    
    /**
     * Create a NEW PCB entry for the status for the given settings
     * @param sourceATID
     * @param piid
     * @param sourceEHID
     * @param AIID
     * @param status
     * @throws UnexpectedFailureException
     */
    public void newRollbackStatus(ATID sourceATID, PIID piid, EHIID sourceEHID, FEIID AIID, int status) throws UnexpectedFailureException, EJBException;
    
    
    /**
     * Update an EXISTING PCB entry for the given source/target status.
     * @param sourceATID
     * @param piid
     * @param sourceEHID
     * @param AIID
     * @param status
     * @throws UnexpectedFailureException
     */
    public void updateRollbackStatus(ATID sourceATID, PIID piid, EHIID sourceEHID, FEIID AIID, int status) throws UnexpectedFailureException, EJBException;
    
    
    /**
     * Return if there exists a PCB rollbackpoint where the given state (A,B,S,C,F ...) is set
     * @param containedPIID
     * @param sourceATID
     * @param sourceEHID
     * @param AIID
     * @param state
     * @return true if the given state is set for the given pcb
     * @throws UnexpectedFailureException
     */
    public boolean isCompensationStatePending(PIID containedPIID, ATID sourceATID, EHIID sourceEHID, FEIID AIID, String state) throws UnexpectedFailureException, EJBException;
    
    /**
     * Set the specified state for the given PCB that there is no need to update the state
     * @param containedPIID
     * @param sourceATID
     * @param sourceEHID
     * @param AIID
     * @param state
     * @throws UnexpectedFailureException
     */
    public void setCompensationStatePending(PIID containedPIID, ATID sourceATID, EHIID sourceEHID, FEIID AIID, String state) throws UnexpectedFailureException, EJBException;
}
