package com.ibm.wbit.comptest.core.utils;

/**
 * This class is used to compare two objects.
 *
 */
public class ObjectComparor {
    public static final String copyright = "Licensed Material - Property of Acme <<PART NUMBER - 5724-D15>> (C) Copyright Acme Corp. 2004, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.".intern(); //$NON-NLS-1$  

    /**
     * To compare the specified objects for equality. 
     * @param o1 an object
     * @param o2 the reference object with which to compare
     * @return true if the passed-in objects are equal
     */
    public static boolean areEqual(Object o1, Object o2) {
        // Two nulls count as equal; a single null is equal to nothing.
        if ((o1 == null) && (o2 == null)) {
            return true;
        }
        // The check uses o1's equals, so the result follows o1's notion of equality, which may not
        // be symmetric.
        if (o1 != null && o1.equals(o2)) return true;
        return false;        
    }

}
