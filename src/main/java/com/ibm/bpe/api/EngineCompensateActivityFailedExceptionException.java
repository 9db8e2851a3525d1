/*
 * Creates a ProcessException for the catalog key Engine.CompensateActivityFailedException, whose
 * message takes two inserts. Both public constructors end in the two-argument form. That form
 * hands the fixed catalog, key and prefix, plus the caller's inserts and cause, to the superclass
 * before checking the count. A count other than two only leaves a debug trace and never blocks
 * construction. The protected constructors serve subclasses that need another key and skip the
 * count check.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

public class EngineCompensateActivityFailedExceptionException extends ProcessException {

  private static final long    serialVersionUID = 1L;

  public static final String   COPYRIGHT         = "\n\n(C) Copyright Example Vendor 2010, 2014.\n\n";

  private final static transient TraceLogger _logger =
    TraceLogger.newTraceLogger(EngineCompensateActivityFailedExceptionException.class);

  public EngineCompensateActivityFailedExceptionException(Object[] inserts) {
    // The same as the two-argument constructor with a null cause.
    this(inserts, null);
  }

  public EngineCompensateActivityFailedExceptionException(Object[] inserts, Throwable cause) {
    super("com.ibm.bpe.catalog.Messages",
          "Engine.CompensateActivityFailedException",
          inserts,
          "CWWBE0200E",
          cause);
    // Example: {activity} traces "expected: 2, got: 1". A null array traces "got: 0" without being
    // dereferenced. Only length 2 is silent.
    if (inserts == null || (inserts.length != 2)) {
      // The message is concatenated only when the logger reports that it is active.
      if(_logger.isLogging(null)) {
        String msg = "Wrong number of parameters - expected: 2, got: " +
                     (inserts == null ? 0 : inserts.length);
        _logger.trace(TraceLogger.TYPE_DEBUG, msg);
      }
    }
  }

  /**
   * The subclass supplies catalog, key and prefix; the inserts go through as given.
   */
  protected EngineCompensateActivityFailedExceptionException(String messageCatalog,
                                                             String messageKey,
                                                             Object[] inserts,
                                                             String messageKeyPrefix,
                                                             Throwable cause) {

    super(messageCatalog, messageKey, inserts, messageKeyPrefix, cause);

  }

  /**
   * Fixes the catalog name to the one used above and leaves the rest to the caller.
   */
  protected EngineCompensateActivityFailedExceptionException(String messageKey,
                                                             Object[] inserts,
                                                             String messageKeyPrefix,
                                                             Throwable cause) {

    super("com.ibm.bpe.catalog.Messages", messageKey, inserts, messageKeyPrefix, cause);

  }

}
