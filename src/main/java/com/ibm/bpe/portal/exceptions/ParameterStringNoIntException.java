/*
 * Builds a ProcessException whose text comes from a fixed message catalog, detail key and message
 * ID, with insert values and an optional root cause. The public constructors fix all three
 * identifiers and only trace a debug line when inserts arrive, because this message takes none.
 * The protected constructors let subclasses pass their own detail key and message ID, and
 * optionally their own catalog.
 */
package com.ibm.bpe.portal.exceptions;

import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.util.TraceLogger;

public class ParameterStringNoIntException extends
    ProcessException {
  public static final String COPYRIGHT              =
                                                        "\n\n(C) Copyright Acme Software 2010, 2014.\n\n";

  private static final long   serialVersionUID      = 1L;

  private static final transient TraceLogger _logger = TraceLogger
                                              .newTraceLogger(ParameterStringNoIntException.class);

  public ParameterStringNoIntException (final Object[] exInserts) {
    // Passes a null root cause, so the insert check in the two-argument constructor still runs.
    this(exInserts, null);
  }

  public ParameterStringNoIntException (final Object[] exInserts,
      final Throwable rootEx) {
    super("com.ibm.bpe.catalog.Messages", "portal.exceptions.ParameterStringNoInt", exInserts,
        "CWWBU0013E", rootEx);

    // Null or empty inserts pass silently. A non-empty array is only traced and never rejected;
    // two inserts trace "expected: 0, got: 2".
    if (exInserts != null && exInserts.length > 0) {
      // The logging guard avoids building the trace string when debug tracing is off.
      if (_logger.isLogging(null)) {
        _logger.trace(TraceLogger.TYPE_DEBUG,
            "Wrong number of parameters - expected: 0" +
                ", got: " + exInserts.length);
      }
    }
  }

  protected ParameterStringNoIntException (String detailKey,
      Object[] exInserts, String messageID, Throwable theException) {
    super("com.ibm.bpe.catalog.Messages", detailKey, exInserts, messageID, theException);
  }

  protected ParameterStringNoIntException (String catalog,
      String detailKey, Object[] exInserts, String messageID, Throwable theException) {
    super(catalog, detailKey, exInserts, messageID, theException);
  }
}
