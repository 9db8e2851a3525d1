/*
 * Builds a query table exception for the NoEntityAttributesSelected message key and a fixed
 * message id, with an optional cause. The public constructors only check that no substitution
 * values are passed. A mismatch is traced at debug level and never rejected.
 */
package com.ibm.bpe.query.api;

import com.ibm.bpe.util.TraceLogger;

public class NoEntityAttributesSelectedException extends QueryTableException {
  private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(NoEntityAttributesSelectedException.class);
  public static final String COPYRIGHT = "\n\n(C) Copyright Acme Software 2010, 2012.\n\n";

  private static final long serialVersionUID = 1;

  public NoEntityAttributesSelectedException (Object[] paramArray ) {
    this ( paramArray, null);
  }

  public NoEntityAttributesSelectedException (Object[] paramArray, Throwable cause) {

    super ( "NoEntityAttributesSelected" , paramArray ,"CWWBQ0310E" , cause);

    // Null and empty arrays pass without a trace. Two values still build the exception and trace
    // "expected: 0, got: 2".
    if (paramArray != null && paramArray.length > 0) // if wrong number of parameters is set, put out a debug message
    {
      if (_logger.isLogging(null)) {
        String msg = "Wrong number of parameters - expected: 0, got: " +
            paramArray.length;
        _logger.trace(TraceLogger.TYPE_DEBUG, msg);
      }
    }
  }


  NoEntityAttributesSelectedException ( String key, Object[] paramArray, String msgId, Throwable cause ) {
    super ( key, paramArray, msgId, cause ); 
  }

}
