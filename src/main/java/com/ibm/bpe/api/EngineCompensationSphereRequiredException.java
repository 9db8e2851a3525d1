/*
 * Produces a SystemFaultException keyed Engine.CompensationSphereRequired, whose message takes no
 * inserts. The public constructor first passes the fixed catalog, key and prefix with the caller's
 * inserts and cause to the superclass. It then traces at debug level only when a non-empty insert
 * array is supplied. Null and an empty array are both treated as correct, and construction never
 * fails on the count. The protected constructors skip this check for subclasses.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

public class EngineCompensationSphereRequiredException extends SystemFaultException {

  private static final long    serialVersionUID = 1L;

  public static final String   COPYRIGHT         = "\n\n(C) Copyright Example Vendor 2010, 2014.\n\n";

  private final static transient TraceLogger _logger =
    TraceLogger.newTraceLogger(EngineCompensationSphereRequiredException.class);

  public EngineCompensationSphereRequiredException(Object[] inserts) {
    // Passes a null cause and reuses the checked constructor.
    this(inserts, null);
  }

  public EngineCompensationSphereRequiredException(Object[] inserts, Throwable cause) {
    super("com.ibm.bpe.catalog.Messages",
          "Engine.CompensationSphereRequired",
          inserts,
          "CWWBE0044E",
          cause);
    // Example: {x, y, z} traces "expected: 0, got: 3". The guard has already ruled out null, so
    // length is read directly.
    if (inserts != null && (inserts.length > 0)) {
      if(_logger.isLogging(null)) {
        String msg = "Wrong number of parameters - expected: 0, got: " +
                     inserts.length;
        _logger.trace(TraceLogger.TYPE_DEBUG, msg);
      }
    }
  }

  /**
   * No insert validation; the subclass is responsible for matching inserts to its key.
   */
  protected EngineCompensationSphereRequiredException(String messageCatalog,
                                                      String messageKey,
                                                      Object[] inserts,
                                                      String messageKeyPrefix,
                                                      Throwable cause) {

    super(messageCatalog, messageKey, inserts, messageKeyPrefix, cause);

  }

  /**
   * Keeps the standard catalog but takes the key and prefix from the caller.
   */
  protected EngineCompensationSphereRequiredException(String messageKey,
                                                      Object[] inserts,
                                                      String messageKeyPrefix,
                                                      Throwable cause) {

    super("com.ibm.bpe.catalog.Messages", messageKey, inserts, messageKeyPrefix, cause);

  }

}
