package com.ibm.task.query.api;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * This exception is thrown if a table with the same identifier has been registered
 * earlier, without having been deregistered yet.
 * <br/>
 * It extends the query specific <i>QueryTableException</i>.
 *
 */
public class TableAlreadyExistsException extends QueryTableException {
 
  public static final String COPYRIGHT = 
    "\n\n(C) Copyright IBM Corporation 2001, 2008.\n\n";
  
  
  /**
   * Kept at 1 so serialized instances stay compatible while the serialized form is unchanged.
   */
  private static final long serialVersionUID = 1;


  /**
   * Constructor. For details see: 
   * {@link QueryTableException#QueryTableException(String, Object[], String, Throwable)}.
   */
  public TableAlreadyExistsException (Object[] tokens) {
    this (tokens, null);
  }

  
  /**
   * Constructor. For details see: 
   * {@link QueryTableException#QueryTableException(String, Object[], String, Throwable)}.
   */
  public TableAlreadyExistsException (Object[] tokens, Throwable throwable) {
    // The message key and message ID are fixed here, so every instance reports the same text
    // template and ID whatever cause is passed.
    super("Query.Api.TableAlreadyExists",
          tokens,
          "CWWBQ0509E",
          throwable);    
    // Exactly one token is expected for the message; a null or wrongly sized array still builds
    // the exception and only writes a debug trace entry, so callers get no error.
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
  TableAlreadyExistsException (String message, Object[] tokens, String messageId, Throwable throwable) {
    super(message, tokens, messageId, throwable);
  }
}
