package com.ibm.task.query.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * Query-table error whose message takes four inserts.
 */
public class ColumnsReferencedByQueryConditionInvalidException
  extends com.ibm.task.query.api.QueryTableException
{
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

	/**
	 * Transient per-class logger shared by all instances, never serialized.
	 */
	private final static transient TraceLogger _logger =
		TraceLogger.newTraceLogger(ColumnsReferencedByQueryConditionInvalidException.class);
	private static final long serialVersionUID = 1L;


	public ColumnsReferencedByQueryConditionInvalidException(Object[] parms)
	{
		// Passes a null cause so the four-parameter check still runs.
		this(parms, null);
	}

	public ColumnsReferencedByQueryConditionInvalidException(Object[] parms, Throwable t)
	{
		super("Query.Api.ColumnsReferencedByQueryConditionInvalid", parms, "CWWBQ0004E", t);

		// trace the exception
		if (parms == null || parms.length != 4)
		{
			if (_logger.isLogging(null))
			{
				_logger.trace(
				    TraceLogger.TYPE_DEBUG,
				    "Wrong number of parameters - expected: 4, got: " + (parms == null ? 0 : parms.length));
			}
		}
	}

	/*
	 * This constructor is used to create subexceptions which might need a different behavior e.g.
	 *  different Error code, different nls message for the same msgKey.
	 */
	ColumnsReferencedByQueryConditionInvalidException(
			String msgKey, Object[] parms, String msgCode, Throwable t)
	{
		super(msgKey, parms, msgCode, t);
	}
}
