/*
 * Builds a ProcessException for an unknown-type message from a fixed catalog, detail key and
 * message ID, plus inserts and an optional root cause. The public constructors pin these
 * identifiers and trace a debug line if inserts are given, as none are expected. The protected
 * constructors let subclasses replace the detail key and message ID, or also the catalog.
 */
package com.ibm.bpe.portal.exceptions;

import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.util.TraceLogger;

public class UnknownTypeException extends
    ProcessException {
  public static final String COPYRIGHT              =
                                                        "\n\n(C) Copyright Acme Software 2010, 2014.\n\n";

  private static final long   serialVersionUID      = 1L;

  private static final transient TraceLogger _logger = TraceLogger
                                              .newTraceLogger(UnknownTypeException.class);

  public UnknownTypeException (final Object[] exInserts) {
    // Delegates with a null root cause so the insert check is shared.
    this(exInserts, null);
  }

  public UnknownTypeException (final Object[] exInserts, final Throwable rootEx) {
    super("com.ibm.bpe.catalog.Messages", "portal.exceptions.UnknownType", exInserts, "CWWBU0030E",
        rootEx);

    // A non-empty array is traced but accepted: two inserts give "expected: 0, got: 2". Null and
    // empty arrays produce no trace.
    if (exInserts != null && exInserts.length > 0) {
      // Skips building the trace message when debug tracing is disabled.
      if (_logger.isLogging(null)) {
        _logger.trace(TraceLogger.TYPE_DEBUG,
            "Wrong number of parameters - expected: 0" +
                ", got: " + exInserts.length);
      }
    }
  }

  protected UnknownTypeException (String detailKey, Object[] exInserts,
      String messageID, Throwable theException) {
    super("com.ibm.bpe.catalog.Messages", detailKey, exInserts, messageID, theException);
  }

  protected UnknownTypeException (String catalog, String detailKey,
      Object[] exInserts, String messageID, Throwable theException) {
    super(catalog, detailKey, exInserts, messageID, theException);
  }
}
