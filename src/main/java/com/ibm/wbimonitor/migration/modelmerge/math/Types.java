/*
 * Integer codes that formulas use to report and check the types of their values and parameters.
 */
package com.ibm.wbimonitor.migration.modelmerge.math;

/**
* Determines type constants.
*/
public interface Types {    
    public static final String COPYRIGHT =
        "Licensed Material - Property of IBM 5724-D40,5724-M24 " +
        "(c) Copyright IBM Corp. 1998, 2007.  " +
        "All rights reserved.  US Government Users Restricted Rights - " +
        "Use, duplication or disclosure restricted by GSA ADP Schedule " +
        "Contract with IBM Corp.";   

    /**
     * Zero marks an invalid type, and real type ids start at FIRST_TYPE_ID, so string is 1 and
     * double is 2.
     */
    public static final int TYPE_INVALID = 0;
    public static final int TYPE_STRING = 1;
    public static final int TYPE_DOUBLE = 2;    
    
	//define Type Id's starting with this ID
	public static final int FIRST_TYPE_ID = TYPE_STRING;
}
