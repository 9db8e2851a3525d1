package com.ibm.task.api;

import java.io.Serializable;

/**
 * 
 * This class represents the result of an "recordEscalationExecutionResults"
 * operation.
 * 
 */
public interface EscalationResult extends Serializable {

	public static final String COPYRIGHT = "\n\n"
			+ "(C) Copyright Example Software Vendor 2007.\n\n";

	/**
	 * Returns the ESIID of the escalation instance that was recorded as result of
	 * an executed escalation that was recorded using the "recordEscalationExecutionResults" 
	 * operation.
	 * 
	 * @return the ESIID.
	 */
	public ESIID getESIID();

	/**
	 * Returns a TaskException, if one was returned as result of the
	 * "recordEscalationExecutionResults" operation or null if no exception was
	 * returned.
	 * 
	 * @return the TaskException
	 */
	public TaskException getTaskException();

}
