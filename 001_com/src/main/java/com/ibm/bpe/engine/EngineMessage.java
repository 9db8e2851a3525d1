/*
 * Serializable base for engine messages. It carries the process instance ID, the top-level process
 * instance ID, a retry count with its limit, and a transactional context. getServiceContext
 * returns null here, and subclasses may override it.
 */
package com.ibm.bpe.engine;

import com.ibm.bpe.api.PIID;
import com.ibm.bpe.framework.TransactionalContext;

import java.io.Serializable;

public abstract class EngineMessage implements Serializable {

  public static final String COPYRIGHT = 
    "\n\n(C) Copyright IBM Corporation 2001, 2004.\n\n";

  protected EngineMessage ( PIID piid, PIID topLevelPIID ) {
   _piid = piid;
   _topLevelPiid = topLevelPIID;
  }
  
  public Serializable getServiceContext(EngineNavigationContext engineNavigationContext ) {
    return null;
  }

  public PIID getPIID() {
    return _piid;
  }
  
  /**
   * Final and protected, so only the message classes read the top-level ID.
   */
  protected final PIID getTopLevelPIID() {
    return _topLevelPiid;
  }
  
  public final short getRetryCount() {   
    return _retryCount; 
  }
  
  public final void setRetryCount(short retryCount) {  
    _retryCount = retryCount; 
  }

  public final short getMaxNumberRetries() {   
    return _maxNumberRetries; 
  }
  
  public final void setMaxNumberRetries(short maxNumberRetries) {  
    _maxNumberRetries = maxNumberRetries; 
  }
  
  public final TransactionalContext getTransactionalContext() {
    return _transactionalContext;
  }
  
  public final void setTransactionalContext(TransactionalContext transactionalContext) {
    _transactionalContext = transactionalContext;
  }

  
  protected PIID _piid = null;
  protected PIID _topLevelPiid = null;

  private short _retryCount = 0;
  /**
   * Defaults to 32767 (Short.MAX_VALUE), so the limit is effectively open until
   * setMaxNumberRetries lowers it.
   */
  private short _maxNumberRetries = Short.MAX_VALUE;
  
  /**
   * This field is not transient, so it is written with the message, and Java serialization fails
   * unless it is null or its runtime class is serializable.
   */
  private TransactionalContext _transactionalContext = null;
  
  /**
   * Keeping this value stable lets already-serialized messages be read back after the class is
   * recompiled.
   */
  public static final long serialVersionUID = 3L;
  
}
