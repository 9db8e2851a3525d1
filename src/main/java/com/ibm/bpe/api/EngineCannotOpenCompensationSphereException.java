/*
 * Represents, as a ProcessException, the catalog message keyed
 * Engine.CannotOpenCompensationSphere. The public constructors both end up in the two-argument
 * form. That form hands the fixed catalog, key and prefix plus the caller's inserts and cause to
 * the superclass, then checks that exactly one insert was given. A wrong count yields only a debug
 * trace. The protected forms expose the superclass constructor to subclasses without the check.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

public class EngineCannotOpenCompensationSphereException extends ProcessException {

  /**
   * A fixed serialVersionUID keeps the serialized form compatible when the class is recompiled.
   */
  private static final long    serialVersionUID = 1L;

  public static final String   COPYRIGHT         = "\n\n(C) Copyright Example Vendor 2010, 2014.\n\n";

  private final static transient TraceLogger _logger =
    TraceLogger.newTraceLogger(EngineCannotOpenCompensationSphereException.class);

  public EngineCannotOpenCompensationSphereException(Object[] inserts) {
    // Same as calling the two-argument constructor with a null cause.
    this(inserts, null);
  }

  public EngineCannotOpenCompensationSphereException(Object[] inserts, Throwable cause) {
    super("com.ibm.bpe.catalog.Messages",
          "Engine.CannotOpenCompensationSphere",
          inserts,
          "CWWBE0047E",
          cause);
    // Example: inserts of length 3 produce "expected: 1, got: 3". A null array is counted as 0
    // instead of being dereferenced.
    if (inserts == null || (inserts.length != 1)) {
      if(_logger.isLogging(null)) {
        String msg = "Wrong number of parameters - expected: 1, got: " +
                     (inserts == null ? 0 : inserts.length);
        _logger.trace(TraceLogger.TYPE_DEBUG, msg);
      }
    }
  }

  /**
   * Subclasses choose all message parameters here; inserts are not counted.
   */
  protected EngineCannotOpenCompensationSphereException(String messageCatalog,
                                                        String messageKey,
                                                        Object[] inserts,
                                                        String messageKeyPrefix,
                                                        Throwable cause) {

    super(messageCatalog, messageKey, inserts, messageKeyPrefix, cause);

  }

  protected EngineCannotOpenCompensationSphereException(String messageKey,
                                                        Object[] inserts,
                                                        String messageKeyPrefix,
                                                        Throwable cause) {

    super("com.ibm.bpe.catalog.Messages", messageKey, inserts, messageKeyPrefix, cause);

  }

}
