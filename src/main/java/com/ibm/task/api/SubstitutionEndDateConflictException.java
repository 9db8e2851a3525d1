/*
 * Exception for a substitution end date that clashes with one already defined, taking no message
 * variables. It extends SubstitutionInvalidParametersException, so catching that type covers this
 * one too.
 */
package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * The SubstitutionEndDateConflictException is thrown if the end date of a substitution conflicts with an
 * already defined substitution.
 */
public class SubstitutionEndDateConflictException extends SubstitutionInvalidParametersException
{
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

  private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(
    SubstitutionEndDateConflictException.class);

  public SubstitutionEndDateConflictException(Object[] variables) {
    this(variables, null);
  }

  public SubstitutionEndDateConflictException(Object[] variables, Throwable nestedException) {
    // Calls the parent's package-private four-argument constructor, so the parent's own
    // zero-variable check does not run; this class repeats that check below.
    super("Api.SubstitutionEndDateConflict", variables, "CWTKA0128E", nestedException);
    // Null and empty arrays pass silently; a one-element array traces "got: 1".
    if (((variables != null) && (variables.length > 0)) && _logger.isLogging(null)) {
      _logger.trace(TraceLogger.TYPE_DEBUG, 
                    "Wrong number of parameters - expected: 0, got: " + variables.length);
    }
  }

  /** For internal purposes only! */
  SubstitutionEndDateConflictException(String literal, Object[] variables, 
                   String messageIdentifier, Throwable nestedException) {
    super(literal, variables, messageIdentifier, nestedException);
  }

  private static final long serialVersionUID = 1L;
}
