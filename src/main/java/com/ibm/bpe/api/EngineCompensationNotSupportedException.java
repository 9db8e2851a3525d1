/*
 * Constructs a ProcessException keyed Engine.CompensationNotSupported, whose message takes no
 * inserts. The public path forwards the fixed catalog, key and prefix with the caller's inserts
 * and cause to the superclass. It then accepts null or an empty insert array silently. Any
 * non-empty array is traced at debug level, and the exception is returned regardless. The
 * protected constructors let subclasses reuse the superclass call without this check.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

public class EngineCompensationNotSupportedException extends ProcessException {

  private static final long    serialVersionUID = 1L;

  public static final String   COPYRIGHT         = "\n\n(C) Copyright Example Vendor 2010, 2014.\n\n";

  private final static transient TraceLogger _logger =
    TraceLogger.newTraceLogger(EngineCompensationNotSupportedException.class);

  public EngineCompensationNotSupportedException(Object[] inserts) {
    // Chains with a null cause so the zero-insert rule is applied once.
    this(inserts, null);
  }

  public EngineCompensationNotSupportedException(Object[] inserts, Throwable cause) {
    super("com.ibm.bpe.catalog.Messages",
          "Engine.CompensationNotSupported",
          inserts,
          "CWWBE0056E",
          cause);
    // Example: {a} traces "expected: 0, got: 1". null and {} produce nothing, because the guard
    // requires a non-null array with at least one element.
    if (inserts != null && (inserts.length > 0)) {
      if(_logger.isLogging(null)) {
        String msg = "Wrong number of parameters - expected: 0, got: " +
                     inserts.length;
        _logger.trace(TraceLogger.TYPE_DEBUG, msg);
      }
    }
  }

  /**
   * Subclass-only constructor; it does not validate the insert count.
   */
  protected EngineCompensationNotSupportedException(String messageCatalog,
                                                    String messageKey,
                                                    Object[] inserts,
                                                    String messageKeyPrefix,
                                                    Throwable cause) {

    super(messageCatalog, messageKey, inserts, messageKeyPrefix, cause);

  }

  /**
   * The catalog stays the standard one, while the subclass picks the key and prefix.
   */
  protected EngineCompensationNotSupportedException(String messageKey,
                                                    Object[] inserts,
                                                    String messageKeyPrefix,
                                                    Throwable cause) {

    super("com.ibm.bpe.catalog.Messages", messageKey, inserts, messageKeyPrefix, cause);

  }

}
