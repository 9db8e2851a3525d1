/*
 * Produces a SystemFaultException keyed Engine.CannotInitializeVariable in the shared Messages
 * catalog. All message text is left to the superclass, which receives the catalog name, key,
 * prefix, inserts and optional cause. The public path expects exactly one insert. If another count
 * arrives, it records a debug trace when the logger is active and still returns a usable
 * exception. Subclasses reach the superclass directly through the protected constructors, which
 * perform no such check.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

public class EngineCannotInitializeVariableException extends SystemFaultException {

  private static final long    serialVersionUID = 1L;

  public static final String   COPYRIGHT         = "\n\n(C) Copyright Example Vendor 2010, 2014.\n\n";

  private final static transient TraceLogger _logger =
    TraceLogger.newTraceLogger(EngineCannotInitializeVariableException.class);

  public EngineCannotInitializeVariableException(Object[] inserts) {
    // Chains to the two-argument constructor with no cause.
    this(inserts, null);
  }

  public EngineCannotInitializeVariableException(Object[] inserts, Throwable cause) {
    super("com.ibm.bpe.catalog.Messages",
          "Engine.CannotInitializeVariable",
          inserts,
          "CWWBE0025E",
          cause);
    // The null test comes first so that inserts.length is never read on a null array. Null counts
    // as 0 in the trace text.
    if (inserts == null || (inserts.length != 1)) {
      // The isLogging guard keeps the string concatenation off the normal, non-tracing path.
      if(_logger.isLogging(null)) {
        String msg = "Wrong number of parameters - expected: 1, got: " +
                     (inserts == null ? 0 : inserts.length);
        _logger.trace(TraceLogger.TYPE_DEBUG, msg);
      }
    }
  }

  /**
   * Lets a subclass substitute catalog, key and prefix. The inserts are passed on unvalidated.
   */
  protected EngineCannotInitializeVariableException(String messageCatalog,
                                                    String messageKey,
                                                    Object[] inserts,
                                                    String messageKeyPrefix,
                                                    Throwable cause) {

    super(messageCatalog, messageKey, inserts, messageKeyPrefix, cause);

  }

  protected EngineCannotInitializeVariableException(String messageKey,
                                                    Object[] inserts,
                                                    String messageKeyPrefix,
                                                    Throwable cause) {

    super("com.ibm.bpe.catalog.Messages", messageKey, inserts, messageKeyPrefix, cause);

  }

}
