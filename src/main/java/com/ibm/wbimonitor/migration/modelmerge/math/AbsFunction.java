/*
 * Computes the absolute value of the first parameter, and accepts only a numeric argument.
 */
package com.ibm.wbimonitor.migration.modelmerge.math;

public class AbsFunction extends Function {

    public static final String COPYRIGHT =
        "Licensed Material - Property of IBM 5724-D40,5724-M24 "
            + "(c) Copyright IBM Corp. 1998, 2007.  All rights reserved.  US Government "
            + "Users Restricted Rights - Use, duplication or disclosure restricted by "
            + "GSA ADP Schedule Contract with IBM Corp.";

    /**
     * Throws IllegalStateException when the first parameter's type code is anything but 2
     * (number); otherwise the result is numeric too.
     */
    @Override
    public int getReturnType(Parameters parameters) {
        if (parameters.getType(0) != 2) {
            throw new IllegalStateException();
        }
        return 2;
    }

    /**
     * Does not recheck the type, so a direct call with a value of -3.5 gives 3.5.
     */
    @Override
    public double getDoubleValue(Parameters parameters) {
        return Math.abs(parameters.getDoubleValue(0));
    }

}
