package com.ibm.task.query.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * Query-table error whose message takes three inserts.
 */
public class InvalidUpdateIntervalException extends com.ibm.task.query.api.QueryTableException
{
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

	/**
	 * Shared transient logger, one per class.
	 */
	private final static transient TraceLogger _logger =
		TraceLogger.newTraceLogger(InvalidUpdateIntervalException.class);
	private static final long serialVersionUID = 1L;


	public InvalidUpdateIntervalException(Object[] parms)
	{
		// A null cause keeps the three-parameter check in effect.
		this(parms, null);
	}

	public InvalidUpdateIntervalException(Object[] parms, Throwable t)
	{
		super("Query.Api.InvalidUpdateInterval", parms, "CWWBQ0504E", t);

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
	InvalidUpdateIntervalException(String msgKey, Object[] parms, String msgCode, Throwable t)
	{
		super(msgKey, parms, msgCode, t);
	}
}
