/*
 * Signals a query-table error under its own fixed message key and message identifier, with the
 * supplied tokens as inserts. Both public constructors end in the two-argument one, which forwards
 * to QueryTableException and then traces a debug note if the token count is not one. The
 * package-private constructor lets callers choose the key and identifier themselves.
 */
package com.ibm.task.query.api;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

public class TableNotFoundForUpdateException extends QueryTableException {
 
  public static final String COPYRIGHT = 
    "\n\n(C) Copyright IBM Corporation 2001, 2008.\n\n";
  
  
  private static final long serialVersionUID = 1;


  /**
   * Constructor. For details see: 
   * {@link QueryTableException#QueryTableException(String, Object[], String, Throwable)}.
   */
  public TableNotFoundForUpdateException (Object[] tokens) {
    // A null cause is used so that the single-token path shares the validation in the next
    // constructor.
    this (tokens, null);
  }

  
  /**
   * Constructor. For details see: 
   * {@link QueryTableException#QueryTableException(String, Object[], String, Throwable)}.
   */
  public TableNotFoundForUpdateException (Object[] tokens, Throwable throwable) {
    super("Query.Api.TableNotFoundForUpdate", 
          tokens,
          "CWWBQ0510E",
          throwable);    
    // The check runs after super returns, so a wrong count never stops construction. It is logged
    // only while TraceLog.isTracing is set.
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
  TableNotFoundForUpdateException (String message, Object[] tokens, String messageId, Throwable throwable) {
    // No token-count check happens here.
    super(message,
          tokens,
          messageId,
          throwable);
  }
}
