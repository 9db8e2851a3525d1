package com.ibm.task.clientmodel.exception;

import com.ibm.bpc.clientcore.exception.CommandBarMessage;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * An attempted operation failed because the task transfer request was not first claimed by the requesting user.
 * 
 * 
 */
public class TaskTransferNotClaimedException extends HTMClientException implements
		CommandBarMessage {

	private static final long serialVersionUID = 1L;

	/**
	 * @param parm0
	 *          the single message parameter.
	 */
	public TaskTransferNotClaimedException(Object[] parm0) {
		// Delegates with no nested cause so both public constructors share one message setup.
		this(parm0, null);
	}

	/**
	 * @param parm0
	 *          the single message parameter.
	 */
	public TaskTransferNotClaimedException(Object[] parm0,
			Throwable nestedException) {
		// call parent constructor with correct exception message id
		super(
				"clientmodel.exception.TaskTransferNotClaimed",
				parm0,
				"CWWBU0609E",
				nestedException);
		// safety net
		if ((parm0 == null) || (parm0.length != 1)) {
			// The single message parameter is checked only for tracing; a null or differently
			// sized array is still passed to the parent unchanged.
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
	TaskTransferNotClaimedException(String key, Object[] parameters,
			String msgId, Throwable nestedException) {
		super(key, parameters, msgId, nestedException);
	}
}
