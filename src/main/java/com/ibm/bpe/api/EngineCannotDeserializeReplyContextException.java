/*
 * Builds a ProcessException whose text is looked up later by the superclass from a catalog name,
 * the key Engine.CannotDeserializeReplyContext, a message ID prefix and an insert array. The
 * public constructors fix all of these except the inserts and cause, then check that exactly one
 * insert was passed. A wrong count is only traced at debug level and never stops construction. The
 * protected constructors let subclasses pick another key and prefix and skip that check.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

public class EngineCannotDeserializeReplyContextException extends ProcessException {

  private static final long    serialVersionUID = 1L;

  public static final String   COPYRIGHT         = "\n\n(C) Copyright Example Vendor 2010, 2014.\n\n";

  /**
   * One logger for the class, shared by all instances; in this class it only reports a wrong
   * insert count.
   */
  private final static transient TraceLogger _logger =
    TraceLogger.newTraceLogger(EngineCannotDeserializeReplyContextException.class);

  public EngineCannotDeserializeReplyContextException(Object[] inserts) {
    // Passes a null cause, so the count check in the two-argument constructor still runs.
    this(inserts, null);
  }

  public EngineCannotDeserializeReplyContextException(Object[] inserts, Throwable cause) {
    super("com.ibm.bpe.catalog.Messages",
          "Engine.CannotDeserializeReplyContext",
          inserts,
          "CWWBE0091E",
          cause);
    // Example: inserts {a, b} trace "expected: 1, got: 2". Null inserts are reported as 0 rather
    // than dereferenced. The exception is built in every case.
    if (inserts == null || (inserts.length != 1)) {
      if(_logger.isLogging(null)) {
        String msg = "Wrong number of parameters - expected: 1, got: " +
                     (inserts == null ? 0 : inserts.length);
        _logger.trace(TraceLogger.TYPE_DEBUG, msg);
      }
    }
  }

  /**
   * Does no insert check, so nothing compares the inserts with what the chosen key expects.
   */
  protected EngineCannotDeserializeReplyContextException(String messageCatalog,
                                                         String messageKey,
                                                         Object[] inserts,
                                                         String messageKeyPrefix,
                                                         Throwable cause) {

    super(messageCatalog, messageKey, inserts, messageKeyPrefix, cause);

  }

  protected EngineCannotDeserializeReplyContextException(String messageKey,
                                                         Object[] inserts,
                                                         String messageKeyPrefix,
                                                         Throwable cause) {

    super("com.ibm.bpe.catalog.Messages", messageKey, inserts, messageKeyPrefix, cause);

  }

}
