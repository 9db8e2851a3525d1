package com.ibm.bpe.engine;

import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.plugins.CorrelationId;

/**
 * Exception that can be used to pass an asynchronous response.
 */
public class AsynchronousResponseException extends Exception
{
  /** Copyright statement */
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2004.\n\n";


  ///////////////////////////////////////////////////////////////////
  // Constructor 
  ///////////////////////////////////////////////////////////////////
  
  /**
   * Constructs a new exception with specified correlationId.
   */
  public AsynchronousResponseException(CorrelationId correlationId, ProcessException processException) 
  {
    // No message or cause is set; the data travels only in the two fields.
    super();
    _correlationId = correlationId;
    _processException = processException;
  }

  
  ///////////////////////////////////////////////////////////////////
  // Accessors
  ///////////////////////////////////////////////////////////////////
  
  
  public CorrelationId getCorrelationId() 
  {
    return _correlationId;
  }

  /**
   * @return exception that should be transferred as response
   */
  public ProcessException getProcessException()
  {
    return _processException;
  }
  
  ///////////////////////////////////////////////////////////////////
  // Data members
  ///////////////////////////////////////////////////////////////////

  // associated correlation id  
  private CorrelationId _correlationId = null;
  
  // process exception that should be returned as response
  private ProcessException _processException = null;

  /**
   * Kept at 1 so serialized instances stay compatible while the fields are unchanged.
   */
  private static final long serialVersionUID = 1L;

}
