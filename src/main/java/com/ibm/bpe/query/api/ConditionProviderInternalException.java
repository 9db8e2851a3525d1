package com.ibm.bpe.query.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * Query table exception: the condition provider failed internally; the message expects exactly 1 substitution value.
 */
public class ConditionProviderInternalException extends QueryTableException {
  private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(ConditionProviderInternalException.class);
  public static final String COPYRIGHT = "\n\n(C) Copyright Acme Software 2010, 2012.\n\n";

  private static final long serialVersionUID = 1;

  public ConditionProviderInternalException (Object[] paramArray ) {
    this ( paramArray, null);
  }

  public ConditionProviderInternalException (Object[] paramArray, Throwable cause) {

    // Message key and id CWWBQ0320E go together. A null array counts as 0 values and is only
    // traced; the exception is still built.
    super ( "Condition.Provider.Internal" , paramArray , "CWWBQ0320E", cause);

    if (paramArray == null || paramArray.length != 1) // if wrong number of parameters is set, put out a debug message
    {
      // The trace text is built only when the logger reports that it is logging.
      if (_logger.isLogging(null)) {
        String msg = "Wrong number of parameters - expected: 1, got: " + (paramArray == null ? 0 : paramArray.length);
        _logger.trace(TraceLogger.TYPE_DEBUG, msg);
      }
    }
  }
}
