/*
 * Fixed pair of a process instance ID and the ProcessException raised for it; both are taken as
 * given by the constructor, may be null, and are returned unchanged by the final getters, since
 * nothing reassigns them.
 */
package com.ibm.bpe.framework;

import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.ProcessResult;

/**
 * Transfer object for containing the result of a process action execution.
 */
public class ProcessResultImpl implements ProcessResult {
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2011.\n\n";

  private PIID _piid;
  private ProcessException _procException;

  public ProcessResultImpl(PIID piid, ProcessException exception) {
    _piid = piid;
    _procException = exception;
  } 
  

  public final PIID getPIID() {
    return _piid;
  }
  
  public final ProcessException getProcessException() {
    return _procException;
  }

  private static final long serialVersionUID = -1L;
  
  
} // class ProcessResultImpl
