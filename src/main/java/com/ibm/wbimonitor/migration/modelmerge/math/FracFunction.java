/*
 * Returns the fractional part of the first parameter by subtracting its int truncation.
 */
package com.ibm.wbimonitor.migration.modelmerge.math;

public class FracFunction extends Function {

    public static final String COPYRIGHT =
        "Licensed Material - Property of IBM 5724-D40,5724-M24 "
            + "(c) Copyright IBM Corp. 1998, 2007.  All rights reserved.  US Government "
            + "Users Restricted Rights - Use, duplication or disclosure restricted by "
            + "GSA ADP Schedule Contract with IBM Corp.";

    @Override
    public int getReturnType(Parameters parameters) {
        return 2;
    }

    /**
     * Truncation goes toward zero, so 3.75 gives 0.75 and -3.75 gives -0.75, and the result keeps
     * the input's sign.
     */
    @Override
    public double getDoubleValue(Parameters parameters) {
        double x = parameters.getDoubleValue(0);
        return x - (int) x;
    }

}
