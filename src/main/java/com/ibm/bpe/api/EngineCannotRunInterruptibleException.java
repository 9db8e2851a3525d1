/*
 * Defines a SystemFaultException whose message is the catalog entry Engine.CannotRunInterruptible
 * with one insert. The superclass does the message handling; the constructors here only choose its
 * parameters. The public path fixes the catalog, key and prefix, forwards the caller's inserts and
 * cause, then traces at debug level if the insert count is not exactly one. The protected
 * constructors leave every choice and all validation to subclasses.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

public class EngineCannotRunInterruptibleException extends SystemFaultException {

  private static final long    serialVersionUID = 1L;

  public static final String   COPYRIGHT         = "\n\n(C) Copyright Example Vendor 2010, 2014.\n\n";

  private final static transient TraceLogger _logger =
    TraceLogger.newTraceLogger(EngineCannotRunInterruptibleException.class);

  public EngineCannotRunInterruptibleException(Object[] inserts) {
    // Equivalent to passing null as the cause.
    this(inserts, null);
  }

  public EngineCannotRunInterruptibleException(Object[] inserts, Throwable cause) {
    super("com.ibm.bpe.catalog.Messages",
          "Engine.CannotRunInterruptible",
          inserts,
          "CWWBE0015E",
          cause);
    // The null test short-circuits before length is read. The trace then prints 0 for a null
    // array, or the actual length such as 2.
    if (inserts == null || (inserts.length != 1)) {
      // Guarding the concatenation avoids building the string when debug tracing is off.
      if(_logger.isLogging(null)) {
        String msg = "Wrong number of parameters - expected: 1, got: " +
                     (inserts == null ? 0 : inserts.length);
        _logger.trace(TraceLogger.TYPE_DEBUG, msg);
      }
    }
  }

  protected EngineCannotRunInterruptibleException(String messageCatalog,
                                                  String messageKey,
                                                  Object[] inserts,
                                                  String messageKeyPrefix,
                                                  Throwable cause) {

    super(messageCatalog, messageKey, inserts, messageKeyPrefix, cause);

  }

  /**
   * The catalog name matches the public constructors; the key and prefix are the subclass's, and
   * inserts are not counted.
   */
  protected EngineCannotRunInterruptibleException(String messageKey,
                                                  Object[] inserts,
                                                  String messageKeyPrefix,
                                                  Throwable cause) {

    super("com.ibm.bpe.catalog.Messages", messageKey, inserts, messageKeyPrefix, cause);

  }

}
