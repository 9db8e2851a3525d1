package com.ibm.bpe.api;

/**
 * Defines all constants for executing work item actions.
 * 
 * see <code>WorkListActions</code>
 * 
 * @ibm-api
 */
public interface WorkItemActions {

	/**
	 * Action to create workitem for given DataProvider
	 */
	public static final int CREATEWORKITEM = 6000;

	/**
	 * Action to delete workitem for given DataProvider
	 */
	public static final int DELETEWORKITEM = 6001;

	/**
	 * Action to transfer workitem to a different dataprovider instance
	 */
	public static final int TRANSFERWORKITEM = 6002;
    
	/**
	 * Actions here use the 6000 range, and the worklist actions in WorkListActions use the 5000
	 * range, so the two sets of codes never overlap.
	 */
	public static final String COPYRIGHT =
		"\n\n"
			+ "(C) Copyright IBM Corporation 2001, 2007."
			+ "\n\n";
}
