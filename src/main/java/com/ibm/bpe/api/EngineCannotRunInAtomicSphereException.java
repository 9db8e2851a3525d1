/*
 * Builds a SystemFaultException for the key Engine.CannotRunInAtomicSphere, with exactly one
 * insert expected. Both public constructors converge on the two-argument one. It first lets the
 * superclass store the fixed catalog, key and prefix along with the caller's inserts and cause.
 * Only afterwards does it check the insert count, tracing a mismatch at debug level. The protected
 * constructors give subclasses the same superclass call with their own key and no check.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

public class EngineCannotRunInAtomicSphereException extends SystemFaultException {

  private static final long    serialVersionUID = 1L;

  public static final String   COPYRIGHT         = "\n\n(C) Copyright Example Vendor 2010, 2014.\n\n";

  private final static transient TraceLogger _logger =
    TraceLogger.newTraceLogger(EngineCannotRunInAtomicSphereException.class);

  public EngineCannotRunInAtomicSphereException(Object[] inserts) {
    // Delegates so the count check runs even when no cause is given.
    this(inserts, null);
  }

  public EngineCannotRunInAtomicSphereException(Object[] inserts, Throwable cause) {
    super("com.ibm.bpe.catalog.Messages",
          "Engine.CannotRunInAtomicSphere",
          inserts,
          "CWWBE0020E",
          cause);
    // Null and a wrong length both trace. Example: {} traces "got: 0" and {a, b} traces "got: 2".
    // The object is still fully constructed.
    if (inserts == null || (inserts.length != 1)) {
      if(_logger.isLogging(null)) {
        String msg = "Wrong number of parameters - expected: 1, got: " +
                     (inserts == null ? 0 : inserts.length);
        _logger.trace(TraceLogger.TYPE_DEBUG, msg);
      }
    }
  }

  /**
   * No insert validation on this subclass-only path.
   */
  protected EngineCannotRunInAtomicSphereException(String messageCatalog,
                                                   String messageKey,
                                                   Object[] inserts,
                                                   String messageKeyPrefix,
                                                   Throwable cause) {

    super(messageCatalog, messageKey, inserts, messageKeyPrefix, cause);

  }

  /**
   * Like the five-argument form, but with the catalog fixed to the standard one.
   */
  protected EngineCannotRunInAtomicSphereException(String messageKey,
                                                   Object[] inserts,
                                                   String messageKeyPrefix,
                                                   Throwable cause) {

    super("com.ibm.bpe.catalog.Messages", messageKey, inserts, messageKeyPrefix, cause);

  }

}
