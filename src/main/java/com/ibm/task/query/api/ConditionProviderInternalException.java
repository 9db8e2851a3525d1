package com.ibm.task.query.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * Query-table error with a single message insert.
 */
public class ConditionProviderInternalException extends com.ibm.task.query.api.QueryTableException
{
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

	/**
	 * Transient static logger shared by all instances, never serialized.
	 */
	private final static transient TraceLogger _logger =
		TraceLogger.newTraceLogger(ConditionProviderInternalException.class);
	private static final long serialVersionUID = 1L;


	public ConditionProviderInternalException(Object[] parms)
	{
		// Forwards a null cause so the one-parameter check still applies.
		this(parms, null);
	}

	public ConditionProviderInternalException(Object[] parms, Throwable t)
	{
		super("Condition.Provider.Internal", parms, "CWWBQ0320E", t);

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
	ConditionProviderInternalException(String msgKey, Object[] parms, String msgCode, Throwable t)
	{
		super(msgKey, parms, msgCode, t);
	}
}
