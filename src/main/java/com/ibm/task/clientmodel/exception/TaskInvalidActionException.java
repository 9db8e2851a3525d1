package com.ibm.task.clientmodel.exception;

import com.ibm.bpc.clientcore.exception.CommandBarMessage;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * The task definition does not support the attempted action.
 * 
 * 
 */
public class TaskInvalidActionException extends HTMClientException implements
		CommandBarMessage {

	private static final long serialVersionUID = 1L;

	/**
	 * @param parm0
	 *          ID of invalid task.
	 */
	public TaskInvalidActionException(Object[] parm0) {
		// Delegates with no nested cause so both public constructors share one message setup.
		this(parm0, null);
	}

	/**
	 * @param parm0
	 *          ID of invalid task.
	 */
	public TaskInvalidActionException(Object[] parm0, Throwable nestedException) {
		// call parent constructor with correct exception message id
		super(
				"clientmodel.exception.TaskInvalidAction",
				parm0,
				"CWWBU0610E",
				nestedException);
		// safety net
		if ((parm0 == null) || (parm0.length != 1)) {
			// The one-parameter rule is only traced when tracing is on; a null or wrong-length
			// array still builds the exception.
			if (TraceLog.isTracing) {
				TraceLog
						.trace(
								TraceLogger.TYPE_DEBUG,
								"Wrong number of parameters - expected: 1, got: "
										+ ((parm0 == null) ? 0 : parm0.length));
			}
		}
	}

	/**
	 * Package-private constructor lets callers in this package pass their own message key and id.
	 */
	TaskInvalidActionException(String key, Object[] parameters, String msgId,
			Throwable nestedException) {
		super(key, parameters, msgId, nestedException);
	}
}
