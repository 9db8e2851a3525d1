/*
 * Builds a ProcessException for the portal query message, taking its text from a fixed catalog,
 * detail key and message ID, plus inserts and an optional root cause. Unlike the no-insert
 * messages, the public constructors expect exactly one insert and trace a debug line otherwise.
 * Protected constructors let subclasses set their own detail key and message ID, and optionally
 * the catalog.
 */
package com.ibm.bpe.portal.exceptions;

import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.util.TraceLogger;

public class QueryException extends
    ProcessException {
  public static final String COPYRIGHT              =
                                                        "\n\n(C) Copyright Acme Software 2010, 2014.\n\n";

  private static final long   serialVersionUID      = 1L;

  /**
   * The number of inserts the query message expects. A different count is traced, not rejected.
   */
  private static final int    NUMBER_OF_PARAMETERS  = 1;

  private static final transient TraceLogger _logger = TraceLogger
                                              .newTraceLogger(QueryException.class);

  public QueryException (final Object[] exInserts) {
    // Forwards with no root cause so the insert-count check still runs.
    this(exInserts, null);
  }

  public QueryException (final Object[] exInserts, final Throwable rootEx) {
    super("com.ibm.bpe.catalog.Messages", "portal.exceptions.Query", exInserts, "CWWBU0028E",
        rootEx);

    // A null array counts as zero in the trace, so null gives "expected: 1, got: 0" and three
    // inserts give "got: 3"; the exception is constructed regardless.
    if (exInserts == null || exInserts.length != NUMBER_OF_PARAMETERS) {
      if (_logger.isLogging(null)) {
        _logger.trace(TraceLogger.TYPE_DEBUG,
            "Wrong number of parameters - expected: " + NUMBER_OF_PARAMETERS +
                ", got: " + ((exInserts == null) ? 0 : exInserts.length));
      }
    }
  }

  protected QueryException (String detailKey, Object[] exInserts,
      String messageID, Throwable theException) {
    super("com.ibm.bpe.catalog.Messages", detailKey, exInserts, messageID, theException);
  }

  protected QueryException (String catalog, String detailKey,
      Object[] exInserts, String messageID, Throwable theException) {
    super(catalog, detailKey, exInserts, messageID, theException);
  }
}
