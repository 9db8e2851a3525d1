package com.ibm.bpe.api;

/**
 * Defines all constants for executing actions with public worklists.
 *
 * See <code>WorkItemActions</code>.
 * 
 * @ibm-api 
 */
public interface WorkListActions {


	/** Create a new public worklist */
	public static final int NEW_PUBLIC_WORKLIST = 5000;

	/** Get the names of public worklist */
	public static final int GET_PUBLIC_WORKLIST_NAMES = 5001;

	/** Retrieve a public worklist */
	public static final int GET_PUBLIC_WORKLIST = 5002;

	/** Delete a public worklist */
	public static final int DELETE_PUBLIC_WORKLIST = 5003;

	/** Execute a public worklist */
	public static final int EXECUTE_PUBLIC_WORKLIST = 5004;
    
	/**
	 * Worklist actions use 5000 to 5004. New codes must stay clear of the 6000 range used by
	 * WorkItemActions.
	 */
	public static final String COPYRIGHT =

	  "\n\n"+
		"(C) Copyright IBM Corporation 2001, 2007."+  
					
		"\n\n";
}
