package com.ibm.bpe.framework;

import com.ibm.bpe.api.PIID;

/**
 * Operations a caller can apply to a whole process instance, identified by its PIID.
 */
public interface ProcessLifecycleLocal {

	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2004.\n\n";
	
	/**
	 * Force termination of a process.
	 * 
	 * @param processInstanceId the process instance to terminate
	 * @param abstractState the state passed on with the termination
	 */
	public void forceTerminate(PIID processInstanceId, int abstractState);

	/**
	 * Delete a process.
	 * 
	 * @param processInstanceId the process instance to delete
	 */
	public void delete(PIID processInstanceId);
}
