/*
 * Exception for an unauthorized substitution operation, built from a fixed text key, identifier
 * and three message variables. Extending NotAuthorizedException means handlers for that type also
 * catch it; the key and identifier go to that parent's four-argument constructor.
 */
package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * The SubstitutionNotAuthorizedException is thrown if a substitution operation is not authorized.
 */
public class SubstitutionNotAuthorizedException extends NotAuthorizedException
{
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

  private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(
    SubstitutionNotAuthorizedException.class);

  public SubstitutionNotAuthorizedException(Object[] variables) {
    this(variables, null);
  }

  public SubstitutionNotAuthorizedException(Object[] variables, Throwable nestedException) {
    super("Api.SubstitutionNotAuthorized", variables, "CWTKA0097E", nestedException);
    // Exactly three variables are expected; null traces "got: 0" and two trace "got: 2", and
    // construction continues in both cases.
    if (((variables == null) || (variables.length != 3)) && _logger.isLogging(null)) {
      _logger.trace(TraceLogger.TYPE_DEBUG, 
                    "Wrong number of parameters - expected: 3, got: " + 
                    ((variables == null) ? 0 : variables.length));
    }
  }

  /** For internal purposes only! */
  SubstitutionNotAuthorizedException(String literal, Object[] variables, 
                   String messageIdentifier, Throwable nestedException) {
    super(literal, variables, messageIdentifier, nestedException);
  }

  private static final long serialVersionUID = 1L;
}
