/*
 * Carries the outcome of invoking an Undo: a success flag with an optional reason and Undo PKID,
 * or, through the one-argument constructor, only whether an Undo was available. All fields are set
 * by a constructor and exposed read-only.
 */
package com.ibm.bpe.compensation;

import com.ibm.bpe.api.PKID;

import java.io.Serializable;

public class UndoInvocationResult
{
  public final static String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2005.\n\n";

  private static final long serialVersionUID = 1L;

  private boolean _success = true;
  private Serializable _reason = null;
  private PKID _undoPkid = null;
  private boolean _undoAvailable = true;
  
  /**
   * Unused within the class; it leaves the defaults success true and undo available true.
   */
  private UndoInvocationResult() { }
  
  /**
   * An outcome built this way always reports the Undo as available.
   */
  public UndoInvocationResult(boolean success, 
                              Serializable reason,
                              PKID undoPkid) {
    this._success = success;
    this._reason = reason;
    this._undoPkid = undoPkid;
    this._undoAvailable = true;    
  }

  /**
   * For the availability-only case: success is always true, and the reason and PKID are null.
   */
  public UndoInvocationResult(boolean undoAvailable) {
    this._success = true;
    this._reason = null;
    this._undoPkid = null;
    this._undoAvailable = undoAvailable;
  }

  public boolean wasSuccessful() {
    return _success;
  }
  
  public PKID getPKID() {
    return _undoPkid;
  }
  
  public Serializable getReason() {
    return _reason;
  }
  
  public boolean wasUndoAvailable()
  {
    return _undoAvailable;
  }
}
