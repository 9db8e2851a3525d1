/*
 * Exception for a substitution end date lying in the past; it carries no message variables and
 * extends SubstitutionInvalidParametersException, so handlers for invalid substitution parameters
 * catch it.
 */
package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * The SubstitutionEndDateIsInThePastException is thrown if the end date of substitution is set on a date in the
 * past.
 */
public class SubstitutionEndDateIsInThePastException extends SubstitutionInvalidParametersException
{
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

  private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(
    SubstitutionEndDateIsInThePastException.class);

  public SubstitutionEndDateIsInThePastException(Object[] variables) {
    this(variables, null);
  }

  public SubstitutionEndDateIsInThePastException(Object[] variables, Throwable nestedException) {
    // Supplies its own text key and identifier through the parent's four-argument constructor
    // rather than the public ones, which would fix the parent's key instead.
    super("Api.SubstitutionEndDateIsInThePast", variables, "CWTKA0125E", nestedException);
    // Any non-empty array is traced with its length, so two variables give "got: 2"; the exception
    // is still built.
    if (((variables != null) && (variables.length > 0)) && _logger.isLogging(null)) {
      _logger.trace(TraceLogger.TYPE_DEBUG, 
                    "Wrong number of parameters - expected: 0, got: " + variables.length);
    }
  }

  /** For internal purposes only! */
  SubstitutionEndDateIsInThePastException(String literal, Object[] variables, 
                   String messageIdentifier, Throwable nestedException) {
    super(literal, variables, messageIdentifier, nestedException);
  }

  private static final long serialVersionUID = 1L;
}
