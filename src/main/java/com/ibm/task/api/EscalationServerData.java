package com.ibm.task.api;

/**
 * This interface may be extended to implement some kind of server-based behavior.
 * 
 * @see com.ibm.task.api.Escalation
 */
public interface EscalationServerData extends Escalation
{

	/**
	 * Copyright
	 */
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2004, 2005."
			+ "\n\n";

	/**
	 * exposes the parent Task.
	 * 
	 * @param forceLoad to specify if this object should be loaded.
	 * @return the parent task.
	 */
	public TaskServerData getTask(boolean forceLoad);
}
