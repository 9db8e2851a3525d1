/*
 * Creates a ProcessException keyed Engine.CannotResolveReplacementString. Its public path expects
 * two inserts and passes a prefix ending in I, where most of the other exceptions shown use E. The
 * superclass receives the catalog, key, prefix, inserts and cause and produces the message. The
 * constructor then only compares the insert count with two and traces a mismatch at debug level.
 * The protected constructors forward subclass-chosen values without that comparison.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

public class EngineCannotResolveReplacementStringException extends ProcessException {

  private static final long    serialVersionUID = 1L;

  public static final String   COPYRIGHT         = "\n\n(C) Copyright Example Vendor 2010, 2014.\n\n";

  private final static transient TraceLogger _logger =
    TraceLogger.newTraceLogger(EngineCannotResolveReplacementStringException.class);

  public EngineCannotResolveReplacementStringException(Object[] inserts) {
    // The one-argument form is the two-argument form with a null cause.
    this(inserts, null);
  }

  public EngineCannotResolveReplacementStringException(Object[] inserts, Throwable cause) {
    super("com.ibm.bpe.catalog.Messages",
          "Engine.CannotResolveReplacementString",
          inserts,
          "CWWBE0151I",
          cause);
    // Example: three inserts trace "expected: 2, got: 3". Null is reported as 0, and construction
    // is never aborted by a bad count.
    if (inserts == null || (inserts.length != 2)) {
      if(_logger.isLogging(null)) {
        String msg = "Wrong number of parameters - expected: 2, got: " +
                     (inserts == null ? 0 : inserts.length);
        _logger.trace(TraceLogger.TYPE_DEBUG, msg);
      }
    }
  }

  /**
   * The caller controls every message parameter here; inserts go through unchecked.
   */
  protected EngineCannotResolveReplacementStringException(String messageCatalog,
                                                          String messageKey,
                                                          Object[] inserts,
                                                          String messageKeyPrefix,
                                                          Throwable cause) {

    super(messageCatalog, messageKey, inserts, messageKeyPrefix, cause);

  }

  /**
   * Fixes the catalog name only, leaving the key and prefix to the subclass.
   */
  protected EngineCannotResolveReplacementStringException(String messageKey,
                                                          Object[] inserts,
                                                          String messageKeyPrefix,
                                                          Throwable cause) {

    super("com.ibm.bpe.catalog.Messages", messageKey, inserts, messageKeyPrefix, cause);

  }

}
