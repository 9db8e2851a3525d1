package com.ibm.task.query.api;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * This exception is thrown if the task query tables could not be found
 * in the context of query APIs.
 * 
 * It extends the query specific <i>QueryTableException</i>.
 *
 */
public class TableNotFoundForQueryException extends QueryTableException {
  
  public static final String COPYRIGHT = 
    "\n\n(C) Copyright IBM Corporation 2001, 2008.\n\n";
  
  
  private static final long serialVersionUID = 1;


  /**
   * Constructor. For details see: 
   * {@link QueryTableException#QueryTableException(String, Object[], String, Throwable)}.
   */
  public TableNotFoundForQueryException (Object[] tokens) {
    this(tokens, null);
  }

  
  /**
   * Constructor. For details see: 
   * {@link QueryTableException#QueryTableException(String, Object[], String, Throwable)}.
   */
  public TableNotFoundForQueryException (Object[] tokens, Throwable throwable) {
    // The fixed message key and message ID tie this exception to the query case, as opposed to the
    // update and undeploy variants, which use their own IDs.
    super("Query.Api.TableNotFoundForQuery", 
          tokens,
          "CWWBQ0511E",
          throwable);    
    // Exactly one token is expected; any other count, or null, is not rejected but only reported
    // in the debug trace, with null counted as 0 tokens.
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
  TableNotFoundForQueryException (String message, Object[] tokens, String messageId, Throwable throwable) {
    // Package-private, so only code in this package can choose a different message key or ID; no
    // token check is done on this path.
    super(message, 
          tokens, 
          messageId, 
          throwable);
  }
}
