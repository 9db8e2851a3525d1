package com.ibm.task.query.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * Query-table error with a single message insert.
 */
public class ConditionParseException extends com.ibm.task.query.api.QueryTableException
{
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

	/**
	 * Shared logger for this class, transient and so not serialized.
	 */
	private final static transient TraceLogger _logger =
		TraceLogger.newTraceLogger(ConditionParseException.class);
	private static final long serialVersionUID = 1L;


	public ConditionParseException(Object[] parms)
	{
		// Delegates with a null cause so the one-parameter check still runs.
		this(parms, null);
	}

	public ConditionParseException(Object[] parms, Throwable t)
	{
		super("Condition.Parse", parms, "CWWBQ0321E", t);

		// trace the exception
		if (parms == null || parms.length != 1)
		{
			if (_logger.isLogging(null))
			{
				_logger.trace(
				    TraceLogger.TYPE_DEBUG,
				    "Wrong number of parameters - expected: 1, got: " + (parms == null ? 0 : parms.length));
			}
		}
	}

	/*
	 * This constructor is used to create subexceptions which might need a different behavior e.g.
	 *  different Error code, different nls message for the same msgKey.
	 */
	ConditionParseException(String msgKey, Object[] parms, String msgCode, Throwable t)
	{
		super(msgKey, parms, msgCode, t);
	}
}
