package com.ibm.task.query.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * Query-table error whose message takes three inserts.
 */
public class InvalidQueryTableTypeException extends com.ibm.task.query.api.QueryTableException
{
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

	/**
	 * Per-class logger shared by all instances; transient so it is not serialized.
	 */
	private final static transient TraceLogger _logger =
		TraceLogger.newTraceLogger(InvalidQueryTableTypeException.class);
	private static final long serialVersionUID = 1L;


	public InvalidQueryTableTypeException(Object[] parms)
	{
		// Delegates with a null cause so the three-parameter check still runs.
		this(parms, null);
	}

	public InvalidQueryTableTypeException(Object[] parms, Throwable t)
	{
		super("Query.Api.InvalidQueryTableType", parms, "CWWBQ0502E", t);

		// trace the exception
		if (parms == null || parms.length != 3)
		{
			if (_logger.isLogging(null))
			{
				_logger.trace(
				    TraceLogger.TYPE_DEBUG,
				    "Wrong number of parameters - expected: 3, got: " + (parms == null ? 0 : parms.length));
			}
		}
	}

	/*
	 * This constructor is used to create subexceptions which might need a different behavior e.g.
	 *  different Error code, different nls message for the same msgKey.
	 */
	InvalidQueryTableTypeException(String msgKey, Object[] parms, String msgCode, Throwable t)
	{
		super(msgKey, parms, msgCode, t);
	}
}
