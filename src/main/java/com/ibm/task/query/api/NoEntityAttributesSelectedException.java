package com.ibm.task.query.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * Query-table error whose message takes no inserts.
 */
public class NoEntityAttributesSelectedException extends com.ibm.task.query.api.QueryTableException
{
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

	/**
	 * Transient static logger shared by all instances, never serialized.
	 */
	private final static transient TraceLogger _logger =
		TraceLogger.newTraceLogger(NoEntityAttributesSelectedException.class);
	private static final long serialVersionUID = 1L;


	public NoEntityAttributesSelectedException(Object[] parms)
	{
		// Delegates with a null cause so the empty-parameter check still runs.
		this(parms, null);
	}

	public NoEntityAttributesSelectedException(Object[] parms, Throwable t)
	{
		super("NoEntityAttributesSelected", parms, "CWWBQ0310E", t);

		// trace the exception
		if (parms != null && parms.length > 0)
		{
			if (_logger.isLogging(null))
			{
				_logger.trace(
				    TraceLogger.TYPE_DEBUG,
				    "Wrong number of parameters - expected: 0, got: " + (parms.length));
			}
		}
	}

	/*
	 * This constructor is used to create subexceptions which might need a different behavior e.g.
	 *  different Error code, different nls message for the same msgKey.
	 */
	NoEntityAttributesSelectedException(String msgKey, Object[] parms, String msgCode, Throwable t)
	{
		super(msgKey, parms, msgCode, t);
	}
}
