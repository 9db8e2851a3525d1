/*
 * Base exception for invalid substitution parameters; the start-date and end-date conflict and
 * past-date exceptions extend it. Its public constructors fix the text key and identifier and
 * expect no variables, while the package-private four-argument constructor lets those subclasses
 * supply their own.
 */
package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * The parameters passed to define a substitution are not valid.
 */
public class SubstitutionInvalidParametersException extends TaskException
{
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

  private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(
    SubstitutionInvalidParametersException.class);

  public SubstitutionInvalidParametersException(Object[] variables) {
    this(variables, null);
  }

  public SubstitutionInvalidParametersException(Object[] variables, Throwable nestedException) {
    super("Api.SubstitutionInvalidParameters", variables, "CWTKA0123E", nestedException);
    // Null or empty arrays are accepted silently; a non-empty one is traced with its length.
    if (((variables != null) && (variables.length > 0)) && _logger.isLogging(null)) {
      _logger.trace(TraceLogger.TYPE_DEBUG, 
                    "Wrong number of parameters - expected: 0, got: " + variables.length);
    }
  }

  /** For internal purposes only! */
  SubstitutionInvalidParametersException(String literal, Object[] variables, 
                   String messageIdentifier, Throwable nestedException) {
    super(literal, variables, messageIdentifier, nestedException);
  }

  private static final long serialVersionUID = 1L;
}
