/*
 * Integer codes for actions on application components; ApplicationComponentActionIndex gives the
 * same names as positions 0 to 5 in a payload array.
 */
package com.ibm.task.api;

/**
 * Permissible actions on application component objects.
 *
 */
public interface ApplicationComponentActions {

	static final String COPYRIGHT =
	    "\n\n(C) Copyright IBM Corporation 2005, 2007.\n\n";

	static final int CREATEANDSTARTTASK = 11001;
	static final int CREATETASK = 11002;
    static final int CREATETASKTEMPLATE = 11003;
	static final int GETAPPLICATIONCOMPONENT = 11004;	
	static final int COMPLETEWITHFOLLOWONTASK = 11006;
	static final int CREATEANDSTARTTASKASSUBTASK = 11007;
}
