/*
 * Exception for a substitute or substituted user that cannot be found, built from a fixed text
 * key, a message identifier and two message variables. Because it extends
 * UserDoesNotExistException, any handler for that type also receives it.
 */
package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * The SubstituteDoesNotExistException is thrown if a specified substitute / substituted user
 * does not exist.
 */
public class SubstituteDoesNotExistException extends UserDoesNotExistException
{
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

  private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(
    SubstituteDoesNotExistException.class);

  public SubstituteDoesNotExistException(Object[] variables) {
    this(variables, null);
  }

  public SubstituteDoesNotExistException(Object[] variables, Throwable nestedException) {
    // Unlike siblings that extend TaskException directly, this passes key, variables, identifier
    // and cause to UserDoesNotExistException's four-argument constructor.
    super("Api.SubstituteDoesNotExist", variables, "CWTKA0098E", nestedException);
    // Only an array of length 2 avoids the trace; null reports 0.
    if (((variables == null) || (variables.length != 2)) && _logger.isLogging(null)) {
      _logger.trace(TraceLogger.TYPE_DEBUG, 
                    "Wrong number of parameters - expected: 2, got: " + 
                    ((variables == null) ? 0 : variables.length));
    }
  }

  /** For internal purposes only! */
  SubstituteDoesNotExistException(String literal, Object[] variables, 
                   String messageIdentifier, Throwable nestedException) {
    super(literal, variables, messageIdentifier, nestedException);
  }

  private static final long serialVersionUID = 1L;
}
