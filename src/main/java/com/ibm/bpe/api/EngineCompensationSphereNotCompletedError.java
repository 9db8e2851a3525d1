/*
 * Represents the catalog message Engine.CompensationSphereNotCompleted as a ProcessError rather
 * than an exception subclass, and expects one insert. The public constructors share the
 * two-argument path. That path gives the superclass the fixed catalog, key and prefix together
 * with the inserts and cause, then traces at debug level when the insert count is not one. The
 * protected constructors let subclasses pass their own message parameters straight through, with
 * no count check.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

public class EngineCompensationSphereNotCompletedError extends ProcessError {

  private static final long    serialVersionUID = 1L;

  public static final String   COPYRIGHT         = "\n\n(C) Copyright Example Vendor 2010, 2014.\n\n";

  private final static transient TraceLogger _logger =
    TraceLogger.newTraceLogger(EngineCompensationSphereNotCompletedError.class);

  public EngineCompensationSphereNotCompletedError(Object[] inserts) {
    // Equivalent to the two-argument constructor with a null cause.
    this(inserts, null);
  }

  public EngineCompensationSphereNotCompletedError(Object[] inserts, Throwable cause) {
    super("com.ibm.bpe.catalog.Messages",
          "Engine.CompensationSphereNotCompleted",
          inserts,
          "CWWBE0045E",
          cause);
    // Example: {} traces "expected: 1, got: 0", and null also counts as 0. The error object is
    // still completed and can be thrown.
    if (inserts == null || (inserts.length != 1)) {
      // The trace string is built only when tracing is enabled.
      if(_logger.isLogging(null)) {
        String msg = "Wrong number of parameters - expected: 1, got: " +
                     (inserts == null ? 0 : inserts.length);
        _logger.trace(TraceLogger.TYPE_DEBUG, msg);
      }
    }
  }

  /**
   * The caller chooses every message parameter here; no insert check.
   */
  protected EngineCompensationSphereNotCompletedError(String messageCatalog,
                                                      String messageKey,
                                                      Object[] inserts,
                                                      String messageKeyPrefix,
                                                      Throwable cause) {

    super(messageCatalog, messageKey, inserts, messageKeyPrefix, cause);

  }

  /**
   * Fixes the catalog to the standard name, leaving the key and prefix to the subclass.
   */
  protected EngineCompensationSphereNotCompletedError(String messageKey,
                                                      Object[] inserts,
                                                      String messageKeyPrefix,
                                                      Throwable cause) {

    super("com.ibm.bpe.catalog.Messages", messageKey, inserts, messageKeyPrefix, cause);

  }

}
