/*
 * Builds the exception for a people resolution result that does not exist, with message key
 * Api.PeopleResolutionResultDoesNotExist and error id CWTKA0155E. Both public constructors route
 * through the two-argument one. That constructor checks for exactly one insert value and, on a
 * mismatch, only traces it.
 */
package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

public class PeopleResolutionResultDoesNotExistException extends ObjectDoesNotExistException
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

  private static final long serialVersionUID = 1L;

  private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(PeopleResolutionResultDoesNotExistException.class);

  public PeopleResolutionResultDoesNotExistException(Object[] paramObjs)
  {
    this(paramObjs, null);
  }

  public PeopleResolutionResultDoesNotExistException(Object[] paramObjs, Throwable th)
  {
    super("Api.PeopleResolutionResultDoesNotExist", paramObjs, "CWTKA0155E", th);
    // A null array is reported as got: 0, and construction never fails here.
    if ((paramObjs == null) || (paramObjs.length != 1))
      if (_logger.isLogging(null))
        _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 1, got: "
            + ((paramObjs == null) ? 0 : paramObjs.length));
  }

  /*
   * Creates the exception with the given message key, parameters and error id.
   */
  PeopleResolutionResultDoesNotExistException(String messageKey, Object[] paramObjs, String errorId, Throwable th)
  {
    super(messageKey, paramObjs, errorId, th);
  }
}
