/*
 * Constructs a SystemFaultException for the key Engine.CannotInitializeWorkItemManager, whose
 * message takes no inserts. Unlike the one-insert variants, the public constructor here treats
 * both null and an empty array as correct. It traces only when at least one insert is supplied,
 * and even then it builds the exception normally. The protected constructors pass their arguments
 * straight to the superclass for subclasses with another key, and they do no counting.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

public class EngineCannotInitializeWorkItemManagerException extends SystemFaultException {

  private static final long    serialVersionUID = 1L;

  public static final String   COPYRIGHT         = "\n\n(C) Copyright Example Vendor 2010, 2014.\n\n";

  private final static transient TraceLogger _logger =
    TraceLogger.newTraceLogger(EngineCannotInitializeWorkItemManagerException.class);

  public EngineCannotInitializeWorkItemManagerException(Object[] inserts) {
    // Delegates with a null cause, so the zero-insert check is shared.
    this(inserts, null);
  }

  public EngineCannotInitializeWorkItemManagerException(Object[] inserts, Throwable cause) {
    super("com.ibm.bpe.catalog.Messages",
          "Engine.CannotInitializeWorkItemManager",
          inserts,
          "CWWBE0030E",
          cause);
    // Example: null or {} pass silently, while {x} traces "expected: 0, got: 1". Because inserts
    // is known to be non-null here, the trace reads inserts.length directly.
    if (inserts != null && (inserts.length > 0)) {
      if(_logger.isLogging(null)) {
        String msg = "Wrong number of parameters - expected: 0, got: " +
                     inserts.length;
        _logger.trace(TraceLogger.TYPE_DEBUG, msg);
      }
    }
  }

  /**
   * No count check on this path; the caller owns the match between inserts and key.
   */
  protected EngineCannotInitializeWorkItemManagerException(String messageCatalog,
                                                           String messageKey,
                                                           Object[] inserts,
                                                           String messageKeyPrefix,
                                                           Throwable cause) {

    super(messageCatalog, messageKey, inserts, messageKeyPrefix, cause);

  }

  /**
   * Fixes only the catalog name; the key, prefix and inserts come from the subclass.
   */
  protected EngineCannotInitializeWorkItemManagerException(String messageKey,
                                                           Object[] inserts,
                                                           String messageKeyPrefix,
                                                           Throwable cause) {

    super("com.ibm.bpe.catalog.Messages", messageKey, inserts, messageKeyPrefix, cause);

  }

}
