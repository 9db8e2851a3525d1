/*
 * Wraps the catalog key Engine.CannotUnwrapReplyContext in a ProcessException whose message takes
 * no inserts. The public constructor passes the fixed catalog, key and prefix with the caller's
 * inserts and cause to the superclass. It then treats null or an empty array as correct and traces
 * any non-empty array at debug level. Construction succeeds in every case. The protected
 * constructors give subclasses an unchecked route to the superclass.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

public class EngineCannotUnwrapReplyContextException extends ProcessException {

  private static final long    serialVersionUID = 1L;

  public static final String   COPYRIGHT         = "\n\n(C) Copyright Example Vendor 2010, 2014.\n\n";

  private final static transient TraceLogger _logger =
    TraceLogger.newTraceLogger(EngineCannotUnwrapReplyContextException.class);

  public EngineCannotUnwrapReplyContextException(Object[] inserts) {
    // Delegates with no cause, so the zero-insert check is shared.
    this(inserts, null);
  }

  public EngineCannotUnwrapReplyContextException(Object[] inserts, Throwable cause) {
    super("com.ibm.bpe.catalog.Messages",
          "Engine.CannotUnwrapReplyContext",
          inserts,
          "CWWBE0055E",
          cause);
    // Example: {x, y} traces "expected: 0, got: 2", while null and {} are silent. The non-null
    // test makes the direct length read in the trace safe.
    if (inserts != null && (inserts.length > 0)) {
      if(_logger.isLogging(null)) {
        String msg = "Wrong number of parameters - expected: 0, got: " +
                     inserts.length;
        _logger.trace(TraceLogger.TYPE_DEBUG, msg);
      }
    }
  }

  /**
   * Inserts are not checked on this path.
   */
  protected EngineCannotUnwrapReplyContextException(String messageCatalog,
                                                    String messageKey,
                                                    Object[] inserts,
                                                    String messageKeyPrefix,
                                                    Throwable cause) {

    super(messageCatalog, messageKey, inserts, messageKeyPrefix, cause);

  }

  /**
   * The standard catalog is kept, with the key and prefix supplied by the caller.
   */
  protected EngineCannotUnwrapReplyContextException(String messageKey,
                                                    Object[] inserts,
                                                    String messageKeyPrefix,
                                                    Throwable cause) {

    super("com.ibm.bpe.catalog.Messages", messageKey, inserts, messageKeyPrefix, cause);

  }

}
