package com.ibm.task.query.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * Query-table error; exactly two message inserts are expected.
 */
public class CannotJoinException extends com.ibm.task.query.api.QueryTableException
{
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

	/**
	 * Transient static logger shared by all instances, never serialized.
	 */
	private final static transient TraceLogger _logger =
		TraceLogger.newTraceLogger(CannotJoinException.class);
	private static final long serialVersionUID = 1L;


	public CannotJoinException(Object[] parms)
	{
		// A null cause keeps the two-parameter check in effect.
		this(parms, null);
	}

	public CannotJoinException(Object[] parms, Throwable t)
	{
		super("CannotJoin", parms, "CWWBQ0330E", t);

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
	CannotJoinException(String msgKey, Object[] parms, String msgCode, Throwable t)
	{
		super(msgKey, parms, msgCode, t);
	}
}
