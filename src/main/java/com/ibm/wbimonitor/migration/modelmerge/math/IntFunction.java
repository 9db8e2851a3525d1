/*
 * Truncates a numeric first parameter toward zero and returns it as a double.
 */
package com.ibm.wbimonitor.migration.modelmerge.math;

public class IntFunction extends Function {

    public static final String COPYRIGHT =
        "Licensed Material - Property of IBM 5724-D40,5724-M24 "
            + "(c) Copyright IBM Corp. 1998, 2007.  All rights reserved.  US Government "
            + "Users Restricted Rights - Use, duplication or disclosure restricted by "
            + "GSA ADP Schedule Contract with IBM Corp.";

    @Override
    public int getReturnType(Parameters parameters) {
        if (parameters.getType(0) != 2) {
            throw new IllegalStateException();
        }
        return 2;
    }

    @Override
    public double getDoubleValue(Parameters parameters) {
        // The int cast drops the fraction, so 2.9 gives 2.0 and -2.9 gives -2.0; values beyond the
        // int range clamp to its limits.
        return ((int) (parameters.getDoubleValue(0)));
    }

}
