package com.ibm.task.clientmodel.exception;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * An attempted operation occurred on a task which does not exist.
 * 
 * 
 */
public class TaskDoesNotExistException extends HTMClientException {

	private static final long serialVersionUID = 1L;

	/**
	 * @param parm0
	 *          ID of invalid task.
	 */
	public TaskDoesNotExistException(Object[] parm0) {
		// Delegates with no nested cause so both public constructors share one message setup.
		this(parm0, null);
	}

	/**
	 * @param parm0
	 *          ID of invalid task.
	 */
	public TaskDoesNotExistException(Object[] parm0, Throwable nestedException) {
		// call parent constructor with correct exception message id
		super(
				"clientmodel.exception.TaskDoesNotExist",
				parm0,
				"CWWBU0607W",
				nestedException);

		// safety net
		if ((parm0 == null) || (parm0.length != 1)) {
			// A parameter count other than one is only traced, never rejected, so the exception is
			// still created.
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
	TaskDoesNotExistException(String key, Object[] parameters, String msgId,
			Throwable nestedException) {
		super(key, parameters, msgId, nestedException);
	}
}
