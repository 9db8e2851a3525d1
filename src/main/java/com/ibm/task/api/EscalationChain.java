package com.ibm.task.api;

import java.io.Serializable;
import java.util.List;

/**
 * 
 * This interface represents the state information around an executed or currently running escalation 
 * in a task instance.
 * 
 * Instances of this interface are used in EscalationInfo objects.
 * 
 * @see com.ibm.task.api.Escalation
 * @see com.ibm.task.api.EscalationInfo
 * 
 */
public interface EscalationChain extends Serializable {

	public static final String COPYRIGHT = "\n\n"
			+ "(C) Copyright Example Software Vendor 2009.\n\n";
	
	/**
	 * The activation state of the escalation chain. Refer to EscalationStates.
	 * 
	 * @return The activation state of the escalation chain. 
	 */
	public int getActivationState();
	
	/**
	 * This method allows to enumerate the list of subordinate escalations. 
	 * To query the state of a particular escalation, use the
	 * getEscalation operation instead.
	 * 
	 * @return The list of escalations. Ordering of sub-escallations is implementation dependent.
	 */
	public List getEscalations();

	/**
	 * <p>
	 * Retrieves the escalation states associated with the escalation.
	 * </p>
	 * 
	 */
	Escalation getEscalation(String escalationName);
}
