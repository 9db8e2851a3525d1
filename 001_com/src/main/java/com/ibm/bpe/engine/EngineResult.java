/*
 * Serializable result of an engine call. It holds the process instance ID, the output message, and
 * the engine messages the call produced. The constructor takes the messages out of the caller's
 * list, while the exception, reply ATID and enforce-rollback flag are filled in afterwards through
 * setters.
 */
package com.ibm.bpe.engine;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.ClientObjectWrapper;
import com.ibm.bpe.api.PIID;

import java.io.Serializable;
import java.util.ArrayList;

public class EngineResult implements Serializable {

  public static final String COPYRIGHT = 
    "\n\n(C) Copyright IBM Corporation 2001, 2004.\n\n";

  public EngineResult(PIID piid, ClientObjectWrapper outputMessage, ArrayList messages ) {
    this._piid = piid;
    this._outputMessage = outputMessage;
    this._exception = null;
    this._replyATID = null;
    // The caller's list is drained: each element is moved in order into a new list, leaving the
    // passed list empty; a null list throws NullPointerException, and a non-EngineMessage element
    // throws ClassCastException.
    _messages = new ArrayList(messages.size());
    while ( ! messages.isEmpty() ) {
     EngineMessage message = (EngineMessage) messages.get(0);
     // Taking index 0 each time keeps the original message order in the new list.
     messages.remove(0); 
     _messages.add(message);
    }
  }
  
  /**
   * Returns the internal list itself, so callers that change it change this result.
   */
  public ArrayList getMessages() {
    return _messages;
  }  
   
  public Exception getException() {
    return _exception;
  }
  public void setException(Exception e) {
    _exception = e;
  }
  
  public PIID getPiid() {
    return _piid;
  }
  
  public ATID getReplyAtid() {
    return _replyATID;
  }
  
  public void setReplyAtid(ATID atid) {
    _replyATID = atid;
  }
  
  public ClientObjectWrapper getOutputMessage() {
    return _outputMessage;
  }
  
  public boolean getEnforceRollback() {
    return _enforceRollback;
  }
  
  public void setEnforceRollback(boolean enforceRollback) {
    this._enforceRollback = enforceRollback;
  }

  private PIID _piid;
  
  private ClientObjectWrapper _outputMessage;
  
  private ArrayList _messages;
  
  private Exception _exception;
  
  private ATID _replyATID;
  
  /**
   * Transient, so a deserialized result always reads false here.
   */
  private transient boolean _enforceRollback = false;
  
  private static final long serialVersionUID = 2L;
  
  public String toString() {
    StringBuffer sb = new StringBuffer();
    sb.append(super.toString());
    sb.append(" ");
    sb.append(" PIID "+ _piid);
    sb.append(" outputMessage "+ _outputMessage);
    // Safe to dereference because the constructor always assigns a non-null list.
    sb.append(" number of messages "+ _messages.size());
    sb.append(" exception "+ _exception);
    sb.append(" replyATID "+ _replyATID);
    sb.append(" enforceRollback "+ _enforceRollback);
    return sb.toString();
  }
}
