package com.ibm.task.query.api;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * This exception is thrown if the task query tables being undeployed
 * could not be found.
 * It extends the query specific <i>QueryTableException</i>.
 * 
 *
 */
public class TableNotFoundForUndeployException extends QueryTableException {
 
  public static final String COPYRIGHT = 
    "\n\n(C) Copyright IBM Corporation 2001, 2008.\n\n";
  
  
  private static final long serialVersionUID = 1;

  
  /**
   * Constructor. For details see: 
   * {@link QueryTableException#QueryTableException(String, Object[], String, Throwable)}.
   */
  public TableNotFoundForUndeployException (Object[] tokens) {
    this(tokens, null);
  }

  
  /**
   * Constructor. For details see: 
   * {@link QueryTableException#QueryTableException(String, Object[], String, Throwable)}.
   */
  public TableNotFoundForUndeployException (Object[] tokens, Throwable throwable) {
    // The message key and ID are fixed for the undeploy case and differ from the query and update
    // variants, so each failure reports its own message.
    super("Query.Api.TableNotFoundForUndeploy", 
          tokens,
          "CWWBQ0508E",
          throwable);    
    // One token is expected; a null or differently sized array is accepted as is, and the mismatch
    // is only written to the debug trace when tracing is enabled.
    if(tokens == null || tokens.length != 1) {
      if (TraceLog.isTracing) { 
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
                     "Wrong number of parameters - expected: 1, got: " 
                     + ((tokens == null) ? 0 : tokens.length));
      }
    }
  }

  
  /**
   * Constructor.
   */
  TableNotFoundForUndeployException (String message, Object[] tokens, String messageId, Throwable throwable) {
    // Package-private pass-through with no token count check, for callers in this package that
    // need another message key or ID.
    super(message, 
          tokens, 
          messageId, 
          throwable);
  } 
}
