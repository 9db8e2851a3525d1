package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * Thrown, when BPE engine was not able to access its database tables.
 */
public class ConfigurationUnableToAccessDBTablesException extends ProcessException {
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2006.\n\n";

  /**
   * Serial version UID
   */
  private static final long serialVersionUID = 1L;

  /**
   * Creates a <code>ConfigurationUnableToAccessDBTablesException</code> with no text parameters.
   */
  public ConfigurationUnableToAccessDBTablesException(Object[] messageParameters) {
    // A null nested exception is passed on, so this is the same as the two-argument form with no
    // cause.
    this(messageParameters, null);
  }

  /**
   * Creates a <code>ConfigurationUnableToAccessDBTablesException</code> with a nested exception. This exception
   * expects no text parameters; passing any is traced.
   * 
   * @param messageParameters
   * @param nestedException
   */
  public ConfigurationUnableToAccessDBTablesException(Object[] messageParameters, Throwable nestedException) {
    // The message key and the id CWWBF0066E are fixed here, so callers cannot pick another message
    // through this constructor.
    super("Configuration.UnableToAccessDBTables", messageParameters, "CWWBF0066E", nestedException);
    // Extra parameters are never rejected; they are only reported when tracing is on, and they
    // still go to the superclass unchanged.
    if ((messageParameters != null) && (messageParameters.length > 0) && TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, //
                     "Wrong number of parameters - expected: " + 0 + ", got: " + messageParameters.length);
    }
  }

  /**
   * Creates an exception with the given message key, parameters and message id.
   */
  ConfigurationUnableToAccessDBTablesException(String key, Object[] messageParameters, String id, Throwable nestedException) {
    // This package-private constructor lets same-package code reuse the type with another key and
    // id, bypassing the parameter-count trace.
    super(key, messageParameters, id, nestedException);
  }

}
