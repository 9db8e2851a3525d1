/*
 * Builds a WrongTaskKindException subtype with message key Api.PropertyControlledByHeadTask and
 * error id CWTKA0120E. The public constructors expect exactly two insert values. A null array or
 * another count is not rejected, only written as a debug trace when _logger.isLogging(null) is
 * true.
 */
package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

public class PropertyControlledByHeadTaskException extends WrongTaskKindException
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

  private static final long serialVersionUID = 1L;

  private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(PropertyControlledByHeadTaskException.class);

  public PropertyControlledByHeadTaskException(Object[] paramObjs)
  {
    this(paramObjs, null);
  }

  public PropertyControlledByHeadTaskException(Object[] paramObjs, Throwable th)
  {
    super("Api.PropertyControlledByHeadTask", paramObjs, "CWTKA0120E", th);
    if ((paramObjs == null) || (paramObjs.length != 2))
      if (_logger.isLogging(null))
        _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 2, got: "
            + ((paramObjs == null) ? 0 : paramObjs.length));
  }

  /*
   * Creates the exception with the given message key, parameters and error id.
   */
  PropertyControlledByHeadTaskException(String messageKey, Object[] paramObjs, String errorId, Throwable th)
  {
    // Skips the count check, letting package code supply its own key, error id and any number of
    // insert values.
    super(messageKey, paramObjs, errorId, th);
  }
}
