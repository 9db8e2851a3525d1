/*
 * Exception for a substitution start date clashing with an existing substitution; it takes no
 * message variables. Being a SubstitutionInvalidParametersException, it is caught by handlers of
 * that type.
 */
package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * The SubstitutionStartDateConflictException is thrown if the start date of a substitution conflicts with an
 * already defined substitution.
 */
public class SubstitutionStartDateConflictException extends SubstitutionInvalidParametersException
{
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

  private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(
    SubstitutionStartDateConflictException.class);

  public SubstitutionStartDateConflictException(Object[] variables) {
    this(variables, null);
  }

  public SubstitutionStartDateConflictException(Object[] variables, Throwable nestedException) {
    // Goes through the parent's package-private constructor, which skips the parent's
    // zero-variable check, so the same check is repeated here.
    super("Api.SubstitutionStartDateConflict", variables, "CWTKA0127E", nestedException);
    // Null or empty passes; a one-element array traces "got: 1".
    if (((variables != null) && (variables.length > 0)) && _logger.isLogging(null)) {
      _logger.trace(TraceLogger.TYPE_DEBUG, 
                    "Wrong number of parameters - expected: 0, got: " + variables.length);
    }
  }

  /** For internal purposes only! */
  SubstitutionStartDateConflictException(String literal, Object[] variables, 
                   String messageIdentifier, Throwable nestedException) {
    super(literal, variables, messageIdentifier, nestedException);
  }

  private static final long serialVersionUID = 1L;
}
