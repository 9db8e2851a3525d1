/*
 * Builds the exception for a people query that does not exist, pairing message key
 * Api.PeopleQueryDoesNotExist and error id CWTKA0154E with the caller's insert values. The public
 * constructors expect exactly one insert value. Any other count, null included, still builds the
 * exception and only writes a debug trace when _logger.isLogging(null) is true.
 */
package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

public class PeopleQueryDoesNotExistException extends ObjectDoesNotExistException
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

  private static final long serialVersionUID = 1L;

  private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(PeopleQueryDoesNotExistException.class);

  public PeopleQueryDoesNotExistException(Object[] paramObjs)
  {
    this(paramObjs, null);
  }

  public PeopleQueryDoesNotExistException(Object[] paramObjs, Throwable th)
  {
    super("Api.PeopleQueryDoesNotExist", paramObjs, "CWTKA0154E", th);
    if ((paramObjs == null) || (paramObjs.length != 1))
      if (_logger.isLogging(null))
        _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 1, got: "
            + ((paramObjs == null) ? 0 : paramObjs.length));
  }

  /*
   * Creates the exception with the given message key, parameters and error id.
   */
  PeopleQueryDoesNotExistException(String messageKey, Object[] paramObjs, String errorId, Throwable th)
  {
    super(messageKey, paramObjs, errorId, th);
  }
}
