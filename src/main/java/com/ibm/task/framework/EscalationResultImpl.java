package com.ibm.task.framework;

import com.ibm.task.api.ESIID;
import com.ibm.task.api.EscalationResult;
import com.ibm.task.api.TaskException;

/**
 * This class holds the result of an operation on an escalation.
 *
 */
class EscalationResultImpl implements EscalationResult {
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2007, 2008.\n\n";
	
	private ESIID _esiid;
	private TaskException _taskException;
	
	private static final long serialVersionUID = -1;
	
	/**
	 * Constructor.
	 * 
	 * @param esiid
	 *           ESIID of the notification
	 * @param taskException
	 *           exception, will be null in case of success
	 */
	EscalationResultImpl(ESIID esiid, TaskException taskException)
	{
		// A null taskException marks success; the caller reads the outcome only from this field.
		_esiid = esiid;
		_taskException = taskException;
	}

	/* (non-Javadoc)
	 * @see com.ibm.task.api.EscalationResult#getESIID()
	 */
	public final ESIID getESIID() {
		return _esiid;
	}

	/* (non-Javadoc)
	 * @see com.ibm.task.api.EscalationResult#getTaskException()
	 */
	public final TaskException getTaskException() {
		return _taskException;
	}

}
