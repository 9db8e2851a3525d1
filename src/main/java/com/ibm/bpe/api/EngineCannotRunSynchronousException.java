/*
 * Raises a SystemFaultException keyed Engine.CannotRunSynchronous, whose message takes one insert.
 * The public constructors funnel into one path. That path sends the fixed catalog, key and prefix
 * with the caller's inserts and cause to the superclass, then checks the insert count. A count
 * other than one is only traced, so a faulty caller still gets a thrown-able exception. The
 * protected forms bypass the check for subclasses with different message parameters.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

public class EngineCannotRunSynchronousException extends SystemFaultException {

  private static final long    serialVersionUID = 1L;

  public static final String   COPYRIGHT         = "\n\n(C) Copyright Example Vendor 2010, 2014.\n\n";

  private final static transient TraceLogger _logger =
    TraceLogger.newTraceLogger(EngineCannotRunSynchronousException.class);

  public EngineCannotRunSynchronousException(Object[] inserts) {
    // Uses a null cause and keeps the single checked path.
    this(inserts, null);
  }

  public EngineCannotRunSynchronousException(Object[] inserts, Throwable cause) {
    super("com.ibm.bpe.catalog.Messages",
          "Engine.CannotRunSynchronous",
          inserts,
          "CWWBE0014E",
          cause);
    // Example: null traces "expected: 1, got: 0" and {a, b, c} traces "got: 3". Exactly one insert
    // produces no trace.
    if (inserts == null || (inserts.length != 1)) {
      if(_logger.isLogging(null)) {
        String msg = "Wrong number of parameters - expected: 1, got: " +
                     (inserts == null ? 0 : inserts.length);
        _logger.trace(TraceLogger.TYPE_DEBUG, msg);
      }
    }
  }

  /**
   * Subclass entry point: all message parameters are caller-chosen and unchecked.
   */
  protected EngineCannotRunSynchronousException(String messageCatalog,
                                                String messageKey,
                                                Object[] inserts,
                                                String messageKeyPrefix,
                                                Throwable cause) {

    super(messageCatalog, messageKey, inserts, messageKeyPrefix, cause);

  }

  /**
   * Fixes only the catalog; the key, prefix and inserts are passed through as given.
   */
  protected EngineCannotRunSynchronousException(String messageKey,
                                                Object[] inserts,
                                                String messageKeyPrefix,
                                                Throwable cause) {

    super("com.ibm.bpe.catalog.Messages", messageKey, inserts, messageKeyPrefix, cause);

  }

}
