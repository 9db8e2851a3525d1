/*
 * Exception built from a fixed text key, a fixed message identifier and one caller-supplied
 * message variable. The one-argument constructor delegates with a null nested exception, while the
 * package-private four-argument constructor passes everything straight to TaskException with no
 * count check.
 */
package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * This exception is thrown when a stored query with an already existing name is created.
 */
public class StoredQueryNameNotUniqueException extends TaskException
{
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

  private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(
    StoredQueryNameNotUniqueException.class);

  public StoredQueryNameNotUniqueException(Object[] variables) {
    this(variables, null);
  }

  public StoredQueryNameNotUniqueException(Object[] variables, Throwable nestedException) {
    super("Api.StoredQueryNameNotUnique", variables, "CWTKA0054E", nestedException);
    // Exactly one variable is expected; null or any other length is traced with its count, and the
    // exception is still created.
    if (((variables == null) || (variables.length != 1)) && _logger.isLogging(null)) {
      _logger.trace(TraceLogger.TYPE_DEBUG, 
                    "Wrong number of parameters - expected: 1, got: " + 
                    ((variables == null) ? 0 : variables.length));
    }
  }

  /** For internal purposes only! */
  StoredQueryNameNotUniqueException(String literal, Object[] variables, 
                   String messageIdentifier, Throwable nestedException) {
    super(literal, variables, messageIdentifier, nestedException);
  }

  private static final long serialVersionUID = 1L;
}
