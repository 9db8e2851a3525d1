package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * The StaffServiceVMMEntityNameIsInvalidException is thrown when a white page property name configured for a 
 * staff server is invalid or does not match the given entity type.
 */
public class StaffServiceVMMEntityNameIsInvalidException extends TaskException
{
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

  private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(
    StaffServiceVMMEntityNameIsInvalidException.class);

  public StaffServiceVMMEntityNameIsInvalidException(Object[] variables) {
    this(variables, null);
  }

  /**
   * Passes the message key and the CWTKA0107E identifier up unchanged; the two variables are
   * handed on even when their count is wrong.
   */
  public StaffServiceVMMEntityNameIsInvalidException(Object[] variables, Throwable nestedException) {
    super("Api.StaffServiceVMMEntityNameIsInvalid", variables, "CWTKA0107E", nestedException);
    // A count other than two is only traced at debug level and never rejected, so construction
    // always succeeds; a null array is reported as zero.
    if (((variables == null) || (variables.length != 2)) && _logger.isLogging(null)) {
      _logger.trace(TraceLogger.TYPE_DEBUG, 
                    "Wrong number of parameters - expected: 2, got: " + 
                    ((variables == null) ? 0 : variables.length));
    }
  }

  /** For internal purposes only! */
  StaffServiceVMMEntityNameIsInvalidException(String literal, Object[] variables, 
                   String messageIdentifier, Throwable nestedException) {
    super(literal, variables, messageIdentifier, nestedException);
  }

  private static final long serialVersionUID = 1L;
}
