package com.ibm.wbimonitor.migration.modelmerge.legal;

/**
 * Holds only a notice string that other classes can refer to; it declares no methods.
 */
public interface CopyRight {
    public static final String COPYRIGHT = "Licensed Material - Property of IBM 5724-D40,5724-M24 " +
        		"(c) Copyright IBM Corp. 1998, 2007.  All rights reserved.  " +
        		"US Government Users Restricted Rights - Use, duplication or " +
        		"disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
}
