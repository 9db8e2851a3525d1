/*
 * Wraps the catalog key Engine.CannotResolveEndpoint in a ProcessException whose message needs two
 * inserts. Each public constructor routes through the two-argument form. That form passes the
 * fixed catalog, key and prefix to the superclass and then verifies the insert count. Any count
 * other than two is merely traced at debug level, so callers still get the exception. The
 * protected constructors skip the verification and let subclasses supply their own key.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

public class EngineCannotResolveEndpointException extends ProcessException {

  private static final long    serialVersionUID = 1L;

  public static final String   COPYRIGHT         = "\n\n(C) Copyright Example Vendor 2010, 2014.\n\n";

  private final static transient TraceLogger _logger =
    TraceLogger.newTraceLogger(EngineCannotResolveEndpointException.class);

  public EngineCannotResolveEndpointException(Object[] inserts) {
    // Supplies a null cause and reuses the checked path.
    this(inserts, null);
  }

  public EngineCannotResolveEndpointException(Object[] inserts, Throwable cause) {
    super("com.ibm.bpe.catalog.Messages",
          "Engine.CannotResolveEndpoint",
          inserts,
          "CWWBE0141E",
          cause);
    // Example: {endpoint} traces "expected: 2, got: 1", and null traces "got: 0". Only exactly two
    // inserts stay quiet.
    if (inserts == null || (inserts.length != 2)) {
      // The trace text is only built when logging is enabled.
      if(_logger.isLogging(null)) {
        String msg = "Wrong number of parameters - expected: 2, got: " +
                     (inserts == null ? 0 : inserts.length);
        _logger.trace(TraceLogger.TYPE_DEBUG, msg);
      }
    }
  }

  protected EngineCannotResolveEndpointException(String messageCatalog,
                                                 String messageKey,
                                                 Object[] inserts,
                                                 String messageKeyPrefix,
                                                 Throwable cause) {

    super(messageCatalog, messageKey, inserts, messageKeyPrefix, cause);

  }

  /**
   * Keeps the standard catalog but takes the key and prefix from the caller, without counting
   * inserts.
   */
  protected EngineCannotResolveEndpointException(String messageKey,
                                                 Object[] inserts,
                                                 String messageKeyPrefix,
                                                 Throwable cause) {

    super("com.ibm.bpe.catalog.Messages", messageKey, inserts, messageKeyPrefix, cause);

  }

}
