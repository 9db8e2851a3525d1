package com.ibm.task.api;

/**
 * This interface may be extended to implement some kind of server-based behavior.
 * 
 * @see com.ibm.task.api.TaskMessage
 */
public interface TaskMessageServerData extends TaskMessage {
	/**
	 * Copyright
	 */
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2004, 2005."
			+ "\n\n";

	/**
	 * Returns the name of the fault a fault message stands for.
	 */
	public String getFaultName();
}
