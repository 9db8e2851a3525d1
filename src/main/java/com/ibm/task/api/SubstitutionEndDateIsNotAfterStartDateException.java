/*
 * Exception for a substitution whose end date is not later than its start date. It takes no
 * message variables, and as a SubstitutionInvalidParametersException subclass it is caught by
 * handlers of that type.
 */
package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * The SubstitutionEndDateIsNotAfterStartDateException is thrown if the end date of substitution is set on a date
 * that is not after the start date.
 */
public class SubstitutionEndDateIsNotAfterStartDateException extends SubstitutionInvalidParametersException
{
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

  private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(
    SubstitutionEndDateIsNotAfterStartDateException.class);

  public SubstitutionEndDateIsNotAfterStartDateException(Object[] variables) {
    this(variables, null);
  }

  public SubstitutionEndDateIsNotAfterStartDateException(Object[] variables, Throwable nestedException) {
    // The parent's four-argument constructor forwards straight to TaskException, so this class's
    // key and identifier replace the parent's and the parent's variable check is skipped.
    super("Api.SubstitutionEndDateIsNotAfterStartDate", variables, "CWTKA0126E", nestedException);
    // No variables are expected: null or empty passes, and three trace "got: 3".
    if (((variables != null) && (variables.length > 0)) && _logger.isLogging(null)) {
      _logger.trace(TraceLogger.TYPE_DEBUG, 
                    "Wrong number of parameters - expected: 0, got: " + variables.length);
    }
  }

  /** For internal purposes only! */
  SubstitutionEndDateIsNotAfterStartDateException(String literal, Object[] variables, 
                   String messageIdentifier, Throwable nestedException) {
    super(literal, variables, messageIdentifier, nestedException);
  }

  private static final long serialVersionUID = 1L;
}
