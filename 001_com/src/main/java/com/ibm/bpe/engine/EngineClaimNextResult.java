/*
 * Carries the result of an EngineClaimNext call: the claimed activity instance ID and its input
 * message, set once by the constructor and then only read.
 */
package com.ibm.bpe.engine;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ClientObjectWrapper;

/**
 * EngineClaimNextResult.
 * 
 * This class hold the result of an EngineClaimNext call.
 *
 */
public class EngineClaimNextResult {

  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2006.\n\n";

  /**
   * Constructor of EngineClaimNextResult.
   */
  public EngineClaimNextResult(AIID aiid, ClientObjectWrapper inputMessage) {
    // Both values are stored as given with no null checks.
    _aiid = aiid;
    _inputMessage = inputMessage;
  };

  public AIID getAiid() {
     return _aiid;
  }
  
  public ClientObjectWrapper getInputMessage() {
    return _inputMessage;
  }

  private AIID                _aiid = null;

  private ClientObjectWrapper _inputMessage = null;
}
