/*
 * Defines a ProcessError for the catalog key Engine.CompensationSphereStateUnknown, which takes
 * one insert. Both public constructors converge on the two-argument form. That form sends the
 * fixed catalog, key and prefix, plus the caller's inserts and cause, to the superclass. It then
 * records a debug trace when the insert count differs from one, without stopping construction.
 * Subclasses can use the protected constructors to reach the superclass with their own values and
 * no count check.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

public class EngineCompensationSphereStateUnknownError extends ProcessError {

  private static final long    serialVersionUID = 1L;

  public static final String   COPYRIGHT         = "\n\n(C) Copyright Example Vendor 2010, 2014.\n\n";

  private final static transient TraceLogger _logger =
    TraceLogger.newTraceLogger(EngineCompensationSphereStateUnknownError.class);

  public EngineCompensationSphereStateUnknownError(Object[] inserts) {
    // The one-argument form supplies a null cause.
    this(inserts, null);
  }

  public EngineCompensationSphereStateUnknownError(Object[] inserts, Throwable cause) {
    super("com.ibm.bpe.catalog.Messages",
          "Engine.CompensationSphereStateUnknown",
          inserts,
          "CWWBE0046E",
          cause);
    // Example: {state, extra} traces "expected: 1, got: 2". A null array is reported as 0, since
    // the null test runs before length is read.
    if (inserts == null || (inserts.length != 1)) {
      if(_logger.isLogging(null)) {
        String msg = "Wrong number of parameters - expected: 1, got: " +
                     (inserts == null ? 0 : inserts.length);
        _logger.trace(TraceLogger.TYPE_DEBUG, msg);
      }
    }
  }

  /**
   * Every message parameter comes from the subclass; inserts are not counted.
   */
  protected EngineCompensationSphereStateUnknownError(String messageCatalog,
                                                      String messageKey,
                                                      Object[] inserts,
                                                      String messageKeyPrefix,
                                                      Throwable cause) {

    super(messageCatalog, messageKey, inserts, messageKeyPrefix, cause);

  }

  /**
   * Same catalog as the public constructors, with the caller's key and prefix and no validation.
   */
  protected EngineCompensationSphereStateUnknownError(String messageKey,
                                                      Object[] inserts,
                                                      String messageKeyPrefix,
                                                      Throwable cause) {

    super("com.ibm.bpe.catalog.Messages", messageKey, inserts, messageKeyPrefix, cause);

  }

}
