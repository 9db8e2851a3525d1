package com.ibm.bpe.compensation;

import com.ibm.bpe.api.PKID;

import java.io.Serializable;

/**
 * Extends the undo result with the PKID of the next undo entry. The repair loops follow this chain
 * until the next PKID is null.
 */
public class RepairUndoInvocationResult extends UndoInvocationResult {

  public final static String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2005, 2006.\n\n"; 

  private PKID _nextPKID = null;
  
  
  /**
   * Create result object.
   * 
   * @param success true if running the Repair undo operation was successful.
   * @param reason the reason why the running of the Repair undo operation failed.
   * @param pkid the PKID of the undo entry.
   * @param nextPKID the PKID of the next loop undo entry.
   */
  public RepairUndoInvocationResult(boolean success,
                                    Serializable reason,
                                    PKID pkid,
                                    PKID nextPKID) {
    
    super(success, reason, pkid);
    
    _nextPKID = nextPKID;
  }
  
  /**
   * Create result object from an existing result; the next PKID is not set.
   * 
   * @param iR the result whose success flag, reason and PKID are taken over.
   */
  public RepairUndoInvocationResult(UndoInvocationResult iR) {
    
    // Here the next PKID stays null, so a repair loop ends after this entry unless setNextPKID is
    // called.
    super( iR.wasSuccessful (),
           iR.getReason(),
           iR.getPKID() );
  }
  
  /**
   * @return the PKID of the next loop undo entry.
   */
  protected PKID getNextPKID () {
    
    return _nextPKID;
  }
  
  /**
   * @param nextPKID the PKID of the next loop undo entry.
   */
  protected void setNextPKID (PKID nextPKID) {
    
    _nextPKID = nextPKID;
  }
}
