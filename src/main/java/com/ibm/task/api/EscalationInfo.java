package com.ibm.task.api;

import java.io.Serializable;
import java.util.List;

/**
 * 
 * Holds information for the Escalation runtime states of an escalation chain around a task or activity.
 * 
 */
public interface EscalationInfo extends Serializable {

	public static final String COPYRIGHT = "\n\n"
			+ "(C) Copyright Example Software Vendor 2009.\n\n";

	/**
	 * Returns the escalation chains belonging to this task or activity.
	 * Note that each escalation is only returned once, regardless of the number of roles it is applied to. 
	 * 
	 * @return Returns List of EscalationChain
	 */
	public List getEscalationChains(int kind) throws InvalidParameterException;

	/**
	 * Returns the total number of escalation chains belonging to this task or activity. 
	 * 
	 * @return Returns the total number of escalation chains that applies to this task or activity.
	 */
	public int getTotalNumberOfChains();

}
