/*
 * Creates a SystemFaultException for the catalog key Engine.CannotInitializePlugin, with the
 * inserts and cause supplied by the caller. The two public constructors converge on one path. That
 * path fixes the catalog, key and prefix, hands them to the superclass, and then checks for
 * exactly one insert. A mismatch is only written as debug trace. The protected constructors
 * forward their arguments unchanged, for subclasses that need a different key.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

public class EngineCannotInitializePluginException extends SystemFaultException {

  private static final long    serialVersionUID = 1L;

  public static final String   COPYRIGHT         = "\n\n(C) Copyright Example Vendor 2010, 2014.\n\n";

  private final static transient TraceLogger _logger =
    TraceLogger.newTraceLogger(EngineCannotInitializePluginException.class);

  public EngineCannotInitializePluginException(Object[] inserts) {
    // The one-argument form is the same as passing a null cause.
    this(inserts, null);
  }

  public EngineCannotInitializePluginException(Object[] inserts, Throwable cause) {
    super("com.ibm.bpe.catalog.Messages",
          "Engine.CannotInitializePlugin",
          inserts,
          "CWWBE0005E",
          cause);
    // Only a count of 1 is silent. Null, {} and {x, y} all trace, for instance "got: 0" for null
    // and "got: 2" for two inserts, and construction continues.
    if (inserts == null || (inserts.length != 1)) {
      // The message string is only concatenated when tracing is enabled.
      if(_logger.isLogging(null)) {
        String msg = "Wrong number of parameters - expected: 1, got: " +
                     (inserts == null ? 0 : inserts.length);
        _logger.trace(TraceLogger.TYPE_DEBUG, msg);
      }
    }
  }

  protected EngineCannotInitializePluginException(String messageCatalog,
                                                  String messageKey,
                                                  Object[] inserts,
                                                  String messageKeyPrefix,
                                                  Throwable cause) {

    super(messageCatalog, messageKey, inserts, messageKeyPrefix, cause);

  }

  /**
   * Uses the same catalog name as the public constructors, but the caller supplies the key and
   * prefix and no insert count is checked.
   */
  protected EngineCannotInitializePluginException(String messageKey,
                                                  Object[] inserts,
                                                  String messageKeyPrefix,
                                                  Throwable cause) {

    super("com.ibm.bpe.catalog.Messages", messageKey, inserts, messageKeyPrefix, cause);

  }

}
