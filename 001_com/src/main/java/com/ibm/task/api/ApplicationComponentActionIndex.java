package com.ibm.task.api;

/**
 * Index to application component action payloads array.
 */
public interface ApplicationComponentActionIndex {

	/**
	 * Each constant is a position in a payload array sized MAX_COUNT. The matching action codes
	 * are in ApplicationComponentActions, whose values are not contiguous.
	 */
	static final String COPYRIGHT =
	    "\n\n(C) Copyright IBM Corporation 2005, 2007.\n\n";
	
	/* Index to attribute array
	 */
	
	/* index( 0)
	 */
	static final int CREATEANDSTARTTASK = 0;
	/* index( 1)
	 */
	static final int CREATETASK = 1;
	/* index( 2)
	 */
	static final int CREATETASKTEMPLATE = 2;
	/* index( 3)
	 */
	static final int GETAPPLICATIONCOMPONENT = 3;
	/* index( 4)
	 */
	static final int COMPLETEWITHFOLLOWONTASK = 4;
	/* index( 5)
	 */
	static final int CREATEANDSTARTTASKASSUBTASK = 5;
	/* index( 6)
	 */
	static final int MAX_COUNT = 6;

}
