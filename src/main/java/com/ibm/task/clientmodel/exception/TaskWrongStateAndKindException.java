package com.ibm.task.clientmodel.exception;

import com.ibm.bpc.clientcore.exception.CommandBarMessage;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * The specified task state and kind is incorrect for the attempted operation.
 * 
 * 
 */
public class TaskWrongStateAndKindException extends HTMClientException
		implements CommandBarMessage {

	private static final long serialVersionUID = 1L;

	/**
	 * @param parm0
	 *          the message parameters (three expected).
	 */
	public TaskWrongStateAndKindException(Object[] parm0) {
		// Delegates with no nested cause so both public constructors share one message setup.
		this(parm0, null);
	}

	/**
	 * @param parm0
	 *          the message parameters (three expected).
	 */
	public TaskWrongStateAndKindException(Object[] parm0,
			Throwable nestedException) {
		// call parent constructor with correct exception message id
		super(
				"clientmodel.exception.TaskWrongStateAndKind",
				parm0,
				"CWWBU0604E",
				nestedException);
		// safety net
		if ((parm0 == null) || (parm0.length != 3)) {
			// This message takes three parameters; a null or wrong-length array is only traced,
			// and the exception is still created.
			if (TraceLog.isTracing) {
				TraceLog
						.trace(
								TraceLogger.TYPE_DEBUG,
								"Wrong number of parameters - expected: 3, got: "
										+ ((parm0 == null) ? 0 : parm0.length));
			}
		}
	}

	/**
	 * Package-private constructor lets callers in this package pass their own message key and id.
	 */
	TaskWrongStateAndKindException(String key, Object[] parameters,
			String msgId, Throwable nestedException) {
		super(key, parameters, msgId, nestedException);
	}
}
