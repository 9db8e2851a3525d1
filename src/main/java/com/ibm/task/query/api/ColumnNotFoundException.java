package com.ibm.task.query.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * Query-table error for a column lookup; exactly two message inserts are expected.
 */
public class ColumnNotFoundException extends com.ibm.task.query.api.QueryTableException
{
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

	/**
	 * One logger for the class, transient so it stays out of serialization.
	 */
	private final static transient TraceLogger _logger =
		TraceLogger.newTraceLogger(ColumnNotFoundException.class);
	private static final long serialVersionUID = 1L;


	public ColumnNotFoundException(Object[] parms)
	{
		// A null cause keeps the parameter-count check below in effect.
		this(parms, null);
	}

	public ColumnNotFoundException(Object[] parms, Throwable t)
	{
		super("Query.Api.ColumnNotFound", parms, "CWWBQ0005E", t);

		// trace the exception
		if (parms == null || parms.length != 2)
		{
			if (_logger.isLogging(null))
			{
				_logger.trace(
				    TraceLogger.TYPE_DEBUG,
				    "Wrong number of parameters - expected: 2, got: " + (parms == null ? 0 : parms.length));
			}
		}
	}

	/*
	 * This constructor is used to create subexceptions which might need a different behavior e.g.
	 *  different Error code, different nls message for the same msgKey.
	 */
	ColumnNotFoundException(String msgKey, Object[] parms, String msgCode, Throwable t)
	{
		super(msgKey, parms, msgCode, t);
	}
}
