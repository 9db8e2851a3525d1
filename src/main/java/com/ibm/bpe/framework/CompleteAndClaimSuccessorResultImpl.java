package com.ibm.bpe.framework;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.ClientObjectWrapper;
import com.ibm.bpe.api.CompleteAndClaimSuccessorResult;

/**
 * POJO implementation of CompleteAndClaimSuccessorResult. 
 */
class CompleteAndClaimSuccessorResultImpl implements CompleteAndClaimSuccessorResult {
  
  /**
   * Immutable result holding the successor activity claimed after a completion. Every field may be
   * null, since the constructor does not check its arguments.
   */
  public static final String COPYRIGHT =
  "\n\n(C) Copyright IBM Corporation 2006, 2008.\n\n";

  private AIID _aiid;
  private ATID _atid;
  private String _activityName;
  private ClientObjectWrapper _inputMessage;
    
  /**
   * creates a new completeAndClaimResult POJO
   * 
   * @param aiid the AIID
   * @param atid  the ATID
   * @param activityName the activity name
   * @param inputMessage the input message
   */
  CompleteAndClaimSuccessorResultImpl (
          AIID aiid,
          ATID atid,
          String activityName,
          ClientObjectWrapper inputMessage) {
    // The wrapper is stored by reference and returned as is, so callers share the same input
    // message object.
    this._aiid = aiid;
    this._atid = atid;
    this._activityName = activityName;
    this._inputMessage = inputMessage;
  }
  
  /**
   * @see com.ibm.bpe.api.CompleteAndClaimSuccessorResult#getAIID()
   */
  public final AIID getAIID() {
    return _aiid;
  }

  /**
   * @see com.ibm.bpe.api.CompleteAndClaimSuccessorResult#getATID()
   */
  public final ATID getATID() {
    return _atid;
  }

  /**
   * @see com.ibm.bpe.api.CompleteAndClaimSuccessorResult#getActivityName()
   */
  public final String getActivityName() {
    return _activityName;
  }

  /**
   * @see com.ibm.bpe.api.CompleteAndClaimSuccessorResult#getInputMessage()
   */
  public final ClientObjectWrapper getInputMessage() {
    return _inputMessage;
  }

  /**
   * @see java.io.Serializable
   */
  private static final long serialVersionUID = -1L;

}
