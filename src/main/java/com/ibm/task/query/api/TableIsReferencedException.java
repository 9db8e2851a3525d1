/*
 * Builds a query-table error from a fixed message key and message identifier, with the caller's
 * tokens as message inserts. The public constructors expect exactly one token. Any other count is
 * only traced, never rejected. The package-private constructor hands all four values straight to
 * QueryTableException.
 */
package com.ibm.task.query.api;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

public class TableIsReferencedException extends QueryTableException {
 
  public static final String COPYRIGHT = 
  	"\n\n(C) Copyright IBM Corporation 2001, 2008.\n\n";
  
  
  private static final long serialVersionUID = 1;


  /**
   * Constructor. For details see: 
   * {@link QueryTableException#QueryTableException(String, Object[], String, Throwable)}.
   */
  public TableIsReferencedException (Object[] tokens) {
    // A null cause is passed so that this constructor also runs the token-count check below.
    this(tokens, null);
  }

  
  /**
   * Constructor. For details see: 
   * {@link QueryTableException#QueryTableException(String, Object[], String, Throwable)}.
   */
  public TableIsReferencedException (Object[] tokens, Throwable throwable) {
    super("Query.Api.TableIsReferenced",
          tokens,
          "CWWBQ0501E",
          throwable);    
    // A null array counts as zero tokens. For example, two tokens trace "expected: 1, got: 2", and
    // the exception is still created.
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
  TableIsReferencedException (String message, Object[] tokens, String messageId, Throwable throwable) {
    // Skips the fixed key, the message identifier and the token-count check.
    super(message, tokens, messageId, throwable);
  }
}
