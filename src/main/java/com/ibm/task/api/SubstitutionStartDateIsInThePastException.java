/*
 * Exception for a substitution start date in the past, taking no message variables; as a subclass
 * of SubstitutionInvalidParametersException, handlers for that type catch it.
 */
package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * The SubstitutionStartDateIsInThePastException is thrown if the start date of substitution is set on a date in
 * the past.
 */
public class SubstitutionStartDateIsInThePastException extends SubstitutionInvalidParametersException
{
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

  private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(
    SubstitutionStartDateIsInThePastException.class);

  public SubstitutionStartDateIsInThePastException(Object[] variables) {
    this(variables, null);
  }

  public SubstitutionStartDateIsInThePastException(Object[] variables, Throwable nestedException) {
    // The package-private parent constructor lets this class supply its own text key and
    // identifier, which the parent's public constructors would replace with the parent's fixed
    // ones.
    super("Api.SubstitutionStartDateIsInThePast", variables, "CWTKA0124E", nestedException);
    // Extra variables are only traced, so two give "got: 2".
    if (((variables != null) && (variables.length > 0)) && _logger.isLogging(null)) {
      _logger.trace(TraceLogger.TYPE_DEBUG, 
                    "Wrong number of parameters - expected: 0, got: " + variables.length);
    }
  }

  /** For internal purposes only! */
  SubstitutionStartDateIsInThePastException(String literal, Object[] variables, 
                   String messageIdentifier, Throwable nestedException) {
    super(literal, variables, messageIdentifier, nestedException);
  }

  private static final long serialVersionUID = 1L;
}
